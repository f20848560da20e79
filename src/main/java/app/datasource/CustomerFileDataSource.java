package app.datasource;

import android.util.Log;

import androidx.lifecycle.r_2;

import bg.z_2;

import com.vallatia.amlakplus.model.File;

import filelist.AdviserFileListResponse;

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
 * Loads File items for customerId, using sort and category, in pages of 15 starting at page 1.
 * token must be set before loading. state gets LOADING, OK and EMPTY only from the initial load;
 * any load can write the error values.
 */
public class CustomerFileDataSource extends x_2<Integer, File> {

    public ApiService api;
    public r_2<String> state;
    public String token;
    public long customerId;
    public String sort;
    public String category;

    public CustomerFileDataSource(ApiService api) {
        this.api = api;
        state = new r_2<>();
    }

    @Override
    public void f(x_2.c_2<Integer> params, x_2.b_2<Integer, File> callback) {
        state.i("LOADING");

        // getCustomerEstates takes the page and size last, after customerId, sort and category.
        api.getCustomerEstates("Bearer " + token,customerId , sort, category, 1, 15).L(new bg.d_2<AdviserFileListResponse>() {
            @Override
            public void b(bg.b_2<AdviserFileListResponse> call, z_2<AdviserFileListResponse> response) {
                if (response.b != null) {
                    List<File> customers = response.b.getFiles();
                    // The 2 is the page that d requests next, because page 1 was fetched here.
                    callback.b(customers, null, 2);
                    Log.i("CustomerFileDataSource", "LoadInitial successFully.");
                    // EMPTY versus OK is decided only here. Later pages never write either value.
                    if (response.b.getFiles().size() == 0) {
                        state.i("EMPTY");
                    } else {
                        state.i("OK");
                    }
                } else {
                    ResponseLogger.logError("CustomerFileDataSource", "LoadInitial response is null!!!", response, "CustomerFileDataSource", "CustomerFileDataSource");
                    try {
                        JSONObject jObjError = new JSONObject(response.c.string());
                        Log.i("CustomerFileDataSource", jObjError.toString());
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
            public void a(bg.b_2<AdviserFileListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "CustomerFileDataSource");
                state.i("ERROR");
            }
        });
    }

    @Override
    public void d(x_2.d_2<Integer> params, x_2.a_2<Integer, File> callback) {

        api.getCustomerEstates("Bearer " + token,customerId, sort, category,  params.a, 15).L(new bg.d_2<AdviserFileListResponse>() {
            @Override
            public void b(bg.b_2<AdviserFileListResponse> call, z_2<AdviserFileListResponse> response) {
                if (response.b != null) {
                    // An empty page ends forward loading with a null key. Otherwise the key is
                    // page + 1, so page 2 gives 3.
                    Integer key = (response.b.getFiles().size() == 0) ? null : params.a + 1;
                    callback.a(response.b.getFiles(), key);
                    Log.i("CustomerFileDataSource", "LoadAfter successfully");
                } else {
                    int errorCode = StatusCodeLogger.logResponseCode("CustomerFileDataSource", "LoadAfter response is null!!!", response, "CustomerFileDataSource", "CustomerFileDataSource");
                    // Only a null body reaches this point. Any code other than 403, 401 or 500
                    // gives ERROR.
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
            public void a(bg.b_2<AdviserFileListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadAfter: "), "CustomerFileDataSource");
                state.i("ERROR");
            }
        });
    }

    @Override
    public void e(x_2.d_2<Integer> params, x_2.a_2<Integer, File> callback) {
        api.getCustomerEstates("Bearer " + token, customerId , sort, category, params.a, 15).L(new bg.d_2<AdviserFileListResponse>() {
            @Override
            public void b(bg.b_2<AdviserFileListResponse> call, z_2<AdviserFileListResponse> response) {
                // The key comes from the requested page alone, whatever the response. Page 4 gives
                // 3, and page 1 gives null so nothing is requested before the first page.
                Integer key = (params.a > 1) ? params.a - 1 : null;
                if (response.b != null) {
                    callback.a(response.b.getFiles(), key);
                    Log.i("CustomerFileDataSource", "LoadBefore successFully.");
                } else {
                    int errorCode = StatusCodeLogger.logResponseCode("CustomerFileDataSource", "LoadBefore response is null!!!", response, "CustomerFileDataSource", "CustomerFileDataSource");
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
            public void a(bg.b_2<AdviserFileListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadBefore: "), "CustomerFileDataSource");
                state.i("ERROR");
            }
        });
    }
}
