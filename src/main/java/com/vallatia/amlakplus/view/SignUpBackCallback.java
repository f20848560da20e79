/*
 * Intercepts back on the sign-up form and shows an ExitAccountDialog labelled with the fragment's
 * phone, or with a fixed literal when phone is null. Confirming clears the stored preferences and
 * runs the repository's RefreshTask on an IO thread, with a SignUpObserver receiving the outcome
 * on the main thread. It then navigates from the sign-up form to the first screen and dismisses
 * the dialog.
 */
package com.vallatia.amlakplus.view;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

import com.vallatia.amlakplus.R;

import app.ui3.ExitAccountDialog;
import app.repository.RefreshTask;
import repository.SignUpObserver;
import app.repository.SignUpRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.PreferencesUtils;
import io.reactivex.rxjava3.exceptions.Exceptions;

public class SignUpBackCallback extends OnBackPressedCallback
{
    public final SignUpFormFragment fragment;

    /**
     * b is the initial enabled state; only while enabled does this callback replace the default
     * back behaviour.
     */
    public SignUpBackCallback(SignUpFormFragment fragment, boolean b) {
        super(b);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {

        String text = (fragment.phone == null)? "\u0646\u0627\u0645\u0634\u062e\u0635" : fragment.phone;
        final ExitAccountDialog dialog = new ExitAccountDialog(fragment.requireContext(), text);
        dialog.listener = new ExitAccountDialog.ExitListener() {
            @Override
            public void onExit() {
                PreferencesUtils.clearPreferences(fragment.preferences);
                SignUpRepository viewModel = fragment.viewModel.repository;
                // the disposable holder is created on first use
                if (viewModel.disposables == null) {
                    viewModel.disposables = new CompositeDisposable();
                }
                Completable completable = Completable.fromAction(new RefreshTask(viewModel)).subscribeOn(Schedulers.io());
                Scheduler scheduler = AndroidSchedulers.mainThread();
                SignUpObserver observer = new SignUpObserver(viewModel);
                // results are delivered on the main thread
                try {
                    // A NullPointerException passes through unchanged. Any other Throwable is
                    // rethrown at once if fatal; otherwise it goes to the RxJava global error
                    // handler and is rethrown as the cause of a new NullPointerException, so the
                    // navigation below is skipped.
                    completable.observeOn(scheduler).subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    RxJavaPlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    npe.initCause(e);
                    throw npe;
                }
                // Navigation does not wait for the background task; it runs as soon as the
                // subscription has been made.
                Navigation.findNavController(fragment.binding.getRoot()).navigate(R.id.action_signUpFormFragment_to_firstFragment, null);
                dialog.dismiss();
            }
        };


        dialog.show();


    }
}
