/*
 * Shows a checkable list of regions in a RecyclerView. Each row inflates a name label and a
 * MaterialCheckBox, and binding copies the Region's name and checked flag into them. Row taps go
 * to a ClickHandler built from the adapter, the Region and the holder, so the checked state lives
 * on the Region objects in the shared list rather than in the views.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;

import java.util.List;

import app.di.ClickHandler;
import android.view.LayoutInflater;

public class RegionSelectAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so getItemCount and binding see the caller's later changes to the list.
     */
    public List<Region> regions;
    public Context context;
    public int itemWidth, itemHeight;
    public RegionSelectListener listener;

    public RegionSelectAdapter(Context context, List<Region> regions, int itemWidth, int itemHeight) {
        this.regions = regions;
        this.context = context;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RegionViewHolder mHolder = (RegionViewHolder) holder;
        Region region = regions.get(position);
        mHolder.nameView.setText(region.getName());
        // Set on every bind because a recycled holder still shows the previous row's checkbox
        // state.
        mHolder.checkBox.setChecked(region.checked);
        // A new handler on each bind ties the recycled row view to the Region it now shows.
        mHolder.itemView.setOnClickListener(new ClickHandler(this, region, mHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_select_region, parent, false);
        return new RegionViewHolder(v);
    }

    public class RegionViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public MaterialCheckBox checkBox;

        public RegionViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.recycler_item_select_region_name);
            checkBox = itemView.findViewById(R.id.recycler_item_select_region_checkBox);
        }
    }

    public interface RegionSelectListener {
    }
}
