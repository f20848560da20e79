/*
 * Handles the clicks on the verification screen, with the action code chosen at construction:
 * dialing a support number, submitting the entered code, or requesting a new code by signing in
 * again with the stored phone.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.vallatia.amlakplus.view.VerificationFragment;

import app.repository.ApiDataSource;
import app.repository.LoginCallback2;

public final class VerificationClickListener implements View.OnClickListener {
    public final int action;

    public final VerificationFragment fragment;


    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0: {
                androidx.fragment.app.Fragment fragment = this.fragment;
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:02100000000"));
                fragment.startActivity(callIntent);
                break;
            }
            case 1: {
                VerificationFragment fragment2 = this.fragment;
                // Both submit and resend do nothing once codeSubmitted is set.
                if (!fragment2.codeSubmitted) {
                    fragment2.submitCode();
                }
                break;
            }
            default: {
                VerificationFragment fragment3 = this.fragment;
                if (!fragment3.codeSubmitted) {
                    String str = fragment3.phone;
                    // Swaps the message for the loading animation, then sends signIn with the
                    // phone. The callback fills a new LiveData that VerificationFragmentObserver
                    // watches on the view lifecycle, so each tap adds its own observer.
                    fragment3.binding.messageTextView.setVisibility(View.GONE);
                    fragment3.binding.loadingAnimation.setVisibility(View.VISIBLE);
                    ApiDataSource apiDataSource = fragment3.viewModel.repository;
                    MutableLiveData liveData = new MutableLiveData<>();
                    apiDataSource.service.signIn(str).enqueue(new LoginCallback2(apiDataSource, liveData));
                    liveData.observe(fragment3.getViewLifecycleOwner(), new VerificationFragmentObserver(fragment3, 0));
                }
                break;
            }
        }

    }

    public VerificationClickListener(VerificationFragment verificationFragment, int i) {
        this.action = i;
        this.fragment = verificationFragment;
    }
}
