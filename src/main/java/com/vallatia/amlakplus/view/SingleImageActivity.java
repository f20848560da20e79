/*
 * Shows one image, taken from either a "uri" extra loaded as a drawable or a "url" extra loaded
 * remotely, both through Glide.
 */
package com.vallatia.amlakplus.view;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.vallatia.amlakplus.R;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ImageViewBinding;

public class SingleImageActivity extends AppCompatActivity {
    public ImageViewBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_image);
        String url = null;
        Uri uri = null;
        // When both extras are present, "uri" is used and "url" is ignored.
        if(getIntent().hasExtra("uri"))
            uri = Uri.parse(getIntent().getStringExtra("uri"));
        else
            url = getIntent().getStringExtra("url");
        if(uri == null) {
            // Kept as a raw RequestBuilder. With a raw type, timeout returns the base options
            // type, which is why the result is cast back before calling into.
            RequestBuilder request = Glide.with(this)
                    .load(url);
            // load the remote image with a 10 second timeout.
            ((RequestBuilder) request.timeout(10000)).into(binding.imageView);
        }else{
            Glide.with(this)
                    .asDrawable()
                    .load(uri)
                    .into(binding.imageView);
        }
    }

}
