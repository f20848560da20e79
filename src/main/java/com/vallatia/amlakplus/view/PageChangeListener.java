/*
 * Fades the package pager's pages during a swipe and refreshes prices when a page is selected.
 * lastPositionOffset keeps the previous offset so that the swipe direction can be told apart
 * between calls.
 */
package com.vallatia.amlakplus.view;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.subscription.PackageInfo;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final ChoosePackageDetailFragment fragment;
    public float lastPositionOffset;

    public PageChangeListener(ChoosePackageDetailFragment fragment) {
        this.fragment = fragment;
        lastPositionOffset = 0;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        int left_page;
        int right_page;
        float offset;

        // A falling offset means the swipe is heading back, so the page roles swap and the offset
        // is flipped. At position 1 forward with offset 0.3, page 1 gets alpha 0.7 and page 2 is
        // left unchanged. Going back with offset 0.2, the roles become left 2 and right 1 with
        // offset 0.8, so page 1 gets alpha 0.8.
        if (lastPositionOffset > positionOffset) {
            left_page = position + 1;
            right_page = position;
            offset = 1 - positionOffset;

        } else {
            left_page = position;
            right_page = position + 1;
            offset = positionOffset;
        }

        PackageInfo[] packages = fragment.pricing.packages;
        // On the last page, position + 1 is past the end, so nothing is faded and
        // lastPositionOffset keeps its old value.
        if (right_page <= packages.length - 1 && left_page <= packages.length - 1) {

            // Pages are fetched by child index in the pager, and each page changes only on its own
            // half of the swipe.
            View view = fragment.binding.viewPagerImageSlider.getChildAt(left_page);
            if (view != null && offset <= .5) {
                view.setAlpha(1 - offset);
            }

            view = fragment.binding.viewPagerImageSlider.getChildAt(right_page);
            if (view != null && offset >= .5) {
                view.setAlpha(offset);
            }

            lastPositionOffset = positionOffset;
            Log.i("offset", String.valueOf(positionOffset));
        }
    }

    @Override
    public void onPageSelected(int position) {

        Log.i("selected pager position", String.valueOf(position));
        // selectedPosition must be set before updatePrices, which reads it to choose the package
        // price.
        fragment.selectedPosition = position;
        fragment.updatePrices();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
