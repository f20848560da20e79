/*
 * Intercepts the back press on the package-type screen and shows an ExitAccountDialog labelled
 * with the fragment's phone value. Confirming clears the stored preferences and starts the
 * repository's RefreshTask on an IO thread, with a PackageTypeClearObserver receiving the outcome
 * on the main thread. It then navigates to the first screen and closes the dialog.
 */
package com.vallatia.amlakplus.view;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

import com.vallatia.amlakplus.R;

import app.ui3.ExitAccountDialog;
import app.repository.PackageTypeClearObserver;
import app.repository.PackageTypeRepoDeps;
import app.repository.RefreshTask;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.PreferencesUtils;

public class ChoosePackageBackCallback extends OnBackPressedCallback
{
    public final ChoosePackageTypeFragment fragment;

    /**
     * The flag is the callback's initial enabled state; while enabled, back presses come to
     * handleOnBackPressed instead of triggering the default back behaviour.
     */
    public ChoosePackageBackCallback(ChoosePackageTypeFragment fragment, boolean b) {
        super(b);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {

        String text = fragment.phone;
        final ExitAccountDialog dialog = new ExitAccountDialog(fragment.requireContext(), text);
        dialog.listener = new ExitAccountDialog.ExitListener() {
            @Override
            public void onExit() {
                PreferencesUtils.clearPreferences(fragment.prefs);
                PackageTypeRepoDeps repository = fragment.viewModel.repository;
                // the disposable holder is created on first use
                if (repository.disposables == null) {
                    repository.disposables = new CompositeDisposable();
                }
                // The task is started and left running; the navigation below happens at once and
                // does not wait for it to finish.
                Completable.fromAction(new RefreshTask(repository)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PackageTypeClearObserver(repository));
                Navigation.findNavController(fragment.binding.getRoot()).navigate(R.id.action_choosePackageTypeFragment_to_firstFragment, null);
                dialog.dismiss();
            }
        };


        dialog.show();


    }
}
