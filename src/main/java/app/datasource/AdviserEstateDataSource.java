package app.datasource;

import android.util.Log;

import bg.z_2;

import com.vallatia.amlakplus.model.File;

import api.ApiService;

import app.repository.ErrorLogger;
import app.repository.ResponseLogger;
import app.repository.StatusCodeLogger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import w0.x_2;

import wb.AdviserFileListResponse;

/**
 * Pages one adviser's estates by Integer page number, 15 items per request, and reports progress
 * and failures as text in loadState.
 */
public class AdviserEstateDataSource extends x_2<Integer, File> {

    /**
     * Sent with every request. A long field starts at 0, so set it before the first load.
     */
    public long estateId;
    /**
     * Must be assigned before any load, because an unset token is sent as the text "Bearer null".
     */
    public String token;
    public ApiService apiService;
    public androidx.lifecycle.r_2<String> loadState;

    public AdviserEstateDataSource(ApiService apiService) {
        this.apiService = apiService;
        loadState = new androidx.lifecycle.r_2<>();
    }

    @Override
    public void f(x_2.c_2<Integer> params, x_2.b_2<Integer, File> callback) {

        // Only this page 1 load sets LOADING; the other two loads change loadState only on
        // failure.
        loadState.i("LOADING");

        apiService.getAdvisorEstates("Bearer " + token, estateId, 1, 15).L(new bg.d_2<AdviserFileListResponse>() {
            @Override
            public void b(bg.b_2<AdviserFileListResponse> call, z_2<AdviserFileListResponse> response) {

                if (response.b != null) {
                    // Page 1 was just requested, so 2 is passed on as the following page key and
                    // null as the preceding one.
                    callback.b(response.b.getFiles(), null, 2);
                    Log.i("AdviserEstateDataSource", "LoadInitial successFully.");

                    // An empty first page reports EMPTY instead of OK.
                    if (response.b.getFiles().size() == 0) {
                        loadState.i("EMPTY");
                    } else {
                        loadState.i("OK");
                    }

                } else {

                    ResponseLogger.logResponse("AdviserEstateDataSource", "LoadInitial response is null!!!", response, "AdviserEstateDataSource", "AdviserEstateDataSource");

                    // The error body is logged as JSON. A read or parse failure is only printed,
                    // and the status mapping still runs.
                    try {
                        Log.i("AdviserEstateDataSource", new JSONObject(response.c.string()).toString());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                    // Only 403, 401 and 500 get their own states; every other status code becomes
                    // ERROR.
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
                // On a failed call nothing is passed to the callback, so this page is not
                // delivered.
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "AdviserEstateDataSource");
                loadState.i("ERROR");
            }
        });
    }

    @Override
    public void e(x_2.d_2<Integer> params, x_2.a_2<Integer, File> callback) {

        // The preceding key is one lower and becomes null at page 1. For example, page 5 gives 4.
        Integer adjacentPageKey = (params.a > 1) ? params.a - 1 : null;

        apiService.getAdvisorEstates("Bearer " + token, estateId, params.a, 15).L(new bg.d_2<AdviserFileListResponse>() {
            @Override
            public void b(bg.b_2<AdviserFileListResponse> call, z_2<AdviserFileListResponse> response) {

                if (response.b != null) {
                    callback.a(response.b.getFiles(), adjacentPageKey);
                    Log.i("AdviserEstateDataSource", "LoadBefore successFully.");

                } else {

                    int statusCode = StatusCodeLogger.logResponseCode("AdviserEstateDataSource", "LoadBefore response is null!!!", response, "AdviserEstateDataSource", "AdviserEstateDataSource");

                    if (statusCode == 403) {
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
                ErrorLogger.logError(t, new StringBuilder("LoadBefore: "), "AdviserEstateDataSource");
                loadState.i("ERROR");
            }
        });
    }

    @Override
    public void d(x_2.d_2<Integer> params, x_2.a_2<Integer, File> callback) {

        apiService.getAdvisorEstates("Bearer " + token, estateId, params.a, 15).L(new bg.d_2<AdviserFileListResponse>() {
            @Override
            public void b(bg.b_2<AdviserFileListResponse> call, z_2<AdviserFileListResponse> response) {

                if (response.b != null) {

                    // Paging stops only after an empty page. Page 2 with items gives 3. A short
                    // page still gives a next key, so one extra request follows before null ends
                    // paging.
                    Integer adjacentPageKey = (response.b.getFiles().size() != 0) ? params.a + 1 : null;

                    callback.a(response.b.getFiles(), adjacentPageKey);
                    Log.i("AdviserEstateDataSource", "LoadAfter successfully");

                } else {

                    int statusCode = StatusCodeLogger.logResponseCode("AdviserEstateDataSource", "LoadAfter response is null!!!", response, "AdviserEstateDataSource", "AdviserEstateDataSource");

                    if (statusCode == 403) {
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
                ErrorLogger.logError(t, new StringBuilder("LoadAfter: "), "AdviserEstateDataSource");
                loadState.i("ERROR");
            }
        });
    }
}
