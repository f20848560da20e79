package app.datasource;

import android.util.Log;

import androidx.lifecycle.r_2;

import api.ApiService;

import app.repository.ErrorLogger;
import app.repository.ResponseLogger;

import bg.z_2;

import com.vallatia.amlakplus.model.Customer;

import customers.CustomerListResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import w0.x_2;

/**
 * Loads deleted customers in pages of 15, numbered from 1. No query is sent. accessToken must be
 * set first, or it is sent as "Bearer null".
 */
public class DeletedCustomerPagingSource extends x_2<Integer, Customer> {
    public ApiService api;
    public String accessToken;
    /**
     * Only the first load sets LOADING, EMPTY or OK. The later loads write here only on failure.
     */
    public r_2<String> loadState;


    public DeletedCustomerPagingSource(ApiService api) {
        this.api = api;
        this.loadState = new r_2<>();

    }

    @Override
    public void f(c_2<Integer> params, b_2<Integer, Customer> callback) {
        loadState.i("LOADING");
        bg.b_2<CustomerListResponse> call = api.getDeletedCustomers("Bearer " + accessToken, 1, 15);
        call.L(new bg.d_2<CustomerListResponse>() {
            @Override
            public void b(bg.b_2<CustomerListResponse> call, z_2<CustomerListResponse> response) {
                if (response.b != null) {
                    // Passes null as the key before page 1 and 2 as the next page.
                    callback.b(response.b.getData(), null, 2);
                    Log.i("deletedCustomerDataSrc", "LoadInitial successFully.");
                    // Items are delivered before the state is set, so an empty first page still
                    // reaches the callback and is then marked EMPTY.
                    if (response.b.getData().size() == 0) {
                        loadState.i("EMPTY");
                    } else {
                        loadState.i("OK");
                    }

                } else {
                    ResponseLogger.logResponse("deletedCustomerDataSrc", "LoadInitial response is null!!!", response, "deletedCustomerDataSrc", "deletedCustomerDataSrc");

                    // log the raw error body
                    try {
                        // A body that is not a JSON object throws JSONException. It is caught so
                        // that the status mapping still runs.
                        Log.i("deletedCustomerDataSrc", new JSONObject(response.c.string()).toString());

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // 403, 401 and 500 each have a named state. Every other code, such as 404,
                    // falls through to ERROR.
                    if (response.a() == 403) {
                        loadState.i("NOT_ACCESS");
                    } else if (response.a() == 401) {
                        loadState.i("UNAUTHORIZED");
                    } else if (response.a() == 500) {
                        loadState.i("INTERNAL_SERVER_ERROR");
                    } else {
                        loadState.i("ERROR");
                    }

                }
            }

            @Override
            public void a(bg.b_2<CustomerListResponse> call, Throwable t) {
                // A thrown call has no status code, so only ERROR can be set.
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "deletedCustomerDataSrc");
                loadState.i("ERROR");

            }
        });

    }

    @Override
    public void d(d_2<Integer> params, a_2<Integer, Customer> callback) {

        api.getDeletedCustomers("Bearer " + accessToken, params.a, 15).L(new bg.d_2<CustomerListResponse>() {
            @Override
            public void b(bg.b_2<CustomerListResponse> call, z_2<CustomerListResponse> response) {
                if (response.b != null) {
                    // Page 3 gives key 4. An empty page gives null in place of a page number.
                    Integer key = (response.b.getData().size() != 0) ? params.a + 1 : null;

                    callback.a(response.b.getData(), key);
                    Log.i("deletedCustomerDataSrc", "LoadAfter successfully");
                } else {
                    // Unlike the other paging sources, a failed later load here logs the full
                    // response and raw body, and tests every code on response.a().
                    ResponseLogger.logResponse("deletedCustomerDataSrc", "LoadInitial response is null!!!", response, "deletedCustomerDataSrc", "deletedCustomerDataSrc");

                    try {
                        // A non-JSON body throws JSONException, which is caught so that the codes
                        // below are still checked.
                        Log.i("deletedCustomerDataSrc", new JSONObject(response.c.string()).toString());

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    if (response.a() == 403) {
                        loadState.i("NOT_ACCESS");
                    } else if (response.a() == 401) {
                        loadState.i("UNAUTHORIZED");
                    } else if (response.a() == 500) {
                        loadState.i("INTERNAL_SERVER_ERROR");
                    } else {
                        loadState.i("ERROR");
                    }
                }
            }

            @Override
            public void a(bg.b_2<CustomerListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadAfter: "), "deletedCustomerDataSrc");
                loadState.i("ERROR");

            }
        });

    }

    @Override
    public void e(d_2<Integer> params, a_2<Integer, Customer> callback) {
        api.getDeletedCustomers("Bearer " + accessToken, params.a, 15).L(new bg.d_2<CustomerListResponse>() {
            @Override
            public void b(bg.b_2<CustomerListResponse> call, z_2<CustomerListResponse> response) {
                // Page 3 gives 2. Page 1 gives null because there is no page 0. The key is
                // computed before the check but used only on success.
                Integer key = (params.a > 1) ? params.a - 1 : null;

                if (response.b != null) {
                    callback.a(response.b.getData(), key);
                    Log.i("deletedCustomerDataSrc", "LoadBefore successFully.");
                } else {
                    // A failed earlier page is logged and mapped the same way as a failed later
                    // page.
                    ResponseLogger.logResponse("deletedCustomerDataSrc", "LoadInitial response is null!!!", response, "deletedCustomerDataSrc", "deletedCustomerDataSrc");

                    try {
                        Log.i("deletedCustomerDataSrc", new JSONObject(response.c.string()).toString());

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    if (response.a() == 403) {
                        loadState.i("NOT_ACCESS");
                    } else if (response.a() == 401) {
                        loadState.i("UNAUTHORIZED");
                    } else if (response.a() == 500) {
                        loadState.i("INTERNAL_SERVER_ERROR");
                    } else {
                        loadState.i("ERROR");
                    }

                }

            }

            @Override
            public void a(bg.b_2<CustomerListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadBefore: "), "deletedCustomerDataSrc");
                loadState.i("ERROR");

            }
        });

    }

}
