/*
 * Feeds a spinner with cities, putting a fixed entry with id -1 ahead of the supplied array. Each
 * row view is inflated once, then reused through a holder kept in its tag.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cities.CityItem;

public class CitySpinnerAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public List<CityItem> items;

    public CitySpinnerAdapter(Context context, CityItem[] items) {
        inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
        // Because of this entry, spinner index 0 is not a city, and index i maps to items[i - 1]
        // of the array passed in.
        this.items.add(new CityItem(-1, "انتخاب شهر", null));
        this.items.addAll(Arrays.asList(items));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CitySpinnerViewHolder holder;
        // With no recycled row, inflate one and cache its label in the tag so later binds skip
        // findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_item, parent, false);
            holder = new CitySpinnerViewHolder();
            holder.label = convertView.findViewById(R.id.spinner_item_search_filter_textView);
            convertView.setTag(holder);
        } else {
            holder = (CitySpinnerViewHolder) convertView.getTag();
        }
        holder.label.setText(items.get(position).getName());
        // Position 0 alone gets this fixed text color, which marks the leading entry.
        if (position == 0)
            holder.label.setTextColor(Color.parseColor("#889294"));
        return convertView;
    }

    public class CitySpinnerViewHolder {
        public TextView label;
    }
}
