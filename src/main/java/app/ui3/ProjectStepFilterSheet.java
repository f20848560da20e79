/*
 * Presents a bottom sheet for choosing one construction step for a BuilderProjectFilter from eight
 * chips. onCreateView checks the chip for the filter's current step and wires each chip to
 * onChipSelected, which keeps selectedIndex and selectedStep in step. The apply and close buttons
 * share ProjectStepClickListener with codes 0 and 1. The filter is only read here, and the chosen
 * step leaves the sheet through the listener.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

import app.databinding.FilterSheetBinding;
import app.model2.BuilderProjectFilter;

public class ProjectStepFilterSheet extends BottomSheetDialogFragment {

    /**
     * Used only by ProjectStepClickListener, which casts it to CallbackHandler, so it must be set
     * before apply is pressed.
     */
    public StepFilterListener listener;

    public FilterSheetBinding binding;

    /**
     * A chip's position in this array, not its binding field name, ties it to a step string.
     */
    public Chip[] chips;
    public int selectedIndex;

    public BuilderProjectFilter filter;
    public String selectedStep;

    public ProjectStepFilterSheet() {
    }

    public ProjectStepFilterSheet(BuilderProjectFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (filter == null) {
            // Recreated by the framework without its filter, so there is nothing to show.
            dismiss();
            return null;
        }
        binding = (FilterSheetBinding) DataBindingUtil.inflate(inflater,
                R.layout.bottom_sheet_project_step_filter, null, false);

        // The index order is 0 FOUNDATION, 1 EXCAVATION, 2 SKELETON, 3 PORCELAIN_BLADE_ROOF, 4
        // JOINERY, 5 HARDENING, 6 READY, 7 BUILT. The string checks below and onChipSelected both
        // rely on this order, so a chip that is added or moved must be changed in all three
        // places.
        chips = new Chip[]{
                binding.foundationChip,
                binding.excavationChip,
                binding.readyChip,
                binding.joineryChip,
                binding.porcelainBladeRoofChip,
                binding.skeletonChip,
                binding.hardeningChip,
                binding.builtChip
        };

        selectedStep = filter.step;
        if (selectedStep == null) {
            // The bound of 8 equals the length of the chip array.
            for (int i = 0; i < 8; i++) {
                chips[i].setChecked(false);
            }
        } else {

            // Each known step checks the chip at the index that onChipSelected uses for that
            // string; for example, SKELETON checks chips[2] (readyChip). An unknown step checks no
            // chip.
            if (selectedStep.equals("FOUNDATION")) {
                binding.foundationChip.setChecked(true);
                selectedIndex = 0;
            } else if (selectedStep.equals("EXCAVATION")) {
                binding.excavationChip.setChecked(true);
                selectedIndex = 1;
            } else if (selectedStep.equals("SKELETON")) {
                binding.readyChip.setChecked(true);
                selectedIndex = 2;
            } else if (selectedStep.equals("PORCELAIN_BLADE_ROOF")) {
                binding.joineryChip.setChecked(true);
                selectedIndex = 3;
            } else if (selectedStep.equals("JOINERY")) {
                binding.porcelainBladeRoofChip.setChecked(true);
                selectedIndex = 4;
            } else if (selectedStep.equals("HARDENING")) {
                binding.skeletonChip.setChecked(true);
                selectedIndex = 5;
            } else if (selectedStep.equals("READY")) {
                binding.hardeningChip.setChecked(true);
                selectedIndex = 6;
            } else if (selectedStep.equals("BUILT")) {
                binding.builtChip.setChecked(true);
                selectedIndex = 7;
            }
        }

        for (int i = 0; i < chips.length; i++) {
            final int index = i;
            chips[i].setOnClickListener(v -> onChipSelected(index));
        }

        binding.applyButton.setOnClickListener(new ProjectStepClickListener(this, 0));
        binding.closeImageView.setOnClickListener(new ProjectStepClickListener(this, 1));

        return binding.getRoot();
    }

    /**
     * Keeps one chip checked: the chip at selectedIndex is unchecked, then the new index is stored
     * and its chip checked. Finally the index is turned into its step string.
     */
    private void onChipSelected(int index) {
        if (selectedIndex == -1) {
            selectedIndex = index;
            chips[selectedIndex].setChecked(true);
        } else {
            chips[selectedIndex].setChecked(false);
            selectedIndex = index;
            chips[selectedIndex].setChecked(true);
        }

        if (index == 0) {
            selectedStep = "FOUNDATION";
        } else if (index == 1) {
            selectedStep = "EXCAVATION";
        } else if (index == 2) {
            selectedStep = "SKELETON";
        } else if (index == 3) {
            selectedStep = "PORCELAIN_BLADE_ROOF";
        } else if (index == 4) {
            selectedStep = "JOINERY";
        } else if (index == 5) {
            selectedStep = "HARDENING";
        } else if (index == 6) {
            selectedStep = "READY";
        } else if (index == 7) {
            selectedStep = "BUILT";
        }

    }

    public interface StepFilterListener {

    }
}
