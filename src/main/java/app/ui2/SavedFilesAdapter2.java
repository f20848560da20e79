/*
 * Shows a paged list of saved property file records as expandable cards in a RecyclerView.
 * onCreateViewHolder inflates one card layout per holder, and FileViewHolder looks up its views
 * once and attaches click listeners that carry a fixed index per control. onBindViewHolder fills
 * the card from the File at each position. The file's type picks the action buttons and which
 * timestamp is shown, the transaction type picks the price labels, and stored codes map to fixed
 * display strings. formatPrice and formatDate turn raw amounts and Calendars into short text.
 * FILE_DIFF_CALLBACK lets the paging adapter match rows by id and compare them with equals.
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

import app.ui.ClickActionListener;
import date.PersianDate;
import app.model.DateStringBuilder;
import androidx.paging.PagedListAdapter;
import androidx.core.text.PrecomputedTextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

/**
 * The adapter extends the raw PagedListAdapter type, so getItem hands back Object and the casts in
 * onBindViewHolder and getItem are needed.
 */
public class SavedFilesAdapter2 extends PagedListAdapter {

    // ========== Constructor ==========

    public Context context;

    /**
     * The stored context is passed to Glide.with on every bind that has images, so it must stay
     * valid for as long as the adapter is bound.
     */
    public SavedFilesAdapter2(Context mContext) {
        // The static diff callback is set up when the class is initialised, before any constructor
        // runs, so it can be handed to super here.
        super(FILE_DIFF_CALLBACK);
        this.context = mContext;
    }

    // ========== Callback Interfaces ==========

    public interface SelectionCallback {}

    public interface DeleteCallback {}

    public interface BookmarkCallback {}

    public interface ShareCallback {}

    public SelectionCallback selectionCallback;
    public DeleteCallback deleteCallback;
    public BookmarkCallback bookmarkCallback;
    public ShareCallback shareCallback;

    // ========== ViewHolder ==========

    public class FileViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to; the click listeners read its listeners and items. */
        public final SavedFilesAdapter2 adapter = SavedFilesAdapter2.this;
        public MaterialButton moreInfoButton, showNumberButton;
        public RoundedImageView image;
        public TextView location;

        public AppCompatTextView creationTime;
        public AppCompatTextView moreInfoText, address, amount, area, rentAmount;
        public TextView owner, docStatus, unitsOfFloor;
        public ImageView shareIcon, bookmarkIcon;
        public LottieAnimationView bookmarkLoading, shareLoading;
        public AppCompatTextView rooms, floor;
        public TextView code;
        public AppCompatTextView age;

        public TextView elevatorText, parkingText, terraceText, warehouseText;

        public TextView transactionType;
        public ConstraintLayout expandedView;
        public TextView amountLabel, rentAmountLabel, estateType, imageCount, direction;
        public MaterialButton sendReportButton, editButton, deleteButton, customersButton, updateHistoryButton;

        public TextView deleteLabel;

