/*
 * Binds a paged list of saved property files to RecyclerView rows. The paging adapter diffs each
 * new page against the old one with DIFF_CALLBACK. onCreateViewHolder inflates one row layout into
 * a FileViewHolder, which finds its views and sets its button listeners once. onBindViewHolder
 * then refills every view of that holder from the File at the bound position. sharedMode, fixed at
 * construction, decides whether the status label is read from the file's position or from its
 * type. formatPrice shortens raw amounts into thousands, millions or billions with a unit suffix
 * for the price views.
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
import androidx.core.text.PrecomputedTextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;

import java.util.Calendar;

import androidx.paging.PagedListAdapter;
import app.model.DateStringBuilder;
import app.ui.ClickActionListener;
import date.PersianDate;
import android.view.LayoutInflater;

/**
 * The raw PagedListAdapter type makes getItem return Object, so items are cast to File; the
 * getItem override at the end does that cast once for callers.
 */
public class SavedFilesAdapter extends PagedListAdapter {
    /**
     * Read on every bind: when true, the status label comes from getPosition(), otherwise from
     * getType() plus any deleted reason.
     */
    public boolean sharedMode;


    /**
     * When a new page is submitted, the paging adapter uses this callback to match rows by id and
     * then decide whether a matched row must be rebound.
     */
    public static DiffUtil.ItemCallback<File> DIFF_CALLBACK = new DiffUtil.ItemCallback<File>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(File oldItem, File newItem) {
            // Rows whose File compares equal by equals() are not rebound, so the result depends on
            // how File implements equals.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(File oldItem, File newItem) {
            // Two items count as the same row when their ids match, even if other fields changed;
            // areContentsTheSame then decides whether the row is redrawn.
            return oldItem.getId() == newItem.getId();
        }
    };

    /**
     * Glide requests in onBindViewHolder are scoped to this context, so image loads follow its
     * lifecycle.
     */
    public Context context;

    /**
     * These four callbacks are public fields set by the owner after construction; nothing in this
     * adapter assigns them.
     */
    public OnItemClickListener itemClickListener;
    public OnMoreInfoClickListener moreInfoListener;
    public OnBookmarkClickListener bookmarkListener;
    public OnShareClickListener shareListener;

    // constructor
    public SavedFilesAdapter(Context c, boolean sharedMode) {
        // The diff callback has to be passed to the superclass here, because the paging adapter
        // needs it before any list is submitted.
        super(DIFF_CALLBACK);
        context = c;
        this.sharedMode=sharedMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved.
        return new FileViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_saved_file, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // get current file
        File current = (File) getItem(position);
        // The cast holds because onCreateViewHolder only ever creates FileViewHolder instances.
        FileViewHolder viewHolder = (FileViewHolder) holder;

        //visibility of the action buttons by file type
        if (current.getType() == null) {
            // Every branch below sets all five buttons, because holders are recycled and any
            // visibility left unset would carry over from the previous file shown in this row.
            viewHolder.customersButton.setVisibility(View.GONE);
            viewHolder.editButton.setVisibility(View.GONE);
            viewHolder.deleteButton.setVisibility(View.GONE);
            viewHolder.updateHistoryButton.setVisibility(View.GONE);
            viewHolder.sendReportButton.setVisibility(View.GONE);
        } else if (current.getType().equals("FILING")) {
            viewHolder.customersButton.setVisibility(View.VISIBLE);
            viewHolder.editButton.setVisibility(View.GONE);
            viewHolder.deleteButton.setVisibility(View.GONE);
            viewHolder.updateHistoryButton.setVisibility(View.GONE);
            viewHolder.sendReportButton.setVisibility(View.VISIBLE);
        } else if (current.getType().equals("UPDATED")) {
            viewHolder.customersButton.setVisibility(View.VISIBLE);
            viewHolder.editButton.setVisibility(View.GONE);
            viewHolder.deleteButton.setVisibility(View.GONE);
            viewHolder.updateHistoryButton.setVisibility(View.VISIBLE);
            viewHolder.sendReportButton.setVisibility(View.VISIBLE);
        } else if (current.getType().equals("HOT")) {
            viewHolder.customersButton.setVisibility(View.GONE);
            viewHolder.editButton.setVisibility(View.GONE);
            viewHolder.deleteButton.setVisibility(View.GONE);
            viewHolder.updateHistoryButton.setVisibility(View.GONE);
            viewHolder.sendReportButton.setVisibility(View.GONE);
        } else if (current.getType().equals("SHARE_USER") || current.getType().equals("PERSONAL")) {
            viewHolder.customersButton.setVisibility(View.VISIBLE);
            viewHolder.editButton.setVisibility(View.VISIBLE);
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            viewHolder.updateHistoryButton.setVisibility(View.GONE);
            viewHolder.sendReportButton.setVisibility(View.GONE);
        } else if (current.getType().equals("") && current.getVipByte() == 1) {
            viewHolder.customersButton.setVisibility(View.VISIBLE);
            viewHolder.editButton.setVisibility(View.GONE);
            viewHolder.deleteButton.setVisibility(View.GONE);
            viewHolder.updateHistoryButton.setVisibility(View.GONE);
            viewHolder.sendReportButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.customersButton.setVisibility(View.GONE);
            viewHolder.editButton.setVisibility(View.GONE);
            viewHolder.deleteButton.setVisibility(View.GONE);
            viewHolder.updateHistoryButton.setVisibility(View.GONE);
            viewHolder.sendReportButton.setVisibility(View.GONE);
        }


        //creation time: hour and minute for today, otherwise the Persian date
        Calendar updatedAt = current.getUpdatedAtCalendar();
        // Falls back to a fixed label when the file has no update time.
        String creationTimeText;
        if (updatedAt == null) {
            creationTimeText = "نامشخص";
        } else {
            Calendar now = Calendar.getInstance();
            // Today means the same year, month and day of month as the device's current Calendar.
            // For example, a time of 23:59 yesterday fails the day check and goes to the date
            // branch.
            if (updatedAt.get(Calendar.YEAR) == now.get(Calendar.YEAR) && updatedAt.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                    && updatedAt.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
                String hour = String.valueOf(updatedAt.get(Calendar.HOUR_OF_DAY));
                String minute = String.valueOf(updatedAt.get(Calendar.MINUTE));
                // Only the minute is zero-padded: 9 h 5 min gives hour "9" and minute "05", while
                // 14 h 30 min keeps "30".
                creationTimeText = DateStringBuilder.join(hour, ":", updatedAt.get(Calendar.MINUTE) < 10 ? DateStringBuilder.join("0", minute) : minute);
            } else {
                // Older times are shown as a Persian calendar date. A fresh PersianDate gets its
                // gregorian fields from updatedAt, refresh() is called, and the shamsi year, month
                // and day are joined with slashes.
                PersianDate persianDate = new PersianDate();
                persianDate.gregorianYear = updatedAt.get(Calendar.YEAR);
                persianDate.gregorianMonth = DateStringBuilder.readField(persianDate, updatedAt, Calendar.MONTH, 1);
                persianDate.refresh();
                persianDate.gregorianDay = updatedAt.get(Calendar.DAY_OF_MONTH);
                creationTimeText = DateStringBuilder.start(persianDate).append(persianDate.shamsiYear).append("/")
                        .append(persianDate.shamsiMonth).append("/").append(persianDate.shamsiDay).toString();
            }
        }
        // The text is set on every bind, so a recycled row never keeps an earlier file's time.
        viewHolder.creationTime.setText(creationTimeText);
        // Only the first image is loaded. Each call to into() on the same view replaces Glide's
        // earlier request for it, so a recycled row does not show an old image.
        if (current.getImages().length != 0) {
            ImageGlideUtils.buildImageRequest(current.getImages()[0], Glide.with(this.context)).into(viewHolder.image);
        } else {
            // With no images, the bundled sample drawable is loaded explicitly rather than leaving
            // the view untouched, which would keep the previous file's picture.
            Glide.with(this.context).load(R.drawable.sample).into(viewHolder.image);
        }
        //-----------------------------------------------------
        {
            // The location text is built by FileDescriptionBinder from the whole File.
            FileDescriptionBinder.setFileDescription(current,viewHolder.location);
            //-----------------------------------------------------
            //set floor units
            viewHolder.unitsOfFloor.setText(current.getUnitNumberOfFloor() != 0 ? String.valueOf(current.getUnitNumberOfFloor()) : "نامشخص");
            //set owner name
            viewHolder.ownerText.setText(current.getOwnerName() != null ? current.getOwnerName() : "نامشخص");
            //-----------------------------------------------------
            viewHolder.imageCountText.setText(String.valueOf(current.getImages().length));
            //-----------------------------------------------------
            //set area with M2 symbol
            {
                // The area, rooms, floor, age and address blocks share one pattern. Each builds
                // its text, with a fixed fallback when the field is 0 or null, and hands it to
                // AsyncTextViewUtilsWithTarget with the same view as target.
                AppCompatTextView zoomedItem = viewHolder.area;
                // A zero area skips the appender and shows only the unit word, so "0" is never
                // displayed as a size.
                String text = current.getArea() != 0 ? FileFieldWithSeparatorAppender.appendFieldWithSeparator(current, new StringBuilder(), " متر") : "متر ";
                AsyncTextViewUtilsWithTarget.setTextAsyncTo(viewHolder.area, text, null, zoomedItem);
            }
            //-----------------------------------------------------
            //set number of room
            {
                AppCompatTextView zoomedItem = viewHolder.rooms;
                // A room count of 0 shows only the label word, without a number.
                String c = current.getSleepRoomCount() != 0 ? DateStringBuilder.appendF0WithSeparator(current, new StringBuilder(), " خواب") : "خواب";
                AsyncTextViewUtilsWithTarget.setTextAsyncTo(viewHolder.rooms, c, null, zoomedItem);
            }
            //-----------------------------------------------------
            //set floor
            {
                AppCompatTextView zoomedItem = viewHolder.floor;
                // A floor of 0 yields the bare label; otherwise FileFieldAppender adds the floor
                // value after the prefixed label.
                String c = current.getFloor() != 0 ? FileFieldAppender.appendPrimaryField(current, new StringBuilder().append("طبقه ")) : "طبقه";
                AsyncTextViewUtilsWithTarget.setTextAsyncTo(viewHolder.floor, c, null, zoomedItem);
            }

            //-----------------------------------------------------
            //set file Age
            {
                AppCompatTextView zoomedItem = viewHolder.age;
                // An age of 0 is treated as unknown, so a newly built property and a missing value
                // look the same.
                String text = current.getAge() != 0 ? String.valueOf(current.getAge()) : "نامشخص";
                AsyncTextViewUtilsWithTarget.setTextAsyncTo(viewHolder.age, text, null, zoomedItem);
            }
            //-----------------------------------------------------
            //setAddress
            {
                AppCompatTextView zoomedItem = viewHolder.address;
                // A null address is shown as an empty string.
                String text = current.getAddress() != null ? current.getAddress() : "";
                AsyncTextViewUtilsWithTarget.setTextAsyncTo(viewHolder.address, text, null, zoomedItem);
            }
        }
        //---------------------------------------------------
        viewHolder.moreInfoText.setTextFuture(PrecomputedTextCompat.getTextFuture(
                ( current.getDescription() != null ? current.getDescription() : ""), viewHolder.moreInfoText.getTextMetricsParamsCompat(),null));

        //--------------------------------------------------
        String transactionType = current.getTransactionType();
        // amount and rentAmount are longs, so prices above the int range format correctly; area
        // stays an int and is only used as a divisor below.
        long amount = current.getAmount();
        long rentAmount = current.getRentAmount();
        int area = current.getArea();
        // With a null or unrecognised transaction type, the labels are set and the two price
        // views are cleared.
        if (transactionType == null) {
            // A null type and an unrecognised type get the same display; both price views are
            // cleared with empty strings rather than left as they were.
            viewHolder.transaction.setBackgroundResource(R.drawable.bg_transaction_unknown);
            viewHolder.transaction.setText("نامشخص");
            //amount
            viewHolder.amountLabel.setText("نامشخص :");
            viewHolder.rentAmountLabel.setText("نامشخص :");
            viewHolder.setAmount("");
            viewHolder.setRentAmount("");
        } else if (transactionType.equals("SALE")) {
            //Set Transaction
            viewHolder.transaction.setBackgroundResource(R.drawable.bg_transaction_sale);
            viewHolder.transaction.setText("خرید، فروش");
            //amountLabel
            viewHolder.amountLabel.setText("قیمت :");
            //rentAmountLabel
            viewHolder.rentAmountLabel.setText("متر مربع :");
            // For a sale with amount 0, both price views show the same fixed label and no
            // per-metre division is done.
            if (amount == 0) {
                viewHolder.setAmount("توافقی");
                viewHolder.setRentAmount("توافقی");
            } else {
                // The second view holds the price per square metre, done with integer division.
                // For example, 3,000,000,000 over 120 gives 25,000,000, which formats in the
                // million range.
                viewHolder.setAmount(formatPrice(this, amount));
                // A zero area gives an empty per-metre value, which avoids dividing by zero.
                viewHolder.setRentAmount(area != 0 ? formatPrice(this, amount / area) : "");
            }

        } else if (transactionType.equals("RENT")) {
            //Set Transaction
            viewHolder.transaction.setBackgroundResource(R.drawable.bg_transaction_rent);
            viewHolder.transaction.setText("رهن، اجاره");
            //amountLabel
            viewHolder.amountLabel.setText("رهن :");
            //rentAmountLabel
            viewHolder.rentAmountLabel.setText("اجاره :");

            // Rent has no zero check: an amount of 0 reaches formatPrice and is shown as the plain
            // digit "0".
            viewHolder.setAmount(formatPrice(this, amount));
            viewHolder.setRentAmount(formatPrice(this, rentAmount));

        } else if (transactionType.equals("PRESELL")) {
            //Set Transaction
            viewHolder.transaction.setBackgroundResource(R.drawable.bg_transaction_presell);
            viewHolder.transaction.setText("پیش فروش");
            //amountLabel
            viewHolder.amountLabel.setText("قیمت :");
            //rentAmountLabel
            viewHolder.rentAmountLabel.setText("متر مربع :");

            // Presell shares the sale layout, but a zero amount is formatted as "0" instead of the
            // fixed label.
            viewHolder.setAmount(formatPrice(this, amount));
            viewHolder.setRentAmount(area != 0 ? formatPrice(this, amount / area) : "");

        } else if (transactionType.equals("PARTNERSHIP")) {
            //Is Partnership
            viewHolder.transaction.setBackgroundResource(R.drawable.bg_transaction_partnership);
            //set text
            viewHolder.transaction.setText("مشارکت");
            //set amountLabel
            viewHolder.amountLabel.setText("قیمت :");
            //set rentAmountLabel
            viewHolder.rentAmountLabel.setText("متر مربع :");
            //if area is 0 => Set 0

            viewHolder.setAmount(formatPrice(this, amount));
            // Partnership differs from sale and presell only here: with a zero area the per-metre
            // view shows "0" instead of being left empty.
            viewHolder.setRentAmount(area != 0 ? formatPrice(this, amount / area) : "0");

        } else {
            //Is Unknown
            viewHolder.transaction.setBackgroundResource(R.drawable.bg_transaction_unknown);
            // This branch mirrors the null case above, so both give an identical row.
            viewHolder.transaction.setText("نامشخص");
            //set amountLabel
            viewHolder.amountLabel.setText("نامشخص :");
            //set rentAmountLabel
            viewHolder.rentAmountLabel.setText("نامشخص :");
            viewHolder.setAmount("");
            viewHolder.setRentAmount("");
        }

        // Each facility chip gets both its background and its text colour in either case, so a
        // recycled row never mixes two files' states.
        if (current.hasElevator()) {
            viewHolder.elevatorText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            viewHolder.elevatorText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            viewHolder.elevatorText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            viewHolder.elevatorText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (current.hasParking()) {
            viewHolder.parkingText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            viewHolder.parkingText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            viewHolder.parkingText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            viewHolder.parkingText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (current.hasTerrace()) {
            viewHolder.terraceText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            viewHolder.terraceText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            viewHolder.terraceText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            viewHolder.terraceText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (current.hasWarehouse()) {
            viewHolder.warehouseText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            viewHolder.warehouseText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            viewHolder.warehouseText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            viewHolder.warehouseText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        //Estate -------------------------------------------
        if (current.getEstateType() != null && current.getEstateType().equals("APARTMENT")) {
            // Each mapping checks for null before equals(), so a missing estate type falls to the
            // fallback label instead of throwing.
            viewHolder.estateTypeText.setText("آپارتمان");
        } else if (current.getEstateType() != null && current.getEstateType().equals("VILLA")) {
            viewHolder.estateTypeText.setText("ویلایی");
        } else if (current.getEstateType() != null && current.getEstateType().equals("EARTH")) {
            viewHolder.estateTypeText.setText("زمین");
        } else if (current.getEstateType() != null && current.getEstateType().equals("COMMERCIAL_OFFICE")) {
            viewHolder.estateTypeText.setText("تجاری، اداری");
        } else {
            viewHolder.estateTypeText.setText("نامشخص");
        }
        //Direction -------------------------------------------
        if (current.getDirection() != null && current.getDirection().equals("NORTH")) {
            // The direction codes are compared exactly; any other value, including a different
            // spelling, shows the fallback label.
            viewHolder.directionText.setText("شمالی");
        } else if (current.getDirection() != null && current.getDirection().equals("SOUTH")) {
            viewHolder.directionText.setText("جنوبی");
        } else if (current.getDirection() != null && current.getDirection().equals("EAST")) {
            viewHolder.directionText.setText("شرقی");
        } else if (current.getDirection() != null && current.getDirection().equals("WEST")) {
            viewHolder.directionText.setText("غربی");
        } else if (current.getDirection() != null && current.getDirection().equals("CONNER")) {
            viewHolder.directionText.setText("دو نبش");
        } else if (current.getDirection() != null && current.getDirection().equals("TWO_HEADS")) {
            viewHolder.directionText.setText("دو ممر");
        } else {
            viewHolder.directionText.setText("نامشخص");
        }
        //Doc status ----------------------------------------
        if (current.getDocument() != null && current.getDocument().equals("UNDER_CONSTRUCTION")) {
            // The document status uses the same null-then-equals pattern, with a fixed fallback
            // label.
            viewHolder.docStatus.setText("در دست اقدام");
        } else if (current.getDocument() != null && current.getDocument().equals("READY")) {
            viewHolder.docStatus.setText("آماده");
        } else if (current.getDocument() != null && current.getDocument().equals("WRITTEN_PROMISE")) {
            viewHolder.docStatus.setText("قولنامه ای");
        } else {
            viewHolder.docStatus.setText("نامشخص");
        }
        //------------------------------------------------------
        viewHolder.codeText.setText(String.valueOf(current.getId()));
        //TextView Delete
        //------------------------------------------------------
        if (sharedMode) {
            // In shared mode the label comes from getPosition(), and a null position hides it.
            if (current.getPosition() == null) {
                viewHolder.deleteTypeText.setVisibility(View.GONE);
            } else {
                viewHolder.deleteTypeText.setVisibility(View.VISIBLE);
                String typeText;
                // A switch on a String throws on null, which is why the null check comes first;
                // unmatched positions show the fallback label.
                switch (current.getPosition()) {
                    case "SHARE_USER":
                        typeText = "آگهی های پلاس";
                        break;
                    case "SHARE_IN_REAL_ESTATE":
                        typeText = "همکار در آژانس";
                        break;
                    case "PERSONAL":
                        typeText = "دفتر فایل";
                        break;
                    case "FILING":
                        typeText = "سبد فایل های پلاس";
                        break;
                    default:
                        typeText = "نامشخص";
                }
                viewHolder.deleteTypeText.setText(typeText);
            }
        } else {
            // In normal mode the label is chosen from getType(). A null type or one not listed,
            // such as "FILING", leaves typeText null, and the label is then hidden.
            String typeText = null;

            String type = current.getType();
            if (type == null)
                typeText = null;
            else if (type.equals("ACCEPTED"))
                typeText = "فایلینگ";
            else if (type.equals("UPDATED"))
                typeText = "بروزرسانی";
            else if (type.equals("HOT"))
                typeText = "داغ";
            else if (type.equals("SHARE_USER"))
                typeText = "آگهی پلاس";
            else if (type.equals("PERSONAL"))
                typeText = "دفتر فایل";
            else if (type.equals("SHARE_IN_REAL_ESTATE"))
                typeText = "همکار در آژانس";
            else if (type.equals("TRASHED"))
                typeText = "حذف شده";

            // The visibility is set in both branches because the holder may have shown a label for
            // another file.
            if (typeText != null) {
                viewHolder.deleteTypeText.setVisibility(View.VISIBLE);
                // When a deleted reason exists, its summary is appended on a new line after the
                // type label.
                if (current.getDeletedReason() != null)
                    typeText = DateStringBuilder.of(typeText, "\n").append(current.getDeletedReason().getSummary()).toString();
                viewHolder.deleteTypeText.setText(typeText);
            } else {
                viewHolder.deleteTypeText.setVisibility(View.GONE);
            }
        }

        ///------------------------------------------------------
        viewHolder.bookmarkIcon.setImageResource(
                current.hasBookmarked() ? R.drawable.icon_is_bookmarked : R.drawable.icon_is_not_bookmarked
        );
        // Expansion is read from the item's checked flag rather than kept in the holder, so it
        // survives recycling and follows the file, not the row.
        viewHolder.expandedView.setVisibility(
                current.checked?View.VISIBLE:View.GONE
        );
        //------------------------------------------------------
        viewHolder.moreInfoButton.setOnClickListener(new ClickActionListener(viewHolder, current));
    }

    /**
     * Shortens a price by its digit count. Up to 3 digits it is returned as is; 4 to 6 digits
     * become thousands; 7 to 9 become millions; 10 or more become billions. The adapter parameter
     * is not read.
     */
    public static String formatPrice(SavedFilesAdapter adapter, long price) {
        // This default is returned unchanged for prices of 1 to 3 digits, so 750 gives "750".
        String output = String.valueOf(price);
        String priceStr = String.valueOf(price);
        char[] arr = priceStr.toCharArray();
        int size = priceStr.length();
        // In the thousands range the last three digits are dropped without rounding, so 45,999
        // gives "45" before the suffix.
        if (size > 3 && size < 7) {
            String temp = priceStr.substring(0, size - 3);
            output = DateStringBuilder.join(temp, "  هزار تومان");
        } else if (size > 6 && size < 10) {
            String temp = priceStr.substring(0, size - 6);
            // arr[size - 6] and arr[size - 5] are the first two digits after the leading part. If
            // the second is not '0', both are appended after a dot, so 1,250,000 becomes leading
            // "1" with "25" and 1,050,000 becomes "1" with "05".
            if (arr[size - 5] != '0') {
                temp = DateStringBuilder.of(temp, ".").append(arr[size - 6]).append(arr[size - 5]).toString();
            } else if (arr[size - 6] != '0') {
                temp = DateStringBuilder.of(temp, ".").append(arr[size - 6]).toString();
            }
            output = DateStringBuilder.join(temp, "  میلیون تومان");
        } else if (size > 9) {
            // The billions branch works the same way, shifted by three digits. For 2,500,000,000
            // the leading part is "2", arr[size - 8] is '0' and arr[size - 9] is '5', so only "5"
            // is appended after the dot.
            String temp = priceStr.substring(0, size - 9);
            // If both fraction digits are '0', nothing is appended, so 3,000,000,000 shows just
            // "3" with the suffix.
            if (arr[size - 8] != '0') {
                temp = DateStringBuilder.of(temp, ".").append(arr[size - 9]).append(arr[size - 8]).toString();
            } else if (arr[size - 9] != '0') {
                temp = DateStringBuilder.of(temp, ".").append(arr[size - 9]).toString();
            }
            output = DateStringBuilder.join(temp, "  میلیارد تومان");
        }
        // There is no upper bound on the billions branch, so any price of 10 or more digits keeps
        // its whole leading part, for example "1234" for 1,234,000,000,000.
        return output;
    }

    /**
     * Row click callback. The adapter stores an instance of it but never calls it itself.
     */
    public interface OnItemClickListener {
        void onItemClick(View bView, File obj);
    }

    /**
     * Same signature as OnItemClickListener, but kept as a separate type so the more-info action
     * has its own callback.
     */
    public interface OnMoreInfoClickListener {
        void onItemClick(View bView, File obj);
    }

    /**
     * Gets the bookmark icon and its loading animation together with the file, so the handler can
     * switch between them while it works.
     */
    public interface OnBookmarkClickListener {
        void onBookmarkClick(ImageView bookmark, LottieAnimationView bookmarkLoading, File obj);
    }

    /**
     * Mirrors the bookmark callback for sharing: it gets the share icon and its loading animation
     * together with the file.
     */
    public interface OnShareClickListener {
        void onShareClick(ImageView shareImage, LottieAnimationView shareLoading, File obj);
    }

    /**
     * Inner (non-static) so it can reach the enclosing adapter through SavedFilesAdapter.this.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to; the click listeners read its listeners and items. */
        public final SavedFilesAdapter adapter = SavedFilesAdapter.this;
        /**
         * Its visibility is reset on every bind from the item's checked flag.
         */
        @NonNull
        public ConstraintLayout expandedView;

        public MaterialButton moreInfoButton;

        public ImageView shareButton;

        public ImageView bookmarkIcon;

        public LottieAnimationView bookmarkLoading;

        public LottieAnimationView shareLoading;

        public TextView deleteTypeText;

        public AppCompatTextView address;

        public AppCompatTextView moreInfoText;

        public AppCompatTextView amount;

        public AppCompatTextView rentAmount;

        public AppCompatTextView creationTime;

        public AppCompatTextView area;

        public AppCompatTextView rooms;

        public AppCompatTextView floor;

        public AppCompatTextView age;

        public TextView elevatorText;

        public TextView parkingText;

        public TextView warehouseText;

        public TextView terraceText;

        public TextView transaction;

        public TextView location;

        public TextView unitsOfFloor;

        public TextView ownerText;

        public TextView docStatus;

        public TextView amountLabel;

        public TextView rentAmountLabel;

        public TextView estateTypeText;

        public TextView directionText;

        public TextView imageCountText;

        public MaterialButton showNumberButton;

        public MaterialButton sendReportButton;

        public MaterialButton editButton;

        public MaterialButton deleteButton;

        public MaterialButton customersButton;

        public MaterialButton updateHistoryButton;

        public RoundedImageView image;

        public TextView codeText;

        /**
         * All view lookups run once per holder. The button listeners are also set here, not per
         * bind, so recycling a holder keeps them.
         */
        public FileViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each lookup goes by id in recycler_item_saved_file. An id missing from that layout
            // leaves its field null, and the listener setup or the bind that uses it would then
            // throw.
            expandedView = itemView.findViewById(R.id.recycler_item_saved_file_expanded_view);
            moreInfoButton = itemView.findViewById(R.id.recycler_item_saved_file_moreInfo_btn);
            showNumberButton = itemView.findViewById(R.id.recycler_item_saved_file_showNumberBtn);
            location = itemView.findViewById(R.id.recycler_item_saved_file_location);
            transaction = itemView.findViewById(R.id.recycler_item_saved_file_transaction);
            address = itemView.findViewById(R.id.recycler_item_saved_file_address);
            amount = itemView.findViewById(R.id.recycler_item_saved_file_amount);
            rentAmount = itemView.findViewById(R.id.recycler_item_saved_file_rent_amount);
            creationTime = itemView.findViewById(R.id.recycler_item_saved_file_fileCreationTime);
            area = itemView.findViewById(R.id.recycler_item_saved_file_area);
            rooms = itemView.findViewById(R.id.recycler_item_saved_file_rooms);
            floor = itemView.findViewById(R.id.recycler_item_saved_file_floor);
            age = itemView.findViewById(R.id.recycler_item_saved_file_age);
            unitsOfFloor = itemView.findViewById(R.id.recycler_item_saved_file_units_of_floor);
            moreInfoText = itemView.findViewById(R.id.recycler_item_saved_file_moreInfo_textView);
            ownerText = itemView.findViewById(R.id.recycler_item_saved_file_owner);
            docStatus = itemView.findViewById(R.id.recycler_item_saved_file_docStatus);
            image = itemView.findViewById(R.id.recycler_item_saved_file_imageView);
            // creationTime is looked up a second time with the same id, which assigns the same
            // view again.
            creationTime = itemView.findViewById(R.id.recycler_item_saved_file_fileCreationTime);
            elevatorText = itemView.findViewById(R.id.recycler_item_saved_file_elevator_textView);
            parkingText = itemView.findViewById(R.id.recycler_item_saved_file_parking_textView);
            warehouseText = itemView.findViewById(R.id.recycler_item_saved_file_wareHouse_textView);
            terraceText = itemView.findViewById(R.id.recycler_item_saved_file_terrace_textView);
            amountLabel = itemView.findViewById(R.id.recycler_item_saved_file_amount_label);
            rentAmountLabel = itemView.findViewById(R.id.recycler_item_saved_file_rentAmount_label);
            estateTypeText = itemView.findViewById(R.id.recycler_item_saved_file_estate_type_textView);
            directionText = itemView.findViewById(R.id.recycler_item_saved_file_direction_textView);
            imageCountText = itemView.findViewById(R.id.recycler_item_saved_file_num_of_images_textView);
            sendReportButton = itemView.findViewById(R.id.recycler_item_saved_file_send_report_btn);
            editButton = itemView.findViewById(R.id.recycler_item_saved_file_edit_btn);
            deleteButton = itemView.findViewById(R.id.recycler_item_saved_file_delete_btn);
            customersButton = itemView.findViewById(R.id.recycler_item_saved_file_customers_btn);
            updateHistoryButton = itemView.findViewById(R.id.recycler_item_saved_file_update_history_btn);
            bookmarkIcon = itemView.findViewById(R.id.recycler_item_saved_file_add_to_bookmark);
            bookmarkLoading = itemView.findViewById(R.id.recycler_item_saved_file_bookmark_loading);
            deleteTypeText = itemView.findViewById(R.id.recycler_item_saved_file_estate_type_delete);
            shareButton = itemView.findViewById(R.id.recycler_item_saved_file_share);
            shareLoading = itemView.findViewById(R.id.recycler_item_saved_file_share_loading);
            codeText = itemView.findViewById(R.id.recycler_item_saved_file_code_textView);

            //OnClick Listeners
            shareButton.setOnClickListener(new FileClickListener2(this,0));
            // Each FileClickListener2 gets this holder and a distinct index from 0 to 8, so one
            // listener class serves all nine clickable views and tells them apart by that index.
            showNumberButton.setOnClickListener(new FileClickListener2(this,1));

            sendReportButton.setOnClickListener(new FileClickListener2(this,2));
            editButton.setOnClickListener(new FileClickListener2(this,3));
            deleteButton.setOnClickListener(new FileClickListener2(this,4));
            customersButton.setOnClickListener(new FileClickListener2(this,5));
            updateHistoryButton.setOnClickListener(new FileClickListener2(this,6));
            image.setOnClickListener(new FileClickListener2(this,7));
            bookmarkIcon.setOnClickListener(new FileClickListener2(this,8));
        }

        /**
         * Null is turned into an empty string before the async setter, so callers may pass null to
         * clear the price.
         */
        public void setAmount(String c) {
            AsyncTextViewUtils.setTextAsync(amount, c == null ? "" : c,null);
        }

        /**
         * Same null handling as setAmount, applied to the rent or per-metre view.
         */
        public void setRentAmount(String c) {
            AsyncTextViewUtils.setTextAsync(rentAmount, c == null ? "" : c,null);
        }
    }

    /** Public, as the click listeners read the item at a holder's position. */
    @Override
    public File getItem(int position) {
        // The cast is safe because the list only ever receives File items through the typed
        // DIFF_CALLBACK.
        return (File) super.getItem(position);
    }
}
