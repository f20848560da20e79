/*
 * Shows each ItemSummary of a list as a chip in a RecyclerView, labelled by its summary and
 * checked according to its selected flag. Each bind attaches a ToggleClickListener holding this
 * adapter and the bound item, so clicks act on the same objects the list holds. The list is kept
 * by reference, so its size at any moment is the row count.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

import java.util.List;

import app.model.response.ItemSummary;
import android.view.LayoutInflater;

public class DeletedFilterAdapter extends RecyclerView.Adapter {
    public final List<ItemSummary> items;

    public DeletedFilterAdapter(final Context context, List<ItemSummary> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_deleted_filter, parent, false);
        return new ChipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ChipViewHolder holder = (ChipViewHolder) viewHolder;
        final ItemSummary itemSummary = items.get(position);
        // Text and checked state are set on every bind because holders are recycled; a reused chip
        // would otherwise keep the previous item's look.
        holder.chip.setText(itemSummary.getSummary());
        holder.chip.setChecked(itemSummary.selected);
        itemSummary.selected = itemSummary.selected;
        // A new listener per bind replaces the one left from the earlier item, tying the click to
        // the item shown now.
        holder.chip.setOnClickListener(new ToggleClickListener(this, itemSummary));
    }

    public static class ChipViewHolder extends RecyclerView.ViewHolder {
        public Chip chip;
        public ChipViewHolder(View itemView) {
            super(itemView);
            // The chip is looked up once per holder, not on each bind.
            chip = itemView.findViewById(R.id.deleted_item_chip);
        }
    }

}
