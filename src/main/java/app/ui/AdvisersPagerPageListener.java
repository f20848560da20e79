/*
 * Shows the add-adviser floating button only while the first pager page is selected, by changing
 * its visibility through the fragment's binding on each page change; scroll callbacks do nothing.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.vallatia.amlakplus.view.AdvisersFragment;

public class AdvisersPagerPageListener implements ViewPager.OnPageChangeListener {

    public final AdvisersFragment fragment;

    public AdvisersPagerPageListener(AdvisersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The action button is only shown on the first page
        if (position == 0) {
            // Other pages use GONE rather than INVISIBLE, so the hidden button also takes no
            // layout space.
            fragment.binding.addAdviserFab.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.addAdviserFab.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
