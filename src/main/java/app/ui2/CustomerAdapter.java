/*
 * Binds a paged list of customers to list rows, showing each customer's transaction type, estate
 * type, area range and price or rent range as text. The paging base class receives the static
 * diffCallback through the constructor and uses it to work out which rows changed between list
 * versions. onBindViewHolder fills one row from getItem(position) and calls formatPrice to shorten
 * large amounts. Each CustomerViewHolder looks up its views once, and its click handlers pass the
 * customer at the holder's current position to one of the two public listener fields, which must
 * be assigned before the user can tap a row.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Customer;

import androidx.paging.PagedListAdapter;
import android.view.LayoutInflater;

/**
 * This Class is using for adapting Customers List
 * to RecyclerView
 */

public class CustomerAdapter extends PagedListAdapter<Customer, CustomerAdapter.CustomerViewHolder> {

    /**
     * Called when the whole row is tapped (through its onDeleteClick method), with the row view
     * and its customer; the handler calls it without a null check.
     */
    public CustomerAdapter.OnCustomerClickListener clickListener;
    /**
     * Called when the row's delete button is tapped, with the button and the row's customer; it
     * must also be set before any tap.
     */
    public CustomerAdapter.OnCustomerDeleteListener deleteListener;

    /**
     * The context argument is not stored or used; only the diff callback is passed to the paging
     * base class.
     */
    public CustomerAdapter(Context context) {
        super(diffCallback);
    }

    public interface OnCustomerClickListener{

        void onDeleteClick(View view, Customer customer);

    }

    public interface OnCustomerDeleteListener{

        void onDeleteClick(View view, Customer customer);
    }

