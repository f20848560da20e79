package app.repository;

import android.util.Log;

import androidx.lifecycle.LiveData;

import api.ApiService;
import bookmark.ApiResult;
import com.vallatia.amlakplus.database.AppDatabase;
import com.vallatia.amlakplus.model.File;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;
import report.ApiResponse;

/**
 * disposables starts null and is created lazily by insertFile and deleteFile; the network methods
 * never use it.
 */
public class FileRepository {
    public le.b_2 disposables;
    public ApiService api;
    public AppDatabase database;

    public FileRepository(ApiService api, AppDatabase database) {
        this.api = api;
        this.database = database;
    }

    /**
     * Sends addBookmark for file_id and returns a new liveData that the callback fills later.
     */
    public androidx.lifecycle.r_2<ApiResult> getBookmark(String token, long file_id) {
        androidx.lifecycle.r_2<ApiResult> liveData = new androidx.lifecycle.r_2<>();

        // The raw token is prefixed here, so callers pass it without "Bearer "; a null token
        // becomes "Bearer null".
        api.addBookmark("Bearer " + token, file_id).L(new bg.d_2<ApiResult>() {
            private ApiResult response = new ApiResult();

            // Server replied
            @Override
            public void b(bg.b_2<ApiResult> call, bg.z_2<ApiResult> response) {
                // Inside the callback the parameter shadows the field; this.response is what gets
                // sent.
                if (response.b == null) {
                    ResponseLogger.logResponse("bookmark API", "response is null !!!", response, "bookmark API", "bookmark API");
                    try {
                        JSONObject jsonObject = new JSONObject(response.c.string());
                        if (response.a() == 400) {
                            this.response.setStatus("ERROR");
                            this.response.message = jsonObject.getString("message");
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                    // 400 keeps the ERROR and message set above; if the body failed to parse, it
                    // keeps the status a new ApiResult starts with.
                    if (response.a() == 401)
                        this.response.setStatus("UNAUTHORIZED");
                    else if (response.a() == 400) {

                    } else
                        this.response.setStatus("UNKNOWN_ERROR");
                } else {
                    Log.i("bookmark API", response.b.getStatus());
                    this.response = response.b;
                }

                liveData.l(this.response);
            }

            // Request failed
            @Override
            public void a(bg.b_2<ApiResult> call, Throwable t) {
                Log.i("bookmark API", t.getLocalizedMessage());
                response.setStatus("NETWORK_ERROR");

                liveData.l(response);
            }
        });

        return liveData;
    }

    /**
     * Creates the shared disposables container on first use, then subscribes an insert of file.
     */
    public void insertFile(File file) {
        if(disposables == null){
            disposables = new le.b_2(0);
        }

        FileOperation fileOperation = new FileOperation(this, file, 0);
        ke.a_2 completable = new re.a_2(fileOperation).d(ze.a_2.b);

        ke.l_2 scheduler = je.b_2.a();
        // The observer reads the disposables field at callback time, so replacing that field after
        // subscribing makes completion remove from a different container.
        ke.b_2 observer = new ke.b_2() {
            private le.d_2 disposable;

            // Completed
            @Override
            public void a() {
                Log.i("FileRepository", "Insert file to DB complete");
                disposables.g(disposable);
            }

            // Failed
            @Override
            public void c(Throwable e) {
                ErrorLogger.logError(e, new StringBuilder("Insert error : "), "FileRepository");
            }

            // Subscribed
            @Override
            public void b(le.d_2 d) {
                disposable = d;
                disposables.b(disposable);
            }
        };

        // Observe on the scheduler above; non-NPE failures are reported and rethrown wrapped in an NPE
        try {
            // Callers catching NullPointerException here get both genuine ones and wrapped
            // failures; the original is in getCause().
            completable.b(new re.b_2.a_2(observer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            od.d_2.t(e);
            ye.a_2.a(e);
            // A checked Throwable cannot leave this method without a throws clause, so it travels
            // as the cause of an unchecked exception.
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }

    }

    /**
     * Sends shareEstate for estate_id; unlike getBookmark nothing is logged and results go through
     * i rather than l.
     */
    public LiveData<ApiResponse> getReport(String token, long estate_id) {
        androidx.lifecycle.r_2<ApiResponse> liveData = new androidx.lifecycle.r_2<>();

        api.shareEstate("Bearer " + token, estate_id).L(new bg.d_2<ApiResponse>() {
            private ApiResponse response = new ApiResponse();

            // Server replied
            @Override
            public void b(bg.b_2<ApiResponse> call, bg.z_2<ApiResponse> response) {
                // Same mapping as getBookmark: 400 with the body's message, 401 UNAUTHORIZED,
                // anything else UNKNOWN_ERROR.
                if (response.b == null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.c.string());
                        if (response.a() == 400) {
                            this.response.setStatus("ERROR");
                            this.response.message = jsonObject.getString("message");
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                    if (response.a() == 401)
                        this.response.setStatus("UNAUTHORIZED");
                    else if (response.a() == 400) {

                    } else
                        this.response.setStatus("UNKNOWN_ERROR");
                } else {
                    this.response = response.b;
                }

                liveData.i(this.response);
            }

            // Request failed
            @Override
            public void a(bg.b_2<ApiResponse> call, Throwable t) {
                response.setStatus("NETWORK_ERROR");

                liveData.i(response);
            }
        });

        return liveData;
    }

    /**
     * Mirrors insertFile but passes 1, which FileOperation treats as delete.
     */
    public void deleteFile(File file) {
        if(disposables == null){
            disposables = new le.b_2(0);
        }

        FileOperation fileOperation = new FileOperation(this, file, 1);
        ke.a_2 completable = new re.a_2(fileOperation).d(ze.a_2.b);

        ke.l_2 scheduler = je.b_2.a();
        ke.b_2 observer = new ke.b_2() {
            private le.d_2 disposable;

            // Completed
            @Override
            public void a() {
                Log.i("FileRepository", "Delete file from DB complete");
                disposables.g(disposable);
            }

            // Failed
            @Override
            public void c(Throwable e) {
                ErrorLogger.logError(e, new StringBuilder("Delete error : "), "FileRepository");
            }

            // Subscribed
            @Override
            public void b(le.d_2 d) {
                disposable = d;
                disposables.b(disposable);
            }
        };

        // Observe on the scheduler above; non-NPE failures are reported and rethrown wrapped in an NPE
        try {
            completable.b(new re.b_2.a_2(observer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            od.d_2.t(e);
            ye.a_2.a(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
