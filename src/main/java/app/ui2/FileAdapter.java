/*
 * Shows a paged list of property listings (File items) in a RecyclerView, one expandable card per
 * item, and passes taps on its buttons and icons to listener interfaces the host assigns.
 * onCreateViewHolder inflates the card layout. FileViewHolder looks up its views once and installs
 * click handlers that find the tapped item through getItem at the holder's current position.
 * onBindViewHolder then fills every view from the item: enum-like strings become display text,
 * zero or null values become placeholder text, and prices are shortened through formatPrice. The
 * showUpdateTime flag, fixed at construction, decides which of two timestamps is shown. The
 * listener fields must be set before the first tap, because the handlers call them without checks.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;

import java.util.Calendar;
import java.util.Objects;

import app.model.DateStringBuilder;
import app.model2.Label;
import app.ui.ClickActionListener;
import date.PersianDate;
import androidx.paging.PagedListAdapter;
import androidx.core.text.PrecomputedTextCompat;
import android.view.LayoutInflater;

/**
 * Extends the raw PagedListAdapter type, so the base getItem yields Object and each read casts to
 * File; the override at the end narrows the return type.
 */
public class FileAdapter extends PagedListAdapter {

    /**
     * Used for Glide image loads in onBindViewHolder; inflation uses the parent's context instead.
     */
    public Context context;
    /**
     * Receives taps on the card image only.
     */
    public OnFileClickListener itemClickListener;
    /**
     * Receives taps on the show-number, send-report and customers buttons; all three share this
     * one listener, so it tells them apart by the View passed in.
     */
    public OnFileActionListener actionListener;
    /**
     * The share and bookmark listeners get the icon together with its loading animation view, so
     * the handler can switch between the two while its work runs.
     */
    public OnShareListener shareListener;
    public OnBookmarkListener bookmarkListener;
    /**
     * Must be non-null by the first bind, since onBindViewHolder unboxes it: true shows the
     * deleted-at time, false the accepted-at time.
     */
    public Boolean showUpdateTime;

    /**
     * Lets the paging list compute minimal updates: two Files are the same row when their ids
     * match, and the row is rebound only when equals reports a difference.
     */
    public static DiffUtil.ItemCallback<File> DIFF_CALLBACK = new DiffUtil.ItemCallback<File>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(File oldItem, File newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(File oldItem, File newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };

    public FileAdapter(Context context, Boolean showUpdateTime) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.showUpdateTime = showUpdateTime;
    }

    /**
     * The holder passes the tapped view and the item at its current position.
     */
    public interface OnFileClickListener {

        void onFileClick(View view, File file);
    }

    public interface OnFileActionListener {

        void onFileAction(View view, File file);
    }

    public interface OnShareListener {

        void onShare(ImageView shareIcon, LottieAnimationView loadingView, File file);
    }

    public interface OnBookmarkListener {

        void onBookmark(ImageView bookmarkIcon, LottieAnimationView loadingView, File file);
    }

    /**
     * Holds the card's child views and its click handlers. Both are set up once per inflated card
     * and stay in place while the holder is rebound to other items.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to; the click listeners read its listeners and items. */
        public final FileAdapter adapter = FileAdapter.this;

        /**
         * Shown or hidden per item from its checked flag in onBindViewHolder.
         */
        public ConstraintLayout expandedView;

        public RoundedImageView image;

        public MaterialButton moreInfoButton;
        public MaterialButton showNumberButton;
        public TextView location;
        public TextView transaction;
        public AppCompatTextView address;
        public AppCompatTextView amount;
        public AppCompatTextView rentAmount;
        public TextView amountLabel;
        public TextView rentAmountLabel;
        public AppCompatTextView fileCreationTime;
        public AppCompatTextView area;
        public AppCompatTextView rooms;
        public AppCompatTextView floor;
        public AppCompatTextView age;
        public TextView unitsOfFloor;
        public AppCompatTextView moreInfoText;
        public TextView owner;
        public TextView code;
        public TextView docStatus;
        public TextView elevatorText;
        public TextView parkingText;
        public TextView warehouseText;
        public TextView terraceText;
        public TextView estateType;
        public TextView estateTypeDelete;
        public TextView direction;
        public TextView imageCount;
        public MaterialButton sendReportButton;
        public MaterialButton customersButton;
        public ImageView bookmarkIcon;
        public LottieAnimationView bookmarkLoading;
        public ImageView shareIcon;
        public LottieAnimationView shareLoading;

