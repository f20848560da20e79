package app.datasource;

import android.util.Log;

import androidx.lifecycle.r_2;

import api.ApiService;

import app.repository.ErrorLogger;
import app.repository.ResponseLogger;
import app.repository.StatusCodeLogger;

import app.model2.UserProfile;

import advisers.AdviserListResponse;

import bg.z_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import w0.x_2;

/**
 * Loads advisers matching query in pages of 15, numbered from 1. accessToken and query must be set
 * before loading, and a null token becomes "Bearer null".
 */
public class AdviserPagingSource extends x_2<Integer, UserProfile> {

    public ApiService api;
    public String accessToken;
    public String query;
    public r_2<String> loadState;
    /**
     * Holds the total from the reply meta. It is updated after every successful load, never on
     * failure.
     */
    public r_2<Integer> totalCount;



    public AdviserPagingSource(ApiService api) {
        this.api = api;
        this.loadState = new r_2<>();
        this.totalCount = new r_2<>();

    }

    @Override
    public void f(c_2<Integer> params, b_2<Integer, UserProfile> callback) {
        loadState.i("LOADING");
        bg.b_2<AdviserListResponse> call = api.getFamilyAdvisors("Bearer " + accessToken, query, 1, 15);
        call.L(new bg.d_2<AdviserListResponse>() {
            @Override
            public void b(bg.b_2<AdviserListResponse> call, z_2<AdviserListResponse> response) {
                if (response.b != null) {
                    // The key is null before page 1 and 2 after it.
                    callback.b(response.b.getData(), null, 2);
                    Log.i("AdviserDataSource", "LoadInitial successFully.");
                    // The callback runs before the state, so an empty first page is still passed
                    // on and then marked EMPTY.
                    if (response.b.getData().size() == 0) {
                        loadState.i("EMPTY");
                    } else {
                        loadState.i("OK");
                    }
                    // The total is taken from the reply meta, not counted from this page of at
                    // most 15 items.
                    int total = response.b.getMeta().getTotal();
                    totalCount.i(total);

                } else {
                    ResponseLogger.logResponse("AdviserDataSource", "LoadInitial response is null!!!", response, "AdviserDataSource", "AdviserDataSource");

                    // log the raw error body
                    try {
                        // A body that is not a JSON object throws JSONException. Catching it lets
                        // the status codes below still be checked.
                        Log.i("AdviserDataSource", new JSONObject(response.c.string()).toString());

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // Only 403, 401 and 500 have their own states. Any other status, such as 404,
                    // gives ERROR.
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
            public void a(bg.b_2<AdviserListResponse> call, Throwable t) {
                // A thrown call carries no status code, so the state is ERROR.
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "AdviserDataSource");
                loadState.i("ERROR");

            }
        });

    }

    @Override
    public void d(d_2<Integer> params, a_2<Integer, UserProfile> callback) {

        api.getFamilyAdvisors("Bearer " + accessToken, query, params.a, 15).L(new bg.d_2<AdviserListResponse>() {
            @Override
            public void b(bg.b_2<AdviserListResponse> call, z_2<AdviserListResponse> response) {
                if (response.b != null) {
                    // The next key is the current page plus one, so page 2 gives 3. An empty page
                    // gives null.
                    Integer key = (response.b.getData().size() != 0) ? params.a + 1 : null;

                    callback.a(response.b.getData(), key);
                    // Total is refreshed on each later page too, so it follows whatever the server
                    // reports at that moment.
                    int total = response.b.getMeta().getTotal();
                    totalCount.i(total);
                    Log.i("AdviserDataSource", "LoadAfter successfully");
                } else {
                    // logs the failed response and returns its status code
                    int responseCode = StatusCodeLogger.logResponseCode("AdviserDataSource", "LoadAfter response is null!!!", response, "AdviserDataSource", "AdviserDataSource");
                    // 403 is checked against StatusCodeLogger's result. 401 and 500 are checked
                    // against response.a().
                    if (responseCode == 403) {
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
            public void a(bg.b_2<AdviserListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadAfter:"), "AdviserDataSource");
                loadState.i("ERROR");

            }
        });

    }

    @Override
    public void e(d_2<Integer> params, a_2<Integer, UserProfile> callback) {
        api.getFamilyAdvisors("Bearer " + accessToken, query, params.a, 15).L(new bg.d_2<AdviserListResponse>() {
            @Override
            public void b(bg.b_2<AdviserListResponse> call, z_2<AdviserListResponse> response) {
                // Page 2 gives 1. Page 1 gives null since there is no page 0. The key is only
                // handed over when the reply succeeds.
                Integer key = (params.a > 1) ? params.a - 1 : null;

                if (response.b != null) {
                    callback.a(response.b.getData(), key);
                    int total = response.b.getMeta().getTotal();
                    totalCount.i(total);
                    Log.i("AdviserDataSource", "LoadBefore successFully.");
                } else {
                    int responseCode = StatusCodeLogger.logResponseCode("AdviserDataSource", "LoadBefore response is null!!!", response, "AdviserDataSource", "AdviserDataSource");
                    if (responseCode == 403) {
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
            public void a(bg.b_2<AdviserListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadBefore:"), "AdviserDataSource");
                loadState.i("ERROR");

            }
        });

    }

}
