/*
 * Lists notification settings as rows made of a title and a switch, one row per element of the
 * items array, in array order. The title comes from the setting's type string. The switch shows
 * whether the setting's status equals 1. Flipping the switch writes the new status back into that
 * same setting object through SettingToggleListener.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.vallatia.amlakplus.R;

import setting.AdviserFileSetting;
import android.view.LayoutInflater;

public class NotificationSettingsAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so switch changes land in these same objects; its length sets the row
     * count.
     */
    public AdviserFileSetting[] items;

    public NotificationSettingsAdapter(@NonNull AdviserFileSetting[] items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycler_item_adviser_fileing_setting,
                parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        AdviserFileSetting item = items[position];
        // Types are matched exactly, including case, and a null type throws NullPointerException.
        // A type with no matching case sets no title, so the view keeps whatever text it already
        // had.
        switch (item.getType()) {
            case "COMMERCIAL_OFFICE":
                viewHolder.titleView.setText("دریافت نوتیفیکیشن تجاری و اداری");
                break;
            case "PARTNERSHIP":
                viewHolder.titleView.setText("دریافت نوتیفیکیشن مشارکت");
                break;
            case "RENT":
                viewHolder.titleView.setText("دریافت نوتیفیکیشن رهن و اجاره");
                break;
            case "SALE":
                viewHolder.titleView.setText("دریافت نوتیفیکیشن خرید و فروش");
                break;
            case "EARTH":
                viewHolder.titleView.setText("دریافت نوتیفیکیشن زمین");
                break;
            case "VILLA":
                viewHolder.titleView.setText("دریافت نوتیفیکیشن ویلایی");
                break;
            case "PRESELL":
                viewHolder.titleView.setText("دریافت نوتیفیکیشن پیش فروش");
                break;
            case "APARTMENT":
                viewHolder.titleView.setText("دریافت نوتیفیکیشن آپارتمان");
                break;
        }
        // Detach first, because setChecked fires any attached listener. On a recycled holder that
        // listener still belongs to the previous row, and it would write this row's state into
        // another setting.
        viewHolder.switchView.setOnCheckedChangeListener(null);
        // Only status 1 counts as on; 0 or any other value shows the switch off.
        viewHolder.switchView.setChecked((item.getStatus() == 1));
        // A fresh listener on each bind ties the switch to this row's setting.
        viewHolder.switchView.setOnCheckedChangeListener(new SettingToggleListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public SwitchMaterial switchView;
        public TextView titleView;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            switchView = itemView.findViewById(R.id.recycler_item_adviser_fileing_setting_switch);
            titleView = itemView.findViewById(R.id.recycler_item_adviser_fileing_setting_text);
        }
    }
}
