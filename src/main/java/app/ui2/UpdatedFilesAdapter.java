/*
 * Shows paged File items as cards in a RecyclerView. The paging base diffs incoming pages with
 * diffCallback, and onCreateViewHolder builds a holder that looks up its views and wires the fixed
 * buttons once. onBindViewHolder fills every view from the File at that position and resets each
 * one, so a recycled holder keeps nothing from the previous file. formatPriceText shortens prices
 * to thousands, millions or milliards, and change percentages become coloured arrows. Enum strings
 * become Persian labels, and the price history is rebuilt as extra rows after the first three
 * children of the description layout. The click listeners read the public listener fields and
 * getItem.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import androidx.paging.PagedListAdapter;

import date.PersianDate;

import app.model.DateStringBuilder;

import androidx.core.content.ContextCompat;

import androidx.core.text.PrecomputedTextCompat;

import app.ui.ClickActionListener;

import app.databinding.DescriptionBinding;

import app.model2.Payment;

/**
 * Binds File items into expandable cards that show price, change percentages, facilities and a
 * price history log.
 */
public class UpdatedFilesAdapter extends PagedListAdapter {

    /**
     * The diff callback goes to the paging base, which uses it off the main thread to compare each
     * new list with the old one.
     */
    public UpdatedFilesAdapter(Context context) {
        super(diffCallback);
        this.context = context;
    }

    /**
     * Used for Glide requests, colour resources and inflating the history rows; every bind goes
     * through it.
     */
    public Context context;
    /**
     * Null until assigned; the holder's click listeners read these fields when a button is tapped.
     */
    public FileClickListener fileClickListener;
    public ReportListener reportListener;
    public ShareListener shareListener;
    public BookmarkListener bookmarkListener;

