package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.CustomerFileViewModel;

import app.gallery.ClickHandler;

import app.ui.CardAnimator;
import app.ui.FabAnimator;
import app.ui.FileFolderFragmentBase;
import app.ui.MyFileFolderFileObserver;
import app.ui.MyFileFolderListener;
import app.ui.ViewAnimationHelper;

import app.ui2.MyFilesAdapter;

import mf.p_2;

import app.databinding.ImageListBaseBinding;

import w0.r_2;
import w0.s_2;

/**
 * Shows the files of one folder, taken from the "folderId" argument, for the "MY_ESTATE" type.
 */
public class MyFileFolderFileFragment extends FileFolderFragmentBase {

    public static final int DEFAULT_POSITION = 0;

    public SharedPreferences prefs;
    public String token;
    public ImageListBaseBinding binding;
    public CustomerFileViewModel viewModel;
    public MyFilesAdapter adapter;
    public long folderId;
    public r_2 currentState;
    // Set when the view is created so that the first onResume does not load the list again
    public boolean skipReload = false;

    /**
     * Requests the same folder again and adds another observer on every call; onResume calls it
     * when skipReload is unset.
     */
    public final void loadFiles() {
        viewModel.loadFiles(token, folderId, "MY_ESTATE", null);
        viewModel.files.e(M(), new MyFileFolderFileObserver(this, 2));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, a toast is shown and back is pressed, but onCreate still runs to the
        // end with folderId left at 0.
        Bundle bundle = this.v;
        if (bundle != null) {
            folderId = bundle.getLong("folderId");
        } else {
            Toast.makeText(t(), "پوشه نامعتبر است.", Toast.LENGTH_LONG).show();
            s0().onBackPressed();
        }

        // A missing token clears every stored preference, not just the token, before the login
        // screen opens.
        token = prefs.getString("token", null);
        if (token == null) {
            prefs.edit().clear().apply();
            G0(new Intent(s0(), LoginActivity.class));
            // finishAffinity closes this activity and those below it in the task, so back does not
            // return here without a login.
            s0().finishAffinity();
        }

        // The ViewModel is scoped to this fragment, so the list starts loading in onCreate, before
        // any view exists.
        viewModel = new ViewModelProvider(this).get(CustomerFileViewModel.class);
        viewModel.loadFiles(token, folderId, "MY_ESTATE", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_file_folder_file, container, false);
        adapter = new MyFilesAdapter(t());
        binding.imageRecyclerView.setLayoutManager(new LinearLayoutManager(t()));
        // Item changes never resize the RecyclerView itself, so it can skip laying itself out
        // again.
        binding.imageRecyclerView.setHasFixedSize(true);
        binding.imageRecyclerView.setAdapter(adapter);

        // Keeps the latest adapter state for the scroll listener, and hides rootLayout as soon as
        // a c_2 state arrives.
        adapter.f(new p_2() {
            @Override
            public Object n(Object stateHolder, Object state) {
                s_2 holder = (s_2) stateHolder;
                r_2 viewState = (r_2) state;
                currentState = viewState;
                if (viewState instanceof r_2.c_2) binding.rootLayout.setVisibility(View.GONE);
                return null;
            }
        });

        binding.imageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Hide the bottom navigation and the FAB on scrolling down, show them again on scrolling up
                MaterialCardView card = q().findViewById(R.id.activity_main_bottom_nav_card);
                FloatingActionButton fab = q().findViewById(R.id.activity_main_fab);
                View blurView = fab.getRootView().findViewById(R.id.activity_main_blur_view);
                Animation up = AnimationUtils.loadAnimation(t(), R.anim.bottom_navigation_in_bottom_swipe);
                Animation down = AnimationUtils.loadAnimation(t(), R.anim.bottom_navigation_out_top_swipe);
                // dy > 0 is a scroll toward later items. Each branch needs the card in the
                // opposite state, so repeated scroll events do not restart an animation.
                if (dy > DEFAULT_POSITION && card.getVisibility() == View.VISIBLE) {
                    if (fab.E.b) FabAnimator.applyState(fab, false, 0.0f, blurView, 8);
                    CardAnimator.animateCardAndButton(card, down, fab, down, 8);
                    fab.setVisibility(View.GONE);
                } else if (dy < DEFAULT_POSITION && card.getVisibility() == View.GONE) {
                    ViewAnimationHelper.updateWithAnimation(card, 0, up, fab, DEFAULT_POSITION);
                    fab.startAnimation(up);
                }
                // rootLayout is shown only when the list cannot scroll further down and the last
                // recorded state is b_2.
                if (binding.imageRecyclerView.canScrollVertically(1) || !(currentState instanceof r_2.b_2)) {
                    binding.rootLayout.setVisibility(View.GONE);
                } else {
                    binding.rootLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // One listener class serves both roles, told apart by the int passed in.
        adapter.clickListener = new MyFileFolderListener(this, 0);
        adapter.actionListener = new MyFileFolderListener(this, 1);

        viewModel.getStatus().e(M(), new MyFileFolderFileObserver(this, 0));
        viewModel.files.e(M(), new MyFileFolderFileObserver(this, 1));
        // The list was already requested in onCreate, so the onResume right after creation must
        // not request it again.
        skipReload = true;

        binding.backImage.setOnClickListener(new ClickHandler(this));
        binding.refreshLayout.setOnRefreshListener(new MyFileFolderListener(this, 2));
        return binding.c;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any later resume reloads; the first one after view creation only clears the flag.
        if (!skipReload) {
            loadFiles();
        } else {
            skipReload = false;
        }
    }
}
