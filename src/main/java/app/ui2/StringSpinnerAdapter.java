/*
 * Supplies spinner rows from a plain String array, showing values[position] in an inflated
 * spinner_item view. Its TextView is cached in a SpinnerViewHolder stored as the view's tag, so a
 * reused convertView skips findViewById.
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

public class StringSpinnerAdapter extends BaseAdapter {

    public String[] values;
    public LayoutInflater inflater;

    public StringSpinnerAdapter(Context context, String[] values) {
        this.values = values;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // values must be non-null, and its length is the entry count.
        return values.length;
    }

    @Override
    public Object getItem(int position) {
        return values[position];
    }

    @Override
    public long getItemId(int position) {
        // Every entry reports id 0, so ids cannot tell entries apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_item, parent, false);
            holder = new SpinnerViewHolder();
            holder.textView = convertView.findViewById(R.id.spinner_item_search_filter_textView);
            convertView.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) convertView.getTag();
        }

        holder.textView.setText(values[position]);
        // Only the first entry is given the fixed color. Because getDropDownView is not
        // overridden, BaseAdapter shows the same rows in the open list.
        if (position == 0)
            holder.textView.setTextColor(Color.parseColor("#889294"));

        return convertView;
    }

    public class SpinnerViewHolder {
        public TextView textView;
    }
}
