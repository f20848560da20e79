/*
 * Fills a bottom sheet dialog with the details of one property file. onCreateView reads the file,
 * inflates the binding and turns its enum-like strings into Persian labels, with "نامشخص" as the
 * fallback for null or unknown values. The strings covered are transaction type, estate type,
 * direction and document status. formatPrice and formatDate turn amounts and calendars into short
 * display text, and setPriceText and setAreaText route that text into the two price slots through
 * the binding. Image taps and the action button are both handed to ImagesClickListener, with
 * action codes 0 and 1.
 */
package app.ui3;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;

import java.util.Calendar;

import app.databinding.FileDetailSheetBinding;
import app.model.DateStringBuilder;
import app.ui2.AsyncTextViewUtils;
import app.ui2.AsyncTextViewUtilsWithTarget;
import app.ui2.FileDescriptionBinder;
import app.ui2.FileFieldAppender;
import app.ui2.FileFieldWithSeparatorAppender;
import app.ui2.ImageGlideUtils;
import date.PersianDate;

/**
 * Bottom sheet showing one property file. The file and label come in through the constructor and
 * are held as public fields, and every view is filled once in onCreateView.
 */
public class FileDetailSheet extends BottomSheetDialogFragment {

    /**
     * Stays null when the fragment is made through the no-argument constructor, and onCreateView
     * then dismisses instead of filling views.
     */
    public File file;
    public String label;

    /**
     * Assigned only in onCreateView. setPriceText and setAreaText dereference it, so calling them
     * earlier throws a NullPointerException.
     */
    public FileDetailSheetBinding binding;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, and an
     * instance made this way has no file.
     */
    public FileDetailSheet() {
    }

    public FileDetailSheet(File file, String label) {
        this.file = file;
        this.label = label;
    }

    /**
     * Shortens a toman amount by digit count and truncates rather than rounds. A null amount gives
     * "نامشخص". Up to 3 digits are returned bare with no unit, e.g. 500 gives "500".
     */
    public final String formatPrice(Long amount) {
        if (amount == null) {
            return "نامشخص";
        }

        // s starts as the bare digits, and that is what is returned when no branch below matches,
        // so 0 gives "0" and 999 gives "999".
        String s = String.valueOf(amount);
        String amountString = String.valueOf(amount);
        char[] amountCharArray = amountString.toCharArray();
        // The length includes a leading '-' for negative amounts, and the thresholds below pick
        // the unit from this length alone.
        int amountLength = amountString.length();

        // 4 to 6 digits: the last three are dropped, so 250000 gives "250  هزار تومان" and 1999
        // gives "1  هزار تومان".
        if (amountLength > 3 && amountLength < 7) {
            s = amountString.substring(0, amountLength - 3) + "  هزار تومان";
        } else if (amountLength > 6 && amountLength < 10) {
            // For 7 to 9 digits the integer part is all but the last six digits, and the next two
            // digits may become decimals. For 1500000 the part is "1", index 1 is '5' and index 2
            // is '0', so one decimal is added, giving "1.5  میلیون تومان". 1999999 gives "1.99"
            // because the rest is cut, and 1000000 gives "1" with no point.
            s = amountString.substring(0, amountLength - 6);
            // A nonzero second digit forces both decimals, so 1050000 gives "1.05".
            if (amountCharArray[amountLength - 5] != '0') {
                s = new StringBuilder().append(s).append(".").append(amountCharArray[amountLength - 6]).append(amountCharArray[amountLength - 5]).toString();
            } else if (amountCharArray[amountLength - 6] != '0') {
                s = new StringBuilder().append(s).append(".").append(amountCharArray[amountLength - 6]).toString();
            }
            s = s + "  میلیون تومان";
        } else if (amountLength > 9) {
            // Ten or more digits follow the same rule with nine digits dropped, so 2300000000
            // gives "2.3  میلیارد تومان". There is no larger unit, so a 12-digit amount keeps a
            // three-digit integer part.
            s = amountString.substring(0, amountLength - 9);
            if (amountCharArray[amountLength - 8] != '0') {
                s = new StringBuilder().append(s).append(".").append(amountCharArray[amountLength - 9]).append(amountCharArray[amountLength - 8]).toString();
            } else if (amountCharArray[amountLength - 9] != '0') {
                s = new StringBuilder().append(s).append(".").append(amountCharArray[amountLength - 9]).toString();
            }
            s = s + "  میلیارد تومان";
        }

        return s;
    }

