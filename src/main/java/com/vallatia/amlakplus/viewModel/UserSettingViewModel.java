/*
 * Manages user settings with one UserSettingRepository. A background task does the refresh, and
 * the fetch and save calls each return a LiveData. Each network method makes a new LiveData,
 * enqueues the request with a callback that holds both the repository and the LiveData, and
 * returns it before any response has come in.
 */
package com.vallatia.amlakplus.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.PutUserSettingCallback;
import app.repository.RefreshTask;
import app.repository.UserSettingCallback;
import app.repository.UserSettingClearObserver;
import app.repository.UserSettingRepository;

import setting.AdviserFileSetting;
import setting.UserSettingResponse;

import setting.SettingResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class UserSettingViewModel extends ViewModel {

    public UserSettingRepository settingsRepository;

    /**
     * Creates the repository's store container if it is missing, then runs RefreshTask on the IO
     * scheduler. UserSettingClearObserver receives the outcome on the main thread.
     */
    public void refreshSettings(){
        UserSettingRepository repository = this.settingsRepository;
        if (repository.store == null) {
            repository.store = new CompositeDisposable();
        }
        RefreshTask task = new RefreshTask(repository);
        Completable.fromAction(task).
                subscribeOn(Schedulers.io()).observeOn
                        (AndroidSchedulers.mainThread()).
                subscribe(new UserSettingClearObserver(repository));
    }


    /**
     * Although its name says update, this calls getUserSetting. The first token gets the "Bearer "
     * prefix, while the second is sent as given, and UserSettingCallback fills the LiveData.
     */
    public MutableLiveData<UserSettingResponse> updateSettings(String token, String token2) {
        UserSettingRepository repository = this.settingsRepository;
        MutableLiveData<UserSettingResponse> liveData = new MutableLiveData<>();
        repository.api.getUserSetting("Bearer " + token, token2).enqueue(new UserSettingCallback(repository, liveData));
        return liveData;
    }

    /**
     * Places the settings list under the single key "settings" in a raw HashMap and sends it with
     * updateUserSettingMap. PutUserSettingCallback sets the returned LiveData when the request
     * finishes.
     */
    public MutableLiveData<SettingResponse> saveSettings(String token, String token2, List<AdviserFileSetting> settings) {
        UserSettingRepository repository = this.settingsRepository;
        MutableLiveData<SettingResponse> liveData = new MutableLiveData<>();
        HashMap map = new HashMap<>();
        map.put("settings", settings);
        repository.api.updateUserSettingMap("Bearer " + token, token2, map).enqueue(new PutUserSettingCallback(repository, liveData));
        return liveData;
    }
}
