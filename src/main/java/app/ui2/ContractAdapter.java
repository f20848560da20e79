/*
 * Displays a paged list of contracts in a RecyclerView, one row per Contract. The DiffUtil
 * callback lets the paging adapter match rows by id and rebind a row when equals reports changed
 * content. Each row's holder looks up its views once and attaches edit and delete click listeners.
 * Those listeners read the row's contract only when clicked and pass it to the adapter's listener
 * field. The buttonsHidden flag, set through the second constructor, decides on every bind whether
 * the row's button bar is shown.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Contract;

import java.util.Calendar;

import androidx.paging.PagedListAdapter;
import date.PersianDate;
import app.model.DateStringBuilder;
import android.view.LayoutInflater;

public class ContractAdapter extends PagedListAdapter {
    /**
     * Shared by both constructors: matching ids mean two items are the same row, and equals then
     * decides whether that row must be rebound.
     */
    public static DiffUtil.ItemCallback<Contract> contractDiffCallback = new DiffUtil.ItemCallback<Contract>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Contract oldItem, @NonNull Contract newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Contract oldItem, @NonNull Contract newItem) {
            return oldItem.getId()==newItem.getId();
        }
    };
    /**
     * Receives edit and delete clicks. While it is null, ContractClickListener ignores clicks. No
     * constructor sets it, so callers assign it directly.
     */
    public ContractActionListener listener;
    /**
     * Read on each bind, so a later change only shows on rows bound afterwards, for example after
     * a notify call.
     */
    public boolean buttonsHidden = false;

    /**
     * With this constructor the button bar stays visible, since buttonsHidden keeps its default of
     * false.
     */
    public ContractAdapter(Context ctx) {
        super(contractDiffCallback);
    }

    public ContractAdapter(Context ctx, boolean buttonsHidden) {
        super(contractDiffCallback);
        this.buttonsHidden = buttonsHidden;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_contract, parent, false);
        // One holder per inflated row view; its constructor wires the button listeners, so binding
        // never has to.
        return new ContractViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContractViewHolder contractViewHolder = (ContractViewHolder) holder;
        Contract contract = (Contract) getItem(position);
        contractViewHolder.ownerNameView.setText(contract.getOwnerName());
        contractViewHolder.ownerPhoneView.setText(contract.getOwnerPhone());
        contractViewHolder.tenantNameView.setText(contract.getTenantName());
        contractViewHolder.tenantPhoneView.setText(contract.getTenantPhone());
        contractViewHolder.descriptionView.setText(contract.getDescription());

        // Converts the contract's end date into Persian calendar fields for the date text.
        Calendar c = contract.getEndDateCalendar();
        PersianDate p = new PersianDate();
        p.gregorianYear = (c.get(Calendar.YEAR));
        p.gregorianMonth = (DateStringBuilder.calendarField(p, c, 2, 1));
        p.recalculate();
        p.gregorianDay = (c.get(Calendar.DAY_OF_MONTH));
        // Joins the Persian year, month and day with slashes into a single date string.
        String date = DateStringBuilder.newBuilder(p).append(p.persianYear).append("/").
                append(p.persianMonth).append("/").append(p.persianDay).toString();
        contractViewHolder.dateView.setText(date);
        // GONE rather than INVISIBLE, so the row shrinks and gives up the button bar's space while
        // the buttons are hidden.
        contractViewHolder.buttonsLayout.setVisibility(buttonsHidden?View.GONE:View.VISIBLE);
    }

    public interface ContractActionListener {
        /** A delete or edit button of a contract row was clicked; view tells which one. */
        void onItemAction(View view, Contract contract);
    }

    /**
     * Inner class so it can reach the enclosing adapter, whose listener and items
     * ContractClickListener needs.
     */
    public class ContractViewHolder extends RecyclerView.ViewHolder {
        // The adapter this holder belongs to, used by its click listeners
        public final ContractAdapter adapter = ContractAdapter.this;
        public TextView ownerNameView;
        public TextView ownerPhoneView;
        public TextView tenantNameView;
        public TextView tenantPhoneView;
        public TextView descriptionView;
        public TextView dateView;
        public MaterialButton editButton;
        public MaterialButton deleteButton;
        public LinearLayout buttonsLayout;

        public ContractViewHolder(View v) {
            super(v);
            // Get views
            ownerNameView = v.findViewById(R.id.recycler_item_contract_owner_name);
            ownerPhoneView = v.findViewById(R.id.recycler_item_contract_owner_phone);
            tenantNameView = v.findViewById(R.id.recycler_item_contract_tenant_name);
            tenantPhoneView = v.findViewById(R.id.recycler_item_contract_tenant_phone);
            descriptionView = v.findViewById(R.id.recycler_item_contract_description_textView);
            dateView = v.findViewById(R.id.recycler_item_contract_date);
            editButton = v.findViewById(R.id.recycler_item_contract_edit_btn);
            deleteButton = v.findViewById(R.id.recycler_item_contract_delete_btn);
            buttonsLayout = v.findViewById(R.id.recycler_item_contract_buttons_layout);
            // Listeners are attached once per holder, not per bind. They carry codes 0 and 1 and
            // look up the row only when clicked, so they stay correct after the holder is recycled
            // for another contract.
            editButton.setOnClickListener(new ContractClickListener(ContractViewHolder.this, 0));
            deleteButton.setOnClickListener(new ContractClickListener(ContractViewHolder.this, 1));
        }

    }

    /** Public, as the click listeners read the item at a holder's position. */
    @Override
    public Contract getItem(int position) {
        // The adapter extends the raw PagedListAdapter, so the superclass returns Object; the cast
        // narrows it to Contract for callers.
        return (Contract) super.getItem(position);
    }
}