    /**
     * Shared by every adapter instance; rows count as the same item when their ids match, and they
     * are redrawn when equals reports a change.
     */
    public static DiffUtil.ItemCallback<Customer> diffCallback = new DiffUtil.ItemCallback<Customer>() {
        @Override
        public boolean areItemsTheSame(@NonNull Customer oldItem, @NonNull Customer newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Customer oldItem, @NonNull Customer newItem) {
            // Content equality rests entirely on Customer.equals, so a field that equals ignores
            // will not trigger a rebind when only that field changes.
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @SuppressLint("RecyclerView") int viewType) {
        // Rows use the recycler_item_folder layout, whose view ids CustomerViewHolder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_folder, parent, false);
        return new CustomerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerViewHolder holder, int position) {

        Customer customer = getItem(position);

        // An id of -1 marks a special row that shows only a fixed label in the transaction view;
        // the four other text views are hidden, and the early return skips all range formatting.
        if (customer.getId() == -1){
            holder.transactionView.setText("همه");
            holder.estateView.setVisibility(View.GONE);
            holder.priceView.setVisibility(View.GONE);
            holder.areaView.setVisibility(View.GONE);
            holder.rentView.setVisibility(View.GONE);
            return;
        } else {
            // Holders are recycled, so a view hidden while showing the -1 row or an empty range
            // must be made visible again before this customer's data is shown.
            holder.estateView.setVisibility(View.VISIBLE);
            holder.priceView.setVisibility(View.VISIBLE);
            holder.areaView.setVisibility(View.VISIBLE);
            holder.rentView.setVisibility(View.VISIBLE);
            // Each of the four known transaction types sets both a label and a matching background
            // drawable.
            switch (customer.getTransactionType()) {
                case "PARTNERSHIP" :
                    holder.transactionView.setText("مشارکت");
                    holder.transactionView.setBackgroundResource(R.drawable.bg_customer_partnership_transaction);
                    break;
                case "RENT" :
                    holder.transactionView.setText("رهن، اجاره");
                    holder.transactionView.setBackgroundResource(R.drawable.bg_customer_rent_transaction);
                    break;
                case "SALE" :
                    holder.transactionView.setText("خرید، فروش");
                    holder.transactionView.setBackgroundResource(R.drawable.bg_customer_sale_transaction);
                    break;
                case "PRESELL" :
                    holder.transactionView.setText("پیش فروش");
                    holder.transactionView.setBackgroundResource(R.drawable.bg_customer_presell_transaction);
                    break;
            }
            switch (customer.getEstateType()) {
                case "APARTMENT":
                    holder.estateView.setText("آپارتمان");
                    break;
                case "VILLA":
                    holder.estateView.setText("ویلایی");
                    break;
                case "COMMERCIAL_OFFICE":
                    holder.estateView.setText("تجاری، اداری");
                    break;
                case "EARTH":
                    holder.estateView.setText("زمین");
                    break;

            }

            // Covers all four null combinations of the area bounds: only a minimum, only a
            // maximum, neither (a no-limit label), or both as a from–to range.
            if (customer.getMinArea() != null && customer.getMaxArea() == null) {
                holder.areaView.setText("متراژ از   " + customer.getMinArea());
            } else if (customer.getMinArea() == null && customer.getMaxArea() != null) {
                holder.areaView.setText("متراژ تا   " + customer.getMaxArea());
            } else if (customer.getMinArea() == null && customer.getMaxArea() == null) {
                holder.areaView.setText("متراژ بدون محدودیت");
            } else if (customer.getMinArea() != null && customer.getMaxArea() != null) {
                holder.areaView.setText("متراژ از   " + customer.getMinArea() + "   تا   " + customer.getMaxArea());
            }

            // For RENT, priceView carries the deposit range and rentView the rent range; the
            // amounts are shortened through formatPrice.
            if (customer.getTransactionType().equals("RENT")) {

                if (customer.getMinAmount() != null && customer.getMaxAmount() == null) {
                    holder.priceView.setText("رهن از  " + formatPrice(customer.getMinAmount()));
                } else if (customer.getMinAmount() == null && customer.getMaxAmount() != null) {
                    holder.priceView.setText("رهن تا  " + formatPrice(customer.getMaxAmount()));
                } else if (customer.getMinAmount() != null && customer.getMaxAmount() != null) {
                    holder.priceView.setText("رهن از  " + formatPrice(customer.getMinAmount()) + "  تا  " + formatPrice(customer.getMaxAmount()));
                } else if (customer.getMinAmount() == null && customer.getMaxAmount() == null) {
                    holder.priceView.setVisibility(View.GONE);
                }

                if (customer.getMinRentAmount() != null && customer.getMaxRentAmount() == null) {
                    holder.rentView.setText("اجاره از  " + formatPrice(customer.getMinRentAmount()));
                } else if (customer.getMinRentAmount() == null && customer.getMaxRentAmount() != null) {
                    holder.rentView.setText("اجاره تا  " + formatPrice(customer.getMaxRentAmount()));
                } else if (customer.getMinRentAmount() != null && customer.getMaxRentAmount() != null) {
                    holder.rentView.setText("اجاره از  " + formatPrice(customer.getMinRentAmount()) + "  تا  " + formatPrice(customer.getMaxRentAmount()));
                } else if (customer.getMinRentAmount() == null && customer.getMaxRentAmount() == null) {
                    // With no rent bounds the rent view becomes INVISIBLE rather than GONE, so it
                    // keeps its space in the row, while an empty deposit range above uses GONE.
                    holder.rentView.setVisibility(View.INVISIBLE);
                }

            } else if (customer.getTransactionType().equals("SALE") || customer.getTransactionType().equals("PRESELL")) {

                if (customer.getMinAmount() != null && customer.getMaxAmount() == null) {
                    holder.priceView.setText("قیمت از  " + formatPrice(customer.getMinAmount()));
                } else if (customer.getMinAmount() == null && customer.getMaxAmount() != null) {
                    holder.priceView.setText("قیمت تا  " + formatPrice(customer.getMaxAmount()));
                } else if (customer.getMinAmount() != null && customer.getMaxAmount() != null) {
                    holder.priceView.setText("قیمت از  " + formatPrice(customer.getMinAmount()) + "  تا  " + formatPrice(customer.getMaxAmount()));
                } else if (customer.getMinAmount() == null && customer.getMaxAmount() == null) {
                    holder.priceView.setVisibility(View.GONE);
                }

                // Sale and presell rows have no rent, so only priceView stays in use.
                holder.rentView.setVisibility(View.GONE);

            } else if (customer.getTransactionType().equals("PARTNERSHIP")) {
                // Partnership rows show no amounts at all.
                holder.priceView.setVisibility(View.GONE);
                holder.rentView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shortens a whole amount by its digit count and returns "" for null; amounts of up to three
     * digits are returned unchanged, for example 750 gives "750".
     */
    public final String formatPrice(Long price) {
        if (price == null) {
            return "";
        }
        String priceFromLong = String.valueOf(price);
        String priceLong = String.valueOf(price);

        char[] chars = priceFromLong.toCharArray();
        int numberOfChar = priceFromLong.length();

        // Abbreviate to thousands, millions or billions
        if (numberOfChar > 3 && numberOfChar < 7) {
            // Four to six digits keep the leading digits and drop the last three without rounding,
            // for example 12500 gives "12" followed by the thousands label.
            priceLong = priceFromLong.substring(0, numberOfChar - 3) + "  هزار";
        } else if (numberOfChar > 6 && numberOfChar < 10) {
            priceLong = priceFromLong.substring(0, numberOfChar - 6);
            // Up to two digits after the millions group become a decimal part, with a trailing
            // zero dropped: 2350000 gives "2.35", 2300000 gives "2.3" and 2000000 gives "2".
            if (chars[numberOfChar - 5] != '0') {
                priceLong += "." + chars[numberOfChar - 6] + chars[numberOfChar - 5];
            } else if (chars[numberOfChar - 6] != '0') {
                priceLong += "." + chars[numberOfChar - 6];
            }
            priceLong += "  میلیون";
        } else if (numberOfChar > 9) {
            priceLong = priceFromLong.substring(0, numberOfChar - 9);
            // Same rule one group higher: 1500000000 has ten digits, chars[2] is '0' and chars[1]
            // is '5', so it gives "1.5" followed by the billions label.
            if (chars[numberOfChar - 8] != '0') {
                priceLong += "." + chars[numberOfChar - 9] + chars[numberOfChar - 8];
            } else if (chars[numberOfChar - 9] != '0') {
                priceLong += "." + chars[numberOfChar - 9];
            }
            priceLong += "  میلیارد";
        }
        return priceLong;
    }

    /**
     * Non-static, so the click handlers can reach the adapter's getItem and listener fields.
     */
    public class CustomerViewHolder extends RecyclerView.ViewHolder {

        public TextView transactionView;
        public TextView estateView;
        public TextView areaView;
        public TextView priceView;
        public TextView rentView;
        public MaterialButton deleteButton;

        public CustomerViewHolder(@NonNull View itemView) {
            super(itemView);

            transactionView = itemView.findViewById(R.id.recycler_item_folder_transaction);
            estateView = itemView.findViewById(R.id.recycler_item_folder_estate);
            areaView = itemView.findViewById(R.id.recycler_item_folder_area);
            priceView = itemView.findViewById(R.id.recycler_item_folder_price_or_mortgage);
            rentView = itemView.findViewById(R.id.recycler_item_folder_rent);
            deleteButton = itemView.findViewById(R.id.recycler_item_folder_delete_btn);

            itemView.setOnClickListener(v -> {
                // A holder can receive a click after its item was removed or while the layout is
                // updating, and then it has no adapter position to look up a customer for.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                clickListener.onDeleteClick(itemView, getItem(getAdapterPosition()));
            });

            deleteButton.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The button, not the row, is passed as the view argument.
                deleteListener.onDeleteClick(deleteButton, getItem(getAdapterPosition()));
            });
        }
    }
}
