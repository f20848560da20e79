/*
 * Supplies a pager with two fixed pages built from fragments passed in at construction. Position 0
 * is the Sheypoor fragment and position 1 the Divar fragment, and titles come from string
 * resources in the same order.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.DivarAdsFragment;
import com.vallatia.amlakplus.view.SheypoorAdsFragment;

public class AdsPagerAdapter extends FragmentStatePagerAdapter {
	public LayoutInflater inflater;
	public Context context;

	public DivarAdsFragment divarFragment;
	public SheypoorAdsFragment sheypoorFragment;

	public AdsPagerAdapter(FragmentManager fm, Context c, DivarAdsFragment df, SheypoorAdsFragment sf) {
		// Behavior 0 is FragmentStatePagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
		super(fm, 0);
		this.context = c;
		this.divarFragment = df;
		this.sheypoorFragment = sf;
	}

	@Override
	public int getCount() {
		// The count is fixed at 2, matching the cases in getItem and getPageTitle, which return
		// null for any other position.
		return 2;
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0:
				return this.sheypoorFragment;
			case 1:
				return this.divarFragment;
		}
		return null;
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		switch (position) {
			case 0:
				return context.getResources().getString(R.string.sheypoor);
			case 1:
				return context.getResources().getString(R.string.divar);
		}
		return null;
	}
}
