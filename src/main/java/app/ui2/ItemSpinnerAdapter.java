/*
 * Supplies spinner rows from a list of FilterOption entries, showing each option's label in an
 * inflated spinner_item view. getView reuses convertView and keeps its TextView in an
 * ItemSpinnerViewHolder stored as the view's tag, so findViewById runs only when a view is first
 * inflated.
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
import java.util.List;

import app.model2.FilterOption;

public class ItemSpinnerAdapter extends BaseAdapter {

    public final List<FilterOption> items;
    public final LayoutInflater inflater;

    public ItemSpinnerAdapter(Context context, ArrayList<FilterOption> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        return items.get(i);
    }

    public long getItemId(int i) {
        // Every option reports id 0, so ids cannot tell options apart.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSpinnerViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_item, parent, false);
            holder = new ItemSpinnerViewHolder();
            holder.textView = convertView.findViewById(R.id.spinner_item_search_filter_textView);
            convertView.setTag(holder);
        } else {
            holder = (ItemSpinnerViewHolder) convertView.getTag();
        }
        // Only the first entry is given the fixed color here. getDropDownView is not overridden,
        // so BaseAdapter builds the open dropdown through this same method as well.
        if (position == 0)
            holder.textView.setTextColor(Color.parseColor("#889294"));
        holder.textView.setText(items.get(position).label);

        return convertView;
    }

    public class ItemSpinnerViewHolder {
        public TextView textView;
    }
}