        /**
         * Views are looked up once per holder, not once per bind. Each listener gets this holder
         * and an index from 0 to 8 that tells it which control was tapped, rather than a File, so
         * a tap can act on whatever row the holder shows at that moment.
         */
        public FileViewHolder(View view) {
            super(view);

            expandedView = view.findViewById(R.id.recycler_item_saved_file_expanded_view);

            shareIcon = view.findViewById(R.id.recycler_item_saved_file_share);
            shareIcon.setOnClickListener(new SavedFileItemClickListener(this, 0));

            moreInfoButton = view.findViewById(R.id.recycler_item_saved_file_moreInfo_btn);

            showNumberButton = view.findViewById(R.id.recycler_item_saved_file_showNumberBtn);
            showNumberButton.setOnClickListener(new SavedFileItemClickListener(this, 1));

            location = view.findViewById(R.id.recycler_item_saved_file_location);

            transactionType = view.findViewById(R.id.recycler_item_saved_file_transaction);
            address = view.findViewById(R.id.recycler_item_saved_file_address);
            amount = view.findViewById(R.id.recycler_item_saved_file_amount);
            rentAmount = view.findViewById(R.id.recycler_item_saved_file_rent_amount);
            creationTime = view.findViewById(R.id.recycler_item_saved_file_fileCreationTime);

            area = view.findViewById(R.id.recycler_item_saved_file_area);
            rooms = view.findViewById(R.id.recycler_item_saved_file_rooms);
            floor = view.findViewById(R.id.recycler_item_saved_file_floor);
            age = view.findViewById(R.id.recycler_item_saved_file_age);
            unitsOfFloor = view.findViewById(R.id.recycler_item_saved_file_units_of_floor);

            moreInfoText = view.findViewById(R.id.recycler_item_saved_file_moreInfo_textView);
            owner = view.findViewById(R.id.recycler_item_saved_file_owner);
            docStatus = view.findViewById(R.id.recycler_item_saved_file_docStatus);
            // The image view is looked up here because its click listener is attached further
            // down; attaching it before this line would dereference null.
            image = (RoundedImageView) view.findViewById(R.id.recycler_item_saved_file_imageView);
            creationTime = view.findViewById(R.id.recycler_item_saved_file_fileCreationTime);

            elevatorText = view.findViewById(R.id.recycler_item_saved_file_elevator_textView);
            parkingText = view.findViewById(R.id.recycler_item_saved_file_parking_textView);
            warehouseText = view.findViewById(R.id.recycler_item_saved_file_wareHouse_textView);
            terraceText = view.findViewById(R.id.recycler_item_saved_file_terrace_textView);
            amountLabel = view.findViewById(R.id.recycler_item_saved_file_amount_label);
            rentAmountLabel = view.findViewById(R.id.recycler_item_saved_file_rentAmount_label);
            estateType = view.findViewById(R.id.recycler_item_saved_file_estate_type_textView);

            direction = view.findViewById(R.id.recycler_item_saved_file_direction_textView);
            imageCount = view.findViewById(R.id.recycler_item_saved_file_num_of_images_textView);

            sendReportButton = view.findViewById(R.id.recycler_item_saved_file_send_report_btn);
            sendReportButton.setOnClickListener(new SavedFileItemClickListener(this, 2));

            editButton = view.findViewById(R.id.recycler_item_saved_file_edit_btn);
            editButton.setOnClickListener(new SavedFileItemClickListener(this, 3));

            deleteButton = view.findViewById(R.id.recycler_item_saved_file_delete_btn);
            deleteButton.setOnClickListener(new SavedFileItemClickListener(this, 4));

            customersButton = view.findViewById(R.id.recycler_item_saved_file_customers_btn);
            customersButton.setOnClickListener(new SavedFileItemClickListener(this, 5));

            updateHistoryButton = view.findViewById(R.id.recycler_item_saved_file_update_history_btn);
            updateHistoryButton.setOnClickListener(new SavedFileItemClickListener(this, 6));


            image.setOnClickListener(new SavedFileItemClickListener(this, 7));

            bookmarkIcon = view.findViewById(R.id.recycler_item_saved_file_add_to_bookmark);
            bookmarkIcon.setOnClickListener(new SavedFileItemClickListener(this, 8));

            bookmarkLoading = view.findViewById(R.id.recycler_item_saved_file_bookmark_loading);
            deleteLabel = view.findViewById(R.id.recycler_item_saved_file_estate_type_delete);
            shareLoading = view.findViewById(R.id.recycler_item_saved_file_share_loading);

            code = view.findViewById(R.id.recycler_item_saved_file_code_textView);
        }

        /**
         * A null amount is turned into an empty string before the async set, so that clearing a
         * recycled row's old price takes the same path as setting a new one.
         */
        public void setAmount(String value) {
            AsyncTextViewUtils.setTextAsync(amount, value == null ? "" : value, null);
        }

        public void setRentAmount(String value) {
            AsyncTextViewUtils.setTextAsync(rentAmount, value == null ? "" : value, null);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the card the parent's layout
        // params. RecyclerView adds the view itself, and attaching it here as well would add it
        // twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_saved_file, parent, false);
        return new FileViewHolder(view);
    }

    // ========== Text Formatting ==========

