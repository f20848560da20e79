/*
 * Pages Contract records from ApiService.getContracts and copies each page it receives into a
 * local ContractRepository. Each load method sends a Retrofit call with the bearer token and
 * passes the contract list to insertContracts, which starts a background save. It then hands the
 * same list to the paging callback without waiting for the save to finish. Each save runs as an
 * RxJava Completable held in the shared contractDb CompositeDisposable; ContractInsertCallback
 * adds it on subscribe and removes it on completion. Request errors reach callers only through the
 * loadState strings, and token must be set before any load.
 */
package app.datasource;

import android.util.Log;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.vallatia.amlakplus.model.Contract;

import api.ApiService;

import app.repository.ErrorLogger;
import app.repository.ResponseLogger;

import java.io.IOException;
import java.util.List;

import app.db.cursor.ContractRepository;

import org.json.JSONException;
import org.json.JSONObject;

import contractlist.ContractListResponse;

import androidx.paging.PageKeyedDataSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ContractDataSource extends PageKeyedDataSource<Integer, Contract> {

    public String token;
    public ApiService apiService;
    public ContractRepository contractRepository;
    public MutableLiveData<String> loadState;
    /**
     * Created by insertContracts on the first insert and shared by every pending insert of this
     * instance; it stays null until that first insert.
     */
    public CompositeDisposable contractDb;

    public ContractDataSource(ApiService apiService, ContractRepository contractRepository) {
        this.apiService = apiService;
        this.contractRepository = contractRepository;
        loadState = new MutableLiveData<>();
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Contract> callback) {

        // No size argument is sent, so each page holds whatever the endpoint returns for that key.
        apiService.getContracts("Bearer " + token, params.key).enqueue(new Callback<ContractListResponse>() {
            @Override
            public void onResponse(Call<ContractListResponse> call, Response<ContractListResponse> response) {

                if (response.body() != null) {

                    // For example, key 4 with contracts yields 5; an empty list yields null, and
                    // forward paging stops.
                    Integer adjacentPageKey = (response.body().getContracts().size() != 0) ? params.key + 1 : null;

                    // Here an empty page skips the insert; loadBefore and loadInitial call
                    // insertContracts anyway, where the save loop just does nothing for an empty
                    // list.
                    if (response.body().getContracts().size() != 0) {
                        insertContracts(ContractDataSource.this, response.body().getContracts());
                    }

                    // The callback runs right after the insert is scheduled, so the contracts can
                    // be shown before they are stored locally.
                    callback.onResult(response.body().getContracts(), adjacentPageKey);
                    Log.i("ContractDataSource", "LoadAfter successfully");

                } else {

                    ResponseLogger.logResponse("ContractDataSource", "LoadAfter response is null!!!", response, "ContractDataSource", "ContractDataSource");

                    try {
                        // The error body is read once for logging, with "{}" used when there is
                        // none; read and parse errors are only printed.
                        Log.i("ContractDataSource", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                    // Any code other than 403, 401 or 500 falls through to the plain ERROR state.
                    if (response.code() == 403) {
                        loadState.postValue("NOT_ACCESS");
                    } else if (response.code() == 401) {
                        loadState.postValue("UNAUTHORIZED");
                    } else if (response.code() == 500) {
                        loadState.postValue("INTERNAL_SERVER_ERROR");
                    } else {
                        loadState.postValue("ERROR");
                    }
                }
            }

            @Override
            public void onFailure(Call<ContractListResponse> call, Throwable t) {
                // String.valueOf turns a null localized message into the text "null" instead of
                // throwing.
                Log.i("ContractDataSource", String.valueOf(t.getLocalizedMessage()));
                loadState.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Contract> callback) {

        // Key 2 gives 1, and key 1 gives null, which tells the paging library that nothing comes
        // before this page.
        Integer adjacentPageKey = (params.key > 1) ? params.key - 1 : null;

        apiService.getContracts("Bearer " + token, params.key).enqueue(new Callback<ContractListResponse>() {
            @Override
            public void onResponse(Call<ContractListResponse> call, Response<ContractListResponse> response) {

                if (response.body() != null) {
                    // Pages loaded backwards are also saved, so the local store collects every
                    // page reached in either direction.
                    insertContracts(ContractDataSource.this, response.body().getContracts());
                    callback.onResult(response.body().getContracts(), adjacentPageKey);
                    Log.i("ContractDataSource", "LoadBefore successFully.");
                } else {

                    ResponseLogger.logResponse("ContractDataSource", "LoadBefore response is null!!!", response, "ContractDataSource", "ContractDataSource");

                    try {
                        Log.i("ContractDataSource", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                    if (response.code() == 403) {
                        loadState.postValue("NOT_ACCESS");
                    } else if (response.code() == 401) {
                        loadState.postValue("UNAUTHORIZED");
                    } else if (response.code() == 500) {
                        loadState.postValue("INTERNAL_SERVER_ERROR");
                    } else {
                        loadState.postValue("ERROR");
                    }
                }
            }

            @Override
            public void onFailure(Call<ContractListResponse> call, Throwable t) {
                Log.i("ContractDataSource", String.valueOf(t.getLocalizedMessage()));
                loadState.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Contract> callback) {

        // Only the initial load posts LOADING; later pages report a state only when they fail.
        loadState.postValue("LOADING");

        // Always asks for page 1, whatever params holds.
        apiService.getContracts("Bearer " + token, 1).enqueue(new Callback<ContractListResponse>() {
            @Override
            public void onResponse(Call<ContractListResponse> call, Response<ContractListResponse> response) {

                if (response.body() != null) {
                    insertContracts(ContractDataSource.this, response.body().getContracts());
                    // A null previous key marks this as the first page, and 2 is the key passed to
                    // the next loadAfter.
                    callback.onResult(response.body().getContracts(), null, 2);
                    Log.i("ContractDataSource", "LoadInitial successFully.");

                    // EMPTY is decided from the first page alone; later empty pages only end
                    // paging.
                    if (response.body().getContracts().size() == 0) {
                        loadState.postValue("EMPTY");
                    } else {
                        loadState.postValue("OK");
                    }

                } else {

                    ResponseLogger.logResponse("ContractDataSource", "LoadInitial response is null!!!", response, "ContractDataSource", "ContractDataSource");

                    try {
                        Log.i("ContractDataSource", new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}").toString());
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                    if (response.code() == 403) {
                        loadState.postValue("NOT_ACCESS");
                    } else if (response.code() == 401) {
                        loadState.postValue("UNAUTHORIZED");
                    } else if (response.code() == 500) {
                        loadState.postValue("INTERNAL_SERVER_ERROR");
                    } else {
                        loadState.postValue("ERROR");
                    }
                }
            }

            @Override
            public void onFailure(Call<ContractListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "ContractDataSource");
                loadState.postValue("ERROR");
            }
        });
    }

    /**
     * Static, and takes the data source as an argument, so the anonymous Retrofit callbacks can
     * pass ContractDataSource.this. The save runs on an io scheduler thread, and the outcome is
     * delivered on the Android main thread.
     */
    public static void insertContracts(ContractDataSource dataSource, List<Contract> contracts) {

        // This must exist before subscribe, because ContractInsertCallback.onSubscribe adds to it
        // at once.
        if (dataSource.contractDb == null) {
            dataSource.contractDb = new CompositeDisposable();
        }

        // Saves the page of contracts locally; ContractInsertCallback reports the outcome.
        Completable.fromAction(() -> {
            // Calls saveContract once per contract in list order; if one call throws, the rest are
            // skipped and the exception goes to ContractInsertCallback.onError.
            for (Contract contract1 : contracts) {
                dataSource.contractRepository.saveContract(contract1);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ContractInsertCallback(dataSource));
    }
}
