/*
 * Handles the action button on a request row: when selectedIndex is not positive it opens the
 * support dialog, otherwise it swaps the button label for a loading animation and asks the API for
 * the builder request phone of the clicked offer. The answer is routed through a LiveData to a
 * FileActionObserver tied to the fragment's view lifecycle.
 */
package app.ui;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.view.BuilderRequestFragment;
import com.vallatia.amlakplus.viewModel.BuilderRequestViewModel;

import app.model2.Offer;
import app.repository.ApiCallback;
import app.repository.ApiServiceHolder;
import app.ui2.RequestAdapter;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ButtonActionCallback implements RequestAdapter.ClickListener {
    public final BuilderRequestFragment fragment;

    public ButtonActionCallback(BuilderRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(MaterialButton btnAction, LottieAnimationView animationView, Offer file, int position) {
        BuilderRequestFragment fragment = this.fragment;
        // A selectedIndex of 0 or below only shows the support dialog and sends no request.
        if (fragment.selectedIndex <= 0) {
            fragment.showSupportDialog();
        } else {
            // The label is emptied so that the now visible animation takes its place while the
            // call runs.
            btnAction.setText("");
            animationView.setVisibility(View.VISIBLE);
            BuilderRequestViewModel viewModel = fragment.viewModel;
            String token = fragment.token;
            long id = file.getId();
            ApiServiceHolder repository = viewModel.repository;
            Objects.requireNonNull(repository);
            Intrinsics.checkNotNullParameter(token, "token");
            MutableLiveData result = new MutableLiveData<>();
            // The auth header is "Bearer " followed by the token, so token abc is sent as Bearer
            // abc.
            repository.apiService.getBuilderRequestPhone(Intrinsics.stringPlus("Bearer ", token), id).enqueue(new ApiCallback(result));
            result.observe(fragment.getViewLifecycleOwner(), new FileActionObserver(fragment, file, animationView, btnAction));
        }
    }
}
