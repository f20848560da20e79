/*
 * Observes one of three LiveData sources of the ads fragment, chosen by the type fixed at
 * construction. Type 0 receives a status string that drives the content layout's visibility and
 * shows a short toast, going back or to login where needed. Type 1 submits a new paged list to the
 * fragment's adapter, and any other type does the same and then stops the refresh layout's
 * indicator.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.DivarAdsFragment;

public final class DivarAdsObserver implements Observer {
    /**
     * 0 handles status strings, 1 handles paged lists, and any other value handles paged lists
     * that end a refresh.
     */
    public final int type;
    public final DivarAdsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                DivarAdsFragment query = fragment;
                String str = (String) obj;
                int property = DivarAdsFragment.DEFAULT_FLAG;
                if (str != null) {
                    // contentLayout is visible (0) only for LOADING and gone (8) for every other
                    // non-null status.
                    if (str.equals("LOADING")) {
                        query.binding.contentLayout.setVisibility(0);
                    } else {
                        query.binding.contentLayout.setVisibility(8);
                    }
                    // Toast duration 0 is Toast.LENGTH_SHORT; a status not named below only
                    // changes the layout visibility.
                    if (str.equals("EMPTY")) {
                        Toast.makeText(query.requireContext(), query.getResources().getString(R.string.no_ad_to_show), 0).show();
                    } else if (str.equals("NOT_ACCESS")) {
                        Toast.makeText(query.requireContext(), query.getResources().getString(R.string.you_have_not_access_to_this_page), 0).show();
                        // The user is sent back from the page after the toast.
                        query.requireActivity().onBackPressed();
                    } else if (str.equals("UNAUTHORIZED")) {
                        Toast.makeText(query.requireContext(), query.getResources().getString(R.string.your_token_has_expired), 0).show();
                        // Stored preferences are cleared before opening login, and finishAffinity
                        // then closes every activity of this task affinity.
                        query.prefs.edit().clear().apply();
                        query.startActivity(new Intent(query.requireActivity(), LoginActivity.class));
                        query.requireActivity().finishAffinity();
                    } else if (str.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(query.requireContext(), query.getResources().getString(R.string.internal_server_error), 0).show();
                    } else if (str.equals("ERROR")) {
                        Toast.makeText(query.requireContext(), query.getResources().getString(R.string.server_connection_error), 0).show();
                    }
                }


                return;
            }
            case 1: {
                DivarAdsFragment query = fragment;
                PagedList resource = (PagedList) obj;
                query.adapter.submitList(resource);
                return;
            }
            default: {
                DivarAdsFragment query = fragment;
                PagedList resource = (PagedList) obj;
                query.adapter.submitList(resource);
                // Runs only after the list is submitted, so the indicator stops once the new data
                // has reached the adapter.
                query.binding.refreshLayout.setRefreshing(false);
                return;
            }
        }
    }
    public DivarAdsObserver(DivarAdsFragment query, int type) {
        this.type = type;
        this.fragment = query;
    }
}
