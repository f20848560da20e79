/*
 * Supplies three tabs to a ViewPager from fragments the caller creates and passes in: performance
 * statistics, quick show and my advisers, each with a fixed Persian title. getItem and
 * getPageTitle use the same position order. getCount returns 3, which keeps every requested
 * position inside their cases.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vallatia.amlakplus.view.AdvisersQuickShowFragment;
import com.vallatia.amlakplus.view.MyAdvisersFragment;

import app.ui.AdviserStatisticFragment;

public class AdviserTabPagerAdapter extends FragmentStatePagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    public MyAdvisersFragment myAdvisersFragment;
    public AdvisersQuickShowFragment quickShowFragment;
    public AdviserStatisticFragment profileFragment;


    public AdviserTabPagerAdapter(@NonNull FragmentManager fm, int behavior, Context context, AdvisersQuickShowFragment quickShowFragment, MyAdvisersFragment myAdvisersFragment, AdviserStatisticFragment profileFragment) {
        super(fm, behavior);
        this.context = context;
        this.quickShowFragment = quickShowFragment;
        this.myAdvisersFragment = myAdvisersFragment;
        this.profileFragment = profileFragment;
    }

    /**
     * Returns the instances given to the constructor instead of creating new ones, so the same
     * fragment comes back each time a position is asked for. Positions outside 0 to 2 give null.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
               return profileFragment;
            case 1:
                return quickShowFragment;
            case 2:
                return myAdvisersFragment;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    /**
     * Titles follow getItem's order: 0 is statistics, 1 is quick show, 2 is my advisers.
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "عملکرد";
            case 1:
                return "نمایش سریع";
            case 2:
                return "مشاوران من";
            default:
                return null;
        }
    }
}
