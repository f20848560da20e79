/*
 * Dialog for picking regions from a list, with the number of selections capped at a maximum. The
 * constructor inflates the layout and counts the regions already marked checked. It shows that
 * count against the cap and gives the list, the cap and the count to RegionSelectAdapter.
 * Selection changes go through RegionPickerListener, which also gets the count label. Submit and
 * close go to RegionFilterClickListener2 with codes 0 and 1, and search text changes go to
 * RegionSearchWatcher.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickActionListener;
import app.ui.RegionPickerListener;
import app.ui2.RegionSelectAdapter;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;

import java.util.List;

public class RegionSelectDialog extends Dialog {

    public List<Region> allRegions;
    public List<Region> selectedRegions;
    public RegionSelectAdapter adapter;
    public RegionSelectionListener listener;
    public interface RegionSelectionListener {

        void onSelected(List<Region> allRegions, List<Region> selectedRegions);
    }
    /**
     * Starts true.
     */
    public boolean allowMultiple = true;
    /**
     * Starting value for the checked-region count.
     */
    public static final int INITIAL_VALUE = 0;
    public int maxSelection;
    public List<Region> regions;
    public TextView emptyView;

    public RegionSelectDialog(@NonNull Context context, List<Region> allRegions, int maxSelectionCount) {
        super(context);
        this.allRegions = allRegions;
        this.maxSelection = maxSelectionCount;
        setContentView(R.layout.bottom_sheet_select_region);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerView = findViewById(R.id.dialog_select_region_recyclerView);
        TextView selectedRegionCount = findViewById(R.id.dialog_selected_region_selected_count);
        MaterialButton btnSelect = findViewById(R.id.dialog_select_region_submit_btn);
        ImageView closeIcon = findViewById(R.id.dialog_select_region_close_imageView);
        EditText one = findViewById(R.id.dialog_select_region_searchEditText);
        ImageView searchIcon = findViewById(R.id.dialog_select_region_search_icon);
        emptyView = findViewById(R.id.dialog_select_region_no_item_found_textView);
        // The empty message shows only when the given list has no regions; allRegions must not be
        // null.
        emptyView.setVisibility(allRegions.size() == 0 ? View.VISIBLE : View.GONE);
        // Example: five regions, two of them checked, with a cap of 3 give startValue 2, and the
        // label reads "2 of 3" after the Persian "select region" prefix.
        int startValue = INITIAL_VALUE;
        for(Region region:this.allRegions){
            if(region.checked)startValue = startValue + 1;
        }
        selectedRegionCount.setText("انتخاب محله " + startValue + " از "  + maxSelection);
        // The adapter receives the same list, the cap and the already-checked count.
        adapter = new RegionSelectAdapter(getContext(), this.allRegions,maxSelection,startValue);
        // Tells RecyclerView that item changes do not change its own size, so it can skip
        // relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.listener = new RegionPickerListener(this,selectedRegionCount);
        btnSelect.setOnClickListener(new RegionFilterClickListener2(this,0));
        closeIcon.setOnClickListener(new RegionFilterClickListener2(this,1));
        one.addTextChangedListener(new RegionSearchWatcher(this,searchIcon));
        // The search icon's click listener also receives the search field.
        searchIcon.setOnClickListener(new ClickActionListener(this,one));
    }
}
