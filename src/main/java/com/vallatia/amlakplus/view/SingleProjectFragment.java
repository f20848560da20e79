/*
 * Shows the details of one builder project passed in the navigation arguments. The project is
 * bound to the layout along with a fragment-scoped BuildingViewModel, and its region name becomes
 * the title. The builder's phone is put in a one-item list shown by PhoneAdapter, whose item
 * actions go to a FragmentListenerHub built on this fragment.
 */
package com.vallatia.amlakplus.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.Phone;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.FragmentListenerHub;
import app.ui.SingleProjectFragmentArgs;

import app.ui2.PhoneAdapter;

import app.databinding.BuildingDetailBinding2;

public class SingleProjectFragment extends Fragment {
    public PhoneAdapter adapter;
    public BuildingDetailBinding2 binding;
    public BuilderProject project;
    public static final int NO_VALUE = 0;
    public List<Phone> phones = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so project is set before onCreateView. That method dereferences the project,
        // its region and its builder without null checks.
        SingleProjectFragmentArgs args = SingleProjectFragmentArgs.fromBundle(requireArguments());
        this.project = args.getData();
    }
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_project, container, false);
        BuildingViewModel viewModel = new ViewModelProvider(this).get(BuildingViewModel.class);
        binding.setViewModel(viewModel);
        binding.setBuilderProject(project);
        binding.titleTextView.setText(project.getRegion().getName());
        // The list is a field that outlives the view, so it is cleared before adding. Otherwise
        // each view rebuild, such as a return from the back stack, would append another copy of
        // the same phone.
        phones.clear();
        phones.add(new Phone(project.getBuilder().getPhone()));

        if (phones.isEmpty()) {
            binding.roomsTextView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        } else{
            adapter = new PhoneAdapter(requireActivity(), phones, new FragmentListenerHub(this));
            // With fixed size off, RecyclerView relays out itself whenever the adapter's contents
            // change.
            binding.recyclerView.setHasFixedSize(false);
            // Vertical and not reversed, so the first phone appears at the top.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        }

        return binding.getRoot();
    }


}