    public static String formatPrice(SavedFilesAdapter2 self, long price) {
        Objects.requireNonNull(self);
        // priceText starts as the plain digits and is returned unchanged when the number has fewer
        // than four characters, so 0 becomes "0" and 750 becomes "750", with no suffix.
        String priceText = String.valueOf(price);
        String originalPriceText = String.valueOf(price);
        char[] priceArray = originalPriceText.toCharArray();
        int digitCount = originalPriceText.length();

        // From four to six digits, the last three digits are dropped with no fraction. For
        // example, 85000 has 5 digits, so substring(0, 2) gives "85", followed by the thousands
        // label.
        if (digitCount > 3 && digitCount < 7) {
            String integerPart = originalPriceText.substring(0, digitCount - 3);
            priceText = Intrinsics.stringPlus(integerPart, "  هزار تومان");
        } else if (digitCount > 6 && digitCount < 10) {
            // From seven to nine digits, the whole part is everything before the last six digits,
            // and up to two following digits may be added as a fraction. For 2350000 there are 7
            // digits, so the whole part is "2".
            String integerPart = originalPriceText.substring(0, digitCount - 6);
            // The second fraction digit is checked first. If it is non-zero, both digits are kept:
            // 2350000 gives 2, then '3' and '5', and 2050000 gives 2, then '0' and '5'. If it is
            // zero but the first is not, only one digit is kept: 2300000 gives 2 and '3'. If both
            // are zero, 2000000 gives just "2".
            if (priceArray[digitCount - 5] != '0') {
                integerPart = DateStringBuilder.start(integerPart, ".").append(priceArray[digitCount - 6]).append(priceArray[digitCount - 5]).toString();
            } else if (priceArray[digitCount - 6] != '0') {
                integerPart = DateStringBuilder.start(integerPart, ".").append(priceArray[digitCount - 6]).toString();
            }
            priceText = Intrinsics.stringPlus(integerPart, "  میلیون تومان");
        } else if (digitCount > 9) {
            // Ten or more digits follow the same two-digit fraction rule, measured from the last
            // nine digits. For 12500000000 there are 11 digits: the whole part is "12", index 3
            // holds '0' and index 2 holds '5', so only the '5' is added.
            String integerPart = originalPriceText.substring(0, digitCount - 9);
            if (priceArray[digitCount - 8] != '0') {
                integerPart = DateStringBuilder.start(integerPart, ".").append(priceArray[digitCount - 9]).append(priceArray[digitCount - 8]).toString();
            } else if (priceArray[digitCount - 9] != '0') {
                integerPart = DateStringBuilder.start(integerPart, ".").append(priceArray[digitCount - 9]).toString();
            }
            priceText = Intrinsics.stringPlus(integerPart, "  میلیارد تومان");
        }

        // Every branch returns a string, so callers never get null; only the chosen suffix differs
        // between scales.
        return priceText;
    }

