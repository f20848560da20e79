/*
 * Forwards a swipe-to-refresh on the builder filing list to the fragment's loadBuilders, which
 * reloads the list; the int constructor argument is not stored.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.FileListAdapter;
import com.vallatia.amlakplus.view.BuilderFileingFragment;

public final class BuilderFileingRefreshListener implements SwipeRefreshLayout.OnRefreshListener, FileListAdapter.ItemClickListener {
	public final BuilderFileingFragment fragment;

	public BuilderFileingRefreshListener(BuilderFileingFragment builderFileingFragment, int i) {
		this.fragment = builderFileingFragment;
	}

	// Shared by swipe-to-refresh and the adapter callback: both reload the list
	@Override
	public void onRefresh() {
		fragment.loadBuilders();
	}
}
