/*
 * Binds a paged list of property File records into expandable RecyclerView cards. The paging list
 * compares pages with DIFF_CALLBACK, using id for identity and File.equals for content.
 * onCreateViewHolder inflates one card layout, and FileViewHolder looks up its views once and
 * wires the show-number button. onBindViewHolder then fills every view from the item: coded
 * strings become display labels, zero or null values become placeholder text, and prices go
 * through formatPrice. Each bind sets every text, colour, background and visibility it touches in
 * all branches, so a recycled holder keeps nothing from its previous item.
 */
package app.ui2;

import static java.lang.String.valueOf;
import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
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

import saman.zamani.persiandate.PersianDate;
import androidx.core.text.PrecomputedTextCompat;
import app.gallery.ClickHandler;
import app.model.DateStringBuilder;
import app.ui.ClickActionListener;
import androidx.paging.PagedListAdapter;
import android.view.LayoutInflater;

/**
 * Extends the raw PagedListAdapter type, so super.getItem yields Object and every read of an item
 * casts it to File.
 */
public class FileListAdapter extends PagedListAdapter {

    public interface ItemClickListener {
    }

    public ItemClickListener itemClickListener;
    /**
     * Used as the Glide request context when loading card images; inflation uses the parent's
     * context instead.
     */
    public Context context;


    public FileListAdapter(Context context) {
        // DIFF_CALLBACK is static, so it is already initialised when this constructor runs even
        // though it is declared further down.
        super(DIFF_CALLBACK);
        this.context = context;
    }

