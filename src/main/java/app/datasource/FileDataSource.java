/*
 * Fetches estate files page by page from getEstates and hands each page both to Paging and to a
 * local-database write, so rows seen online are also stored. request rebuilds the whole query from
 * filterData and token for every page. The three load methods differ only in the page key they
 * request and the keys they return. A missing body, not the HTTP code, is what routes a reply to
 * postErrorStatus, and failures are also logged through ErrorLogger.
 */
package app.datasource;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

import api.ApiService;
import app.callbacks.DispatchTask;
import app.db.cursor.ContractRepository;
import app.model2.EstateFilter;
import app.repository.ErrorLogger;
import com.vallatia.amlakplus.model.File;
import estatelist.AdviserFileListResponse;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the estate files of the file lists (getEstates) in pages of 15, numbered from 1, with every
 * field of the current EstateFilter. Each page that arrives is also written to the local database,
 * where the offline lists read it. token and filterData must be set before the first load.
 */
public class FileDataSource extends PageKeyedDataSource<Integer, File> {

    public ApiService apiService;
    public ContractRepository repository;
    public String token;
    /**
     * Read field by field on every request, so it must be non-null, and its values at fetch time
     * decide each page.
     */
    public EstateFilter filterData;
    /**
     * Only the initial load writes LOADING, OK or EMPTY; any load may write UNAUTHORIZED,
     * NOT_ACCESS, INTERNAL_SERVER_ERROR or ERROR.
     */
    public MutableLiveData<String> status = new MutableLiveData<>();

    public FileDataSource(ApiService apiService, ContractRepository repository) {
        this.apiService = apiService;
        this.repository = repository;
    }

    /**
     * Asks for 15 rows per page. The page argument is the Paging key, while f.page is sent
     * separately as one of the filter fields.
     */
    private Call<AdviserFileListResponse> request(int page) {
        EstateFilter f = filterData;
        // The list kind goes first, then the criteria in the order of the query; no field of the
        // filter feeds the "from" parameter, so it is left out (null).
        return apiService.getEstates("Bearer " + token, page, 15, f.isHotEstate, f.onlyTrashed, f.isVip, f.myEstate,
                f.page, f.coWorkerFiles, f.ownFiles, f.isBookmarked, f.sortBy, f.searchText, f.regionIds, f.ownerName,
                f.ownerPhone, f.transactionType, f.ownership, f.estateType, f.minPrice, f.maxPrice, f.minSalePrice,
                f.maxSalePrice, f.minRent, f.maxRent, f.minArea, f.maxArea, f.minFloor, f.maxFloor, f.minBuildYear,
                f.maxBuildYear, f.minUnitOfFloor, f.maxUnitOfFloor, f.checkedValues, f.constructionStatus, f.fromDate,
                f.toDate, f.hasElevator, f.hasBalcony, f.hasParking, f.hasStorage, null, f.deletedIds);
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, File> callback) {
        // Uses postValue because Paging runs loadInitial off the main thread; observers see
        // LOADING before any reply arrives.
        status.postValue("LOADING");
        request(1).enqueue(new Callback<AdviserFileListResponse>() {
            @Override
            public void onResponse(Call<AdviserFileListResponse> call, Response<AdviserFileListResponse> response) {
                AdviserFileListResponse body = response.body();
                // Retrofit leaves body() null on failed HTTP codes, so this check routes a 401 to
                // UNAUTHORIZED, while a successful reply with no body lands on the default ERROR.
                if (body == null) {
                    postErrorStatus(response.code());
                    return;
                }
                List<File> files = body.getFiles();
                // The write is only scheduled here and runs on the IO scheduler, so it does not
                // hold back the callback below.
                saveFiles(files);
                // The previous key is null for the first page, and 2 is the key loadAfter receives
                // next.
                callback.onResult(files, null, 2);
                status.postValue(files.isEmpty() ? "EMPTY" : "OK");
            }

            @Override
            public void onFailure(Call<AdviserFileListResponse> call, Throwable t) {
                // Logs the throwable with a prefix naming the load, then posts ERROR; no retry is
                // made here.
                ErrorLogger.logError(t, new StringBuilder("LoadInitial: "), "FileDataSource");
                status.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, File> callback) {
        request(params.key).enqueue(new Callback<AdviserFileListResponse>() {
            @Override
            public void onResponse(Call<AdviserFileListResponse> call, Response<AdviserFileListResponse> response) {
                AdviserFileListResponse body = response.body();
                if (body == null) {
                    postErrorStatus(response.code());
                    return;
                }
                List<File> files = body.getFiles();
                saveFiles(files);
                // An empty page ends forward paging.
                callback.onResult(files, files.isEmpty() ? null : params.key + 1);
            }

            @Override
            public void onFailure(Call<AdviserFileListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadAfter: "), "FileDataSource");
                status.postValue("ERROR");
            }
        });
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, File> callback) {
        request(params.key).enqueue(new Callback<AdviserFileListResponse>() {
            @Override
            public void onResponse(Call<AdviserFileListResponse> call, Response<AdviserFileListResponse> response) {
                AdviserFileListResponse body = response.body();
                if (body == null) {
                    postErrorStatus(response.code());
                    return;
                }
                // Backward pages are stored too, so every fetched page reaches the database.
                saveFiles(body.getFiles());
                // No page comes before page 1.
                callback.onResult(body.getFiles(), params.key > 1 ? params.key - 1 : null);
            }

            @Override
            public void onFailure(Call<AdviserFileListResponse> call, Throwable t) {
                ErrorLogger.logError(t, new StringBuilder("LoadBefore: "), "FileDataSource");
                status.postValue("ERROR");
            }
        });
    }

    /**
     * Writes the page to the files table on the IO scheduler; a failure is only logged.
     */
    public void saveFiles(List<File> files) {
        // Empty pages return before any Completable is built, so nothing is scheduled for them.
        if (files.isEmpty()) return;
        // DispatchTask is given this source and the list. The returned Disposable is not kept, so
        // the write runs to completion or error without being cancelled from here.
        Completable.fromAction(new DispatchTask(this, files)::run).subscribeOn(Schedulers.io()).subscribe(
                () -> Log.i("FileDataSource", "Insert files to DB complete"),
                e -> ErrorLogger.logError(e, new StringBuilder("Insert error : "), "FileDataSource"));
    }

    /**
     * Same mapping as the other sources: 401, 403 and 500 each have their own status, and every
     * other code posts ERROR.
     */
    private void postErrorStatus(int code) {
        switch (code) {
            case 401: status.postValue("UNAUTHORIZED"); break;
            case 403: status.postValue("NOT_ACCESS"); break;
            case 500: status.postValue("INTERNAL_SERVER_ERROR"); break;
            default: status.postValue("ERROR");
        }
    }
}
