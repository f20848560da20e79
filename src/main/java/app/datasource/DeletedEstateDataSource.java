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
 * Pages deleted estates by Integer page number, 15 items per request, and reports progress and
 * failures as text in loadState.
 */
public class DeletedEstateDataSource extends x_2<Integer, File> {

    /**
     * Must be assigned before any load, because an unset token is sent as the text "Bearer null".
     */
    public String token;
    public ApiService apiService;
    public androidx.lifecycle.r_2<String> loadState;

    public DeletedEstateDataSource(ApiService apiService) {
        this.apiService = apiService;
        loadState = new androidx.lifecycle.r_2<>();
    }

    @Override
    public void f(x_2.c_2<Integer> params, x_2.b_2<Integer, File> callback) {

        // Only this page 1 load sets LOADING; the other two loads change loadState only on
        // failure.
        loadState.i("LOADING");

        apiService.getDeletedEstates("Bearer " + token, 1, 15).L(new bg.d_2<AdviserFileListResponse>() {
            @Override
            public void b(bg.b_2<AdviserFileListResponse> call, z_2<AdviserFileListResponse> response) {

                if (response.b != null) {
                    // Page 1 was just requested, so 2 is passed on as the following page key and
                    // null as the preceding one.
                    callback.b(response.b.getFiles(), null, 2);
                    Log.i("deletedEstateDataSource", "LoadInitial successFully.");

                    // An empty first page reports EMPTY instead of OK.
                    if (response.b.getFiles().size() == 0) {
                        loadState.i("EMPTY");
                    } else {
                        loadState.i("OK");
                    }

                } else {

                    ResponseLogger.logResponse("deletedEstateDataSource", "LoadInitial response is null!!!", response, "deletedEstateDataSource", "deletedEstateDataSource");

                    // The error body is logged as JSON. A read or parse failure is only printed,
                    // and the status mapping below still runs.
                    try {
                        Log.i("deletedEstateDataSource", new JSONObject(response.c.string()).toString());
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
                // delivered and only ERROR is reported.
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "deletedEstateDataSource");
                loadState.i("ERROR");
            }
        });
    }

    @Override
    public void e(x_2.d_2<Integer> params, x_2.a_2<Integer, File> callback) {

        // The preceding key is one lower and becomes null at page 1. For example, page 3 gives 2
        // and page 1 gives null.
        Integer adjacentPageKey = (params.a > 1) ? params.a - 1 : null;

        apiService.getDeletedEstates("Bearer " + token, params.a, 15).L(new bg.d_2<AdviserFileListResponse>() {
            @Override
            public void b(bg.b_2<AdviserFileListResponse> call, z_2<AdviserFileListResponse> response) {

                if (response.b != null) {
                    callback.a(response.b.getFiles(), adjacentPageKey);
                    Log.i("deletedEstateDataSource", "LoadBefore successFully.");

                } else {

                    int statusCode = StatusCodeLogger.logResponseCode("deletedEstateDataSource", "LoadBefore response is null!!!", response, "deletedEstateDataSource", "deletedEstateDataSource");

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
                ErrorLogger.logError(t, new StringBuilder("LoadBefore: "), "deletedEstateDataSource");
                loadState.i("ERROR");
            }
        });
    }

    @Override
    public void d(x_2.d_2<Integer> params, x_2.a_2<Integer, File> callback) {

        apiService.getDeletedEstates("Bearer " + token, params.a, 15).L(new bg.d_2<AdviserFileListResponse>() {
            @Override
            public void b(bg.b_2<AdviserFileListResponse> call, z_2<AdviserFileListResponse> response) {

                if (response.b != null) {

                    // Paging continues until a page comes back empty. Page 4 with 15 items gives
                    // 5. A page shorter than 15 still gives a next key, so one more request is
                    // made before null ends paging.
                    Integer adjacentPageKey = (response.b.getFiles().size() != 0) ? params.a + 1 : null;

                    callback.a(response.b.getFiles(), adjacentPageKey);
                    Log.i("deletedEstateDataSource", "LoadAfter successfully");

                } else {

                    int statusCode = StatusCodeLogger.logResponseCode("deletedEstateDataSource", "LoadAfter response is null!!!", response, "deletedEstateDataSource", "deletedEstateDataSource");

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
                ErrorLogger.logError(t, new StringBuilder("LoadAfter: "), "deletedEstateDataSource");
                loadState.i("ERROR");
            }
        });
    }
}
