package app.datasource;

import android.util.Log;

import androidx.lifecycle.r_2;

import api.ApiService;

import app.repository.ErrorLogger;
import app.repository.ResponseLogger;
import app.repository.StatusCodeLogger;

import bg.z_2;

import com.vallatia.amlakplus.model.File;

import files.AdviserFileListResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import w0.x_2;

/**
 * Loads estate files under parentId in pages of 15, numbered from 1. Set accessToken and parentId
 * first. parentId stays 0 and the token is sent as "Bearer null" until they are set.
 */
public class AdviserAdPagingSource extends x_2<Integer, File> {

    public ApiService api;
    public String accessToken;
    public long parentId;
    /**
     * Only the first load sets LOADING, EMPTY or OK. The other loads write here only on failure.
     */
    public r_2<String> loadState;


    public AdviserAdPagingSource(ApiService api) {
        this.api = api;
        this.loadState = new r_2<>();

    }

    @Override
    public void f(c_2<Integer> params, b_2<Integer, File> callback) {
        loadState.i("LOADING");
        bg.b_2<AdviserFileListResponse> call = api.getDivarEstates("Bearer " + accessToken, parentId, 1, 15);
        call.L(new bg.d_2<AdviserFileListResponse>() {
            @Override
            public void b(bg.b_2<AdviserFileListResponse> call, z_2<AdviserFileListResponse> response) {
                if (response.b != null) {
                    // Gives null as the key before page 1 and 2 as the key after it.
                    callback.b(response.b.getData(), null, 2);
                    Log.i("AdviserAdDataSource", "LoadInitial successFully.");
                    // The state is set after the callback, so an empty first page is still
                    // delivered before it is marked EMPTY.
                    if (response.b.getData().size() == 0) {
                        loadState.i("EMPTY");
                    } else {
                        loadState.i("OK");
                    }

                } else {
                    ResponseLogger.logResponse("AdviserAdDataSource", "LoadInitial response is null!!!", response, "AdviserAdDataSource", "AdviserAdDataSource");

                    // log the raw error body
                    try {
                        // A body that does not parse as a JSON object throws JSONException. The
                        // catch keeps the status mapping below reachable.
                        Log.i("AdviserAdDataSource", new JSONObject(response.c.string()).toString());

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    // 403, 401 and 500 map to named states. Every other code, for example 404,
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
            public void a(bg.b_2<AdviserFileListResponse> call, Throwable t) {
                // No status code exists when the call throws, so ERROR is the only state set here.
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "AdviserAdDataSource");
                loadState.i("ERROR");

            }
        });

    }

    @Override
    public void d(d_2<Integer> params, a_2<Integer, File> callback) {

        api.getDivarEstates("Bearer " + accessToken, parentId, params.a, 15).L(new bg.d_2<AdviserFileListResponse>() {
            @Override
            public void b(bg.b_2<AdviserFileListResponse> call, z_2<AdviserFileListResponse> response) {
                if (response.b != null) {
                    // Page 4 leads to key 5. An empty page leads to null rather than another page
                    // number.
                    Integer key = (response.b.getData().size() != 0) ? params.a + 1 : null;

                    callback.a(response.b.getData(), key);
                    Log.i("AdviserAdDataSource", "LoadAfter successfully");
                } else {
                    // logs the failed response and returns its status code
                    int responseCode = StatusCodeLogger.logResponseCode("AdviserAdDataSource", "LoadAfter response is null!!!", response, "AdviserAdDataSource", "AdviserAdDataSource");
                    // 403 is compared on StatusCodeLogger's return value. 401 and 500 are compared
                    // on response.a().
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
            public void a(bg.b_2<AdviserFileListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadAfter: "), "AdviserAdDataSource");
                loadState.i("ERROR");

            }
        });

    }

    @Override
    public void e(d_2<Integer> params, a_2<Integer, File> callback) {
        api.getDivarEstates("Bearer " + accessToken, parentId, params.a, 15).L(new bg.d_2<AdviserFileListResponse>() {
            @Override
            public void b(bg.b_2<AdviserFileListResponse> call, z_2<AdviserFileListResponse> response) {
                // Page 5 yields 4. Page 1 yields null because there is no page 0. The key is
                // computed first but passed on only on success.
                Integer key = (params.a > 1) ? params.a - 1 : null;

                if (response.b != null) {
                    callback.a(response.b.getData(), key);
                    Log.i("AdviserAdDataSource", "LoadBefore successFully.");
                } else {
                    int responseCode = StatusCodeLogger.logResponseCode("AdviserAdDataSource", "LoadBefore response is null!!!", response, "AdviserAdDataSource", "AdviserAdDataSource");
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
            public void a(bg.b_2<AdviserFileListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadBefore: "), "AdviserAdDataSource");
                loadState.i("ERROR");

            }
        });

    }

}
