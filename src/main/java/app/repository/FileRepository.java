/*
 * Data access for estate files. Two methods send Bearer-authenticated Retrofit calls and
 * immediately return an empty LiveData that an anonymous callback fills once. The callback passes
 * the body through on success; otherwise it stamps a preallocated object with UNAUTHORIZED, ERROR,
 * UNKNOWN_ERROR or NETWORK_ERROR. Two other methods save or delete a File in Room by running a
 * FileOperation on Schedulers.io() and observing on the Android main thread. Those database calls
 * lazily create the shared CompositeDisposable; each subscription adds itself on subscribe and
 * removes itself on completion.
 */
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
import share.ApiResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

public class FileRepository {
    /**
     * Null until addToSaved or removeFromSaved first runs; both methods create it on demand and
     * then keep reusing the same container.
     */
    public CompositeDisposable disposables;
    public ApiService api;
    public AppDatabase database;

    public FileRepository(ApiService api, AppDatabase database) {
        this.api = api;
        this.database = database;
    }

    /**
     * Sends api.addBookmark with a "Bearer " prefix on the token. The returned LiveData holds no
     * value until the callback fires, so callers must observe it rather than read it at once.
     */
    public MutableLiveData<ApiResult> getBookmark(String token, long file_id) {
        MutableLiveData<ApiResult> liveData = new MutableLiveData<>();

        api.addBookmark("Bearer " + token, file_id).enqueue(new Callback<ApiResult>() {
            // Each call builds its own callback and result object, so two concurrent requests
            // never share a status or message.
            private ApiResult response = new ApiResult();

            // Server replied
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (response.body() == null) {
                    ResponseLogger.logResponse("bookmark API", "response is null !!!", response, "bookmark API", "bookmark API");
                    try {
                        // A null error body turns into "{}", so parsing always succeeds for a
                        // missing body.
                        JSONObject jsonObject = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                        if (response.code() == 400) {
                            this.response.setStatus("ERROR");
                            // getString throws when message is missing; the catch then leaves
                            // status ERROR with the message unchanged.
                            this.response.message = jsonObject.getString("message");
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                    // 400 gets ERROR, keeping any message set above; this also covers a body that
                    // failed to parse.
                    if (response.code() == 401)
                        this.response.setStatus("UNAUTHORIZED");
                    else if (response.code() == 400) {
                        this.response.setStatus("ERROR");
                    } else
                        this.response.setStatus("UNKNOWN_ERROR");
                } else {
                    Log.i("bookmark API", response.body().getStatus());
                    this.response = response.body();
                }

                // Delivered with setValue, which relies on Retrofit invoking this callback on the
                // main thread.
                liveData.setValue(this.response);
            }

            // Request failed
            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                Log.i("bookmark API", String.valueOf(t.getLocalizedMessage()));
                response.setStatus("NETWORK_ERROR");

                liveData.setValue(response);
            }
        });

        return liveData;
    }

    /**
     * Saves the file locally without blocking the caller; the write happens later on an io()
     * thread.
     */
    public void addToSaved(File file) {
        if(disposables == null){
            disposables = new CompositeDisposable();
        }

        // Operation code 0 makes FileOperation call saveFile.
        FileOperation fileOperation = new FileOperation(this, file, 0);
        // fromAction defers the DAO call until subscribe; subscribeOn(io) keeps the write off the
        // main thread, where Room rejects database access by default.
        Completable completable = Completable.fromAction(fileOperation).subscribeOn(Schedulers.io());

        Scheduler scheduler = AndroidSchedulers.mainThread();
        // This observer's callbacks are delivered on the main thread because of observeOn below,
        // so they touch disposables from a single thread.
        CompletableObserver observer = new CompletableObserver() {
            private Disposable disposable;

            // Completed
            @Override
            public void onComplete() {
                Log.i("FileRepository", "Insert file to DB complete");
                // CompositeDisposable.remove also disposes the removed entry, which is harmless
                // once the Completable has finished.
                disposables.remove(disposable);
            }

            // Failed
            @Override
            public void onError(Throwable e) {
                // On error the Disposable is not removed and stays in disposables until that
                // container is cleared or disposed.
                ErrorLogger.logError(e, new StringBuilder("Insert error : "), "FileRepository");
            }

            // Subscribed
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(disposable);
            }
        };