        public FileViewHolder(View itemView) {
            super(itemView);
            // The lookups run once per holder, not per bind, so binding a recycled card does no
            // view searches.
            expandedView = itemView.findViewById(R.id.recycler_item_file_expanded_view);
            moreInfoButton = itemView.findViewById(R.id.recycler_item_file_moreInfo_btn);
            showNumberButton = itemView.findViewById(R.id.recycler_item_file_showNumberBtn);
            location = itemView.findViewById(R.id.recycler_item_file_location);
            transaction = itemView.findViewById(R.id.recycler_item_file_transaction);
            address = itemView.findViewById(R.id.recycler_item_file_address);
            amount = itemView.findViewById(R.id.recycler_item_file_amount);
            rentAmount = itemView.findViewById(R.id.recycler_item_file_rent_amount);
            fileCreationTime = itemView.findViewById(R.id.recycler_item_file_fileCreationTime);
            area = itemView.findViewById(R.id.recycler_item_file_area);
            rooms = itemView.findViewById(R.id.recycler_item_file_rooms);
            floor = itemView.findViewById(R.id.recycler_item_file_floor);
            age = itemView.findViewById(R.id.recycler_item_file_age);
            unitsOfFloor = itemView.findViewById(R.id.recycler_item_file_units_of_floor);
            moreInfoText = itemView.findViewById(R.id.recycler_item_file_moreInfo_textView);
            owner = itemView.findViewById(R.id.recycler_item_file_owner);
            docStatus = itemView.findViewById(R.id.recycler_item_file_docStatus);
            image = itemView.findViewById(R.id.recycler_item_file_imageView);
            fileCreationTime = itemView.findViewById(R.id.recycler_item_file_fileCreationTime);
            elevatorText = itemView.findViewById(R.id.recycler_item_file_elevator_textView);
            parkingText = itemView.findViewById(R.id.recycler_item_file_parking_textView);
            warehouseText = itemView.findViewById(R.id.recycler_item_file_wareHouse_textView);
            terraceText = itemView.findViewById(R.id.recycler_item_file_terrace_textView);
            amountLabel = itemView.findViewById(R.id.recycler_item_file_amount_label);
            rentAmountLabel = itemView.findViewById(R.id.recycler_item_file_rentAmount_label);
            estateType = itemView.findViewById(R.id.recycler_item_file_estate_type_textView);
            estateTypeDelete = itemView.findViewById(R.id.recycler_item_file_estate_type_delete);
            direction = itemView.findViewById(R.id.recycler_item_file_direction_textView);
            imageCount = itemView.findViewById(R.id.recycler_item_file_num_of_images_textView);
            sendReportButton = itemView.findViewById(R.id.recycler_item_file_send_report_btn);
            bookmarkIcon = itemView.findViewById(R.id.recycler_item_file_add_to_bookmark);
            bookmarkLoading = itemView.findViewById(R.id.recycler_item_file_bookmark_loading);
            customersButton = itemView.findViewById(R.id.recycler_item_file_customers_btn);
            shareIcon = itemView.findViewById(R.id.recycler_item_file_share);
            shareLoading = itemView.findViewById(R.id.recycler_item_file_share_loading);
            code = itemView.findViewById(R.id.recycler_item_file_code_textView);

            // Each handler reads getAdapterPosition at tap time instead of capturing an item,
            // because the holder is reused for other positions. A holder that was removed or not
            // yet laid out reports NO_POSITION, and the tap is ignored rather than reading
            // position -1.
            showNumberButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    actionListener.onFileAction(v, (File) getItem(getAdapterPosition()));
                }
            });

            // Goes to the same actionListener as the show-number button; only the View argument
            // differs.
            sendReportButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    actionListener.onFileAction(v, (File) getItem(getAdapterPosition()));
                }
            });

            customersButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    actionListener.onFileAction(v, (File) getItem(getAdapterPosition()));
                }
            });

            // Tapping the image is the only route to itemClickListener.
            image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    itemClickListener.onFileClick(v, (File) getItem(getAdapterPosition()));
                }
            });

            // Passes the holder's own icon and loading view rather than v, so the listener gets
            // the pair it toggles.
            bookmarkIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    bookmarkListener.onBookmark(bookmarkIcon, bookmarkLoading, (File) getItem(getAdapterPosition()));
                }
            });

            shareIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    shareListener.onShare(shareIcon, shareLoading, (File) getItem(getAdapterPosition()));
                }
            });
        }

        /**
         * A null price is shown as empty text; the text goes through
         * AsyncTextViewUtils.setTextAsync rather than setText.
         */
        public void setPrice(String value) {
            AsyncTextViewUtils.setTextAsync(amount, value == null ? "" : value, null);
        }

        public void setRentPrice(String value) {
            AsyncTextViewUtils.setTextAsync(rentAmount, value == null ? "" : value, null);
        }
    }

    // Shortens a price to thousands, millions or billions of toman with up to two decimal digits.
    public static String formatPrice(FileAdapter adapter, long price) {
        // The adapter argument is only checked here: a null adapter throws NullPointerException
        // before any formatting.
        Objects.requireNonNull(adapter);
        // Prices of one to three digits fall through every branch and are returned as the plain
        // number, so 0 stays 0 and 950 stays 950.
        String formattedPrice = String.valueOf(price);
        String priceValue = String.valueOf(price);
        char[] charPrice = priceValue.toCharArray();
        int length = priceValue.length();

        // Four to six digits: the last three digits are dropped, not rounded, so 250000 gives 250
        // and 1999 gives 1 before the thousand suffix.
        if (length > 3 && length < 7) {
            formattedPrice = DateStringBuilder.join(priceValue.substring(0, length - 3), "  هزار تومان");
        } else if (length > 6 && length < 10) {
            // Seven to nine digits: the digits above the millions form the integer part, and the
            // two digits at indexes length - 6 and length - 5 become at most two decimals.
            String temp = priceValue.substring(0, length - 6);
            // Decimals are truncated and trailing zeros trimmed. 12340000 shows 12.34, 12050000
            // shows 12.05 because its second decimal digit is non-zero, 12500000 shows 12.5, and
            // 12000000 shows just 12.
            if (charPrice[length - 5] != '0') {
                temp = DateStringBuilder.startWith(temp, ".").append(charPrice[length - 6])
                        .append(charPrice[length - 5]).toString();
            } else if (charPrice[length - 6] != '0') {
                temp = DateStringBuilder.startWith(temp, ".").append(charPrice[length - 6]).toString();
            }
            formattedPrice = DateStringBuilder.join(temp, "  میلیون تومان");
        } else if (length > 9) {
            // Ten or more digits use the same scheme one group higher, with no larger unit:
            // 2500000000 shows 2.5 and 1250000000000 shows 1250 before the billion suffix.
            String temp = priceValue.substring(0, length - 9);
            if (charPrice[length - 8] != '0') {
                temp = DateStringBuilder.startWith(temp, ".").append(charPrice[length - 9])
                        .append(charPrice[length - 8]).toString();
            } else if (charPrice[length - 9] != '0') {
                temp = DateStringBuilder.startWith(temp, ".").append(charPrice[length - 9]).toString();
            }
            formattedPrice = DateStringBuilder.join(temp, "  میلیارد تومان");
        }
        return formattedPrice;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the card itself; the parent is still
        // passed so the layout's own size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_file, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The casts follow from the raw base class; onCreateViewHolder creates only
        // FileViewHolder, so the holder cast holds.
        FileViewHolder holder = (FileViewHolder) viewHolder;
        File item = (File) getItem(position);

        // getImages must not return null, since its length is read. The first image is loaded
        // through ImageGlideUtils, and items without images show the bundled sample drawable, so a
        // recycled card never keeps the previous item's photo.
        if (item.getImages().length != 0) {
            RequestManager requestManager = Glide.with(context);
            RequestBuilder mainRequest = (RequestBuilder) ImageGlideUtils.buildImageRequest(item.getImages()[0],
                    requestManager);
            mainRequest.into(holder.image);
        } else {
            Glide.with(context).load(R.drawable.sample).into(holder.image);
        }

        // The location line is filled by FileDescriptionBinder.setFileDescription.
        FileDescriptionBinder.setFileDescription(item, holder.location);
        // Zero units per floor and a null owner name show the same placeholder text, so 0 is
        // treated as unknown rather than as a count.
        holder.unitsOfFloor.setText(
                item.getUnitNumberOfFloor() != 0 ? String.valueOf(item.getUnitNumberOfFloor()) : "نامشخص");
        holder.owner.setText(item.getOwnerName() != null ? item.getOwnerName() : "نامشخص");
        holder.imageCount.setText(String.valueOf(item.getImages().length));

        Calendar fileCreationTime;

        // Unboxing showUpdateTime throws NullPointerException if the adapter was constructed with
        // null.
        if (showUpdateTime) {
            fileCreationTime = item.getDeletedAtCalendar();
        } else {
            fileCreationTime = item.getAcceptedAtCalendar();
        }

        // Placeholder kept when the chosen timestamp is null.
        String text = "نامشخص";

        if (fileCreationTime != null) {
            Calendar currentDate = Calendar.getInstance();
            // A timestamp whose year, month and day all match the device clock's current date is
            // shown as hour and minute only; any other day is shown as a Persian calendar date.
            if (fileCreationTime.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)
                    && fileCreationTime.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH)
                    && fileCreationTime.get(Calendar.DAY_OF_MONTH) == currentDate.get(Calendar.DAY_OF_MONTH)) {
                String minute = String.valueOf(fileCreationTime.get(Calendar.MINUTE));
                // Minutes below 10 get a leading zero while the hour does not, so the text reads
                // 9:05 rather than 9:5, and 14:30 stays as is.
                if (fileCreationTime.get(Calendar.MINUTE) < 10) {
                    minute = DateStringBuilder.join("0", minute);
                }

                text = DateStringBuilder.join(
                        String.valueOf(fileCreationTime.get(Calendar.HOUR_OF_DAY)),
                        ":",
                        minute
                );
            } else {
                // The Gregorian year and a month value from DateStringBuilder.convert are set on
                // PersianDate before calculate(). The text is then assembled from its Persian
                // year, month and day fields, separated by slashes.
                PersianDate persianDate = new PersianDate();
                persianDate.gregorianYear = fileCreationTime.get(Calendar.YEAR);
                persianDate.gregorianMonth = DateStringBuilder.convert(persianDate, fileCreationTime, Calendar.MONTH, 1);
                persianDate.calculate();
                persianDate.gregorianDay = fileCreationTime.get(Calendar.DAY_OF_MONTH);
                text = DateStringBuilder.start(persianDate)
                        .append(persianDate.persianYear)
                        .append("/")
                        .append(persianDate.persianMonth)
                        .append("/")
                        .append(persianDate.persianDay)
                        .toString();
            }
        }
        // Every text view is assigned on every bind, placeholders included, because a recycled
        // holder would otherwise keep the previous item's text.
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.fileCreationTime, text, null, holder.fileCreationTime);

        // Zero area shows the unit alone; otherwise FileFieldWithSeparatorAppender builds the text
        // with the unit suffix.
        text = "متر ";
        if (item.getArea() != 0) {
            text = FileFieldWithSeparatorAppender.appendFieldWithSeparator(item, new StringBuilder(), " متر");
        }

        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.area, text, null, holder.area);

        // Same pattern for bedrooms: a zero count shows the label alone.
        text = "خواب";
        if (item.getSleepRoomCount() != 0) {
            text = DateStringBuilder.appendRoomsWithSeparator(item, new StringBuilder(), " خواب");
        }


        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.rooms, text, null, holder.rooms);

        // Floor zero is treated as unknown and shows the label alone; otherwise FileFieldAppender
        // builds the text after the label.
        text = "طبقه";
        if (item.getFloor() != 0) {
            text = FileFieldAppender.appendPrimaryField(item, new StringBuilder().append("طبقه "));
        }

        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.floor, text, null, holder.floor);

        // Age zero shows the placeholder instead of 0.
        text = "نامشخص ";
        if (item.getAge() != 0) {
            text = String.valueOf(item.getAge());
        }

        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.age, text, null, holder.age);

        // A null address becomes empty text.
        text = "";
        if (item.getAddress() != null) {
            text = item.getAddress();
        }

        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.address, text, null, holder.address);

        // The description's layout is computed ahead with PrecomputedTextCompat and handed over as
        // a future. With a null executor the library uses its own background executor, and the
        // view takes the result when it is measured.
        text = item.getDescription() != null ? item.getDescription() : "";
        holder.moreInfoText.setTextFuture(PrecomputedTextCompat.getTextFuture(
                text,
                holder.moreInfoText.getTextMetricsParamsCompat(),
                null
        ));

        // Despite its name, estateType holds the transaction type, which picks the badge
        // background, the two price labels and how both price fields are filled.
        String estateType = item.getTransactionType();
        long amount = item.getAmount();
        long rentAmount = item.getRentAmount();
        int area = item.getArea();

        // A null type and any unlisted value get the same placeholder badge, placeholder labels
        // and empty prices.
        if (estateType == null) {
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_unknown);
            holder.transaction.setText("نامشخص");
            holder.amountLabel.setText("نامشخص :");
            holder.rentAmountLabel.setText("نامشخص :");
            holder.setPrice("");
            holder.setRentPrice("");
        } else if (estateType.equals("SALE")) {
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_sale);
            holder.transaction.setText("خرید، فروش");
            holder.amountLabel.setText("قیمت :");
            holder.rentAmountLabel.setText("متر مربع :");

            // For a sale, a zero amount means no stated price, so both fields show the same
            // negotiable text instead of formatted zeros.
            if (amount == 0L) {
                holder.setPrice("توافقی");
                holder.setRentPrice("توافقی");
            } else {
                holder.setPrice(formatPrice(this, amount));
                // The second field is the price per square metre by integer division, guarded by
                // area != 0 against ArithmeticException: 3000000000 over 120 gives 25000000, shown
                // as 25 million.
                holder.setRentPrice(area != 0 ? formatPrice(this, amount / area) : "");
            }
        } else if (estateType.equals("RENT")) {
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_rent);
            holder.transaction.setText("رهن، اجاره");
            holder.amountLabel.setText("رهن :");
            holder.rentAmountLabel.setText("اجاره :");
            // Rent shows both amounts with no zero check, so a zero amount comes out of
            // formatPrice as 0.
            holder.setPrice(formatPrice(this, amount));
            holder.setRentPrice(formatPrice(this, rentAmount));
        } else if (estateType.equals("PRESELL")) {
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_presell);
            holder.transaction.setText("پیش فروش");
            holder.amountLabel.setText("قیمت :");
            holder.rentAmountLabel.setText("متر مربع :");
            holder.setPrice(formatPrice(this, amount));
            // Presale formats prices like a sale but has no negotiable case, so a zero amount
            // shows 0; its per-metre field is empty when area is zero.
            holder.setRentPrice(area != 0 ? formatPrice(this, amount / area) : "");
        } else if (estateType.equals("PARTNERSHIP")) {
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_partnership);
            holder.transaction.setText("مشارکت");
            holder.amountLabel.setText("قیمت :");
            holder.rentAmountLabel.setText("متر مربع :");
            holder.setPrice(formatPrice(this, amount));
            // Partnership differs from presale only in showing 0 rather than empty text when area
            // is zero.
            holder.setRentPrice(area != 0 ? formatPrice(this, amount / area) : "0");
        } else {
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_unknown);
            holder.transaction.setText("نامشخص");
            holder.amountLabel.setText("نامشخص :");
            holder.rentAmountLabel.setText("نامشخص :");
            holder.setPrice("");
            holder.setRentPrice("");
        }

        boolean hasElevator = item.hasElevator();
        boolean hasParking = item.hasParking();
        boolean hasTerrace = item.hasTerrace();
        boolean hasWareHouse = item.hasWarehouse();

        // Each facility chip gets both its background and its text colour in both branches, so a
        // recycled chip never keeps the previous item's state.
        if (hasElevator) {
            holder.elevatorText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.elevatorText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.elevatorText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.elevatorText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (hasParking) {
            holder.parkingText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.parkingText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.parkingText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.parkingText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (hasTerrace) {
            holder.terraceText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.terraceText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.terraceText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.terraceText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (hasWareHouse) {
            holder.warehouseText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.warehouseText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.warehouseText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.warehouseText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        // Estate kind, direction and document status map fixed strings to display text. Null and
        // any unlisted value fall to the placeholder, and the null check comes first, so equals is
        // never called on null.
        String estateOwnership = item.getEstateType();

        if (estateOwnership != null && estateOwnership.equals("APARTMENT")) {
            holder.estateType.setText("آپارتمان");
        } else if (estateOwnership != null && estateOwnership.equals("VILLA")) {
            holder.estateType.setText("ویلایی");
        } else if (estateOwnership != null && estateOwnership.equals("EARTH")) {
            holder.estateType.setText("زمین");
        } else if (estateOwnership != null && estateOwnership.equals("COMMERCIAL_OFFICE")) {
            holder.estateType.setText("تجاری، اداری");
        } else {
            holder.estateType.setText("نامشخص");
        }

        String estateDirection = item.getDirection();

        // Six direction strings are recognised, matched exactly and case-sensitively.
        if (estateDirection != null && estateDirection.equals("NORTH")) {
            holder.direction.setText("شمالی");
        } else if (estateDirection != null && estateDirection.equals("SOUTH")) {
            holder.direction.setText("جنوبی");
        } else if (estateDirection != null && estateDirection.equals("EAST")) {
            holder.direction.setText("شرقی");
        } else if (estateDirection != null && estateDirection.equals("WEST")) {
            holder.direction.setText("غربی");
        } else if (estateDirection != null && estateDirection.equals("CONNER")) {
            holder.direction.setText("دو نبش");
        } else if (estateDirection != null && estateDirection.equals("TWO_HEADS")) {
            holder.direction.setText("دو ممر");
        } else {
            holder.direction.setText("نامشخص");
        }

        String docStatus = item.getDocument();

        if (docStatus != null && docStatus.equals("UNDER_CONSTRUCTION")) {
            holder.docStatus.setText("در دست اقدام");
        } else if (docStatus != null && docStatus.equals("READY")) {
            holder.docStatus.setText("آماده");
        } else if (docStatus != null && docStatus.equals("WRITTEN_PROMISE")) {
            holder.docStatus.setText("قولنامه ای");
        } else {
            holder.docStatus.setText("نامشخص");
        }

        Label deleteStatus = item.getDeletedReason();

        // The deletion badge appears only when the item carries a deletion reason, showing its
        // summary; otherwise it is set GONE, so it takes no space and does not linger from a
        // recycled card.
        if (deleteStatus == null) {
            holder.estateTypeDelete.setVisibility(View.GONE);
        } else {
            holder.estateTypeDelete.setVisibility(View.VISIBLE);
            holder.estateTypeDelete.setText(item.getDeletedReason().getSummary());
        }

        // The code shown is the item id, the same value DIFF_CALLBACK uses to match rows.
        holder.code.setText(String.valueOf(item.getId()));

        int itemBookmarkIconResId;
        // The icon reflects the item's bookmark flag; the bookmark listener receives this same
        // icon view to change it after a tap.
        if (item.hasBookmarked()) {
            itemBookmarkIconResId = R.drawable.icon_is_bookmarked;
        } else {
            itemBookmarkIconResId = R.drawable.icon_is_not_bookmarked;
        }

        holder.bookmarkIcon.setImageResource(itemBookmarkIconResId);

        // Expansion is read from the item's mutable checked field rather than kept in the holder,
        // so it follows the item when cards are recycled. A new ClickActionListener built with
        // this holder and item replaces the previous one on each bind.
        holder.expandedView.setVisibility(item.checked ? View.VISIBLE : View.GONE);
        holder.moreInfoButton.setOnClickListener(new ClickActionListener(holder, item));
    }


    /** Public, as the click listeners read the item at a holder's position. */
    @Override
    public File getItem(int position) {
        // Narrows the raw base class's Object result to File by cast.
        return (File) super.getItem(position);
    }
}