    /**
     * The result is either the time of day, when the Calendar falls on today's date, or a
     * converted Persian calendar date for any other day. Callers may pass null and get the
     * fallback text back, so they need no null check of their own.
     */
    public final String formatDate(Calendar calendar) {
        if (calendar == null) {
            return "نامشخص";
        }
        // Calendar.getInstance() is the current moment in the default time zone and locale.
        // "Today" therefore follows the device clock, and the comparison below is done field by
        // field in that zone.
        Calendar persianCalendar = Calendar.getInstance();
        // All three fields must match for the time-only form. The same day and month in a
        // different year still counts as a different day and gets the full date.
        if (calendar.get(Calendar.YEAR) != persianCalendar.get(Calendar.YEAR) ||
                calendar.get(Calendar.MONTH) != persianCalendar.get(Calendar.MONTH) ||
                calendar.get(Calendar.DAY_OF_MONTH) != persianCalendar.get(Calendar.DAY_OF_MONTH)) {
            // Different day - show Persian date
            PersianDate persian = new PersianDate();
            persian.gregorianYear = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero (January is 0), and the helper is given an offset of
            // 1 along with that field before the value goes into gregorianMonth.
            persian.gregorianMonth = DateStringBuilder.getWithOffset(persian, calendar, Calendar.MONTH, 1);
            persian.prepareDate();
            persian.gregorianDay = calendar.get(Calendar.DAY_OF_MONTH);
            // The result is the Persian year, month and day joined with slashes, taken from the
            // fields the PersianDate object fills in.
            return DateStringBuilder
                    .begin(persian)
                    .append(persian.persianYear)
                    .append("/")
                    .append(persian.persianMonth)
                    .append("/")
                    .append(persian.persianDay)
                    .toString();
        } else {
            // Same day - show hours and minutes
            String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
            String minute = String.valueOf(calendar.get(Calendar.MINUTE));
            // Only the minute is zero-padded, so 9:05 gives "9:05" and 14:30 gives "14:30". The
            // hour is never padded.
            if (calendar.get(Calendar.MINUTE) < 10) {
                minute = Intrinsics.stringPlus("0", minute);
            }
            return DateStringBuilder.join(hour, ":", minute);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int i) {
        // The cast holds because onCreateViewHolder only ever creates FileViewHolder instances for
        // this adapter.
        FileViewHolder holder = (FileViewHolder) holder_;
        File file = (File) getItem(i);

        // Each type branch sets all five action buttons and the timestamp text explicitly. Holders
        // are reused, so a button left alone here would keep the visibility from whatever row the
        // holder showed before.
        if (file.getType() == null) {
            holder.customersButton.setVisibility(View.GONE);
            holder.sendReportButton.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.GONE);
            holder.updateHistoryButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);

            // With no type, the creation date is shown, and the fallback text is used when that
            // date is null.
            holder.creationTime.setText(file.getCreatedAtCalendar() != null ? formatDate(file.getCreatedAtCalendar()) : "نامشخص");
        } else if (file.getType().equals("FILING")) {
            holder.customersButton.setVisibility(View.VISIBLE);
            holder.sendReportButton.setVisibility(View.VISIBLE);
            holder.editButton.setVisibility(View.GONE);
            holder.updateHistoryButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);