    /**
     * Lets the paging list work out moves and changes between page lists: two items are the same
     * entry when their ids match, and such an entry is rebound only when File.equals reports a
     * difference.
     */
    public static DiffUtil.ItemCallback<File> DIFF_CALLBACK = new DiffUtil.ItemCallback<File>() {
        @Override
        public boolean areItemsTheSame(@NonNull File oldItem, @NonNull File newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull File oldItem, @NonNull File newItem) {
            // Relies entirely on File.equals, so a field that equals does not compare will not
            // cause a visible rebind.
            return oldItem.equals(newItem);
        }
    };


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored
        // since every row uses this one layout.
        return new FileViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_builder_file, parent, false));
    }


    /**
     * Holds every view of one card so binding does no lookups; a holder is created once per
     * inflated card and rebound to many items.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to; the click listeners read its listeners and items. */
        public final FileListAdapter adapter = FileListAdapter.this;
        public ConstraintLayout expandedView;
        public MaterialButton moreInfoButton;
        public MaterialButton showNumberButton;
        public TextView unitsOfFloor;
        public RoundedImageView imageView;
        public TextView location;
        public AppCompatTextView address;
        public AppCompatTextView rentAmount;
        public AppCompatTextView amount;
        public TextView transaction;
        public TextView amountLabel;
        public TextView rentAmountLabel;
        public AppCompatTextView creationTime;
        public TextView owner;
        public AppCompatTextView area;
        public AppCompatTextView rooms;
        public AppCompatTextView floor;
        public AppCompatTextView age;
        public TextView elevator;
        public TextView warehouse;
        public TextView parking;
        public TextView terrace;
        public TextView estateType;
        public TextView direction;
        public TextView docStatus;
        public AppCompatTextView moreInfoText;
        public TextView releaseRestrictions;
        public TextView codeText;
        public TextView imageCount;
        public LottieAnimationView loadingView;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            expandedView =
                    itemView.findViewById(R.id.recycler_item_builder_file_expanded_view);
            moreInfoButton =
                    itemView.findViewById(R.id.recycler_item_builder_file_moreInfo_btn);
            showNumberButton =
                    (MaterialButton) itemView.findViewById(R.id.recycler_item_builder_file_showNumberBtn);
            location =
                    itemView.findViewById(R.id.recycler_item_builder_file_location);
            transaction =
                    itemView.findViewById(R.id.recycler_item_builder_file_transaction);
            address =
                    itemView.findViewById(R.id.recycler_item_builder_file_address);
            amount =
                    itemView.findViewById(R.id.recycler_item_builder_file_amount);
            rentAmount =
                    itemView.findViewById(R.id.recycler_item_builder_file_rent_amount);
            creationTime =
                    itemView.findViewById(R.id.recycler_item_builder_file_fileCreationTime);
            area =
                    itemView.findViewById(R.id.recycler_item_builder_file_area);
            rooms =
                    itemView.findViewById(R.id.recycler_item_builder_file_rooms);
            floor =
                    itemView.findViewById(R.id.recycler_item_builder_file_floor);
            age =
                    itemView.findViewById(R.id.recycler_item_builder_file_age);
            unitsOfFloor = itemView.findViewById(R.id.recycler_item_builder_file_units_of_floor);
            moreInfoText =
                    itemView.findViewById(R.id.recycler_item_builder_file_moreInfo_textView);
            owner =
                    itemView.findViewById(R.id.recycler_item_builder_file_owner);
            docStatus =
                    itemView.findViewById(R.id.recycler_item_builder_file_docStatus);
            imageView =
                    itemView.findViewById(R.id.recycler_item_builder_file_imageView);
            creationTime =
                    itemView.findViewById(R.id.recycler_item_builder_file_fileCreationTime);
            elevator =
                    itemView.findViewById(R.id.recycler_item_builder_file_elevator_textView);
            parking =
                    itemView.findViewById(R.id.recycler_item_builder_file_parking_textView);
            warehouse =
                    itemView.findViewById(R.id.recycler_item_builder_file_wareHouse_textView);
            terrace =
                    itemView.findViewById(R.id.recycler_item_builder_file_terrace_textView);
            amountLabel =
                    itemView.findViewById(R.id.recycler_item_builder_file_amount_label);
            rentAmountLabel =
                    itemView.findViewById(R.id.recycler_item_builder_file_rentAmount_label);
            estateType =
                    itemView.findViewById(R.id.recycler_item_builder_file_estate_type_textView);
            direction =
                    itemView.findViewById(R.id.recycler_item_builder_file_direction_textView);
            imageCount =
                    itemView.findViewById(R.id.recycler_item_builder_file_num_of_images_textView);
            releaseRestrictions =
                    itemView.findViewById(R.id.recycler_item_builder_file_release_restrictions);
            loadingView = itemView.findViewById(R.id.recycler_item_builder_button_loading);
            codeText = itemView.findViewById(R.id.recycler_item_builder_file_code_textView);
            // Registered once per holder rather than on each bind, so the handler is given only
            // this holder and no item, unlike moreInfoButton.
            showNumberButton.setOnClickListener(new ClickHandler(this));

        }

        /**
         * Null becomes an empty string, so the unknown-transaction branches clear any amount left
         * from a previous item.
         */
        public void setAmount(String s) {
            AsyncTextViewUtils.setTextAsync(amount, s == null ? "" : s, null);
        }

        public void setRentAmount(String s) {
            AsyncTextViewUtils.setTextAsync(rentAmount, s == null ? "" : s, null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates FileViewHolder.
        FileViewHolder holder = (FileViewHolder) viewHolder;
        File currentItem = (File) getItem(position);
        // Uses the first image when there is any, and otherwise the bundled sample drawable;
        // loading in both cases replaces a recycled holder's old picture.
        if (currentItem.getImages().length != 0)
            ((RequestBuilder) ImageGlideUtils.buildImageRequest(currentItem.getImages()[0], Glide.with(context)))
                    .into(holder.imageView);
        else
            Glide.with(context)
                    .load(R.drawable.sample)
                    .into(holder.imageView);

        // The location text is produced by FileDescriptionBinder from the whole item.
        FileDescriptionBinder.setFileDescription(currentItem, holder.location);

        // A unit count of zero is treated as missing and shows the placeholder instead of 0.
        holder.unitsOfFloor.setText(currentItem.getUnitNumberOfFloor() == 0 ?
                "نامشخص" : valueOf(currentItem.getUnitNumberOfFloor()));
        holder.owner.setText(currentItem.getOwnerName() == null ?
                "نامشخص" : currentItem.getOwnerName());
        // Shows the raw array length, so an item without images shows 0.
        holder.imageCount.setText(valueOf(currentItem.getImages().length));

        // tmpRef names the view each async text call writes into; it is passed both as the text
        // view and as the target.
        AppCompatTextView tmpRef = holder.creationTime;
        Calendar cr = currentItem.getCreatedAtCalendar();
        String time;
        if (cr == null)
            time = "نامشخص";
        else {
            Calendar rNow = Calendar.getInstance();
            // Same-day check against the current time. For today the text is hour and minute, with
            // only the minute padded, so 9:05 shows as 9:05 and 14:07 as 14:07.
            if (cr.get(YEAR) == rNow.get(YEAR) &&
                    cr.get(MONTH) == rNow.get(MONTH) &&
                    cr.get(DAY_OF_MONTH) == rNow.get(DAY_OF_MONTH)) {
                String hourStr = valueOf(cr.get(HOUR_OF_DAY));
                String minuteStr = valueOf(cr.get(MINUTE));
                if (cr.get(MINUTE) < 10)
                    minuteStr = "0" + minuteStr;
                time = hourStr + ":" + minuteStr;
            } else {
                // For any other day the Gregorian year, month and day are loaded into a
                // PersianDate, with the month value supplied by DateStringBuilder.convert.
                PersianDate persianDate = new PersianDate();
                persianDate.setGrgYear(cr.get(YEAR));
                persianDate.setGrgMonth(DateStringBuilder.convert(persianDate, cr, MONTH, 1));
                persianDate.setGrgDay(cr.get(DAY_OF_MONTH));
                // Starts from DateStringBuilder.build's output and appends year, month and day
                // joined by slashes, with no zero padding.
                time = DateStringBuilder.build(persianDate).append(persianDate.getShYear())
                        .append("/").append(persianDate.getShMonth())
                        .append("/").append(persianDate.getShDay()).toString();
            }
        }
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(tmpRef,
                time,
                null,
                tmpRef);

        tmpRef = holder.area;
        // Zero area shows only the unit text. Otherwise DateStringBuilder.appendFieldWithSeparator
        // builds the value followed by the unit.
        String txt = currentItem.getArea() == 0 ?
                "متر " :
                DateStringBuilder.appendFieldWithSeparator(currentItem, new StringBuilder(), " متر").toString();
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(
                holder.area,
                txt,
                null, tmpRef);

        tmpRef = holder.rooms;
        // Same rule for bedrooms: zero shows only the label, and otherwise
        // DateStringBuilder.appendRoomsWithSeparator writes the count with the suffix.
        txt = currentItem.getSleepRoomCount() == 0 ?
                "خواب" :
                DateStringBuilder.appendRoomsWithSeparator(currentItem, new StringBuilder(), " خواب").toString();
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(
                holder.rooms,
                txt,
                null, tmpRef);

        tmpRef = holder.floor;
        // Floor zero is treated as missing, so the label stands alone. Otherwise FileFieldAppender
        // appends the floor value after the label.
        txt = currentItem.getFloor() == 0 ?
                "طبقه" :
                FileFieldAppender.appendPrimaryField(currentItem, new StringBuilder("طبقه ")).toString();
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(
                holder.floor,
                txt,
                null, tmpRef);

        tmpRef = holder.age;
        // An age of zero shows the placeholder, and any other age shows the plain number.
        txt = currentItem.getAge() == 0 ?
                "نامشخص " :
                valueOf(currentItem.getAge());
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(
                holder.age,
                txt,
                null, tmpRef);

        tmpRef = holder.address;
        // The address is cleared on every bind so a recycled card never shows an earlier item's
        // address.
        AsyncTextViewUtils.setTextAsync
                (tmpRef, "", null);
        // The description is laid out by PrecomputedTextCompat using the view's own text metrics;
        // a null executor makes it use its default background executor, so text measurement stays
        // off the main thread.
        holder.moreInfoText.setTextFuture(PrecomputedTextCompat.getTextFuture(
                currentItem.getDescription() == null ? "" : currentItem.getDescription(),
                holder.moreInfoText.getTextMetricsParamsCompat(), null));

        // Amounts and area are read once here and shared by all transaction branches below; the
        // transaction code is matched case-sensitively.
        String content = currentItem.getTransactionType();
        long amount = currentItem.getAmount();
        long rentAmount = currentItem.getRentAmount();
        int area = currentItem.getArea();
        // A null transaction type resets the badge, both labels and both amounts exactly as the
        // unrecognised-code branch does.
        if (content == null) {
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_unknown);
            holder.setAmount(null);
            holder.setRentAmount(null);
            holder.transaction.setText("نامشخص");
            holder.amountLabel.setText("نامشخص :");
            holder.rentAmountLabel.setText("نامشخص :");
        } else if (content.equals("SALE")) {
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_sale);
            holder.transaction.setText("خرید، فروش");
            holder.amountLabel.setText("قیمت :");
            holder.rentAmountLabel.setText("متر مربع :");
            // An amount of zero shows the same fixed text in both amount fields instead of
            // formatted prices.
            if (amount == 0) {
                holder.setAmount("توافقی");
                holder.setRentAmount("توافقی");
            } else {
                holder.setAmount(formatPrice(this, amount));
                // Per-metre price uses integer division. For example, 3,000,000,000 over an area
                // of 120 gives 25,000,000, which formatPrice turns into 25 with the million
                // suffix. An area of zero leaves the field empty and avoids dividing by zero.
                holder.setRentAmount(
                        area == 0 ?
                                ""
                                :
                                formatPrice(this, amount / area));
            }
        } else if (content.equals("RENT")) {
            // Rent shows the deposit from amount and the rent from rentAmount.
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_rent);
            holder.transaction.setText("رهن، اجاره");
            holder.amountLabel.setText("رهن :");
            holder.rentAmountLabel.setText("اجاره :");
            // There is no zero check here, so a zero amount formats to the bare digit 0.
            holder.setAmount(formatPrice(this, amount));
            holder.setRentAmount((formatPrice(this, rentAmount)));
        } else if (content.equals("PRESELL")) {
            // Presell uses the same labels and per-metre rule as sale but has no zero-amount
            // special case.
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_presell);
            holder.transaction.setText("پیش فروش");
            holder.amountLabel.setText("قیمت :");
            holder.rentAmountLabel.setText("متر مربع :");
            holder.setAmount(formatPrice(this, amount));
            holder.setRentAmount(
                    area == 0 ?
                            ""
                            :
                            formatPrice(this, amount / area));
        } else if (content.equals("PARTNERSHIP")) {
            // Partnership also has no zero-amount special case.
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_partnership);
            holder.transaction.setText("مشارکت");
            holder.amountLabel.setText("قیمت :");
            holder.rentAmountLabel.setText("متر مربع :");
            holder.setAmount(formatPrice(this, amount));
            // Unlike sale and presell, an area of zero shows the literal text 0 instead of an
            // empty string.
            holder.setRentAmount(
                    area == 0 ?
                            "0"
                            :
                            formatPrice(this, amount / area));
        } else {
            // Any other transaction code falls back to the same unknown state as null.
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_unknown);
            holder.setAmount(null);
            holder.setRentAmount(null);
            holder.transaction.setText("نامشخص");
            holder.amountLabel.setText("نامشخص :");
            holder.rentAmountLabel.setText("نامشخص :");
        }

        // Each of the four facilities sets both its background and its text colour in both
        // branches, so a recycled card never keeps another item's styling.
        boolean elevatorContent = currentItem.hasElevator();
        boolean parkingContent = currentItem.hasParking();
        boolean terraceContent = currentItem.hasTerrace();
        boolean warehouseContent = currentItem.hasWarehouse();
        // assigning main facilities
        if (elevatorContent) {
            holder.elevator.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.elevator.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.elevator.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.elevator.setTextColor(Color.parseColor("#B1B1B1"));
        }
        if (parkingContent) {
            holder.parking.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.parking.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.parking.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.parking.setTextColor(Color.parseColor("#B1B1B1"));
        }
        if (terraceContent) {
            holder.terrace.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.terrace.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.terrace.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.terrace.setTextColor(Color.parseColor("#B1B1B1"));
        }
        if (warehouseContent) {
            holder.warehouse.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.warehouse.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.warehouse.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.warehouse.setTextColor(Color.parseColor("#B1B1B1"));
        }

        // assigning estate type
        content = currentItem.getEstateType();
        // Maps the estate type code to a display label; null and unrecognised codes both show the
        // placeholder.
        if (content == null) holder.estateType.setText("نامشخص");
        else if (content.equals("APARTMENT")) {
            holder.estateType.setText("آپارتمان");
        } else if (content.equals("VILLA"))
            holder.estateType.setText("ویلایی");
        else if (content.equals("EARTH"))
            holder.estateType.setText("زمین");
        else if (content.equals("COMMERCIAL_OFFICE"))
            holder.estateType.setText("تجاری، اداری");
        else holder.estateType.setText("نامشخص");

        // assigning direction
        content = currentItem.getDirection();
        // Direction codes must match exactly, including CONNER as spelled here; anything else
        // shows the placeholder.
        if (content == null) holder.direction.setText("نامشخص");
        else if (content.equals("NORTH")) {
            holder.direction.setText("شمالی");
        } else if (content.equals("SOUTH"))
            holder.direction.setText("جنوبی");
        else if (content.equals("EAST"))
            holder.direction.setText("شرقی");
        else if (content.equals("WEST"))
            holder.direction.setText("غربی");
        else if (content.equals("CONNER"))
            holder.direction.setText("دو نبش");
        else if (content.equals("TWO_HEADS"))
            holder.direction.setText("دو ممر");
        else holder.direction.setText("نامشخص");

        // assigning sanad file status
        content = currentItem.getDocument();
        // Document status has three known codes; null and unknown values show the placeholder.
        if (content == null) holder.docStatus.setText("نامشخص");
        else if (content.equals("UNDER_CONSTRUCTION")) {
            holder.docStatus.setText("در دست اقدام");
        } else if (content.equals("READY"))
            holder.docStatus.setText("آماده");
        else if (content.equals("WRITTEN_PROMISE"))
            holder.docStatus.setText("قولنامه ای");
        else holder.docStatus.setText("نامشخص");

        // The release-restriction notice appears only when the limit is zero, and its text is
        // reset from the string resource each time it is shown.
        if (currentItem.getLimit() != 0)
            holder.releaseRestrictions.setVisibility(View.GONE);
        else {
            holder.releaseRestrictions.setText(R.string.release_restriction);
            holder.releaseRestrictions.setVisibility(View.VISIBLE);
        }

        // The code label shows the item id, the same value DIFF_CALLBACK compares.
        holder.codeText.setText(valueOf(currentItem.getId()));
        // Expansion is read from the item's checked flag, not the holder, so it follows the item
        // when views are recycled.
        holder.expandedView
                .setVisibility(currentItem.checked ? View.VISIBLE : View.GONE);
        // Button text carries the item's limit in parentheses, so a limit of 3 is shown as the
        // label followed by (3).
        holder.showNumberButton
                .setText(new StringBuilder("نمایش شماره (").append(currentItem.getLimit()).append(")").toString());
        // A new listener is created on every bind because it captures this particular item along
        // with the holder.
        holder.moreInfoButton.setOnClickListener(new ClickActionListener(holder, currentItem));
    }

    /**
     * Turns a whole amount into a short text by its digit count. One to three digits are returned
     * unchanged, four to six digits use a thousand suffix, seven to nine a million suffix, and ten
     * or more a billion suffix. The adapter argument is not read.
     */
    public static String formatPrice(FileListAdapter fileListAdapter, long l) {
        String s = String.valueOf(l);
        String str = String.valueOf(l);
        char[] chars = str.toCharArray();
        int length = str.length();
        // Thousands simply drop the last three digits: 45,000 has five digits and becomes 45 with
        // the thousand suffix, with no decimals.
        if (length > 3 && length < 7)
            s = str
                    .substring(0, length - 3)
                    + "  هزار تومان";
        else if (length > 6 && length < 10) {
            str = str
                    .substring(0, length - 6);
            // Millions keep at most two decimals, taken from the two digits after the cut. The
            // second decimal is shown only when it is not 0, and the first alone only when the
            // second is 0. For example, 12,340,000 becomes 12.34, 2,500,000 becomes 2.5 and
            // 7,000,000 becomes 7.
            if (chars[length - 5] != '0')
                str = new StringBuilder(str).append(".").append(chars[length - 6])
                        .append(chars[length - 5]).toString();
            else if (chars[length - 6] != '0')
                str = new StringBuilder(str).append(".").append(chars[length - 6])
                        .toString();
            s = str + "  میلیون تومان";
        } else if (length > 9) {
            str = str
                    .substring(0, length - 9);
            // Billions use the same decimal rule, applied nine digits from the right, so
            // 1,200,000,000 becomes 1.2 with the billion suffix.
            if (chars[length - 8] != '0')
                str = new StringBuilder(str).append(".").append(chars[length - 9])
                        .append(chars[length - 8]).toString();
            else if (chars[length - 9] != '0')
                str = new StringBuilder(str).append(".").append(chars[length - 9])
                        .toString();
            s = str + "  میلیارد تومان";
        }
        return s;
    }


    /** Public, as the click listeners read the item at a holder's position. */
    @Override
    public File getItem(int position) {
        // Casts the raw superclass result, so callers get a File without casting.
        return (File) super.getItem(position);
    }
}
