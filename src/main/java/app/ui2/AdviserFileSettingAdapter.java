/*
 * Shows one row per adviser file setting, each with a title and a switch, and writes switch
 * changes back into the setting objects the adapter was given. Binding maps the setting's type
 * code to a fixed Persian title and its status to the switch state. A FileSettingCheckListener on
 * each row stores later toggles as status 1 or 0. exportItems then serializes those edited objects
 * through Gson and returns the list.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.vallatia.amlakplus.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import setting.AdviserFileSetting;
import com.google.gson.Gson;

public class AdviserFileSettingAdapter extends RecyclerView.Adapter<AdviserFileSettingAdapter.SettingViewHolder> {
    /**
     * Kept by reference, not copied, so the status edits made by the switches land in the caller's
     * list.
     */
    public List<AdviserFileSetting> items;



    public AdviserFileSettingAdapter(List<AdviserFileSetting> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View settingViewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_adviser_fileing_setting, parent,false);
        return new SettingViewHolder(settingViewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder holder, int position) {
        AdviserFileSetting currentItem = items.get(position);
        // Only these eight type codes set a title. Any other value leaves the text unchanged, so a
        // recycled row keeps the title of the item it showed before.
        switch (currentItem.getType()) {
            case "PARTNERSHIP":
                holder.titleView.setText("دریافت فایل های مشارکت");
                break;
            case "RENT":
                holder.titleView.setText("دریافت فایل های رهن و اجاره");
                break;
            case "SALE":
                holder.titleView.setText("دریافت فایل های خرید و فروش");
                break;
            case "COMMERCIAL_OFFICE":
                holder.titleView.setText("دریافت فایل های تجاری و اداری");
                break;
            case "EARTH":
                holder.titleView.setText("دریافت فایل های زمین");
                break;
            case "VILLA":
                holder.titleView.setText("دریافت فایل های ویلایی");
                break;
            case "PRESELL":
                holder.titleView.setText("دریافت فایل های پیش فروش");
                break;
            case "APARTMENT":
                holder.titleView.setText("دریافت فایل های آپارتمان");
                break;
        }
        // A status of 1 turns the switch on; 0 or any other value leaves it off.
        holder.switchView.setChecked(currentItem.getStatus() == 1);
        // A new listener tied to this position's item, so toggles write into the item bound now.
        holder.switchView.setOnCheckedChangeListener(new FileSettingCheckListener(this,currentItem));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<AdviserFileSetting> exportItems() {
        Gson gsonParser = new Gson();
        JSONArray exportedItems = new JSONArray();
        // Each setting goes through Gson to a JSON string and back into a JSONObject. A
        // JSONException is printed, and that item is left out of the array.
        for (AdviserFileSetting setting:items) {
            String settingJson = gsonParser.toJson(setting,AdviserFileSetting.class);
            try {
                exportedItems.put(new JSONObject(settingJson));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Returns the adapter's own list, which carries any statuses the switches changed.
        return items;
    }

    public class SettingViewHolder extends RecyclerView.ViewHolder {
        public SwitchMaterial switchView;
        public TextView titleView;

        public SettingViewHolder(@NonNull View itemView) {
            super(itemView);
            switchView = itemView.findViewById(R.id.recycler_item_adviser_fileing_setting_switch);
            titleView = itemView.findViewById(R.id.recycler_item_adviser_fileing_setting_text);
        }
    }
}
