/*
 * Shows a paged list of ListingItem entries as data-bound cards, each with a subtitle, two status
 * lines and three buttons. onCreateViewHolder inflates the card through DataBindingUtil with a
 * lazily cached LayoutInflater. onBindViewHolder reads the first two detail values of each item
 * and turns each status code into display text through setStatusText, which also colours the
 * matching button. It then gives each button a ListingClickListener carrying the holder, the item
 * and an index from 0 to 2.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

import java.util.Objects;

import app.databinding.ContactInfoLayoutBase;
import listing.ListingDetail;
import listing.ListingItem;
import androidx.paging.PagedListAdapter;

public class SimCardAdapter2 extends PagedListAdapter {

    /**
     * Created from the first parent seen and reused for later cards.
     */
    public LayoutInflater inflater;

    /**
     * Two items with equal subtitles count as the same row, so getSubtitle must not return null; a
     * matched row is rebound when equals reports a change.
     */
    public static DiffUtil.ItemCallback<ListingItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<ListingItem>() {
                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(ListingItem oldItem, ListingItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areItemsTheSame(
                        ListingItem oldItem,
                        ListingItem newItem) {
                    return oldItem.getSubtitle().equals(newItem.getSubtitle());
                }
            };

    /**
     * Public field set by the host; the interface it holds declares no methods.
     */
    public SimCardListener listener;

    public interface SimCardListener {
    }

    public SimCardAdapter2() {
        super(DIFF_CALLBACK);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }

        ContactInfoLayoutBase binding =
            (ContactInfoLayoutBase) DataBindingUtil
                        .inflate(
                                inflater,
                                R.layout.recycler_item_simcard,
                                parent,
                                false);
        return new SimCardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SimCardViewHolder holder = (SimCardViewHolder) viewHolder;
        ListingItem item = (ListingItem) getItem(position);

        holder.binding.subtitleText.setText(item.getSubtitle());

        // Each item needs at least two details with non-null values. Index 0 feeds the title and
        // colours the second button; index 1 feeds the phone line and colours the third button. A
        // null value throws in setStatusText.
        holder.binding.titleText.setText(
                holder.setStatusText(
                        ((ListingDetail) item
                            .getDetails()
                            .get(0))
                            .getValue(),
                        holder.binding.secondButton
                )
        );

        holder.binding.phoneText.setText(
                holder.setStatusText(
                        ((ListingDetail) item
                            .getDetails()
                            .get(1))
                            .getValue(),
                        holder.binding.thirdButton
        ));

        // Indexes 0 and 1 go with the buttons coloured from those details, and 2 with the first
        // button. Listeners are replaced on each bind, so a recycled card acts on its new item.
        holder.binding.secondButton.setOnClickListener(
                new ListingClickListener(holder, item, 0));

        holder.binding
            .thirdButton
            .setOnClickListener(
                    new ListingClickListener(holder, item, 1));

        holder.binding
            .firstButton
            .setOnClickListener(
                    new ListingClickListener(holder, item, 2));

        // Applies the binding at once, so the card is complete in this layout pass rather than a
        // frame later.
        holder.binding.executePendingBindings();
    }


    public class SimCardViewHolder
            extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to; the click listeners read its listeners and items. */
        public final SimCardAdapter2 adapter = SimCardAdapter2.this;

        public ContactInfoLayoutBase binding;

        public SimCardViewHolder(ContactInfoLayoutBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Maps a status code to display text and, as a side effect, sets the button's background.
         * VERIFIED and LIMITED share one colour, while BLOCKED, CREATED and unknown codes share
         * the other. Unknown codes get the placeholder text, and null throws NullPointerException.
         */
        public final String setStatusText(String status, MaterialButton button) {
            switch (Objects.requireNonNull(status)) {
                case "VERIFIED":
                    button.setBackgroundColor(Color.parseColor("#DADADA"));
                    return "فعال";
                case "BLOCKED":
                    button.setBackgroundColor(Color.parseColor("#5BC0BE"));
                    return "بلاک شده";
                case "LIMITED":
                    button.setBackgroundColor(Color.parseColor("#DADADA"));
                    return "تکمیل سهمیه";
                case "CREATED":
                    button.setBackgroundColor(Color.parseColor("#5BC0BE"));
                    return "غیر فعال";
                default:
                    button.setBackgroundColor(Color.parseColor("#5BC0BE"));
                    return "نامشخص";
            }
        }
    }


    /** Public, as the click listeners read the item at a holder's position. */
    @Override
    public ListingItem getItem(int position) {
        // Narrows the raw base class's Object result to ListingItem by cast.
        return (ListingItem) super.getItem(position);
    }
}
