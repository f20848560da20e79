/*
 * Connects the estate-file screen to one repository and its remote service. The methods that
 * create an estate, fetch regions and upload an attachment each return a new MutableLiveData at
 * once. A callback that receives both the repository and that LiveData fills it later, when the
 * request ends. A local file record is saved through a Completable on the IO scheduler, and an
 * observer on the main thread receives the result. The repository field must be set before any
 * method runs.
 */
package com.vallatia.amlakplus.viewModel;

import estatesave.EstateCreateResponse;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallatia.amlakplus.model.File;

import app.callbacks.DispatchTask;

import app.repository.CreateEstateCallback;
import app.repository.CreateFileRepository;
import app.repository.InsertFileCallback;
import app.repository.UploadImageCallback2;
import app.repository.UserRegionsCallback2;

import region.RegionsResponse;

import kotlin.jvm.internal.Intrinsics;

import upload.UploadEstateFileResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.exceptions.Exceptions;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class CreateFileActivityViewModel extends ViewModel {

    public CreateFileRepository fileRepository;

    /**
     * Prefixes the token with "Bearer " and sends every form value in one enqueued request. The
     * LiveData comes back empty and is only set once CreateEstateCallback handles the response, so
     * callers must observe it and not read it right away.
     */
    public MutableLiveData<EstateCreateResponse> createFile(String token, Integer id, String address, String city, String description, String district, String img_file, String fr_name, Integer file_type, Long file_rahn, Long file_meters, Integer kitchen, Integer floor_no, Integer facade, String os_fname, String os_number, Integer parking, Integer estate_type, int[] attributes, byte flag1, byte flag2, byte flag3, byte flag4, byte flag5, byte flag6, byte flag7, long[] fileIds) {
        CreateFileRepository repository = this.fileRepository;
        MutableLiveData<EstateCreateResponse> liveData = new MutableLiveData<>();
        repository.service.createEstate(Intrinsics.stringPlus("Bearer ", token), id, address, city, description, district, img_file, fr_name, file_type, file_rahn, file_meters, kitchen, floor_no, facade, os_fname, os_number, parking, null, attributes, flag1, flag2, flag3, flag4, flag5, flag6, flag7, fileIds).enqueue(new CreateEstateCallback(repository, liveData));
        return liveData;
    }

    /**
     * Requests the region list with the flag set to false and returns a LiveData that
     * UserRegionsCallback2 fills later. Each call starts a new request and returns a new LiveData.
     */
    public MutableLiveData<RegionsResponse> fetchFiles(String token) {
        CreateFileRepository repository = this.fileRepository;
        MutableLiveData<RegionsResponse> liveData = new MutableLiveData<>();
        repository.service.getRegions("Bearer " + token, false).enqueue(new UserRegionsCallback2(repository, liveData));
        return liveData;
    }

    /**
     * Makes sure the repository's dao field holds a CompositeDisposable before the save starts,
     * creating it only if it is null. This way repeated calls reuse the same container.
     */
    public void uploadFile(File file) {
        CreateFileRepository repository = this.fileRepository;
        if (repository.dao == null) {
            repository.dao = new CompositeDisposable();
        }
        DispatchTask task = new DispatchTask(repository, file);
        Completable completable = Completable.fromAction(task::run).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        // The observer is built with the repository, so it sees the container set up above.
        InsertFileCallback observer = new InsertFileCallback(repository);
        // Results are delivered on the main scheduler; fatal errors are rethrown, others reported and wrapped
        try {
            completable.observeOn(mainScheduler).subscribe(observer);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // throwIfFatal rethrows JVM-level errors at once; anything else is passed to the
            // global RxJava error handler before it is wrapped.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    /**
     * Uploads one multipart part, along with a separate request body, under the "Bearer " token.
     * UploadImageCallback2 fills the returned LiveData once the upload finishes.
     */
    public MutableLiveData<UploadEstateFileResponse> uploadFileAttachment(String token, RequestBody requestBody, MultipartBody.Part part) {
        CreateFileRepository repository = this.fileRepository;
        MutableLiveData<UploadEstateFileResponse> liveData = new MutableLiveData<>();
        repository.service.uploadEstateFile("Bearer " + token, requestBody, part).enqueue(new UploadImageCallback2(repository, liveData));
        return liveData;
    }
}
