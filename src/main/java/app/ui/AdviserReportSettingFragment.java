/*
 * Shows an adviser's report settings form. On view creation it reads the token and adviser id from
 * the arguments and requests the settings through the view model's repository API. The response
 * goes into a live data that a ProfileStateObserver watches on the view lifecycle, and the submit
 * button is handled by a ClickHandler bound to this fragment.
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
import com.vallatia.amlakplus.viewModel.AdviserReportSettingViewModel;

import app.databinding.ProfileFormBinding;
import app.gallery.ClickHandler;
import app.repository.AdviserRepository;
import app.repository.AdviserReportSettingCallback;

public class AdviserReportSettingFragment extends HiltFragmentBase2 {

    public ProfileFormBinding binding;
    public AdviserReportSettingViewModel viewModel;
    public String token;
    public long adviserId;
    public SharedPreferences prefs;

    /**
     * The framework uses this constructor when it recreates the fragment; the token and id then
     * come only from the arguments bundle.
     */
    public AdviserReportSettingFragment() {
    }

    /**
     * The token and adviser id are fixed at construction and used for the settings request. The
     * arguments keep them for a recreation by the framework.
     */
    public AdviserReportSettingFragment(String token, long id) {
        this.token = token;
        adviserId = id;
        Bundle arguments = new Bundle();
        arguments.putString("token", token);
        arguments.putLong("adviserId", id);
        setArguments(arguments);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         binding = DataBindingUtil.inflate(inflater, R.layout.fragment_adviser_report_setting, container, false);
         // Reading from the arguments rather than the constructor-set fields keeps the values
         // after recreation; requireArguments throws if no bundle was set.
         token = requireArguments().getString("token");
         adviserId = requireArguments().getLong("adviserId");
         viewModel = new ViewModelProvider(this).get(AdviserReportSettingViewModel.class);

         // Requests the adviser's report settings and delivers the result to the live data.
         AdviserRepository repository = viewModel.repository;
         MutableLiveData liveData = new MutableLiveData<>();
         // The token is sent as a Bearer authorization value, so token "abc" is sent as "Bearer
         // abc".
         repository.api.getAdvisorReportSetting("Bearer " + token, adviserId)
                 .enqueue(new AdviserReportSettingCallback(repository, liveData));

         // Observing with the view lifecycle owner stops updates once the view is destroyed, even
         // if the fragment itself lives on.
         liveData.observe(getViewLifecycleOwner(), new ProfileStateObserver(this, 0));

         binding.submitButton.setOnClickListener(new ClickHandler(AdviserReportSettingFragment.this));
        return binding.getRoot();
    }

}