            // FILING rows show the accepted date; a null date still gives the fallback text
            // through formatDate.
            holder.creationTime.setText(formatDate(file.getAcceptedAtCalendar()));
        } else if (file.getType().equals("UPDATED")) {
            holder.customersButton.setVisibility(View.VISIBLE);
            holder.sendReportButton.setVisibility(View.VISIBLE);
            holder.editButton.setVisibility(View.GONE);
            holder.updateHistoryButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.GONE);

            holder.creationTime.setText(formatDate(file.getUpdatedAtCalendar()));
        } else if (file.getType().equals("HOT")) {
            holder.customersButton.setVisibility(View.GONE);
            holder.sendReportButton.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.GONE);
            holder.updateHistoryButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);

            holder.creationTime.setText(formatDate(file.getCreatedAtCalendar()));
        } else if (file.getType().equals("SHARE_USER")) {

            holder.customersButton.setVisibility(View.VISIBLE);
            holder.sendReportButton.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.VISIBLE);
            holder.updateHistoryButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.VISIBLE);

            holder.creationTime.setText(formatDate(file.getCreatedAtCalendar()));
        } else if (file.getType().equals("PERSONAL")) {
            holder.customersButton.setVisibility(View.VISIBLE);
            holder.sendReportButton.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.VISIBLE);
            holder.updateHistoryButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.VISIBLE);

            holder.creationTime.setText(formatDate(file.getCreatedAtCalendar()));
        } else if (file.getType().equals("") && file.getVipByte() == 1) {
            holder.customersButton.setVisibility(View.VISIBLE);
            holder.sendReportButton.setVisibility(View.VISIBLE);
            holder.editButton.setVisibility(View.GONE);
            holder.updateHistoryButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);

            holder.creationTime.setText(formatDate(file.getAcceptedAtCalendar() != null ? file.getAcceptedAtCalendar() : file.getCreatedAtCalendar()));
        } else {
            // Any other type, including ones not listed above, hides every action button and shows
            // the creation date.
            holder.customersButton.setVisibility(View.GONE);
            holder.sendReportButton.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.GONE);
            holder.updateHistoryButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);

            holder.creationTime.setText(file.getCreatedAtCalendar() != null ? formatDate(file.getCreatedAtCalendar()) : "نامشخص");
        }

        // getImages() is dereferenced directly, so it must not be null. An empty array resets the
        // image to the bundled sample drawable, which also clears a picture left from a recycled
        // row.
        if (file.getImages().length != 0) {
            RequestManager requestManager = Glide.with(context);
            // Only the first image is requested; the count view below still shows the total number
            // of images.
            RequestBuilder requestBuilder = (RequestBuilder) ImageGlideUtils.buildImageRequest(file.getImages()[0], requestManager);
            requestBuilder.into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.sample);
        }

        FileDescriptionBinder.setFileDescription(file, holder.location);
        // Zero counts as unknown here, so a file whose unit count per floor is zero shows the
        // fallback text.
        holder.unitsOfFloor.setText(file.getUnitNumberOfFloor() != 0 ? String.valueOf(file.getUnitNumberOfFloor()) : "نامشخص");
        holder.owner.setText(file.getOwnerName() != null ? file.getOwnerName() : "نامشخص");
        holder.imageCount.setText(String.valueOf(file.getImages().length));

        AppCompatTextView areaTextView = holder.area;
        // A zero area shows only the unit word. Any other area goes through the separator helper,
        // which is given the suffix to add.
        String areaText = file.getArea() != 0 ? FileFieldWithSeparatorAppender.appendFieldWithSeparator(file, new StringBuilder(), " متر") : "متر ";
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.area, areaText, null, areaTextView);

        AppCompatTextView roomsTextView = holder.rooms;
        // A sleeping room count of zero gives just the rooms word, with no number.
        String roomsText = file.getSleepRoomCount() != 0 ? DateStringBuilder.appendRoomCount(file, new StringBuilder(), " خواب") : "خواب";
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.rooms, roomsText, null, roomsTextView);

        AppCompatTextView floorTextView = holder.floor;
        // The floor text always starts with the floor word; the number is added only when the
        // floor is not zero, so a ground floor stored as 0 shows the bare word.
        String floorText = file.getFloor() != 0 ? FileFieldAppender.appendPrimaryField(file, new StringBuilder().append("طبقه ")) : "طبقه";
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.floor, floorText, null, floorTextView);

        AppCompatTextView ageTextView = holder.age;
        String ageText = file.getAge() != 0 ? String.valueOf(file.getAge()) : "نامشخص";
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.age, ageText, null, ageTextView);

        AppCompatTextView addressTextView = holder.address;
        String addressText = file.getAddress() != null ? file.getAddress() : "";
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.address, addressText, null, addressTextView);

        // The text layout is measured ahead of time off the UI thread and applied through the
        // future. The metrics params come from this same view, which setTextFuture requires so the
        // result matches its layout; a null description becomes an empty string.
        holder.moreInfoText.setTextFuture(PrecomputedTextCompat.getTextFuture(
                file.getDescription() != null ? file.getDescription() : "",
                holder.moreInfoText.getTextMetricsParamsCompat(),
                null
        ));

        String transactionType = file.getTransactionType();
        long price = file.getAmount();
        long rentPrice = file.getRentAmount();
        int area = file.getArea();

        // A null transaction type and an unknown one (the last else) give the same labels and
        // clear both amount views.
        if (transactionType == null) {
            holder.transactionType.setBackgroundResource(R.drawable.bg_transaction_unknown);
            holder.transactionType.setText("نامشخص");
            holder.amountLabel.setText("نامشخص :");
            holder.rentAmountLabel.setText("نامشخص :");
            holder.setAmount(null);
            holder.setRentAmount(null);
        } else if (transactionType.equals("SALE")) {
            holder.transactionType.setBackgroundResource(R.drawable.bg_transaction_sale);
            holder.transactionType.setText("خرید، فروش");
            holder.amountLabel.setText("قیمت :");
            holder.rentAmountLabel.setText("متر مربع :");

            // For sales, a zero price shows the negotiable text in both the price and the
            // per-metre slot, and no division is done.
            if (price == 0) {
                holder.setAmount("توافقی");
                holder.setRentAmount("توافقی");
            } else {
                holder.setAmount(formatPrice(this, price));
                // The per-square-metre price is whole-number division, and area is checked first
                // so a zero area cannot throw ArithmeticException. For example, 3000000000 over
                // 120 gives 25000000, which formats to "25" and the millions label.
                holder.setRentAmount(area != 0 ? formatPrice(this, price / area) : "");
            }
        } else if (transactionType.equals("RENT")) {
            holder.transactionType.setBackgroundResource(R.drawable.bg_transaction_rent);
            holder.transactionType.setText("رهن، اجاره");
            holder.amountLabel.setText("رهن :");
            holder.rentAmountLabel.setText("اجاره :");

            // Rent rows have no zero check, so a zero deposit or rent shows as "0" through
            // formatPrice's short-number case.
            holder.setAmount(formatPrice(this, price));
            holder.setRentAmount(formatPrice(this, rentPrice));
        } else if (transactionType.equals("PRESELL")) {
            holder.transactionType.setBackgroundResource(R.drawable.bg_transaction_presell);
            holder.transactionType.setText("پیش فروش");
            holder.amountLabel.setText("قیمت :");
            holder.rentAmountLabel.setText("متر مربع :");

            holder.setAmount(formatPrice(this, price));
            holder.setRentAmount(area != 0 ? formatPrice(this, price / area) : "");
        } else if (transactionType.equals("PARTNERSHIP")) {
            holder.transactionType.setBackgroundResource(R.drawable.bg_transaction_partnership);
            holder.transactionType.setText("مشارکت");
            holder.amountLabel.setText("قیمت :");
            holder.rentAmountLabel.setText("متر مربع :");

            holder.setAmount(formatPrice(this, price));
            // With zero area, partnership rows show "0" in the per-metre slot, while presell rows
            // above show an empty string.
            holder.setRentAmount(area != 0 ? formatPrice(this, price / area) : "0");
        } else {
            holder.transactionType.setBackgroundResource(R.drawable.bg_transaction_unknown);
            holder.transactionType.setText("نامشخص");
            holder.amountLabel.setText("نامشخص :");
            holder.rentAmountLabel.setText("نامشخص :");
            holder.setAmount(null);
            holder.setRentAmount(null);
        }

        boolean elevator = file.hasElevator();
        boolean parking = file.hasParking();
        boolean terrace = file.hasTerrace();
        boolean warehouse = file.hasWarehouse();

        // The four facility flags are handled the same way. Both branches set the background and
        // the text colour, because a recycled holder may still carry the other style.
        if (elevator) {
            holder.elevatorText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.elevatorText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.elevatorText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.elevatorText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (parking) {
            holder.parkingText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.parkingText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.parkingText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.parkingText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (terrace) {
            holder.terraceText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.terraceText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.terraceText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.terraceText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (warehouse) {
            holder.warehouseText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.warehouseText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.warehouseText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.warehouseText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        String estateType = file.getEstateType();
        // Each comparison checks for null first. Null or any code not listed shows the fallback
        // text, and the same holds for direction and document status below.
        if (estateType != null && estateType.equals("APARTMENT")) {
            holder.estateType.setText("آپارتمان");
        } else if (estateType != null && estateType.equals("VILLA")) {
            holder.estateType.setText("ویلایی");
        } else if (estateType != null && estateType.equals("EARTH")) {
            holder.estateType.setText("زمین");
        } else if (estateType != null && estateType.equals("COMMERCIAL_OFFICE")) {
            holder.estateType.setText("تجاری، اداری");
        } else {
            holder.estateType.setText("نامشخص");
        }

        String direction = file.getDirection();
        // The code strings are matched exactly as stored, including "CONNER", so a differently
        // spelled value falls through to the fallback.
        if (direction != null && direction.equals("NORTH")) {
            holder.direction.setText("شمالی");
        } else if (direction != null && direction.equals("SOUTH")) {
            holder.direction.setText("جنوبی");
        } else if (direction != null && direction.equals("EAST")) {
            holder.direction.setText("شرقی");
        } else if (direction != null && direction.equals("WEST")) {
            holder.direction.setText("غربی");
        } else if (direction != null && direction.equals("CONNER")) {
            holder.direction.setText("دو نبش");
        } else if (direction != null && direction.equals("TWO_HEADS")) {
            holder.direction.setText("دو ممر");
        } else {
            holder.direction.setText("نامشخص");
        }

        String docStatus = file.getDocument();
        if (docStatus != null && docStatus.equals("UNDER_CONSTRUCTION")) {
            holder.docStatus.setText("در دست اقدام");
        } else if (docStatus != null && docStatus.equals("READY")) {
            holder.docStatus.setText("آماده");
        } else if (docStatus != null && docStatus.equals("WRITTEN_PROMISE")) {
            holder.docStatus.setText("قولنامه ای");
        } else {
            holder.docStatus.setText("نامشخص");
        }

        // The file id is shown as the card's code.
        holder.code.setText(String.valueOf(file.getId()));
        String fileType = file.getType() != null ? file.getType() : "";
        String deleteReasonText = null;

        // This list of types is separate from the button logic above. Only these seven values show
        // the label, and FILING or an empty type leave deleteReasonText null.
        if (fileType.equals("ACCEPTED")) {
            deleteReasonText = "فایلینگ";
        } else if (fileType.equals("UPDATED")) {
            deleteReasonText = "بروزرسانی";
        } else if (fileType.equals("HOT")) {
            deleteReasonText = "داغ";
        } else if (fileType.equals("SHARE_USER")) {
            deleteReasonText = "آگهی پلاس";
        } else if (fileType.equals("PERSONAL")) {
            deleteReasonText = "دفتر فایل";
        } else if (fileType.equals("SHARE_IN_REAL_ESTATE")) {
            deleteReasonText = "همکار در آژانس";
        } else if (fileType.equals("TRASHED")) {
            deleteReasonText = "حذف شده";
        }

        if (deleteReasonText != null) {
            holder.deleteLabel.setVisibility(View.VISIBLE);

            String finalDeleteReasonText = deleteReasonText;
            // When a deleted reason exists, its summary goes on a second line under the type
            // label.
            if (file.getDeletedReason() != null) {
                finalDeleteReasonText = DateStringBuilder
                        .start(deleteReasonText, "\n")
                        .append(file.getDeletedReason().getSummary())
                        .toString();
            }

            holder.deleteLabel.setText(finalDeleteReasonText);
        } else {
            // Hiding the label is needed for types without one, since a recycled holder may have
            // shown it for an earlier row.
            holder.deleteLabel.setVisibility(View.GONE);
        }

        // The bookmark icon is set on every bind from the file's own flag, so it never keeps the
        // state of a previous row.
        holder.bookmarkIcon.setImageResource(
                file.hasBookmarked() ?
                        R.drawable.icon_is_bookmarked :
                        R.drawable.icon_is_not_bookmarked
        );

        // Only the unchecked case is set here: the expanded view is hidden, and when checked is
        // true the visibility is left as the holder already had it.
        if (!file.checked) {
            holder.expandedView.setVisibility(View.GONE);
        }

        // A new listener is built on each bind with the current holder and file, replacing the
        // previous one, so the more-info button always acts on the file now shown.
        holder.moreInfoButton.setOnClickListener(
                new ClickActionListener(holder, file)
        );
    }

    /**
     * areItemsTheSame is checked first, and DiffUtil asks areContentsTheSame only for pairs that
     * have the same id.
     */
    public static DiffUtil.ItemCallback<File> FILE_DIFF_CALLBACK = new DiffUtil.ItemCallback<File>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(
                File oldFile,
                File newFile
        ) {
            // Content equality depends entirely on File.equals; the lint suppression above turns
            // off the DiffUtil equality warning for this call.
            return oldFile.equals(newFile);
        }

        @Override
        public boolean areItemsTheSame(
                File oldFile,
                File newFile
        ) {
            // Two records are the same row when their ids match, even if other fields changed;
            // those changes then go through areContentsTheSame.
            return oldFile.getId() == newFile.getId();
        }
    };

    /** Public, as the click listeners read the item at a holder's position. */
    @Override
    public File getItem(int position) {
        // The cast is needed because the superclass is used as a raw type and returns Object.
        return (File) super.getItem(position);
    }
}
