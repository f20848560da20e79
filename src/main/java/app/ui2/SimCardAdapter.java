/*
 * Shows three rows inflated from the same SIM card layout, with nothing bound to them. The count
 * is fixed, and onBindViewHolder only casts the holder.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.R;

public class SimCardAdapter extends RecyclerView.Adapter {

    public static class SimCardViewHolder extends RecyclerView.ViewHolder {
        public SimCardViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_items_my_simcard, parent,
                false);
        return new SimCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimCardViewHolder viewHolder = (SimCardViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        // The row count does not depend on any data and is always 3.
        return 3;
    }
}
