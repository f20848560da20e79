package app.datasource;

import android.util.Log;

import androidx.lifecycle.r_2;

import app.callbacks.DispatchTask;
import app.repository.ErrorLogger;
import app.repository.ResponseLogger;

import api.ApiService;

import app.db.cursor.ContractRepository;

import app.model2.CustomerFilter;

import customerlist.CustomerListResponse;

import bg.z_2;

import com.vallatia.amlakplus.model.Customer;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import w0.x_2;

/**
 * Loads customers of customerType in numbered pages of 15, starting at page 1 and filtered by
 * params. Load status is reported as strings through state. token, customerType and params must be
 * set before the first load, because every request reads them.
 */
public class CustomerDataSource extends x_2<Integer, Customer> {

    public ApiService apiService;
    /**
     * Only the initial load writes LOADING, OK or EMPTY. The other loads write only NOT_ACCESS,
     * UNAUTHORIZED, INTERNAL_SERVER_ERROR or ERROR.
     */
    public r_2<String> state;
    public le.b_2 repository;
    public String token;
    public ContractRepository cache;
    public String customerType;
    public CustomerFilter params;

    public CustomerDataSource(ApiService apiService, ContractRepository cache) {
        this.apiService = apiService;
        this.cache = cache;
        state = new r_2<>();
    }

    @Override
    public void f(x_2.c_2<Integer> params, x_2.b_2<Integer, Customer> callback) {
        state.i("LOADING");
        // The method parameter params shadows the field, so the filter has to be reached as
        // this.params. The first request is always page 1 with size 15.
        apiService.getCustomers("Bearer " + token, 1, 15, customerType, this.params.transactionType, this.params.estateType, this.params.from, this.params.searchText).L(new bg.d_2<CustomerListResponse>() {
            @Override
            public void b(bg.b_2<CustomerListResponse> call, z_2<CustomerListResponse> response) {
                if (response.b != null) {
                    List<Customer> customers = response.b.getCustomers();
                    // Only the "CUSTOMER" type is written to the local store. customerType must
                    // not be null once a body arrives, since equals is called on it.
                    if (CustomerDataSource.this.customerType.equals("CUSTOMER")) {
                        saveCustomers(CustomerDataSource.this, customers);
                    }
                    // The 2 is the page that d requests next, because this load fetched page 1.
                    callback.b(customers, null, 2);
                    Log.i("CustomerDataSource", "LoadInitial successFully.");
                    if (response.b.getCustomers().size() == 0) {
                        state.i("EMPTY");
                    } else {
                        state.i("OK");
                    }
                } else {
                    ResponseLogger.logError("CustomerDataSource", "LoadInitial response is null!!!", response, "CustomerDataSource", "CustomerDataSource");
                    try {
                        // The error body is parsed only so it can be logged. A read or parse
                        // failure is printed and does not change which state follows.
                        JSONObject jObjError = new JSONObject(response.c.string());
                        Log.i("CustomerDataSource", jObjError.toString());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // Only a null body reaches this point. 403, 401 and 500 each get their own
                    // state, and any other code ends as ERROR.
                    if (response.a() == 403) {
                        state.i("NOT_ACCESS");
                    } else if (response.a() == 401) {
                        state.i("UNAUTHORIZED");
                    } else if (response.a() == 500) {
                        state.i("INTERNAL_SERVER_ERROR");
                    } else {
                        state.i("ERROR");
                    }
                }
            }

            @Override
            public void a(bg.b_2<CustomerListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "CustomerDataSource");
                state.i("ERROR");
            }
        });
    }

    @Override
    public void d(x_2.d_2<Integer> params, x_2.a_2<Integer, Customer> callback) {

        apiService.getCustomers("Bearer " + token, params.a, 15, customerType, this.params.transactionType, this.params.estateType, this.params.from, this.params.searchText).L(new bg.d_2<CustomerListResponse>() {
            @Override
            public void b(bg.b_2<CustomerListResponse> call, z_2<CustomerListResponse> response) {
                if (response.b != null) {
                    // An empty page ends forward loading with a null key. Otherwise the key is the
                    // next page number, so page 3 with results gives 4.
                    Integer key = (response.b.getCustomers().size() == 0) ? null : params.a + 1;
                    // An empty page is not passed to saveCustomers here, unlike in the initial and
                    // before loads.
                    if (response.b.getCustomers().size() != 0 && CustomerDataSource.this.customerType.equals("CUSTOMER"))
                        saveCustomers(CustomerDataSource.this, response.b.getCustomers());
                    callback.a(response.b.getCustomers(), key);
                    Log.i("CustomerDataSource", "LoadAfter successfully");
                } else {
                    ResponseLogger.logError("CustomerDataSource", "LoadInitial response is null!!!", response, "CustomerDataSource", "CustomerDataSource");
                    try {
                        JSONObject jObjError = new JSONObject(response.c.string());
                        Log.i("CustomerDataSource", jObjError.toString());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    if (response.a() == 403) {
                        state.i("NOT_ACCESS");
                    } else if (response.a() == 401) {
                        state.i("UNAUTHORIZED");
                    } else if (response.a() == 500) {
                        state.i("INTERNAL_SERVER_ERROR");
                    } else {
                        state.i("ERROR");
                    }
                }
            }

            @Override
            public void a(bg.b_2<CustomerListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadAfter: "), "CustomerDataSource");
                state.i("ERROR");
            }
        });
    }

    @Override
    public void e(x_2.d_2<Integer> params, x_2.a_2<Integer, Customer> callback) {
        apiService.getCustomers("Bearer " + token, params.a, 15, customerType, this.params.transactionType, this.params.estateType, this.params.from, this.params.searchText).L(new bg.d_2<CustomerListResponse>() {
            @Override
            public void b(bg.b_2<CustomerListResponse> call, z_2<CustomerListResponse> response) {
                // The key depends only on the requested page and never goes below 1. Page 3 gives
                // 2, and page 1 gives null.
                Integer key = (params.a > 1) ? params.a - 1 : null;
                if (response.b != null) {
                    List<Customer> customers = response.b.getCustomers();
                    if (CustomerDataSource.this.customerType.equals("CUSTOMER")) saveCustomers(CustomerDataSource.this, customers);
                    callback.a(customers, key);
                    Log.i("CustomerDataSource", "LoadBefore successFully.");
                } else {
                    ResponseLogger.logError("CustomerDataSource", "LoadInitial response is null!!!", response, "CustomerDataSource", "CustomerDataSource");
                    try {
                        JSONObject jObjError = new JSONObject(response.c.string());
                        Log.i("CustomerDataSource", jObjError.toString());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    if (response.a() == 403) {
                        state.i("NOT_ACCESS");
                    } else if (response.a() == 401) {
                        state.i("UNAUTHORIZED");
                    } else if (response.a() == 500) {
                        state.i("INTERNAL_SERVER_ERROR");
                    } else {
                        state.i("ERROR");
                    }
                }
            }

            @Override
            public void a(bg.b_2<CustomerListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadBefore: "), "CustomerDataSource");
                state.i("ERROR");
            }
        });
    }

    /**
     * Creates repository on first use, so the CustomerInsertCallback built below finds it
     * non-null. The owner is passed in explicitly because the method is static.
     */
    public static void saveCustomers(CustomerDataSource customerDataSource, List<Customer> customers) {
        if (customerDataSource.repository == null) customerDataSource.repository = new le.b_2(0);
        new re.a_2(new DispatchTask(customerDataSource, customers)).d(ze.a_2.b).a(je.b_2.a()).b(new CustomerInsertCallback(customerDataSource));
    }
}
