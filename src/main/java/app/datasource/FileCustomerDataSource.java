package app.datasource;

import android.util.Log;

import androidx.lifecycle.r_2;

import bg.z_2;

import com.vallatia.amlakplus.model.Customer;

import customerlist.CustomerListResponse;

import app.repository.StatusCodeLogger;
import app.repository.ErrorLogger;
import app.repository.ResponseLogger;

import api.ApiService;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import w0.x_2;

/**
 * Loads the customers that getEstateCustomers returns for customerId, in pages of 15 starting at
 * page 1. token must be set before loading. state gets LOADING, OK and EMPTY only from the initial
 * load; any load can write the error values.
 */
public class FileCustomerDataSource extends x_2<Integer, Customer> {

    public ApiService api;
    public r_2<String> state;
    public String token;
    public long customerId;

    public FileCustomerDataSource(ApiService api) {
        this.api = api;
        state = new r_2<>();
    }

    @Override
    public void f(x_2.c_2<Integer> params, x_2.b_2<Integer, Customer> callback) {
        state.i("LOADING");

        // Unlike the other list calls, this request carries no filter values, only the id, the
        // page and the size.
        api.getEstateCustomers("Bearer " + token,customerId , 1, 15).L(new bg.d_2<CustomerListResponse>() {
            @Override
            public void b(bg.b_2<CustomerListResponse> call, z_2<CustomerListResponse> response) {
                if (response.b != null) {
                    List<Customer> customers = response.b.getCustomers();
                    // The 2 is the page that d requests next, following page 1 fetched here.
                    callback.b(customers, null, 2);
                    Log.i("FileCustomerDataSource", "LoadInitial successFully.");
                    if (response.b.getCustomers().size() == 0) {
                        state.i("EMPTY");
                    } else {
                        state.i("OK");
                    }
                } else {
                    ResponseLogger.logError("FileCustomerDataSource", "LoadInitial response is null!!!", response, "FileCustomerDataSource", "FileCustomerDataSource");
                    try {
                        // The error body is parsed only for logging. A read or parse failure is
                        // printed and the status mapping below still runs.
                        JSONObject jObjError = new JSONObject(response.c.string());
                        Log.i("FileCustomerDataSource", jObjError.toString());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // Only a null body reaches this point. 403, 401 and 500 get their own state,
                    // and any other code ends as ERROR.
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
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "FileCustomerDataSource");
                state.i("ERROR");
            }
        });
    }

    @Override
    public void d(x_2.d_2<Integer> params, x_2.a_2<Integer, Customer> callback) {

        api.getEstateCustomers("Bearer " + token,customerId, params.a, 15).L(new bg.d_2<CustomerListResponse>() {
            @Override
            public void b(bg.b_2<CustomerListResponse> call, z_2<CustomerListResponse> response) {
                if (response.b != null) {
                    // An empty page stops forward loading with a null key. Otherwise the key is
                    // the following page, so page 5 gives 6.
                    Integer key = (response.b.getCustomers().size() == 0) ? null : params.a + 1;
                    callback.a(response.b.getCustomers(), key);
                    Log.i("FileCustomerDataSource", "LoadAfter successfully");
                } else {
                    int errorCode = StatusCodeLogger.logResponseCode("FileCustomerDataSource", "LoadAfter response is null!!!", response, "FileCustomerDataSource", "FileCustomerDataSource");
                    // Any code other than 403, 401 or 500 falls through to ERROR.
                    if (errorCode == 403) {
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
                ErrorLogger.logError(t, new StringBuilder("LoadAfter: "), "FileCustomerDataSource");
                state.i("ERROR");
            }
        });
    }

    @Override
    public void e(x_2.d_2<Integer> params, x_2.a_2<Integer, Customer> callback) {
        api.getEstateCustomers("Bearer " + token, customerId , params.a, 15).L(new bg.d_2<CustomerListResponse>() {
            @Override
            public void b(bg.b_2<CustomerListResponse> call, z_2<CustomerListResponse> response) {
                // The key is computed from the request before the body is checked. Page 2 gives 1,
                // and page 1 gives null, so the first page has no key before it.
                Integer key = (params.a > 1) ? params.a - 1 : null;
                if (response.b != null) {
                    callback.a(response.b.getCustomers(), key);
                    Log.i("FileCustomerDataSource", "LoadBefore successFully.");
                } else {
                    int errorCode = StatusCodeLogger.logResponseCode("FileCustomerDataSource", "LoadBefore response is null!!!", response, "FileCustomerDataSource", "FileCustomerDataSource");
                    if (errorCode == 403) {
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
                ErrorLogger.logError(t, new StringBuilder("LoadBefore: "), "FileCustomerDataSource");
                state.i("ERROR");
            }
        });
    }
}
