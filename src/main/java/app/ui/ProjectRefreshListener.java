/*
 * Lets a pull-to-refresh gesture on ProjectListFragment reload its projects by calling the
 * fragment's refreshProjects.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.BuilderProjectListAdapter;
import com.vallatia.amlakplus.view.ProjectListFragment;

public final class ProjectRefreshListener implements SwipeRefreshLayout.OnRefreshListener,
        BuilderProjectListAdapter.BuilderProjectClickListener {
    public final ProjectListFragment fragment;

    public ProjectRefreshListener(ProjectListFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshProjects();
    }
}
