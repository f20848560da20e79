/*
 * Bottom-sheet fragment for reporting the listing given by listingId. It needs a token from the
 * two-argument constructor. On view creation it wires the icon and action button to
 * ReportSubmitListener in modes 0 and 1. It then requests the report types with a bearer header,
 * and GetReportsCallback handles the reply when it arrives.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.ApiClient;
import app.databinding.LoadingButtonBinding;
import report.ReportType;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class SendReportSheet extends BottomSheetDialogFragment {
    public LoadingButtonBinding binding;
    public String token;
    public ReportType[] options;
    public Chip[] chips;
    public LayoutInflater inflater;

    public long listingId;
    public int selectedIndex;
    public boolean reportSent = false;

    /**
     * The fragment framework uses this no-argument constructor when it recreates the sheet. token
     * is then null, which onCreateView checks.
     */
    public SendReportSheet() {
    }

    public SendReportSheet(String token, long listingId) {
        this.token = token;
        this.listingId = listingId;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called here in onCreate, before the dialog is built, for the theme to
        // take effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (token == null) {
            // Recreated by the framework without its token, so there is nothing to show.
            dismiss();
            return null;
        }

        inflater.inflate(R.layout.bottom_sheet_send_report, null);
        this.binding = LoadingButtonBinding.inflate(inflater);
        this.inflater = inflater;


        binding.iconImageView.setOnClickListener(new ReportSubmitListener(this, 0));

        binding.actionButton.setOnClickListener(new ReportSubmitListener(this, 1));

        // The request is enqueued on each view creation, after both listeners are in place.
        ApiClient.getApiService().getReports("Bearer " + token).enqueue(new GetReportsCallback(this));

        return binding.getRoot();
    }
}