    /**
     * Two rows are the same item when their ids match. Their contents are compared with
     * File.equals, so a row is rebound only when equals reports a change.
     */
    public static DiffUtil.ItemCallback<File> diffCallback = new DiffUtil.ItemCallback<File>() {
        @Override
        public boolean areItemsTheSame(File oldItem, File newItem) {
            // Identity is the id alone, so a file whose other fields change keeps its row and is
            // only rebound.
            return oldItem.getId() == newItem.getId();
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(File oldItem, File newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Owns one card's views and the helpers that fill its two price rows. As an inner class it
     * reaches the adapter's context and tint helper.
     */
    public class UpdatedFileViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to; the click listeners read its listeners and items. */
        public final UpdatedFilesAdapter adapter = UpdatedFilesAdapter.this;

        /**
         * Hidden or shown on each bind, based on file.checked.
         */
        public ConstraintLayout expandedView;
        /**
         * Expands and collapses the card; its listener is replaced on every bind.
         */
        public MaterialButton moreInfoButton;
        public MaterialButton showNumberButton;
        /**
         * Filled through a precomputed text future rather than setText.
         */
        public AppCompatTextView moreInfoTextView;
        public TextView locationView;
        public TextView transactionView;
        public AppCompatTextView addressView;
        public AppCompatTextView amountView;
        public AppCompatTextView rentAmountView;
        public AppCompatTextView creationTimeView;
        public AppCompatTextView areaView;
        public AppCompatTextView roomsView;
        public AppCompatTextView floorView;
        public AppCompatTextView ageView;
        public TextView unitsOfFloorView;
        public TextView ownerView;
        public TextView docStatusView;
        public TextView imageCountView;
        public RoundedImageView imageView;
        /**
         * Shows the change of the first price row as an arrow and a percentage.
         */
        public AppCompatTextView amountPercentView;
        /**
         * Does the same for the second price row.
         */
        public AppCompatTextView rentAmountPercentView;
        public TextView elevatorView;
        public TextView parkingView;
        public TextView terraceView;
        public TextView warehouseView;
        /**
         * Both labels are rewritten for the transaction type on every bind.
         */
        public TextView amountLabelView;
        public TextView rentAmountLabelView;
        public TextView estateTypeView;
        public TextView directionView;
        public MaterialButton updateHistoryButton;
        public MaterialButton sendReportButton;
        public ImageView bookmarkButton;
        public LottieAnimationView bookmarkLoadingView;
        public MaterialButton customersButton;
        public ImageView shareButton;
        public LottieAnimationView shareLoadingView;
        public TextView codeView;
        /**
         * Its first three children come from the layout; any rows added after them are the price
         * history.
         */
        public LinearLayout descriptionLayout;

        public UpdatedFileViewHolder(View itemView) {
            super(itemView);

            // Each lookup runs once per holder, not per bind; a missing id leaves the field null,
            // and the first bind that uses it then fails.
            expandedView = itemView.findViewById(R.id.recycler_item_updated_file_expanded_view);
            moreInfoButton = itemView.findViewById(R.id.recycler_item_updated_file_moreInfo_btn);
            showNumberButton = itemView.findViewById(R.id.recycler_item_updated_file_showNumberBtn);
            locationView = itemView.findViewById(R.id.recycler_item_updated_file_location);
            transactionView = itemView.findViewById(R.id.recycler_item_updated_file_transaction);
            addressView = itemView.findViewById(R.id.recycler_item_updated_file_address);
            amountView = itemView.findViewById(R.id.recycler_item_updated_file_amount);
            amountPercentView = itemView.findViewById(R.id.amount_percent);
            rentAmountPercentView = itemView.findViewById(R.id.rent_amount_percent);
            rentAmountView = itemView.findViewById(R.id.recycler_item_updated_file_rent_amount);
            creationTimeView = itemView.findViewById(R.id.recycler_item_updated_file_fileCreationTime);
            areaView = itemView.findViewById(R.id.recycler_item_updated_file_area);
            roomsView = itemView.findViewById(R.id.recycler_item_updated_file_rooms);
            floorView = itemView.findViewById(R.id.recycler_item_updated_file_floor);
            ageView = itemView.findViewById(R.id.recycler_item_updated_file_age);
            unitsOfFloorView = itemView.findViewById(R.id.recycler_item_updated_file_units_of_floor);
            moreInfoTextView = itemView.findViewById(R.id.recycler_item_updated_file_moreInfo_textView);
            ownerView = itemView.findViewById(R.id.recycler_item_updated_file_owner);
            docStatusView = itemView.findViewById(R.id.recycler_item_updated_file_docStatus);
            imageView = itemView.findViewById(R.id.recycler_item_updated_file_imageView);
            creationTimeView = itemView.findViewById(R.id.recycler_item_updated_file_fileCreationTime);
            elevatorView = itemView.findViewById(R.id.recycler_item_updated_file_elevator_textView);
            parkingView = itemView.findViewById(R.id.recycler_item_updated_file_parking_textView);
            warehouseView = itemView.findViewById(R.id.recycler_item_updated_file_wareHouse_textView);
            terraceView = itemView.findViewById(R.id.recycler_item_updated_file_terrace_textView);
            amountLabelView = itemView.findViewById(R.id.recycler_item_updated_file_amount_label);
            rentAmountLabelView = itemView.findViewById(R.id.recycler_item_updated_file_rentAmount_label);
            estateTypeView = itemView.findViewById(R.id.recycler_item_updated_file_estate_type_textView);
            directionView = itemView.findViewById(R.id.recycler_item_updated_file_direction_textView);
            imageCountView = itemView.findViewById(R.id.recycler_item_updated_file_num_of_images_textView);
            updateHistoryButton = itemView.findViewById(R.id.recycler_item_updated_file_update_history_btn);
            sendReportButton = itemView.findViewById(R.id.recycler_item_updated_file_send_report_btn);
            bookmarkButton = itemView.findViewById(R.id.recycler_item_updated_file_add_to_bookmark);
            bookmarkLoadingView = itemView.findViewById(R.id.recycler_item_updated_file_bookmark_loading);
            customersButton = itemView.findViewById(R.id.recycler_item_updated_file_customers_btn);
            shareButton = itemView.findViewById(R.id.recycler_item_updated_file_share);
            shareLoadingView = itemView.findViewById(R.id.recycler_item_updated_file_share_loading);
            codeView = itemView.findViewById(R.id.recycler_item_updated_file_code_textView);
            descriptionLayout = itemView.findViewById(R.id.recycler_item_updated_file_description_layout);

            // These listeners are attached once per holder, not on each bind. The number tells the
            // shared listener class which control was tapped: 0 share, 1 show number, 2 report, 3
            // update history, 4 customers, 5 image, 6 bookmark.
            shareButton.setOnClickListener(new FileActionClickListener2(this, 0));
            showNumberButton.setOnClickListener(new FileActionClickListener2(this, 1));
            sendReportButton.setOnClickListener(new FileActionClickListener2(this, 2));
            updateHistoryButton.setOnClickListener(new FileActionClickListener2(this, 3));
            customersButton.setOnClickListener(new FileActionClickListener2(this, 4));
            imageView.setOnClickListener(new FileActionClickListener2(this, 5));
            bookmarkButton.setOnClickListener(new FileActionClickListener2(this, 6));
        }

        /**
         * Locale.ENGLISH keeps Latin digits and comma grouping whatever the device locale is. For
         * example, 1500000 becomes "1,500,000".
         */
        public final String formatNumber(long number) {
            return String.format(Locale.ENGLISH, "%,d", number);
        }

        /**
         * changePercent must be null or an integer string, because anything else makes
         * Integer.parseInt throw. A positive change is shown red with an up arrow and a negative
         * one green with a down arrow. Zero or null clears the indicator.
         */
        public void bindAmountChange(String amount, String changePercent) {
            if (changePercent != null) {
                // For "12" the sign test picks red and the up arrow; for "-7" it picks green and
                // the down arrow.
                if (Integer.parseInt(changePercent) != 0) {
                    int color;
                    if (Integer.parseInt(changePercent) > 0) {
                        color = R.color.red;
                    } else {
                        color = R.color.green;
                    }
                    int arrowResId = Integer.parseInt(changePercent) > 0 ? R.drawable.ic_arrow_drop_up : R.drawable.ic_arrow_drop_down;
                    // The arrow goes in the left slot only and replaces whatever drawables were
                    // there.
                    amountPercentView.setCompoundDrawablesWithIntrinsicBounds(arrowResId, 0, 0, 0);
                    // The minus sign is dropped because the arrow already shows the direction.
                    // "-7" is shown as "7٪" with a down arrow.
                    amountPercentView.setText(changePercent.replace("-", "") + "٪");
                    // This must run after the arrow is set, since tinting only affects the
                    // drawables currently attached to the view.
                    tintCompoundDrawables(amountPercentView, color);
                    // The text colour uses the same resource as the arrow tint, so the arrow and
                    // the number always match.
                    amountPercentView.setTextColor(context.getResources().getColor(color));
                } else {
                    // Zero percent clears both the text and the arrow; otherwise a recycled holder
                    // would keep the last file's indicator.
                    amountPercentView.setText("");
                    // Passing 0 for every slot removes the arrow.
                    amountPercentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                amountPercentView.setText("");
                amountPercentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // The price text is set last and asynchronously, with null turned into an empty
            // string.
            AsyncTextViewUtils.setTextAsync(amountView, amount == null ? "" : amount, null);
        }

        /**
         * Same rules as bindAmountChange, applied to the second price row.
         */
        public void bindRentChange(String rentAmount, String changePercent) {
            // For SALE, PRESELL and PARTNERSHIP this row holds the price per square metre instead
            // of the rent.
            if (changePercent != null) {
                if (Integer.parseInt(changePercent) != 0) {
                    int color;
                    if (Integer.parseInt(changePercent) > 0) {
                        color = R.color.red;
                    } else {
                        color = R.color.green;
                    }
                    int arrowResId = Integer.parseInt(changePercent) > 0 ? R.drawable.ic_arrow_drop_up : R.drawable.ic_arrow_drop_down;
                    rentAmountPercentView.setCompoundDrawablesWithIntrinsicBounds(arrowResId, 0, 0, 0);
                    rentAmountPercentView.setText(changePercent.replace("-", "") + "٪");
                    tintCompoundDrawables(rentAmountPercentView, color);
                    rentAmountPercentView.setTextColor(context.getResources().getColor(color));
                } else {
                    rentAmountPercentView.setText("");
                    rentAmountPercentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                rentAmountPercentView.setText("");
                rentAmountPercentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            AsyncTextViewUtils.setTextAsync(rentAmountView, rentAmount == null ? "" : rentAmount, null);
        }
    }

    /**
     * Gets the tapped view together with its file.
     */
    public interface FileClickListener {
        void onItemClick(View itemView, File data);
    }

    public interface ReportListener {
        void onItemClick(View itemView, File data);
    }

    /**
     * Declares no methods, so any object can be set as shareListener.
     */
    public interface ShareListener {

    }

    /**
     * Declares no methods, so any object can be set as bookmarkListener.
     */
    public interface BookmarkListener {

    }

    /**
     * There is a single view type, so every row inflates the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, because RecyclerView
        // adds the view itself.
        return new UpdatedFileViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_updated_file, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UpdatedFileViewHolder holder = (UpdatedFileViewHolder) viewHolder;
        // The item must be loaded at bind time, since every line below calls into file without a
        // null check.
        File file = (File) getItem(position);
        // getImages() must not be null. An empty array falls back to a bundled placeholder, and
        // otherwise only the first image is loaded.
        if (file.getImages().length != 0) {
            ((RequestBuilder) ImageGlideUtils.buildImageRequest(file.getImages()[0], Glide.with(context))).into(holder.imageView);
        } else {
            // The placeholder load also replaces any image left from the previous file.
            Glide.with(context).load(R.drawable.sample).into(holder.imageView);
        }
        FileDescriptionBinder.setFileDescription(file, holder.locationView);
        // The zero check and the text both come from getUnitNumberOfFloor.
        holder.unitsOfFloorView.setText(file.getUnitNumberOfFloor() == 0 ? "نامشخص" : String.valueOf(file.getUnitNumberOfFloor()));
        // A null owner name shows the unknown text, while an empty one shows empty.
        holder.ownerView.setText(file.getOwnerName() == null ? "نامشخص" : file.getOwnerName());
        // Shows the total number of images, even though only the first one is displayed.
        holder.imageCountView.setText(String.valueOf(file.getImages().length));

        // Shows the update time as formatted by dateFormat, or the unknown text when there is
        // none.
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.creationTimeView, file.getUpdatedAtCalendar() == null ? "نامشخص" : dateFormat(file.getUpdatedAtCalendar()), null, holder.creationTimeView);
        // A zero area shows only the unit word, with no number.
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.areaView, file.getArea() == 0 ? "متر " : FileFieldWithSeparatorAppender.appendFieldWithSeparator(file, new StringBuilder(), " متر"), null, holder.areaView);
        // A zero room count shows only the word, as area does.
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.roomsView, file.getSleepRoomCount() == 0 ? "خواب" : DateStringBuilder.appendRoomCount(file, new StringBuilder(), " خواب"), null, holder.roomsView);
        // A zero floor shows only the prefix word; otherwise appendPrimaryField appends to a
        // builder that already holds that word.
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.floorView, file.getFloor() == 0 ? "طبقه" : FileFieldAppender.appendPrimaryField(file, new StringBuilder("طبقه ")), null, holder.floorView);
        // Age is shown as a bare number, and zero means unknown.
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.ageView, file.getAge() == 0 ? "نامشخص" : String.valueOf(file.getAge()), null, holder.ageView);
        // A null address becomes empty text rather than the unknown label used elsewhere.
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.addressView, file.getAddress() == null ? "" : file.getAddress(), null, holder.addressView);
        // The description is laid out off the main thread using the view's own text metrics, and
        // applied when the view next measures.
        holder.moreInfoTextView.setTextFuture(PrecomputedTextCompat.getTextFuture(file.getDescription() == null ? "" : file.getDescription(), holder.moreInfoTextView.getTextMetricsParamsCompat(), null));

        // Read once into locals; the branches below choose which of them reach the two price rows.
        String type = file.getTransactionType();
        long amount = file.getAmount();
        String amountPercent = file.getChangeAmountPercent();
        String rentAmountPercent = file.getChangeRentAmountPercent();
        long rentAmount = file.getRentAmount();
        // area is an int, and amount / area below promotes it to long, so the division is done in
        // long arithmetic.
        int area = file.getArea();

        // A null type and an unrecognised type produce the same unknown badge and labels.
        if (type == null) {
            holder.transactionView.setBackgroundResource(R.drawable.bg_transaction_unknown);
            holder.transactionView.setText("نامشخص");
            holder.amountLabelView.setText("نامشخص :");
            holder.rentAmountLabelView.setText("نامشخص :");
            holder.bindAmountChange("", null);
            holder.bindRentChange("", null);
        } else if (type.equals("SALE")) {
            // type is non-null from here on, so equals can be called on it directly.
            holder.transactionView.setBackgroundResource(R.drawable.bg_transaction_sale);
            holder.transactionView.setText("خرید، فروش");
            holder.amountLabelView.setText("قیمت :");
            // For SALE the second row is the price per square metre, labelled to match.
            holder.rentAmountLabelView.setText("متر مربع :");
            // A zero sale price is shown as negotiable. Both rows get the same text and no change
            // indicator.
            if (amount == 0) {
                holder.bindAmountChange("توافقی", null);
                holder.bindRentChange("توافقی", null);
            } else {
                // Only the total price carries amountPercent; the per-metre row carries
                // rentAmountPercent, so the second percentage describes whatever that row shows.
                holder.bindAmountChange(formatPriceText(amount), amountPercent);
                // Price per square metre uses integer division, so 3000000000 / 120 = 25000000,
                // shown as "25  میلیون تومان". The area check prevents a division by zero.
                holder.bindRentChange(area != 0 ? formatPriceText(amount / area) : "", rentAmountPercent);
            }
        } else if (type.equals("RENT")) {
            // For RENT the first row shows amount and the second rentAmount, each with its own
            // change percent.
            holder.transactionView.setBackgroundResource(R.drawable.bg_transaction_rent);
            holder.transactionView.setText("رهن، اجاره");
            holder.amountLabelView.setText("رهن :");
            holder.rentAmountLabelView.setText("اجاره :");
            // RENT shows amount and rentAmount without a zero check. A zero value passes through
            // formatPriceText and appears as "0".
            holder.bindAmountChange(formatPriceText(amount), amountPercent);
            holder.bindRentChange(formatPriceText(rentAmount), rentAmountPercent);
        } else if (type.equals("PRESELL")) {
            holder.transactionView.setBackgroundResource(R.drawable.bg_transaction_presell);
            holder.transactionView.setText("پیش فروش");
            holder.amountLabelView.setText("قیمت :");
            holder.rentAmountLabelView.setText("متر مربع :");
            // Unlike SALE, a zero PRESELL amount is not turned into the negotiable text;
            // formatPriceText(0) returns "0".
            holder.bindAmountChange(formatPriceText(amount), amountPercent);
            // Same per-metre rule as SALE: empty text when area is zero, and integer division
            // otherwise.
            holder.bindRentChange(area != 0 ? formatPriceText(amount / area) : "", rentAmountPercent);
        } else if (type.equals("PARTNERSHIP")) {
            // PARTNERSHIP formats like PRESELL, with no negotiable case for a zero amount.
            holder.transactionView.setBackgroundResource(R.drawable.bg_transaction_partnership);
            holder.transactionView.setText("مشارکت");
            holder.amountLabelView.setText("قیمت :");
            holder.rentAmountLabelView.setText("متر مربع :");
            holder.bindAmountChange(formatPriceText(amount), amountPercent);
            // Unlike SALE and PRESELL, a zero area here shows "0" instead of empty text.
            holder.bindRentChange(area != 0 ? formatPriceText(amount / area) : "0", rentAmountPercent);
        } else {
            holder.transactionView.setBackgroundResource(R.drawable.bg_transaction_unknown);
            holder.transactionView.setText("نامشخص");
            holder.amountLabelView.setText("نامشخص :");
            holder.rentAmountLabelView.setText("نامشخص :");
            holder.bindAmountChange("", null);
            holder.bindRentChange("", null);
        }

        //facilities
        boolean hasElevator = file.hasElevator();
        boolean hasParking = file.hasParking();
        boolean hasTerrace = file.hasTerrace();
        boolean hasWarehouse = file.hasWarehouse();

        // Each facility view gets both a background and a text color in every branch. A recycled
        // holder never keeps the previous file's styling.
        if (hasElevator) {
            holder.elevatorView.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            // One colour marks a present facility and the other an absent one, each paired with
            // the matching background.
            holder.elevatorView.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.elevatorView.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.elevatorView.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (hasParking) {
            holder.parkingView.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.parkingView.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.parkingView.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.parkingView.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (hasTerrace) {
            holder.terraceView.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.terraceView.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.terraceView.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.terraceView.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (hasWarehouse) {
            holder.warehouseView.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.warehouseView.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.warehouseView.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.warehouseView.setTextColor(Color.parseColor("#B1B1B1"));
        }
        //estate types
        if (file.getEstateType() != null && file.getEstateType().equals("APARTMENT")) {
            // Each test checks for null first, so a missing estate type falls through to the
            // unknown label.
            holder.estateTypeView.setText("آپارتمان");
        } else if (file.getEstateType() != null && file.getEstateType().equals("VILLA")) {
            holder.estateTypeView.setText("ویلایی");
        } else if (file.getEstateType() != null && file.getEstateType().equals("EARTH")) {
            holder.estateTypeView.setText("زمین");
        } else if (file.getEstateType() != null && file.getEstateType().equals("COMMERCIAL_OFFICE")) {
            holder.estateTypeView.setText("تجاری، اداری");
        } else {
            holder.estateTypeView.setText("نامشخص");
        }
        //Direction
        if (file.getDirection() != null && file.getDirection().equals("NORTH")) {
            // Strings are matched exactly, with the CONNER spelling as written; any other string,
            // or null, shows the unknown label.
            holder.directionView.setText("شمالی");
        } else if (file.getDirection() != null && file.getDirection().equals("SOUTH")) {
            holder.directionView.setText("جنوبی");
        } else if (file.getDirection() != null && file.getDirection().equals("EAST")) {
            holder.directionView.setText("شرقی");
        } else if (file.getDirection() != null && file.getDirection().equals("WEST")) {
            holder.directionView.setText("غربی");
        } else if (file.getDirection() != null && file.getDirection().equals("CONNER")) {
            holder.directionView.setText("دوممر");
        } else if (file.getDirection() != null && file.getDirection().equals("TWO_HEADS")) {
            holder.directionView.setText("دوکله");
        } else {
            holder.directionView.setText("نامشخص");
        }

        //Document
        if (file.getDocument() != null && file.getDocument().equals("UNDER_CONSTRUCTION")) {
            // Three document states are known; every other value, null included, is shown as
            // unknown.
            holder.docStatusView.setText("در دست اقدام");
        } else if (file.getDocument() != null && file.getDocument().equals("READY")) {
            holder.docStatusView.setText("آماده");
        } else if (file.getDocument() != null && file.getDocument().equals("WRITTEN_PROMISE")) {
            holder.docStatusView.setText("قولنامه ای");
        } else {
            holder.docStatusView.setText("نامشخص");
        }

        //other
        holder.codeView.setText(String.valueOf(file.getId()));
        // Set on every bind from hasBookmarked, so a recycled holder never shows another file's
        // state.
        holder.bookmarkButton.setImageResource(file.hasBookmarked() ? R.drawable.icon_is_bookmarked : R.drawable.icon_is_not_bookmarked);

        // remove items from logs layout
        if (holder.descriptionLayout.getChildCount() > 3) {
            // Children from index 3 on are the previous bind's history rows. With 5 children,
            // removeViews(3, 2) drops two and keeps the fixed three.
            holder.descriptionLayout.removeViews(3, holder.descriptionLayout.getChildCount() - 3);
        }

        List<Payment> logs = file.getAmountLogs();
        // No rows are added for a null or empty log, leaving only the three fixed children.
        if (logs != null && !logs.isEmpty()) {
            // add items to logs layout
            for (Payment payment : logs) {
                // The inflater comes from the adapter's context, not the parent's, so the rows
                // inflate with whatever theme that context carries.
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                // A fresh binding is inflated for each payment. The rows are removed again on the
                // next bind of this holder.
                DescriptionBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_amlak_plus_updates_log, null, false, null);
                String description;
                // Read inside the loop, but it is the same for every payment of this file.
                String name = file.getTransactionType();
                // A payment with neither amount still produces an empty row rather than being
                // skipped. The row count therefore always equals the log size.
                if (payment.getAmount() == null && payment.getRentAmount() == null) {
                    description = "";
                } else {
                    // Each non-empty row starts with the payment's formatted date and ends with a
                    // closing phrase.
                    description = "تا تاریخ " + payment.getFormattedDate() + " ";
                    // Only RENT files show the deposit and rent pair. Every other type, including
                    // a null type, reports a single sale price.
                    if ("RENT".equals(name)) {
                        if (payment.getAmount() != null) {
                            // Amounts are full numbers with comma grouping, unlike the shortened
                            // prices at the top of the card.
                            description += "قیمت رهن: " + holder.formatNumber(payment.getAmount()) + " ";
                        }
                        if (payment.getRentAmount() != null) {
                            // For RENT files amount comes first, then rentAmount, and each is
                            // skipped when null.
                            description += "قیمت اجاره: " + holder.formatNumber(payment.getRentAmount()) + " ";
                        }
                    } else {
                        if (payment.getAmount() != null) {
                            // For a file that is not RENT, a rent amount alone yields a row with
                            // the date and the closing phrase but no price.
                            description += "قیمت فروش: " + holder.formatNumber(payment.getAmount()) + " ";
                        }
                    }
                    // The closing phrase is appended to every non-empty row, whatever prices it
                    // includes.
                    description += "بوده است.";
                }

                binding.descriptionTextView.setText(description);
                // Added with default layout params, since the binding was inflated without a
                // parent.
                holder.descriptionLayout.addView(binding.getRoot());
            }
        }

        // The expanded state is stored on the item, not the holder. A recycled holder therefore
        // shows the state of the file it is now bound to.
        holder.expandedView.setVisibility(file.checked ? View.VISIBLE : View.GONE);

        // This listener is set on every bind, unlike the constructor listeners, because it
        // captures the file this holder currently shows.
        holder.moreInfoButton.setOnClickListener(new ClickActionListener(holder, file));
    }

    /**
     * Recolors every compound drawable with SRC_IN, which keeps each icon's shape and alpha but
     * replaces its color. Empty slots are skipped.
     */
    private void tintCompoundDrawables(TextView target, int colorRes) {
        // getCompoundDrawables returns the left, top, right and bottom slots in that order; both
        // callers fill only the left one.
        Drawable drawables[] = target.getCompoundDrawables();
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            if (drawable != null) {
                // The colour is resolved from the view's own context on each pass.
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(target.getContext(), colorRes), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    // today: hour and minute, otherwise the converted date
    private String dateFormat(Calendar calendar) {
        // "Today" is judged by year, month and day in the device's default time zone.
        Calendar nowCalendar = Calendar.getInstance();

        // Year, month and day are compared separately, so a time exactly one year ago on the same
        // calendar day fails the year test.
        if (calendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH)) {
            // Only the minute is zero-padded, so the result is 9:05 rather than 09:05.
            String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
            String minute = String.valueOf(calendar.get(Calendar.MINUTE));
            minute = calendar.get(Calendar.MINUTE) < 10 ? "0" + minute : minute;
            return hour + ":" + minute;
        } else {
            // Otherwise a PersianDate is filled from the calendar, and its year, month and day
            // fields are joined with slashes.
            PersianDate date = new PersianDate();
            date.gregorianYear = calendar.get(Calendar.YEAR);
            date.gregorianMonth = DateStringBuilder.getField(date, calendar, Calendar.MONTH, 1);
            date.update();
            date.gregorianDay = calendar.get(Calendar.DAY_OF_MONTH);
            return DateStringBuilder.newBuilder(date).append(date.year).append("/").append(date.month).append("/").append(date.day).toString();
        }
    }

    /**
     * Shortens a price to Persian units by counting its digits, and truncates rather than rounds.
     * Up to 3 digits the raw number is returned. With 4 to 6 digits only the thousands are kept,
     * so 1999 becomes "1  هزار تومان".
     */
    private String formatPriceText(long price) {
        // The unit is chosen by the length of the decimal string alone.
        String formattedPrice = String.valueOf(price);
        String text = String.valueOf(price);
        // Indexed from the left, so with 8 digits, size - 6 is index 2, the first digit after the
        // two million digits.
        char[] textArr = text.toCharArray();
        int size = text.length();
        // 45000 keeps its leading two digits as "45  هزار تومان". A negative price counts its
        // minus sign as a digit, so -5000 has length 5 and gives "-5  هزار تومان".
        if (size > 3 && size < 7) {
            // price is between thousand and million
            formattedPrice = text.substring(0, size - 3) + "  هزار تومان";
        } else if (size > 6 && size < 10) {
            // price is million
            String millionPrice = text.substring(0, size - 6);
            // The two digits right after the millions become decimals, and a trailing zero is
            // dropped. 12340000 gives "12.34", 1500000 gives "1.5", 1050000 gives "1.05" and
            // 3000000 gives "3".
            if (textArr[size - 5] != '0') {
                // For 12340000, the indexes size - 6 and size - 5 are 2 and 3, which hold the
                // digits 3 and 4.
                millionPrice += "." + textArr[size - 6] + "" + textArr[size - 5] + "";
            } else {
                if (textArr[size - 6] != '0') {
                    millionPrice += "." + textArr[size - 6];
                }
            }
            formattedPrice = millionPrice + "  میلیون تومان";
        } else if (size > 9) {
            // price is milliard
            String milliardPrice = text.substring(0, size - 9);
            // Same decimal rule at the milliard boundary, so 2500000000 gives "2.5". Numbers with
            // more than 12 digits still stay in milliards, and only the leading part grows.
            if (textArr[size - 8] != '0') {
                // For 2500000000, the indexes size - 9 and size - 8 are 1 and 2, which hold the
                // digits 5 and 0.
                milliardPrice += "." + textArr[size - 9] + "" + textArr[size - 8] + "";
            } else {
                if (textArr[size - 9] != '0') {
                    milliardPrice += "." + textArr[size - 9];
                }
            }
            // 3000000000 gives just "3", because both decimal digits are zero.
            formattedPrice = milliardPrice + "  میلیارد تومان";
        }

        // Zero gives "0", which RENT, PRESELL and PARTNERSHIP rows can show.
        return formattedPrice;
    }

    /** Public, as the click listeners read the item at a holder's position. */
    @Override
    public File getItem(int position) {
        // Narrows the base class's item to File so callers need no cast.
        return (File) super.getItem(position);
    }
}
