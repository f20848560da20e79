package app.datasource;

import android.util.Log;

import androidx.lifecycle.r_2;

import api.ApiService;

import app.repository.ErrorLogger;
import app.repository.ResponseLogger;
import app.repository.StatusCodeLogger;

import bg.z_2;

import app.response.ads.AdListResponse;

import com.vallatia.amlakplus.model.Ad;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import w0.x_2;

/**
 * Loads ads in pages of 15, numbered from 1. Set accessToken and query before any load, because a
 * null token is sent as "Bearer null".
 */
public class AdPagingSource extends x_2<Integer, Ad> {

    public ApiService api;
    public String accessToken;
    public String query;
    /**
     * Only the first load sets LOADING, EMPTY or OK. Later loads change this only when they fail.
     */
    public r_2<String> loadState;


    public AdPagingSource(ApiService api) {
        this.api = api;
        this.loadState = new r_2<>();

    }

    @Override
    public void f(c_2<Integer> params, b_2<Integer, Ad> callback) {
        loadState.i("LOADING");
        bg.b_2<AdListResponse> call = api.getAds("Bearer " + accessToken, query, 1, 15);
        call.L(new bg.d_2<AdListResponse>() {
            @Override
            public void b(bg.b_2<AdListResponse> call, z_2<AdListResponse> response) {
                if (response.b != null) {
                    // Passes null before page 1 and 2 as the page that follows it.
                    callback.b(response.b.getData(), null, 2);
                    Log.i("AdDataSource", "LoadInitial successFully.");
                    // The items reach the callback before the state is set, so an empty first page
                    // is still delivered and then marked EMPTY.
                    if (response.b.getData().size() == 0) {
                        loadState.i("EMPTY");
                    } else {
                        loadState.i("OK");
                    }

                } else {
                    ResponseLogger.logResponse("AdDataSource", "LoadInitial response is null!!!", response, "AdDataSource", "AdDataSource");

                    // log the raw error body
                    try {
                        // A body that is not a JSON object throws JSONException. It is caught, so
                        // the status mapping below still runs.
                        Log.i("AdDataSource", new JSONObject(response.c.string()).toString());

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // Only 403, 401 and 500 get their own state. Any other code, such as 404,
                    // becomes ERROR.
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
            public void a(bg.b_2<AdListResponse> call, Throwable t) {
                // A call that throws has no status code, so the state is always ERROR.
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "AdDataSource");
                loadState.i("ERROR");

            }
        });

    }

    @Override
    public void d(d_2<Integer> params, a_2<Integer, Ad> callback) {

        api.getAds("Bearer " + accessToken, query, params.a, 15).L(new bg.d_2<AdListResponse>() {
            @Override
            public void b(bg.b_2<AdListResponse> call, z_2<AdListResponse> response) {
                if (response.b != null) {
                    // The next key is the current page plus one, so page 3 gives 4. An empty page
                    // gives null instead of a page number.
                    Integer key = (response.b.getData().size() != 0) ? params.a + 1 : null;

                    callback.a(response.b.getData(), key);
                    Log.i("AdDataSource", "LoadAfter successfully");
                } else {
                    // logs the failed response and returns its status code
                    int responseCode = StatusCodeLogger.logResponseCode("AdDataSource", "LoadAfter response is null!!!", response, "AdDataSource", "AdDataSource");
                    // 403 is tested on the code StatusCodeLogger returns. The other codes are
                    // tested on response.a().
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
            public void a(bg.b_2<AdListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadAfter: "), "AdDataSource");
                loadState.i("ERROR");

            }
        });

    }

    @Override
    public void e(d_2<Integer> params, a_2<Integer, Ad> callback) {
        api.getAds("Bearer " + accessToken, query, params.a, 15).L(new bg.d_2<AdListResponse>() {
            @Override
            public void b(bg.b_2<AdListResponse> call, z_2<AdListResponse> response) {
                // Page 3 gives 2. Page 1 gives null because there is no page 0. The key is worked
                // out before the check but used only on success.
                Integer key = (params.a > 1) ? params.a - 1 : null;

                if (response.b != null) {
                    callback.a(response.b.getData(), key);
                    Log.i("AdDataSource", "LoadBefore successFully.");
                } else {
                    int responseCode = StatusCodeLogger.logResponseCode("AdDataSource", "LoadBefore response is null!!!", response, "AdDataSource", "AdDataSource");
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
            public void a(bg.b_2<AdListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadBefore: "), "AdDataSource");
                loadState.i("ERROR");

            }
        });

    }

}
