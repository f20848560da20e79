/*
 * Shows a bottom sheet with two text inputs for an area range, working on an EstateFilter passed
 * in at construction. onCreateView dismisses the sheet at once when no filter is set. Otherwise it
 * inflates the layout, centers both input prefixes vertically, attaches an AreaInputWatcher to
 * each input and wires the apply and close buttons to RangeFilterClickListener. Each watcher and
 * listener gets this sheet, so they can reach its public filter, binding and callback fields.
 */
package app.ui3;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.ActivityFilterRootBinding;
import app.model2.EstateFilter;
import app.ui.LayoutParamsUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallatia.amlakplus.R;

public class AreaFilterSheet extends BottomSheetDialogFragment {

    /**
     * Must be set before onCreateView runs; a null filter makes the sheet close itself without a
     * view.
     */
    public EstateFilter filter;

    public Callback callback;

    public interface Callback {
        void onSelected(EstateFilter filter);
    }


    /**
     * Used when the framework recreates the fragment; the filter then stays null and onCreateView
     * dismisses the sheet.
     */
    public AreaFilterSheet() {
    }

    public AreaFilterSheet(Context context, EstateFilter filter) {
        this.filter = filter;
    }

    public ActivityFilterRootBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate because a dialog fragment's style must be set before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (filter == null) {
            // Recreated by the framework without its filter, so there is nothing to show.
            dismiss();
            return null;
        }

        binding = ActivityFilterRootBinding.inflate(inflater, null, false);

        // Each prefix view gets wrap-content width and the input's full height, so the
        // START|CENTER gravity below centers its text vertically at the leading edge.
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.secondInputLayout.getPrefixTextView());
        binding.secondInputLayout.getPrefixTextView().setGravity(Gravity.START|Gravity.CENTER);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.firstInputLayout.getPrefixTextView());
        binding.firstInputLayout.getPrefixTextView().setGravity(Gravity.START|Gravity.CENTER);

        // One watcher kind serves both inputs.
        binding.secondInput.addTextChangedListener(new AreaInputWatcher(this));
        binding.firstInput.addTextChangedListener(new AreaInputWatcher(this));


        Integer areaProgress = filter.area;

        // RangeFilterClickListener action 0 handles close and 1 handles apply. Both work on this
        // sheet's filter.
        binding.applyButton.setOnClickListener(new RangeFilterClickListener(this,1));

        binding.closeImageView.setOnClickListener(new RangeFilterClickListener(this,0));

        return binding.getRoot();
    }
}
