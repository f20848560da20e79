/*
 * Builds a four-slide onboarding screen: a ViewPager fed by WelcomePagerAdapter from image, header
 * and text arrays, plus four dot views whose opacity marks the selected slide. The pager opens on
 * its last index and keeps every slide alive off-screen. The next button gets a shared listener,
 * and a WelcomeBackCallback is registered against the view's lifecycle.
 */
package com.vallatia.amlakplus.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.vallatia.amlakplus.R;

import app.ui2.WelcomePagerAdapter;
import androidx.fragment.app.Fragment;
import app.databinding.OnboardingBinding;
import ui.NextButtonListener;
import app.ui.WelcomeBackCallback;

public class WelcomeFragment extends Fragment
{
    public static final int INITIAL_PAGE_INDEX = 0;

    public OnboardingBinding binding;

    public View[] indicatorViews;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false, because the fragment framework adds the returned
        // root to the container itself.
        binding = DataBindingUtil
                .inflate(inflater,
                        R.layout.fragment_welcome
                        , container, false);


        // The images, headers and texts arrays are passed side by side to the adapter and hold
        // four entries each, matching the four dots below.
        int[] images = {R.drawable.welcome_slide_image4,
                        R.drawable.welcome_slide_image3,
                        R.drawable.welcome_slide_image2,
                        R.drawable.welcome_slide_image1};


        String[] headers = {"\u0633\u0627\u0632\u0646\u062f\u0647 \u0647\u0627\u0631\u0648 \u0647\u0645\u0631\u0627\u0647 \u062e\u0648\u062f\u062a \u06a9\u0646",
                "\u0645\u0646\u0634\u06cc \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u062e\u0648\u062f\u062a\u0648 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634",
                "\u0633\u0631\u06cc\u0639 \u062a\u0631 \u067e\u06cc\u062f\u0627\u0634 \u06a9\u0646",
                "\u0628\u0647\u062a\u0631\u06cc\u0646 \u0647\u0627\u0631\u0648 \u067e\u06cc\u062f\u0627 \u06a9\u0646"};

        String[] texts = {"\u0644\u06cc\u0633\u062a \u0633\u0627\u0632\u0646\u062f\u0647 \u0647\u0627\u06cc \u0645\u062d\u0644\u0647 \u0627\u062a \u0631\u0648 \u0628\u0628\u06cc\u0646\u060c \u0628\u0647\u0634\u0648\u0646 \u0632\u0646\u06af \u0628\u0632\u0646 \u0648 \u0622\u062e\u0631\u06cc\u0646 \u067e\u0631\u0648\u0698\u0647 \u0647\u0627\u0631\u0648 \u0631\u0635\u062f \u06a9\u0646",
                "\u062a\u0648 \u0645\u0634\u062a\u0631\u06cc \u062b\u0628\u062a \u06a9\u0646 \u0627\u0645\u0644\u0627\u06a9 \u067e\u0644\u0627\u0633 \u0648\u0627\u0633\u0634 \u0641\u0627\u06cc\u0644 \u067e\u06cc\u062f\u0627 \u0645\u06cc\u06a9\u0646\u0647",
                "\u0627\u0648\u0644\u06cc\u0646 \u06a9\u0633\u06cc \u0628\u0627\u0634 \u06a9\u0647 \u0628\u0627 \u0645\u0627\u0644\u06a9 \u062a\u0645\u0627\u0633 \u0645\u06cc\u06af\u06cc\u0631\u06cc \u0686\u0648\u0646 \u0627\u0645\u0644\u0627\u06a9 \u067e\u0644\u0627\u0633 \u0633\u0631\u06cc\u0639 \u062a\u0631\u06cc\u0646\u0647 ...",
                "\u0646\u0632\u062f\u06cc\u06a9 \u062a\u0631\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u0628\u0647 \u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0627\u06cc\u0646\u062c\u0627\u0633\u062a"};

        WelcomePagerAdapter adapter = new WelcomePagerAdapter(getContext(), images, headers, texts);
        binding.viewPager.setAdapter(adapter);


        // Index i of this array is the dot for page i; the listener below reads it directly for
        // positions 0 to 3.
        indicatorViews = new View[] {
                binding.firstDot ,
                binding.secondDot,
                binding.thirdDot,
                binding.fourthDot };


        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    indicatorViews[0].setAlpha(1f);
                    indicatorViews[1].setAlpha(0.3f);
                    indicatorViews[2].setAlpha(0.3f);
                    indicatorViews[3].setAlpha(0.3f);
                } else if (position == 1) {
                    indicatorViews[0].setAlpha(0.3f);
                    indicatorViews[1].setAlpha(1f);
                    indicatorViews[2].setAlpha(0.3f);
                    indicatorViews[3].setAlpha(0.3f);
                } else if (position == 2) {
                    indicatorViews[0].setAlpha(0.3f);
                    indicatorViews[1].setAlpha(0.3f);
                    indicatorViews[2].setAlpha(1f);
                    indicatorViews[3].setAlpha(0.3f);
                } else if (position == 3) {
                    indicatorViews[0].setAlpha(0.3f);
                    indicatorViews[1].setAlpha(0.3f);
                    indicatorViews[2].setAlpha(0.3f);
                    indicatorViews[3].setAlpha(1f);
                }
            }

            // Scroll progress and scroll-state changes are ignored, so the dots change only once a
            // page is selected.
            @Override public void onPageScrolled(int i, float v, int i1) {}
            @Override public void onPageScrollStateChanged(int i) {}
        });




        // Opens on index 3, the last of the four slides; the page-change listener is already
        // registered, so this selection also sets the dots.
        binding.viewPager.setCurrentItem(3);

        binding.nextButton.setOnClickListener(NextButtonListener.INSTANCE);

        // A limit of 4 exceeds the at most three pages on either side of any of the four, so every
        // slide stays created while this view lives.
        binding.viewPager.setOffscreenPageLimit(4);

        OnBackPressedCallback onBackPressedCallback =
                new WelcomeBackCallback(this, true /* enabled by default */);
        // Because the callback is bound to the view lifecycle owner, it is removed when this view
        // is destroyed, and a recreated view registers a fresh one rather than stacking callbacks.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);



        return binding.getRoot();
    }

}
