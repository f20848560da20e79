/*
 * Handles clicks on the advisers screen with one listener class. The type given at construction
 * picks the action: 0 opens the add-adviser dialog, 1 goes back, 2 opens the deleted-advisers
 * activity, 3 runs a search, and any other value opens the statistics filter sheet. The search
 * action writes the static AdvisersFragment.query, and both child lists then read the same query.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.vallatia.amlakplus.view.AdviserDeletedItemActivity;
import com.vallatia.amlakplus.view.AdvisersFragment;

import app.ui3.AddAdviserDialog;
import app.ui3.StatisticsFilterSheet;

import app.callbacks.CallbackDispatcher;

import java.util.Objects;

import app.model2.AdviserStatisticsFilter;

import app.callback.AdviserSelectionHolder;

public final class AdvisersClickListener implements View.OnClickListener {
    public final int type;
    public final AdvisersFragment fragment;

    public AdvisersClickListener(AdvisersFragment advisersFragment, int i) {
        this.type = i;
        this.fragment = advisersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AdvisersFragment advisersFragment = this.fragment;
                // Reads the stored subset count with a default of 0 and lowers any nonzero value
                // by one, so 0 stays 0 rather than becoming -1.
                int i = advisersFragment.myAdvisersFragment.preferences.getInt("subset_count", 0);
                if (i == 0) {
                    i = 0;
                } else {
                    i--;
                }
                int i2 = advisersFragment.myAdvisersFragment.adviserCount;
                // The last argument is the count left after existing advisers. With a stored count
                // of 5 and adviserCount 3, i becomes 4 and 4 - 3 = 1 is passed.
                AddAdviserDialog addAdviserDialog = new AddAdviserDialog(advisersFragment.requireContext(), advisersFragment.token, i, i2, i - i2);
                addAdviserDialog.listener = new CallbackDispatcher(advisersFragment);
                addAdviserDialog.show();
                return;
            case 1:
                AdvisersFragment advisersFragment2 = this.fragment;
                String str2 = AdvisersFragment.query;
                advisersFragment2.getActivity().onBackPressed();
                return;
            case 2:
                AdvisersFragment advisersFragment3 = this.fragment;
                String str3 = AdvisersFragment.query;
                Objects.requireNonNull(advisersFragment3);
                advisersFragment3.startActivity(new Intent(advisersFragment3.getActivity(), AdviserDeletedItemActivity.class));
                return;
            case 3:
                AdvisersFragment advisersFragment4 = this.fragment;
                // The query is saved to the static field even when the fragment is not added, but
                // the two lists are searched only while it is attached.
                AdvisersFragment.query = advisersFragment4.binding.searchEditText.getText().toString();
                if (advisersFragment4.isAdded()) {
                    advisersFragment4.myAdvisersFragment.searchAdvisers(AdvisersFragment.query);
                    advisersFragment4.quickShowFragment.loadAdvisers(AdvisersFragment.query);
                    return;
                }
                return;
            default:
                AdvisersFragment advisersFragment5 = this.fragment;
                AdviserStatisticsFilter adviserStatisticsFilter = advisersFragment5.tabFragment.filter;
                StatisticsFilterSheet statisticsFilterSheet = new StatisticsFilterSheet(adviserStatisticsFilter);
                // The sheet's listener gets the fragment, the same filter object the sheet was
                // built with, and the sheet itself.
                statisticsFilterSheet.listener = new AdviserSelectionHolder(advisersFragment5, adviserStatisticsFilter, statisticsFilterSheet);
                statisticsFilterSheet.show(advisersFragment5.getChildFragmentManager(), "");
                return;
        }
    }
}