        // Observe on the scheduler above; non-NPE failures are reported and rethrown wrapped in an NPE
        try {
            // Subscribing triggers the io() work; onSubscribe runs synchronously here and
            // registers the Disposable before any result can arrive.
            completable.observeOn(scheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // throwIfFatal rethrows VirtualMachineError, ThreadDeath and LinkageError at once,
            // before they reach the plugin handler.
            Exceptions.throwIfFatal(e);
            // Reports the error to RxJava's global handler before rethrowing it, so it is recorded
            // even if the caller swallows the exception.
            RxJavaPlugins.onError(e);
            // NullPointerException is unchecked, so the cause can leave the method without a
            // throws clause; initCause keeps the original error in the stack trace.
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }

    }

    /**
     * Sends shareEstate for estate_id; unlike getBookmark nothing is logged and results go through
     * postValue rather than setValue.
     */
    public LiveData<ApiResponse> getReport(String token, long estate_id) {
        MutableLiveData<ApiResponse> liveData = new MutableLiveData<>();

        // Calls api.shareEstate with the same Bearer scheme as getBookmark; each call gets its own
        // result object.
        api.shareEstate("Bearer " + token, estate_id).enqueue(new Callback<ApiResponse>() {
            private ApiResponse response = new ApiResponse();

            // Server replied
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A missing body goes through the same status mapping as getBookmark; a 400
                // without a message key ends as ERROR because getString throws into the catch.
                if (response.body() == null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                        if (response.code() == 400) {
                            this.response.setStatus("ERROR");
                            this.response.message = jsonObject.getString("message");
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                    if (response.code() == 401)
                        this.response.setStatus("UNAUTHORIZED");
                    else if (response.code() == 400) {
                        this.response.setStatus("ERROR");
                    } else
                        this.response.setStatus("UNKNOWN_ERROR");
                } else {
                    this.response = response.body();
                }

                // postValue is safe from any thread, but if two values are posted before the main
                // thread runs, observers see only the second.
                liveData.postValue(this.response);
            }

            // Request failed
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                response.setStatus("NETWORK_ERROR");

                liveData.postValue(response);
            }
        });

        return liveData;
    }

    /**
     * Mirror of addToSaved for deletion: same lazy container, schedulers and error wrapping,
     * differing only in the operation code and the log texts.
     */
    public void removeFromSaved(File file) {
        if(disposables == null){
            disposables = new CompositeDisposable();
        }

        // Code 1 routes FileOperation to deleteFile.
        FileOperation fileOperation = new FileOperation(this, file, 1);
        Completable completable = Completable.fromAction(fileOperation).subscribeOn(Schedulers.io());

        Scheduler scheduler = AndroidSchedulers.mainThread();
        CompletableObserver observer = new CompletableObserver() {
            private Disposable disposable;

            // Completed
            @Override
            public void onComplete() {
                Log.i("FileRepository", "Delete file from DB complete");
                // Takes the completed subscription out of the shared container, which also
                // disposes it.
                disposables.remove(disposable);
            }

            // Failed
            @Override
            public void onError(Throwable e) {
                // As in addToSaved, a failed delete leaves its Disposable registered in
                // disposables.
                ErrorLogger.logError(e, new StringBuilder("Delete error : "), "FileRepository");
            }

            // Subscribed
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(disposable);
            }
        };

        // Observe on the scheduler above; non-NPE failures are reported and rethrown wrapped in an NPE
        try {
            // onSubscribe runs during this call, so the Disposable is added before the io() work
            // can complete.
            completable.observeOn(scheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal JVM errors escape here unwrapped; only non-fatal throwables continue to the
            // plugin report and the NPE wrapping.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
