/*
 * Shows the image strings passed in the "images" extra in a swipeable pager, opening on the last
 * one.
 */
package com.vallatia.amlakplus.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.ViewPagerBinding;
import app.ui2.ImagePagerAdapter;

import com.vallatia.amlakplus.R;

import androidx.appcompat.app.AppCompatActivity;

public class ImagesActivity extends AppCompatActivity {

    public ViewPagerBinding binding;
    public String[] images;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_images);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            images = bundle.getStringArray("images");
        }

        // The adapter gets this activity and the array as read from the extras.
        ImagePagerAdapter adpater = new ImagePagerAdapter(this, images);
        binding.viewPager.setAdapter(adpater);
        // Opens on the last page: with three images the index is 2.
        binding.viewPager.setCurrentItem(images.length - 1);
    }

}
