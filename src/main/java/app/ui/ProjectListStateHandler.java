package app.ui;

import android.view.View;

import app.functions.FileSelectListener;
import app.paging.ViewState;

import com.vallatia.amlakplus.view.ProjectListFragment;

public class ProjectListStateHandler implements FileSelectListener {
    public final ProjectListFragment fragment;

    public ProjectListStateHandler(ProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view, Object newState) {
        ViewState state = (ViewState) newState;
        // Every state is stored, but only the empty state hides the progress bar. Other states
        // leave the bar as it is. Always returns null.
        fragment.selectionTracker = state;

        if (state instanceof ViewState.EmptyViewState) {
            fragment.binding.progressBar.setVisibility(View.GONE);
        }

        return null;
    }
}