    /**
     * A null calendar gives "نامشخص". A date on today's day shows only the time as H:MM, with the
     * hour unpadded and minutes padded, e.g. 9:05. Any other day is shown as a Persian
     * day/month/year.
     */
    public final String formatDate(Calendar calendar) {
        if (calendar == null) {
            return "نامشخص";
        }

        String formattedDate = "";
        // Calendar.getInstance gives the device's current time in the default time zone, and only
        // its year, month and day are compared.
        Calendar currentCalendar = Calendar.getInstance();

        // Year, month and day must all match the current device time for the time-only form.
        if (calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) &&
                calendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH)) {

            // HOUR_OF_DAY runs from 0 to 23, so the time-only form uses a 24-hour clock, such as
            // 14:30.
            String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
           String minute = String.valueOf(calendar.get(Calendar.MINUTE));
            formattedDate = hour + ":" + (calendar.get(Calendar.MINUTE) < 10 ? "0" + minute : minute);
        } else {
            PersianDate persianDate = new PersianDate();
            persianDate.gregorianYear = calendar.get(Calendar.YEAR);
            persianDate.gregorianMonth = DateStringBuilder.readField(persianDate, calendar, 2, 1);
            persianDate.calculate();
            persianDate.gregorianDay = calendar.get(Calendar.DAY_OF_MONTH);
            formattedDate = DateStringBuilder.create(persianDate).append(persianDate.persianDay).append("/").append(persianDate.persianMonth).append("/").append(persianDate.persianYear).toString();
        }

        return formattedDate;
    }

    /**
     * Null becomes an empty string, so the field is cleared instead of keeping old text.
     */
    public void setPriceText(String newText) {
        String finalNewText = newText == null ? "" : newText;
        // Both price slots are written through AsyncTextViewUtils rather than setText, as most
        // value fields below are, while labels and the badge use setText directly.
        AsyncTextViewUtils.setTextAsync(binding.priceTextView, finalNewText, null);
    }

    /**
     * Despite its name, this writes the second price slot: rent for RENT, price per square metre
     * otherwise.
     */
    public void setAreaText(String newText) {
        String finalNewText = newText == null ? "" : newText;
        AsyncTextViewUtils.setTextAsync(binding.secondPriceTextView, finalNewText, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal dialog style; the custom theme supplies the bottom sheet look.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (file == null) {
            // Recreated by the framework without its file, so there is nothing to show.
            dismiss();
            return null;
        }
        // Inflated without a parent and not attached; the dialog attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_file_detail, null, false);

        // With no images, the placeholder is shown and gets no click listener; only a real first
        // image opens ImagesClickListener action 0.
        if (file.getImages() == null || file.getImages().length == 0) {
            RequestManager requestManager = Glide.with(getContext());
            requestManager.load(R.drawable.sample).into(binding.fileImageView);
        } else {
            RequestManager requestManager = Glide.with(getContext());
            ((RequestBuilder) ImageGlideUtils.buildImageRequest(file.getImages()[0], requestManager)).into(binding.fileImageView);
            binding.fileImageView.setOnClickListener(new ImagesClickListener(this, 0));
        }

        TextView fileDescription = binding.summaryTextView;
        FileDescriptionBinder.setFileDescription(file, fileDescription);

        // Unit number 0 is treated as unknown rather than shown as "0".
        binding.unitNumberTextView.setText(file.getUnitNumberOfFloor() != 0 ? String.valueOf(file.getUnitNumberOfFloor()) : "نامشخص");
        // A null owner name shows "نامشخص", and a null images array counts as 0 images, the same
        // as an empty one.
        binding.ownerNameTextView.setText(file.getOwnerName() != null ? file.getOwnerName() : "نامشخص");
        binding.imageCountTextView.setText(file.getImages() != null ? String.valueOf(file.getImages().length) : "0");

        // A null type is tested first, so the later equals calls on getType() never see null.
        String fileType = file.getType();
        String formattedDate = "";

        // The date field depends on the file type. FILING uses the accepted time, UPDATED the
        // update time, and the rest the creation time. A null time shows "نامشخص".
        if (fileType == null) {
            // formatDate already returns "نامشخص" for null, so the extra null checks in this
            // branch and in the final branch give the same output a direct call would.
            formattedDate = file.getCreatedAtCalendar() != null ? formatDate(file.getCreatedAtCalendar()) : "نامشخص";
            binding.dateTextView.setText(formattedDate);
        } else if (file.getType().equals("FILING")) {
            formattedDate = formatDate(file.getAcceptedAtCalendar());
            binding.dateTextView.setText(formattedDate);
        } else if (file.getType().equals("UPDATED")) {
            formattedDate = formatDate(file.getUpdatedAtCalendar());
            binding.dateTextView.setText(formattedDate);
        } else if (file.getType().equals("HOT")) {
            // HOT, SHARE_USER and PERSONAL all show the creation time, as the final branch does.
            formattedDate = formatDate(file.getCreatedAtCalendar());
            binding.dateTextView.setText(formattedDate);
        } else if (file.getType().equals("SHARE_USER") || file.getType().equals("PERSONAL")) {
            formattedDate = formatDate(file.getCreatedAtCalendar());
            binding.dateTextView.setText(formattedDate);
        } else if (file.getType().equals("") && file.getVipByte() == 1) {
            // An empty type with VIP byte 1 prefers the accepted time and falls back to the
            // creation time when that is null. An empty type with any other VIP byte reaches the
            // final branch.
            formattedDate = formatDate(file.getAcceptedAtCalendar() != null ? file.getAcceptedAtCalendar() : file.getCreatedAtCalendar());
            binding.dateTextView.setText(formattedDate);
        } else {
            formattedDate = file.getCreatedAtCalendar() != null ? formatDate(file.getCreatedAtCalendar()) : "نامشخص";
            binding.dateTextView.setText(formattedDate);
        }

        String areaText = "متر ";
        // A zero area keeps only the unit word, and the number is not appended.
        if (file.getArea() != 0) {
            areaText = FileFieldWithSeparatorAppender.appendFieldWithSeparator(file, new StringBuilder(), " متر");
        }
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(binding.areaTextView, areaText, null, binding.areaTextView);

        String sleepRoomText = "خواب";
        // Sleep rooms follow the same rule as area, so a count of 0 leaves just the word "خواب".
        if (file.getSleepRoomCount() != 0) {
            sleepRoomText = DateStringBuilder.appendSleepRooms(file, new StringBuilder(), " خواب");
        }
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(binding.sleepRoomTextView, sleepRoomText, null, binding.sleepRoomTextView);

        String floorText = "طبقه";
        // Floor 0 shows only "طبقه". Otherwise the builder already holds "طبقه " with a trailing
        // space when it is handed to the appender, unlike area and sleep rooms, whose unit word is
        // passed as a separate argument.
        if (file.getFloor() != 0) {
            floorText = FileFieldAppender.appendPrimaryField(file, new StringBuilder("طبقه "));
        }
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(binding.floorTextView, floorText, null, binding.floorTextView);

        // Age 0 is shown as newly built instead of "0 ساله".
        String ageText = file.getAge() != 0 ? file.getAge() + " ساله" : "نوساز ";
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(binding.ageTextView, ageText, null, binding.ageTextView);

        // A null address or description becomes an empty string, clearing the view instead of
        // showing a placeholder word.
        String addressText = file.getAddress() != null ? file.getAddress() : "";
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(binding.addressTextView, addressText, null, binding.addressTextView);

        String descriptionText = file.getDescription() != null ? file.getDescription() : "";
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(binding.descriptionTextView, descriptionText, null, binding.descriptionTextView);

        String transactionType = file.getTransactionType();
        // amount and rentAmount are primitive longs, so the Long passed to formatPrice is never
        // null here and its "نامشخص" branch cannot fire from this method. area is an int, so
        // amount / area is a truncating long division.
        long amount = file.getAmount();
        long rentAmount = file.getRentAmount();
        int area = file.getArea();

        // Null and unrecognized types only set the badge and the two labels. setPriceText and
        // setAreaText are never called for them, so both price slots keep the text they were
        // inflated with. Matching is case-sensitive, so "sale" falls into the last branch.
        if (transactionType == null) {
            binding.transactionTypeTextView.setBackgroundResource(R.drawable.bg_transaction_unknown);
            binding.transactionTypeTextView.setText("نامشخص");
            binding.priceLabelTextView.setText("نامشخص :");
            binding.secondLabelTextView.setText("نامشخص :");
        } else if (transactionType.equals("SALE")) {
            binding.transactionTypeTextView.setBackgroundResource(R.drawable.bg_transaction_sale);
            binding.transactionTypeTextView.setText("خرید، فروش");
            binding.priceLabelTextView.setText("قیمت :");
            binding.secondLabelTextView.setText("متر مربع :");

            // A zero sale price makes both slots read negotiable instead of a price of "0".
            if (amount == 0) {
                setPriceText("توافقی");
                setAreaText("توافقی");
            } else {
                setPriceText(formatPrice(amount));
                // Integer division truncates, e.g. 3000000000 / 120 = 25000000, which gives "25
                // میلیون تومان". The area check avoids dividing by zero, leaving the slot empty.
                setAreaText(area != 0 ? formatPrice((amount / area)) : "");
            }
        } else if (transactionType.equals("RENT")) {
            binding.transactionTypeTextView.setBackgroundResource(R.drawable.bg_transaction_rent);
            binding.transactionTypeTextView.setText("رهن، اجاره");
            binding.priceLabelTextView.setText("رهن :");
            binding.secondLabelTextView.setText("اجاره :");
            // The first slot is the deposit amount and the second is the rent. Neither has a zero
            // check, so 0 shows as "0".
            setPriceText(formatPrice(amount));
            setAreaText(formatPrice(rentAmount));
        } else if (transactionType.equals("PRESELL")) {
            binding.transactionTypeTextView.setBackgroundResource(R.drawable.bg_transaction_presell);
            binding.transactionTypeTextView.setText("پیش فروش");
            binding.priceLabelTextView.setText("قیمت :");
            binding.secondLabelTextView.setText("متر مربع :");
            // PRESELL has no zero check on the price, unlike SALE. A price of 0 therefore shows
            // "0" in the first slot, and 0 / area shows "0" in the second when the area is
            // nonzero.
            setPriceText(formatPrice(amount));
            setAreaText(area != 0 ? formatPrice((amount / area)) : "");
        } else if (transactionType.equals("PARTNERSHIP")) {
            binding.transactionTypeTextView.setBackgroundResource(R.drawable.bg_transaction_partnership);
            binding.transactionTypeTextView.setText("مشارکت");
            binding.priceLabelTextView.setText("قیمت :");
            binding.secondLabelTextView.setText("متر مربع :");
            setPriceText(formatPrice(amount));
            // Unlike SALE and PRESELL, a zero area here shows "0" instead of leaving the slot
            // empty.
            setAreaText(area != 0 ? formatPrice((amount / area)) : "0");
        } else {
            binding.transactionTypeTextView.setBackgroundResource(R.drawable.bg_transaction_unknown);
            binding.transactionTypeTextView.setText("نامشخص");
            binding.priceLabelTextView.setText("نامشخص :");
            binding.secondLabelTextView.setText("نامشخص :");
        }

        boolean hasElevator = file.hasElevator();
        boolean hasParking = file.hasParking();
        boolean hasTerrace = file.hasTerrace();
        boolean hasWarehouse = file.hasWarehouse();

        // All four facilities are styled the same way: a true flag takes the yes background and
        // its text colour, and a false flag takes the no pair. Only the style changes, never the
        // view's text.
        if (hasElevator) {
            binding.elevatorTextView.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            binding.elevatorTextView.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            binding.elevatorTextView.setBackgroundResource(R.drawable.bg_no_main_facilities);
            binding.elevatorTextView.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (hasParking) {
            binding.parkingTextView.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            binding.parkingTextView.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            binding.parkingTextView.setBackgroundResource(R.drawable.bg_no_main_facilities);
            binding.parkingTextView.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (hasTerrace) {
            binding.terraceTextView.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            binding.terraceTextView.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            binding.terraceTextView.setBackgroundResource(R.drawable.bg_no_main_facilities);
            binding.terraceTextView.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (hasWarehouse) {
            binding.warehouseTextView.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            binding.warehouseTextView.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            binding.warehouseTextView.setBackgroundResource(R.drawable.bg_no_main_facilities);
            binding.warehouseTextView.setTextColor(Color.parseColor("#B1B1B1"));
        }

        String estateType = file.getEstateType();
        // Each comparison checks null first, and a null or unlisted estate type, including one in
        // a different letter case, shows "نامشخص".
        if (estateType != null && estateType.equals("APARTMENT")) {
            binding.estateTypeTextView.setText("آپارتمان");
        } else if (estateType != null && estateType.equals("VILLA")) {
            binding.estateTypeTextView.setText("ویلایی");
        } else if (estateType != null && estateType.equals("EARTH")) {
            binding.estateTypeTextView.setText("زمین");
        } else if (estateType != null && estateType.equals("COMMERCIAL_OFFICE")) {
            binding.estateTypeTextView.setText("تجاری، اداری");
        } else {
            binding.estateTypeTextView.setText("نامشخص");
        }

        String direction = file.getDirection();
        // Direction values must match these strings exactly, including "CONNER" and "TWO_HEADS",
        // and anything else, or null, shows "نامشخص".
        if (direction != null && direction.equals("NORTH")) {
            binding.directionTextView.setText("شمالی");
        } else if (direction != null && direction.equals("SOUTH")) {
            binding.directionTextView.setText("جنوبی");
        } else if (direction != null && direction.equals("EAST")) {
            binding.directionTextView.setText("شرقی");
        } else if (direction != null && direction.equals("WEST")) {
            binding.directionTextView.setText("غربی");
        } else if (direction != null && direction.equals("CONNER")) {
            binding.directionTextView.setText("دو نبش");
        } else if (direction != null && direction.equals("TWO_HEADS")) {
            binding.directionTextView.setText("دو ممر");
        } else {
            binding.directionTextView.setText("نامشخص");
        }

        String document = file.getDocument();
        // Document status uses the same exact matching, with three known values and "نامشخص" for
        // everything else.
        if (document != null && document.equals("UNDER_CONSTRUCTION")) {
            binding.documentTextView.setText("در دست اقدام");
        } else if (document != null && document.equals("READY")) {
            binding.documentTextView.setText("آماده");
        } else if (document != null && document.equals("WRITTEN_PROMISE")) {
            binding.documentTextView.setText("قولنامه ای");
        } else {
            binding.documentTextView.setText("نامشخص");
        }

        // The action button shares ImagesClickListener, using action 1.
        binding.actionButton.setOnClickListener(new ImagesClickListener(this, 1));

        // The inflated root becomes the sheet's content and is returned only after every view
        // above has been set.
        return binding.getRoot();
    }
}
