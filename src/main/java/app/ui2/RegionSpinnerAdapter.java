/*
 * Feeds a Spinner with regions. A placeholder entry with id -1 and a "choose neighbourhood" label
 * is inserted at index 0, ahead of the given array, so the region at array index i appears at
 * spinner position i + 1. Rows reuse their inflated view through a holder kept in the view's tag.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RegionSpinnerAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public List<Region> regions;

    public RegionSpinnerAdapter(Context context,
                                 Region[] regions) {
        inflater = LayoutInflater.from(context);
        this.regions = new ArrayList<>();
        this.regions.add(new Region(-1, "انتخاب محله", null));
        this.regions.addAll(Arrays.asList(regions));
    }

    /**
     * Scans in order and returns the first position whose id matches. The placeholder's id is -1,
     * so findPositionByCode(-1) returns 0, not the -1 that signals no match. For regions with ids
     * 7 and 9, code 9 gives position 2.
     */
    public int findPositionByCode(int code) {
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).getId() == code) {
                return i;
            }
        }
        return -1; // Region not found
    }

    @Override
    public int getCount() {
        return regions.size();
    }

    @Override
    public Object getItem(int position) {
        return regions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RegionViewHolder holder;
        // convertView is null only when no view is available for reuse. The holder is then stored
        // as the view's tag so later calls skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_item, parent, false);
            holder = new RegionViewHolder();
            holder.labelView = convertView.findViewById(R.id.spinner_item_search_filter_textView);
            convertView.setTag(holder);
        } else {
            holder = (RegionViewHolder) convertView.getTag();
        }
        holder.labelView.setText(regions.get(position).getName());
        // Only the placeholder row is given the muted text color.
        if (position == 0) {
            holder.labelView.setTextColor(Color.parseColor("#889294"));
        }
        return convertView;
    }

    public class RegionViewHolder {
        public TextView labelView;
    }

}
