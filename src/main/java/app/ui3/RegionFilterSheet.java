/*
 * Shows the currently chosen regions in a bottom sheet and lets the user open a region picker or
 * confirm. regions holds all choices and selectedRegions the chosen ones. At view creation, the
 * ids passed in are matched against regions, and each match is marked checked, collected and
 * joined into the title. Clicks go to RegionFilterClickListener with actions 0 to close, 1 to pick
 * and 2 to confirm, and that listener reads these public lists and the callback.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.VideoItemRootBinding;
import app.ui.RegionFormatter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;

import java.util.ArrayList;
import java.util.List;

public class RegionFilterSheet extends BottomSheetDialogFragment {

    public Callback listener;

    public interface Callback {
        void onRegionsSelected(int[] selectedRegions);
    }

    public List<Region> regions = new ArrayList<>();
    public List<Region> selectedRegions = new ArrayList<>();

    /**
     * May be null, meaning nothing was chosen before; the title then keeps the layout's own text.
     */
    public int[] selectedIds;

    public RegionFilterSheet() {
    }

    public RegionFilterSheet(List<Region> regions, int[] selectedIds) {
        this.regions = regions;
        this.selectedIds = selectedIds;
    }

    public VideoItemRootBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A sheet without a listener, as after framework recreation, closes itself and shows
        // nothing.
        if (listener == null) {
            // Recreated by the framework without its listener, so there is nothing to show.
            dismiss();
            return null;
        }

        binding = VideoItemRootBinding.inflate(inflater, null, false);

        binding.imageView.setOnClickListener(new RegionFilterClickListener(this,0));

        binding.titleText.setOnClickListener(new RegionFilterClickListener(this,1));

        binding.actionButton.setOnClickListener(new RegionFilterClickListener(this,2));

        if (selectedIds != null) {
            String text = "";
            // Nested loops compare every region with every id, so a region listed twice in
            // selectedIds is added twice to selectedRegions.
            for (Region region : regions) {
                for (int selectedId : selectedIds) {
                    if (region.getId() == selectedId) {
                        region.checked = true;
                        selectedRegions.add(region);
                        // Each match builds a new StringBuilder from the text so far and appends
                        // through RegionFormatter with the given separator.
                        text = RegionFormatter.appendRegion(region, new StringBuilder(text), "  ,  ");
                    }
                }
            }
            if (!text.equals("")) {
                // Drops the last three characters of the joined text; an empty result, when no id
                // matched, is left alone so substring never gets a negative end.
                text = text.substring(0, text.length() - 3);
            }
            binding.titleText.setText(text);
        }

        return binding.getRoot();
    }
}
