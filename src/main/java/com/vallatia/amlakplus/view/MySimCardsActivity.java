/*
 * Sets the activity_my_sim_cards layout through data binding, gives logoImage a ClickHandler bound
 * to this activity, and attaches a SimCardAdapter created with no arguments to the recycler view.
 */
package com.vallatia.amlakplus.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallatia.amlakplus.R;

import androidx.appcompat.app.AppCompatActivity;

import app.gallery.ClickHandler;

import app.ui2.SimCardAdapter;

import app.databinding.ListFragmentBaseBinding;

public class MySimCardsActivity extends AppCompatActivity {

    public static final int DEFAULT_POSITION = 0;
    public ListFragmentBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_sim_cards);
        binding.logoImage.setOnClickListener(new ClickHandler(this));
        binding.recyclerView.setHasFixedSize(true);
        // LinearLayoutManager is vertical by default, so the items stack in one column.
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.recyclerView.getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        SimCardAdapter adapter = new SimCardAdapter();
        binding.recyclerView.setAdapter(adapter);
    }
}
