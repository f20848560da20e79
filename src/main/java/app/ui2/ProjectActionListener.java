/*
 * Handles two kinds of button on a builder project row. Kind 0 toggles the project's selected
 * flag, shows or hides firstActionButton and swaps the arrow icon. Any other kind opens a
 * BuilderPhoneSheet for the project, but only when the adapter has a click listener.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject;

import app.ui.ProjectRefreshListener;

import app.ui3.BuilderPhoneSheet;

public final class ProjectActionListener implements View.OnClickListener {

	public final BuilderProjectListAdapter.BuilderProjectViewHolder holder;
	public final BuilderProject project;
	public final int kind;

	public ProjectActionListener(BuilderProjectListAdapter.BuilderProjectViewHolder holder, BuilderProject model, int kind) {
		this.kind = kind;
		this.holder = holder;
		this.project = model;
	}

	@Override
	public final void onClick(View v) {
		switch (this.kind) {
			case 0: {
				BuilderProjectListAdapter.BuilderProjectViewHolder h = holder;
				BuilderProject p = project;
				// The visibility is read from the state before the toggle, and 8 is View.GONE
				// while 0 is View.VISIBLE. Going from unselected to selected therefore shows the
				// button, and going back hides it.
				h.binding.firstActionButton.setVisibility(p.selected ? 8 : 0);
				boolean sel = !p.selected;
				p.selected = sel;
				int res;
				if (sel) {
					res = R.drawable.icon_arrow_up_24dp;
				} else {
					res = R.drawable.icon_arrow_down_24dp;
				}
				h.binding.detailText.setIconResource(res);
				break;
			}
			default: {
				BuilderProjectListAdapter.BuilderProjectViewHolder h = holder;
				BuilderProject p = project;
				BuilderProjectListAdapter.BuilderProjectClickListener l = h.adapter.clickListener;
				if (l != null) {
					int id = p.getId();
					// The adapter's listener must be a ProjectRefreshListener, since its fragment
					// supplies the token and the child fragment manager.
					ProjectRefreshListener r = (ProjectRefreshListener) l;
					BuilderPhoneSheet s = new BuilderPhoneSheet(r.fragment.token, id);
					FragmentManager m = r.fragment.getChildFragmentManager();
					// The sheet is shown in the fragment's child manager with an empty tag.
					s.show(m, "");
				}
				break;
			}
		}
	}
}
