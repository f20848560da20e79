/*
 * Inflates the adviser filing settings screen, reads the token and estate id back from the
 * fragment arguments, and requests the estate's user settings as soon as the view is created. The
 * request goes straight through the view model's repository API with an AdviserFileSettingCallback
 * that fills a fresh MutableLiveData. ResultObserver2 watches that LiveData on the view lifecycle,
 * and the button's clicks go to a ClickHandler.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.AdviserFileingSettingViewModel;

import app.databinding.LottieRecyclerBindingBase;
import app.gallery.ClickHandler;
import app.repository.AdviserFileSettingCallback;
import app.repository.AdviserRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.AdviserFileSettingAdapter;

/**
 * Shows the adviser filing settings for one estate. The token and estate id come through the
 * constructor, which keeps them in the arguments for a recreation by the framework.
 */
public class AdviserFileingSettingFragment extends app.ui.HiltFragment {
    public String token;
    public long estateId;
    public SharedPreferences prefs;
    public LottieRecyclerBindingBase binding;
    public AdviserFileingSettingViewModel viewModel;
    public AdviserFileSettingAdapter listState;

    /**
     * Needed when the framework recreates the fragment; the fields then get their values only from
     * the arguments read in onCreateView.
     */
    public AdviserFileingSettingFragment() {
    }

    public AdviserFileingSettingFragment(String token, long estateId) {
        this.token = token;
        this.estateId = estateId;
        Bundle arguments = new Bundle();
        arguments.putString("token", token);
        arguments.putLong("estateId", estateId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = (LottieRecyclerBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_adviser_fileing_setting, container, false);
        // Reading from the arguments rather than the fields restores both values after recreation;
        // requireArguments throws if the fragment was built with the no-argument constructor and
        // never given arguments.
        this.token = requireArguments().getString("token");
        this.estateId = requireArguments().getLong("estateId");

        AdviserFileingSettingViewModel model = viewModel = new ViewModelProvider(this).get(AdviserFileingSettingViewModel.class);
        String token = this.token;
        long estateId = this.estateId;
        AdviserRepository repository = model.repository;
        // A new LiveData is made on each view creation, so every recreated view sends its own
        // request.
        MutableLiveData liveData = new MutableLiveData<>();
        repository.api.getUserSettingForUser(Intrinsics.stringPlus(
"Bearer ", token), "ESTATE", estateId)
                .enqueue(new AdviserFileSettingCallback(repository, liveData));
        liveData.observe(getViewLifecycleOwner(), new ResultObserver2(this, 0));
        binding.button.setOnClickListener(new ClickHandler(this));

        return binding.getRoot();
    }
}
