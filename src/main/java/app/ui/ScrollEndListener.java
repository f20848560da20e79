/*
 * Shows a loading footer only when the list is scrolled to its bottom and the activity's
 * loadingObserver is a Loading state; in every other case the footer is hidden.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.LoadState;

import com.vallatia.amlakplus.view.CustomerEstateActivity;

public class ScrollEndListener extends RecyclerView.OnScrollListener {

    public final CustomerEstateActivity activity;

    public ScrollEndListener(CustomerEstateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // canScrollVertically(1) is false once no content remains below, which means the list is
        // at its bottom.
        if (!activity.binding.recyclerView.canScrollVertically(1)) {
            if (activity.loadingObserver instanceof LoadState.Loading) {
                activity.binding.rootLayout.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rootLayout.setVisibility(View.GONE);
            }
        } else {
            activity.binding.rootLayout.setVisibility(View.GONE);
        }
    }
}
