/*
 * Shows a list of phone numbers, one TextView row per Phone, in list order. Each bind attaches a
 * new ClickActionListener holding this adapter and that row's Phone. Because of this, a tap on a
 * recycled view acts on the number the view currently shows, not on one it showed earlier.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.Phone;

import java.util.List;

import app.ui.ClickActionListener;
import android.view.LayoutInflater;

public class PhoneAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied. After the list changes, the adapter must be notified for the
     * rows to update.
     */
    public List<Phone> phones;
    public PhoneClickCallback phoneClickListener;

    public PhoneAdapter(Context ctx, List<Phone> models, PhoneClickCallback listener) {
        this.phones = models;
        this.phoneClickListener = listener;

    }

    @Override
    public int getItemCount() {
        return phones.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhoneViewHolder phoneHolder = (PhoneViewHolder) holder;
        Phone phone = phones.get(position);
        phoneHolder.phoneView.setText(phone.getPhone());
        // Replaced on every bind, so the listener always carries the Phone now displayed.
        phoneHolder.phoneView.setOnClickListener(new ClickActionListener(PhoneAdapter.this,phone));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //Inflate the XML on ViewGroup
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_phones, parent, false);
        return new PhoneViewHolder(v);
    }


    public interface PhoneClickCallback {
    }

    public class PhoneViewHolder extends RecyclerView.ViewHolder {
        public TextView phoneView;

        public PhoneViewHolder(View v) {
            super(v);
            phoneView = v.findViewById(R.id.tv_phone);
        }
    }

}
