/*
 * Handles the call button of a builder list item. When the fragment still has requests left, it
 * asks the repository's service for the builder's phone and passes the reply through a new
 * LiveData to ResponseObserver, together with the button and progress bar; otherwise it shows the
 * support dialog.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.view.BuildersListFragment;
import com.vallatia.amlakplus.viewModel.BuilderViewModel;

import app.model2.AgentProfile;
import app.repository.BuilderCallback;
import app.repository.BuilderRepository;
import app.ui2.BuilderAdapter;

public final class BuildersButtonClickListener implements BuilderAdapter.BuilderClickListener {

    public final BuildersListFragment fragment;

    public BuildersButtonClickListener(BuildersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCall(AgentProfile agent, MaterialButton btn, ProgressBar progressBar) {
        BuildersListFragment fragment = this.fragment;
        // A count of zero or below blocks the request; this method never decrements the count.
        if (fragment.remainingRequests <= 0) {
            fragment.showSupportDialog();
        } else {
            // Empties the button text and shows the spinner while the request is pending.
            btn.setText("");
            progressBar.setVisibility(View.VISIBLE);
            BuilderViewModel viewModel = fragment.viewModel;
            String token = fragment.token;
            int builderId = agent.getId();
            BuilderRepository repository = viewModel.repository;
            // A fresh LiveData is created on each click; observing it with the view lifecycle
            // owner detaches the observer when the fragment's view is destroyed.
            MutableLiveData result = new MutableLiveData<>();
            repository.service.getBuilderPhone("Bearer " + token, builderId).enqueue(new BuilderCallback(result));
            result.observe(fragment.getViewLifecycleOwner(), new ResponseObserver(fragment, btn, progressBar));
        }
    }
}
