/*
 * Two-argument callback for ProjectListFragment that stores each new paging LoadState on the
 * fragment and hides rootLayout once loading has stopped; it always returns null.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function2;
import androidx.paging.LoadState;

import com.vallatia.amlakplus.view.ProjectListFragment;

public class ProjectListStateHandler implements Function2 {
    public final ProjectListFragment fragment;

    public ProjectListStateHandler(ProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view, Object newState) {
        LoadState state = (LoadState) newState;
        fragment.selectionTracker = state;

        // Loading and Error states leave visibility unchanged.
        if (state instanceof LoadState.NotLoading) {
            fragment.binding.rootLayout.setVisibility(View.GONE);
        }

        return null;
    }
}
