/*
 * A bottom sheet that looks up one builder project, using the bearer token and builder id, and
 * shows the owner's name and phone. onCreateView inflates the binding and starts the request, and
 * BuilderPhoneCallback later fills that binding. Three views are wired to
 * ProjectNumberClickListener with action codes 0, 1 and 2. dialPhoneNumber opens the dialer with a
 * number filled in.
 */
package app.ui3;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import api.ApiClient;
import app.databinding.CardLayoutBindingBase;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallatia.amlakplus.R;

public class BuilderPhoneSheet extends BottomSheetDialogFragment {
    public String token;
    public int builderId;
    public CardLayoutBindingBase binding;
    public String ownerName;
    public String phoneNumber;


    /**
     * Fragments need a public no-argument constructor for the framework to recreate them. In that
     * case token is null, and onCreateView handles it.
     */
    public BuilderPhoneSheet() {
    }

    public BuilderPhoneSheet(String tkStr, int bId) {
        this.token = tkStr;
        this.builderId = bId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment.STYLE_NORMAL. Only the custom theme changes the look.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (token == null) {
            // Recreated by the framework without its token, so there is nothing to show.
            dismiss();
            return null;
        }

        // Inflated without a parent. The root is returned below, and the fragment attaches it.
        binding = (CardLayoutBindingBase) DataBindingUtil.inflate(inflater,
                R.layout.bottom_sheet_show_builder_project_phone_dialog, null, false);

        // The binding must exist before this call, because the asynchronous callback writes into
        // it when the reply arrives.
        ApiClient.getApiService().getBuilderProject("Bearer " + token, builderId)
                .enqueue(new BuilderPhoneCallback(this));

        binding.secondaryButton.setOnClickListener(new ProjectNumberClickListener(this, 0));
        binding.primaryButton.setOnClickListener(new ProjectNumberClickListener(this, 1));
        binding.iconView.setOnClickListener(new ProjectNumberClickListener(this, 2));

        return binding.getRoot();
    }

    public final void dialPhoneNumber(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in. It does not place the call,
        // so no call permission is needed.
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }
}
