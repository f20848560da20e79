/*
 * Binds saved real-estate listings from a paged list into expandable RecyclerView cards. The
 * shared diffCallback lets the paging base class match entries by id and rebind them when equals
 * reports a change. onCreateViewHolder inflates one card layout, and FileViewHolder caches its
 * views and wires the fixed controls to ClickDispatcher; onBindViewHolder then fills every field
 * from the File on each bind. formatPrice and formatDate turn raw amounts and timestamps into the
 * short text shown on the card. Clicks reach the caller through the four public listener fields,
 * and getItem lets the listeners read the item at a holder's position.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;

import java.util.Calendar;
import java.util.Objects;

import app.model.DateStringBuilder;
import date.PersianDate;
import androidx.paging.PagedListAdapter;
import androidx.core.text.PrecomputedTextCompat;
import app.ui.ClickActionListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import android.view.LayoutInflater;

/**
 * Extends the raw PagedListAdapter, so the base getItem returns Object and every read is cast to
 * File; the data arrives through the lists submitted to this adapter.
 */
public class SavedFileAdapter extends PagedListAdapter {

    /**
     * The constructor never sets these callbacks; the caller assigns them, and ClickDispatcher
     * reads them through the holder's adapter reference.
     */
    public OnFileClickListener fileClickListener;
    public OnFileActionListener fileActionListener;
    public OnFileLongClickListener longClickListener;
    public OnFileSelectListener selectListener;
    /**
     * Context passed at construction; it scopes the Glide requests that load thumbnails.
     */
    public Context context;
    /**
     * Shared by every instance of the adapter; the paging base class uses it to diff each new list
     * against the old one.
     */
    public static DiffUtil.ItemCallback<File> diffCallback = new DiffUtil.ItemCallback<File>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(File oldItem, File newItem) {
            // Full equality decides whether a card that keeps its id must be rebound; the
            // annotation silences the lint check on this equals call.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(File oldItem, File newItem) {
            // Identity rests on the id alone, so two entries with the same id count as one moved
            // or changed item; DiffUtil only asks areContentsTheSame for pairs that pass this
            // check.
            return oldItem.getId() == newItem.getId();
        }
    };

    public SavedFileAdapter(Context context) {
        // Hands the static callback to the base class, which computes list differences off the
        // main thread before dispatching updates.
        super(diffCallback);
        this.context = context;
    }

    /**
     * The four listener interfaces share one signature, the clicked view and its File, and differ
     * only in which public field holds them.
     */
    public interface OnFileClickListener {
        void onFileAction(View view, File file);
    }

    public interface OnFileSelectListener {
        void onFileAction(View view, File file);
    }

    public interface OnFileActionListener {

        void onFileAction(View view, File file);
    }

    public interface OnFileLongClickListener {

        void onFileAction(View view, File file);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item itself; the parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_saved_file, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a FileViewHolder.
        FileViewHolder holder = (FileViewHolder) viewHolder;
        File file = (File) getItem(position);

        // Every branch below sets all five action buttons and the time text, because holders are
        // recycled and a previous file's state would otherwise stay visible. A null type hides
        // every action and falls back to the placeholder when the creation time is missing.
        if (file.getType() == null) {
            holder.customersButton.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.updateHistoryButton.setVisibility(View.GONE);
            holder.sendReportButton.setVisibility(View.GONE);
            holder.creationTimeView.setText(file.getCreatedAtCalendar() != null ? formatDate(file.getCreatedAtCalendar()) : "نامشخص");
        } else {
            // Accepted listings show the customers and report buttons and are dated by acceptance
            // time; formatDate itself returns the placeholder if that time is null.
            if (file.getType().equals("ACCEPTED")) {
                holder.customersButton.setVisibility(View.VISIBLE);
                holder.editButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.updateHistoryButton.setVisibility(View.GONE);
                holder.sendReportButton.setVisibility(View.VISIBLE);
                holder.creationTimeView.setText(formatDate(file.getAcceptedAtCalendar()));
            } else if (file.getType().equals("UPDATED")) {
                // Updated listings add the update-history button to the accepted set and are dated
                // by their update time.
                holder.customersButton.setVisibility(View.VISIBLE);
                holder.editButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.updateHistoryButton.setVisibility(View.VISIBLE);
                holder.sendReportButton.setVisibility(View.VISIBLE);
                holder.creationTimeView.setText(formatDate(file.getUpdatedAtCalendar()));

            } else if (file.getType().equals("HOT")) {
                // Hot listings show no actions, only the creation time.
                holder.customersButton.setVisibility(View.GONE);
                holder.editButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.updateHistoryButton.setVisibility(View.GONE);
                holder.sendReportButton.setVisibility(View.GONE);
                holder.creationTimeView.setText(formatDate(file.getCreatedAtCalendar()));

            } else if (file.getType().equals("SHARE_USER") || file.getType().equals("PERSONAL")) {
                // Shared and personal listings are the only ones with edit and delete, alongside
                // customers.
                holder.customersButton.setVisibility(View.VISIBLE);
                holder.editButton.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.updateHistoryButton.setVisibility(View.GONE);
                holder.sendReportButton.setVisibility(View.GONE);
                holder.creationTimeView.setText(formatDate(file.getCreatedAtCalendar()));
            } else if (file.getType().equals("")) {
                // With an empty type, a VIP byte of 1 is treated like an accepted listing, using
                // the acceptance time and falling back to the creation time when that is null; any
                // other byte hides all actions.
                if (file.getVipByte() == 1) {
                    holder.customersButton.setVisibility(View.VISIBLE);
                    holder.editButton.setVisibility(View.GONE);
                    holder.deleteButton.setVisibility(View.GONE);
                    holder.updateHistoryButton.setVisibility(View.GONE);
                    holder.sendReportButton.setVisibility(View.VISIBLE);
                    holder.creationTimeView.setText(formatDate(file.getAcceptedAtCalendar() != null ? file.getAcceptedAtCalendar() : file.getCreatedAtCalendar()));
                } else {
                    holder.customersButton.setVisibility(View.GONE);
                    holder.editButton.setVisibility(View.GONE);
                    holder.deleteButton.setVisibility(View.GONE);
                    holder.updateHistoryButton.setVisibility(View.GONE);
                    holder.sendReportButton.setVisibility(View.GONE);
                    holder.creationTimeView.setText(file.getCreatedAtCalendar() != null ? formatDate(file.getCreatedAtCalendar()) : "نامشخص");
                }
            } else {
                // Any type not matched above hides every action, the same as a null type.
                holder.customersButton.setVisibility(View.GONE);
                holder.editButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.updateHistoryButton.setVisibility(View.GONE);
                holder.sendReportButton.setVisibility(View.GONE);
                holder.creationTimeView.setText(file.getCreatedAtCalendar() != null ? formatDate(file.getCreatedAtCalendar()) : "نامشخص");
            }
        }

//set thumbnails
        if (file.getImages().length != 0) {
            // Only the first image is loaded, through the shared request helper. Glide bound to
            // the adapter's context ties the request to that context's lifecycle, and into() on a
            // recycled view replaces the request previously made for it.
            RequestManager requestManager = Glide.with(context);
            RequestBuilder requestBuilder = (RequestBuilder) ImageGlideUtils.buildImageRequest(file.getImages()[0], requestManager);
            requestBuilder.into(holder.imageView);

        } else {
            // Resetting to the bundled sample drawable keeps a recycled card from showing the
            // previous file's photo.
            holder.imageView.setImageResource(R.drawable.sample);

        }

        // set emlak values
        FileDescriptionBinder.setFileDescription(file, holder.locationView);

        // Zero counts as not set for units per floor, as it does below for area, rooms, floor and
        // age, and shows the placeholder.
        holder.unitsOfFloorView.setText(file.getUnitNumberOfFloor() != 0 ? String.valueOf(file.getUnitNumberOfFloor()) : "نامشخص");
        holder.ownerView.setText(file.getOwnerName() != null ? file.getOwnerName() : "نامشخص");
        // The count is the full array length, although only the first image is loaded.
        holder.imageCountView.setText(String.valueOf(file.getImages().length));

        // Numeric fields are set through the async helper; for a zero area, rooms or floor, the
        // card shows the bare unit word instead of the placeholder.
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.areaView, file.getArea() != 0 ? DateStringBuilder.appendFieldWithSeparator(file, new StringBuilder(), " متر") : "متر ", null, holder.areaView);
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.roomsView, file.getSleepRoomCount() != 0 ? DateStringBuilder.appendRoomsWithSeparator(file, new StringBuilder(), " خواب") : "خواب", null, holder.roomsView);
        // The floor text starts with a builder that already holds the floor prefix, and
        // DateStringBuilder appends the value after it.
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.floorView, file.getFloor() != 0 ? DateStringBuilder.appendPrimaryField(file, new StringBuilder().append("طبقه ")) : "طبقه", null, holder.floorView);
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.ageView, file.getAge() != 0 ? String.valueOf(file.getAge()) : "نامشخص", null, holder.ageView);

        // A null address becomes empty text, so the previous card's address is always cleared.
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.addressView, file.getAddress() != null ? file.getAddress() : "", null, holder.addressView);

        // The description is laid out on a background executor (null selects the default one)
        // using the view's own text metrics; setTextFuture waits for the result when the view is
        // measured, so those params must match the view's current style.
        holder.moreInfoTextView.setTextFuture(PrecomputedTextCompat.getTextFuture(file.getDescription() != null ? file.getDescription() : "", holder.moreInfoTextView.getTextMetricsParamsCompat(), null));

        // Read once into locals; the branch below picks the labels and formats these amounts for
        // the kind of transaction.
        String transactionType = file.getTransactionType();
        long amount = file.getAmount();
        long rentAmount = file.getRentAmount();
        int area = file.getArea();

        // A null transaction type gets the same unknown badge, labels and empty amounts as an
        // unrecognised one.
        if (transactionType == null) {
            holder.transactionView.setBackgroundResource(R.drawable.bg_transaction_unknown);
            holder.transactionView.setText("نامشخص");
            holder.amountLabelView.setText("نامشخص :");
            holder.rentAmountLabelView.setText("نامشخص :");
            holder.setAmount("");
            holder.setRentAmount("");
        } else if (transactionType.equals("SALE")) {
            holder.transactionView.setBackgroundResource(R.drawable.bg_transaction_sale);
            holder.transactionView.setText("خرید، فروش");
            holder.amountLabelView.setText("قیمت :");
            holder.rentAmountLabelView.setText("متر مربع :");
            // A zero sale price is treated as negotiable and fills both slots with that label.
            // Otherwise the second slot shows the price per square metre by long division:
            // 3,000,000,000 over 120 gives 25,000,000, which formatPrice shows as 25 million. A
            // zero area leaves the slot empty and avoids dividing by zero.
            if (amount == 0) {
                holder.setAmount("توافقی");
                holder.setRentAmount("توافقی");
            } else {
                holder.setAmount(this.formatPrice(this, amount));
                holder.setRentAmount(area != 0 ? this.formatPrice(this, amount / (long) area) : "");
            }
        } else if (transactionType.equals("RENT")) {
            // The first slot is the deposit and the second the rent, with no negotiable case, so a
            // zero amount shows as the plain digit 0 from formatPrice.
            holder.transactionView.setBackgroundResource(R.drawable.bg_transaction_rent);
            holder.transactionView.setText("رهن، اجاره");
            holder.amountLabelView.setText("رهن :");
            holder.rentAmountLabelView.setText("اجاره :");
            holder.setAmount(this.formatPrice(this, amount));
            holder.setRentAmount(this.formatPrice(this, rentAmount));
        } else if (transactionType.equals("PRESELL")) {
            // Like sale but without the zero check, so a zero price shows 0, and with a non-zero
            // area the per-metre value is 0 as well.
            holder.transactionView.setBackgroundResource(R.drawable.bg_transaction_presell);
            holder.transactionView.setText("پیش فروش");
            holder.amountLabelView.setText("قیمت :");
            holder.rentAmountLabelView.setText("متر مربع :");
            holder.setAmount(this.formatPrice(this, amount));
            holder.setRentAmount(area != 0 ? this.formatPrice(this, amount / (long) area) : "");
        } else if (transactionType.equals("PARTNERSHIP")) {
            // Same as presell, except that a zero area gives the text 0 instead of an empty slot.
            holder.transactionView.setBackgroundResource(R.drawable.bg_transaction_partnership);
            holder.transactionView.setText("مشارکت");
            holder.amountLabelView.setText("قیمت :");
            holder.rentAmountLabelView.setText("متر مربع :");
            holder.setAmount(this.formatPrice(this, amount));
            holder.setRentAmount(area != 0 ? this.formatPrice(this, amount / (long) area) : "0");
        } else {
            // An unrecognised transaction type shows the unknown badge, unknown labels and empty
            // amounts.
            holder.transactionView.setBackgroundResource(R.drawable.bg_transaction_unknown);
            holder.transactionView.setText("نامشخص");
            holder.amountLabelView.setText("نامشخص :");
            holder.rentAmountLabelView.setText("نامشخص :");
            holder.setAmount("");
            holder.setRentAmount("");
        }

        // Each amenity flag picks the yes or no background with its matching text colour; both
        // branches set both values because the holder may be reused.
        boolean hasElevator = file.hasElevator();
        boolean hasParking = file.hasParking();
        boolean hasTerrace = file.hasTerrace();
        boolean hasWarehouse = file.hasWarehouse();

        if (hasElevator) {
            holder.elevatorView.setBackgroundResource(R.drawable.bg_yes_main_facilities);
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

        // These three fields are mapped to display labels below.
        String estateType = file.getEstateType();
        String direction = file.getDirection();
        String document = file.getDocument();


        // Each string is compared exactly and mapped to a fixed Persian label; null, an empty
        // string or any unlisted value shows the placeholder.
        if (estateType != null && estateType.equals("APARTMENT")) {
            holder.estateTypeView.setText("آپارتمان");
        } else if (estateType != null && estateType.equals("VILLA")) {
            holder.estateTypeView.setText("ویلایی");
        } else if (estateType != null && estateType.equals("EARTH")) {
            holder.estateTypeView.setText("زمین");
        } else if (estateType != null && estateType.equals("COMMERCIAL_OFFICE")) {
            holder.estateTypeView.setText("تجاری، اداری");
        } else {
            holder.estateTypeView.setText("نامشخص");
        }

        // Direction values match only as spelled here, including CONNER; any other spelling falls
        // through to the placeholder.
        if (direction != null && direction.equals("NORTH")) {
            holder.directionView.setText("شمالی");
        } else if (direction != null && direction.equals("SOUTH")) {
            holder.directionView.setText("جنوبی");
        } else if (direction != null && direction.equals("EAST")) {
            holder.directionView.setText("شرقی");
        } else if (direction != null && direction.equals("WEST")) {
            holder.directionView.setText("غربی");
        } else if (direction != null && direction.equals("CONNER")) {
            holder.directionView.setText("دو نبش");
        } else if (direction != null && direction.equals("TWO_HEADS")) {
            holder.directionView.setText("دو ممر");
        } else {
            holder.directionView.setText("نامشخص");
        }

        // Document status uses the same scheme, with three known values.
        if (document != null && document.equals("UNDER_CONSTRUCTION")) {
            holder.docStatusView.setText("در دست اقدام");
        } else if (document != null && document.equals("READY")) {
            holder.docStatusView.setText("آماده");
        } else if (document != null && document.equals("WRITTEN_PROMISE")) {
            holder.docStatusView.setText("قولنامه ای");
        } else {
            holder.docStatusView.setText("نامشخص");
        }

        // The card code is the listing id as decimal text.
        holder.codeView.setText(String.valueOf(file.getId()));
        String typeLabel = null;
        // A null type becomes an empty string so the chain can call equals safely. The empty
        // string and any type not listed leave the label null, which hides the badge.
        // SHARE_IN_REAL_ESTATE and TRASHED get a badge here even though the button logic above has
        // no branch for them.
        String type = file.getType() != null ? file.getType() : "";
        if (type.equals("ACCEPTED")) {
            typeLabel = "فایلینگ";
        } else if (type.equals("UPDATED")) {
            typeLabel = "بروزرسانی";
        } else if (type.equals("HOT")) {
            typeLabel = "داغ";
        } else if (type.equals("SHARE_USER")) {
            typeLabel = "آگهی پلاس";
        } else if (type.equals("PERSONAL")) {
            typeLabel = "دفتر فایل";
        } else if (type.equals("SHARE_IN_REAL_ESTATE")) {
            typeLabel = "همکار در آژانس";
        } else if (type.equals("TRASHED")) {
            typeLabel = "حذف شده";
        }

        if (typeLabel != null) {
            holder.estateTypeDeleteView.setVisibility(View.VISIBLE);
            // Whenever a deletion reason exists, its summary goes on a second line under the
            // chosen type label, whatever that type is.
            if (file.getDeletedReason() != null) {
                typeLabel = typeLabel + "\n" + file.getDeletedReason().getSummary();
            }
            holder.estateTypeDeleteView.setText(typeLabel);
        } else {
            holder.estateTypeDeleteView.setVisibility(View.GONE);
        }


        // The bookmark icon is picked from the file's flag on each bind.
        int bookmarked = file.hasBookmarked() ? R.drawable.icon_is_bookmarked : R.drawable.icon_is_not_bookmarked;
        holder.bookmarkImageView.setImageResource(bookmarked);

        // This method never makes the section visible; an unchecked file is forced collapsed, so a
        // recycled holder does not carry an expanded section over from a previous item.
        if (!file.checked) {
            holder.expandedView.setVisibility(View.GONE);
        }

        // Created on every bind rather than in the holder, because this listener needs the current
        // File as well as the holder.
        holder.moreInfoButton.setOnClickListener(new ClickActionListener(holder, file));


    }

    // Shortens a toman amount to thousands, millions or billions with up to two decimals
    @NonNull
    public static String formatPrice(SavedFileAdapter adapter, long price) {
        // The adapter argument is only null-checked. Three digits or fewer return the plain
        // number. Four to six digits drop the last three and truncate, so 45,900 gives 45
        // thousand.
        Objects.requireNonNull(adapter);
        String result = String.valueOf(price);
        String digits = String.valueOf(price);
        char[] chars = digits.toCharArray();
        int length = digits.length();
        // Length counts decimal digits. Seven to nine digits keep the millions and look at the
        // next two digits: 1,250,000 gives 1.25, 1,200,000 gives 1.2 and 3,000,000 stays 3. Ten or
        // more digits use billions by the same rule, so a trillion shows as 1000 billion.
        if (length > 3 && length < 7) {
            result = digits.substring(0, length - 3) + "  هزار تومان";
        } else if (length > 6 && length < 10) {
            int firstDecimal = length - 6;
            String whole = digits.substring(0, firstDecimal);
            int secondDecimal = length - 5;
            // A non-zero second digit forces both decimals, so 1,050,000 becomes 1.05; only when
            // it is zero is the first decimal shown alone or dropped.
            if (chars[secondDecimal] != '0') {
                whole = whole + "." + chars[firstDecimal] + chars[secondDecimal];
            } else if (chars[firstDecimal] != '0') {
                whole = whole + "." + chars[firstDecimal];
            }
            result = whole + "  میلیون تومان";
        } else if (length > 9) {
            int firstDecimal = length - 9;
            String whole = digits.substring(0, firstDecimal);
            int secondDecimal = length - 8;
            if (chars[secondDecimal] != '0') {
                whole = whole + "." + chars[firstDecimal] + chars[secondDecimal];
            } else if (chars[firstDecimal] != '0') {
                whole = whole + "." + chars[firstDecimal];
            }
            result = whole + "  میلیارد تومان";
        }
        return result;
    }

    // Shows only the time for today, otherwise the Persian date
    public final String formatDate(Calendar calendar) {
        // A null timestamp gives the placeholder, so callers may pass missing times directly.
        // Same-day is decided in the default calendar by comparing year, month and day of month
        // with the current time.
        if (calendar == null) return "نامشخص";
        Calendar nowDate = Calendar.getInstance();
        if (calendar.get(Calendar.YEAR) == nowDate.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == nowDate.get(Calendar.MONTH) && calendar.get(Calendar.DATE) == nowDate.get(Calendar.DATE)) {
            // Hours are not padded but minutes are, so 9:05 shows as 9:05 and 21:07 as 21:07.
            String hh = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
            String mm = String.valueOf(calendar.get(Calendar.MINUTE));
            if (calendar.get(Calendar.MINUTE) < 10)
                mm = "0" + mm;
            return hh + ":" + mm;
        } else {

            // Other days are converted through DateStringBuilder. The Gregorian year goes into the
            // PersianDate, toJalali supplies the month name from the calendar, normalize runs, and
            // only then is the day of month copied in. build returns the builder to which the
            // year, month and day text are appended with slashes.
            PersianDate pDate = new PersianDate();

            pDate.year = calendar.get(Calendar.YEAR);
            pDate.monthName = DateStringBuilder.toJalali(pDate, calendar, 2, 1);
            pDate.normalize();
            pDate.day = calendar.get(Calendar.DATE);

            StringBuilder builder = DateStringBuilder.build(pDate);
            builder.append(pDate.yearText).append("/").append(pDate.monthText).append("/").append(pDate.dayText);
            return builder.toString();
        }
    }

    /**
     * Inner class holding direct references to every view of one card; they are looked up once at
     * creation, so binding does no view searches.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to; ClickDispatcher reads its listeners and items. */
        public final SavedFileAdapter adapter = SavedFileAdapter.this;
        public MaterialButton showNumberButton;
        public TextView locationView;
        public TextView transactionView;
        public AppCompatTextView addressView;
        public AppCompatTextView amountView;
        public AppCompatTextView rentAmountView;
        public AppCompatTextView moreInfoTextView;
        public AppCompatTextView ageView;
        public AppCompatTextView floorView;
        public AppCompatTextView roomsView;
        public AppCompatTextView areaView;
        public AppCompatTextView creationTimeView;
        public TextView amountLabelView;
        public TextView rentAmountLabelView;
        public TextView estateTypeView, directionView, docStatusView;
        public TextView unitsOfFloorView, codeView;
        public TextView ownerView;
        public TextView estateTypeDeleteView;
        public RoundedImageView imageView;
        public TextView imageCountView;
        public MaterialButton editButton, deleteButton, customersButton, sendReportButton, updateHistoryButton, moreInfoButton;
        public TextView elevatorView, parkingView, warehouseView, terraceView;
        public com.airbnb.lottie.LottieAnimationView bookmarkLoadingView, shareLoadingView;
        public android.widget.ImageView bookmarkImageView, shareImageView;
        /**
         * Collapsible details section; onBindViewHolder only ever hides it.
         */
        public ConstraintLayout expandedView;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);

            expandedView = itemView.findViewById(R.id.recycler_item_saved_file_expanded_view);
            moreInfoButton = itemView.findViewById(R.id.recycler_item_saved_file_moreInfo_btn);
            showNumberButton = itemView.findViewById(R.id.recycler_item_saved_file_showNumberBtn);
            locationView = itemView.findViewById(R.id.recycler_item_saved_file_location);
            transactionView = itemView.findViewById(R.id.recycler_item_saved_file_transaction);
            addressView = itemView.findViewById(R.id.recycler_item_saved_file_address);
            amountView = itemView.findViewById(R.id.recycler_item_saved_file_amount);
            rentAmountView = itemView.findViewById(R.id.recycler_item_saved_file_rent_amount);
            creationTimeView = itemView.findViewById(R.id.recycler_item_saved_file_fileCreationTime);
            areaView = itemView.findViewById(R.id.recycler_item_saved_file_area);
            roomsView = itemView.findViewById(R.id.recycler_item_saved_file_rooms);
            floorView = itemView.findViewById(R.id.recycler_item_saved_file_floor);
            ageView = itemView.findViewById(R.id.recycler_item_saved_file_age);
            unitsOfFloorView = itemView.findViewById(R.id.recycler_item_saved_file_units_of_floor);
            moreInfoTextView = itemView.findViewById(R.id.recycler_item_saved_file_moreInfo_textView);
            ownerView = itemView.findViewById(R.id.recycler_item_saved_file_owner);
            docStatusView = itemView.findViewById(R.id.recycler_item_saved_file_docStatus);
            imageView = itemView.findViewById(R.id.recycler_item_saved_file_imageView);
            creationTimeView = itemView.findViewById(R.id.recycler_item_saved_file_fileCreationTime);
            elevatorView = itemView.findViewById(R.id.recycler_item_saved_file_elevator_textView);
            parkingView = itemView.findViewById(R.id.recycler_item_saved_file_parking_textView);
            warehouseView = itemView.findViewById(R.id.recycler_item_saved_file_wareHouse_textView);
            terraceView = itemView.findViewById(R.id.recycler_item_saved_file_terrace_textView);
            amountLabelView = itemView.findViewById(R.id.recycler_item_saved_file_amount_label);
            rentAmountLabelView = itemView.findViewById(R.id.recycler_item_saved_file_rentAmount_label);
            estateTypeView = itemView.findViewById(R.id.recycler_item_saved_file_estate_type_textView);
            directionView = itemView.findViewById(R.id.recycler_item_saved_file_direction_textView);
            imageCountView = itemView.findViewById(R.id.recycler_item_saved_file_num_of_images_textView);
            sendReportButton = itemView.findViewById(R.id.recycler_item_saved_file_send_report_btn);
            editButton = itemView.findViewById(R.id.recycler_item_saved_file_edit_btn);
            deleteButton = itemView.findViewById(R.id.recycler_item_saved_file_delete_btn);
            customersButton = itemView.findViewById(R.id.recycler_item_saved_file_customers_btn);
            updateHistoryButton = itemView.findViewById(R.id.recycler_item_saved_file_update_history_btn);
            bookmarkImageView = itemView.findViewById(R.id.recycler_item_saved_file_add_to_bookmark);
            bookmarkLoadingView = itemView.findViewById(R.id.recycler_item_saved_file_bookmark_loading);
            estateTypeDeleteView = itemView.findViewById(R.id.recycler_item_saved_file_estate_type_delete);
            shareImageView = itemView.findViewById(R.id.recycler_item_saved_file_share);
            shareLoadingView = itemView.findViewById(R.id.recycler_item_saved_file_share_loading);
            codeView = itemView.findViewById(R.id.recycler_item_saved_file_code_textView);

            // Each fixed control gets its own dispatcher with a distinct index from 0 to 8, which
            // ClickDispatcher uses to tell the clicks apart. They are attached once per holder
            // because the item is read at click time rather than captured here.
            shareImageView.setOnClickListener(new ClickDispatcher(this, 0));
            showNumberButton.setOnClickListener(new ClickDispatcher(this, 1));
            sendReportButton.setOnClickListener(new ClickDispatcher(this, 2));
            editButton.setOnClickListener(new ClickDispatcher(this, 3));
            deleteButton.setOnClickListener(new ClickDispatcher(this, 4));
            customersButton.setOnClickListener(new ClickDispatcher(this, 5));
            updateHistoryButton.setOnClickListener(new ClickDispatcher(this, 6));
            imageView.setOnClickListener(new ClickDispatcher(this, 7));
            bookmarkImageView.setOnClickListener(new ClickDispatcher(this, 8));
        }

        public void setAmount(String amount) {
            // Null becomes empty text, so the async setter always receives a string and a recycled
            // card's old amount is overwritten.
            if (amount == null) amount = "";
            AsyncTextViewUtils.setTextAsync(amountView, amount, null);
        }

        public void setRentAmount(String rentAmount) {
            // Same null handling as setAmount, for the second amount slot.
            if (rentAmount == null) rentAmount = "";
            AsyncTextViewUtils.setTextAsync(rentAmountView, rentAmount, null);
        }
    }





    /** Public, as the click listeners read the item at a holder's position. */
    @Override
    public File getItem(int position) {
        // Narrows the base class's Object result to File; onBindViewHolder and the click listeners
        // both read items through this method.
        return (File) super.getItem(position);
    }
}
