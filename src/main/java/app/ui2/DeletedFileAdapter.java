/*
 * Binds File records from a paged list into RecyclerView rows that show the creator, a cover
 * image, prices, facility badges, and show-number, restore, final-delete and more-info buttons.
 * When a new paged list arrives, DIFF_CALLBACK matches rows by id and rebinds those whose File no
 * longer equals the old one. onCreateViewHolder inflates a row into a FileViewHolder, which finds
 * its views and wires its fixed buttons once. onBindViewHolder then fills every view from the File
 * at that position, mapping status strings to Persian labels and shortening prices through
 * formatPrice.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;

import java.util.Calendar;
import java.util.Objects;

import androidx.paging.PagedListAdapter;
import date.PersianDate;
import app.model.DateStringBuilder;
import androidx.core.text.PrecomputedTextCompat;
import app.ui.ClickActionListener;
import android.view.LayoutInflater;

public class DeletedFileAdapter extends PagedListAdapter {

    /**
     * Rows are matched by id, so an edited File with the same id updates its existing row instead
     * of being removed and reinserted; areContentsTheSame then decides whether that row must be
     * rebound.
     */
    public static DiffUtil.ItemCallback<File> DIFF_CALLBACK = new DiffUtil.ItemCallback<File>() {

        @Override
        public boolean areItemsTheSame(File oldItem, File newItem) {
            return oldItem.getId() == newItem.getId();
        }

        // The annotation silences the lint warning about equals inside a DiffUtil callback; change
        // detection is only as precise as File.equals.
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(File oldItem, File newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Given to Glide.with on each bind to start and clear image loads for the rows.
     */
    public Context context;
    /**
     * Both listener fields are public and left null by the constructor; the owning code assigns
     * them after creating the adapter.
     */
    public ItemClickListener clickListener;
    public ItemActionListener actionListener;

    public DeletedFileAdapter(Context context) {
        // PagedListAdapter keeps the callback and uses it to diff each newly submitted PagedList
        // against the current one on a background thread.
        super(DIFF_CALLBACK);
        this.context = context;
    }

    /**
     * Looks up each view of one row once, so binding does not search the view tree again.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to; the click listeners read its listeners and items. */
        public final DeletedFileAdapter adapter = DeletedFileAdapter.this;

        public ConstraintLayout expandedView;
        public RoundedImageView image;
        public MaterialButton moreInfoButton, showNumberButton, finalDeleteButton, restoreButton;
        public RoundedImageView creatorImage;
        public RelativeLayout creatorLayout;
        public TextView location, transaction, owner, docStatus, elevatorText, parkingText,
                warehouseText, terraceText, amountLabel, rentAmountLabel, estateType,
                direction, imageCount, creatorName, unitsOfFloor, code;
        public AppCompatTextView moreInfoText, creationTime, area, rooms, floor, age, address,
                amount, rentAmount;

        public FileViewHolder(View itemView) {
            super(itemView);
            expandedView = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_expanded_view);
            moreInfoButton = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_moreInfo_btn);
            showNumberButton = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_showNumberBtn);
            location = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_location);
            transaction = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_transaction);
            address = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_address);
            amount = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_amount);
            rentAmount = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_rent_amount);
            creationTime = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_fileCreationTime);
            area = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_area);
            rooms = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_rooms);
            floor = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_floor);
            age = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_age);
            unitsOfFloor = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_units_of_floor);
            moreInfoText = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_moreInfo_textView);
            owner = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_owner);
            docStatus = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_docStatus);
            image = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_imageView);
            creationTime = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_fileCreationTime);
            elevatorText = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_elevator_textView);
            parkingText = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_parking_textView);
            warehouseText = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_wareHouse_textView);
            terraceText = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_terrace_textView);
            amountLabel = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_amount_label);
            rentAmountLabel = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_rentAmount_label);
            estateType = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_estate_type_textView);
            direction = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_direction_textView);
            imageCount = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_num_of_images_textView);
            restoreButton = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_restore_btn);
            finalDeleteButton = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_final_delete_btn);
            creatorName = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_creator_name);
            creatorImage = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_creator_image_view);
            creatorLayout = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_creator_user_layout);
            code = itemView.findViewById(R.id.recycler_item_adviser_deleted_file_code_textView);

            // Listeners are set once per holder rather than on each bind, so they carry only the
            // holder and a kind number (0 show number, 1 final delete, 2 restore, 3 image) and no
            // File.
            showNumberButton.setOnClickListener(new DocumentActionClickListener(this, 0));

            finalDeleteButton.setOnClickListener(new DocumentActionClickListener(this, 1));

            restoreButton.setOnClickListener(new DocumentActionClickListener(this, 2));

            image.setOnClickListener(new DocumentActionClickListener(this, 3));
        }

        /**
         * A null string becomes empty before it reaches the async helper; setRentAmount does the
         * same for the second price field.
         */
        public void setAmount(String string) {
            AsyncTextViewUtils.setTextAsync(amount, string == null ? "" : string, null);
        }

        public void setRentAmount(String string) {
            AsyncTextViewUtils.setTextAsync(rentAmount, string == null ? "" : string, null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's root gets layout params from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_adviser_deleted_file,
                parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        FileViewHolder holder = (FileViewHolder) viewHolder;
        File file = (File) getItem(position);

        // Each branch below writes its views, because a recycled holder still shows the previous
        // file's values until they are overwritten.
        if (file.getUser() != null) {
            holder.creatorLayout.setVisibility(View.VISIBLE);

            RequestBuilder<Drawable> userProfileRequest;

            if (file.getUser().getFirstName() != null) {
                // The name is the first and last name joined by a space; when the first name is
                // null a placeholder label is shown instead.
                holder.creatorName.setText(file.getUser().getFirstName() + " " + file.getUser().getLastName());
            } else {
                holder.creatorName.setText("نامشخص");
            }

            // With an avatar, Glide loads its URL center-cropped into the round view; without one,
            // the sample profile drawable is set directly.
            if (file.getUser().getAvatar() != null) {
                userProfileRequest = (RequestBuilder<Drawable>) Glide.with(context)
                        .load(file.getUser().getAvatar().getUrl())
                        .centerCrop();

                userProfileRequest.into(holder.creatorImage);
            } else holder.creatorImage.setImageResource(R.drawable.sample_profile);

        } else holder.creatorLayout.setVisibility(View.GONE);

        // Only the first image of the file is loaded here; the count of all images is written to
        // imageCount further down.
        if (file.getImages().length != 0) {
            RequestManager requestManager = Glide.with(context);
            ((RequestBuilder) ImageGlideUtils.buildImageRequest(file.getImages()[0], requestManager))
                    .into(holder.image);
        } else {
            // clear cancels any load still running from the holder's previous bind, so that load
            // cannot finish later and replace the sample drawable.
            Glide.with(context).clear(holder.image);
            holder.image.setImageResource(R.drawable.sample);
        }

        FileDescriptionBinder.setFileDescription(file, holder.location);

        // A units-per-floor value of 0 is shown as the placeholder label rather than as 0.
        holder.unitsOfFloor.setText(file.getUnitNumberOfFloor() != 0 ? String.valueOf(file.getUnitNumberOfFloor()) : "نامشخص");
        holder.owner.setText(file.getOwnerName() != null ? file.getOwnerName() : "نامشخص");
        holder.imageCount.setText(String.valueOf(file.getImages().length));

        // Today's files show only the time, older ones the Persian date
        Calendar calendar = file.getCreatedAtCalendar();
        String createdAt;
        // A file with no creation calendar shows the placeholder label.
        if (calendar == null) {
            createdAt = "نامشخص";
        } else {
            Calendar now = Calendar.getInstance();
            // Today is decided by comparing year, month and day with Calendar.getInstance(), which
            // uses the device's default time zone.
            if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                    && calendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
                String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                String minute = String.valueOf(calendar.get(Calendar.MINUTE));
                // Only the minute is zero-padded: 9:05 gives "9:05" and 14:07 gives "14:07".
                createdAt = hour + ":" + (calendar.get(Calendar.MINUTE) < 10 ? "0" + minute : minute);
            } else {
                PersianDate persianDate = new PersianDate();
                persianDate.gregorianYear = calendar.get(Calendar.YEAR);
                persianDate.gregorianMonth = DateStringBuilder.fieldWithOffset(persianDate, calendar, 2, 1);
                persianDate.update();
                persianDate.gregorianDay = calendar.get(Calendar.DAY_OF_MONTH);
                // The label is persianDate's year, month and day joined by slashes.
                createdAt = DateStringBuilder.newBuilder(persianDate).append(persianDate.year).append("/")
                        .append(persianDate.month).append("/").append(persianDate.day).toString();
            }
        }
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.creationTime, createdAt, null, holder.creationTime);
        // When the area, room count or floor is 0, the view shows only its unit word with no
        // number; a zero age shows the placeholder label instead.
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.area, file.getArea() != 0 ? DateStringBuilder.appendFieldWithSeparator(file, new StringBuilder(), " " + "متر") : "متر ",
                null, holder.area);
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.rooms, file.getSleepRoomCount() != 0 ? DateStringBuilder.appendRoomsWithSeparator(file, new StringBuilder(), " " + "خواب") : "خواب",
                null, holder.rooms);
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.floor, file.getFloor() != 0 ? DateStringBuilder.build(file, new StringBuilder("طبقه ")) : "طبقه",
                null, holder.floor);
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.age, file.getAge() != 0 ? String.valueOf(file.getAge()) : "نامشخص", null, holder.age);
        // A null address becomes an empty string, so the previous row's address is not left on
        // screen.
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.address, file.getAddress() != null ? file.getAddress() : "", null, holder.address);
        // PrecomputedTextCompat.getTextFuture lays out the description off the main thread using
        // the view's own text metrics. A null executor selects its default one, and setTextFuture
        // waits for the result when the view is measured.
        holder.moreInfoText.setTextFuture(PrecomputedTextCompat.getTextFuture(file.getDescription() != null ? file.getDescription() : "",
                holder.moreInfoText.getTextMetricsParamsCompat(), null));

        String transactionType = file.getTransactionType();
        long amount = file.getAmount();
        long rentAmount = file.getRentAmount();
        int area = file.getArea();

        // A null transaction type and any unrecognised one (the final else) get the same unknown
        // badge, the same labels and empty prices.
        if (transactionType == null) {
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_unknown);
            holder.transaction.setText("نامشخص");
            holder.amountLabel.setText("نامشخص" + " :");
            holder.rentAmountLabel.setText("نامشخص" + " :");
            holder.setAmount("");
            holder.setRentAmount("");
        } else if (transactionType.equals("SALE")) {
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_sale);
            holder.transaction.setText("خرید، فروش");
            holder.amountLabel.setText("قیمت" + " :");
            holder.rentAmountLabel.setText("متر مربع" + " :");
            // For a sale, an amount of 0 shows the negotiable label in both price fields instead
            // of formatted zeros.
            if (amount == 0) {
                holder.setAmount("توافقی");
                holder.setRentAmount("توافقی");
            } else {
                holder.setAmount(formatPrice(this, amount));
                // The second field is the price per square metre, amount / area, computed by
                // integer division, so the remainder is dropped. Area 0 is checked first to avoid
                // division by zero. Example: 3000000000 over 120 gives 25000000, which formatPrice
                // shows as 25 million toman.
                holder.setRentAmount(area != 0 ? formatPrice(this, amount / area) : "");
            }
        } else if (transactionType.equals("RENT")) {
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_rent);
            holder.transaction.setText("رهن، اجاره");
            holder.amountLabel.setText("رهن" + " :");
            holder.rentAmountLabel.setText("اجاره" + " :");
            // For rent, the first field shows amount and the second shows rentAmount, both
            // formatted without a zero check, so a zero value shows as "0".
            holder.setAmount(formatPrice(this, amount));
            holder.setRentAmount(formatPrice(this, rentAmount));
        } else if (transactionType.equals("PRESELL")) {
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_presell);
            holder.transaction.setText("پیش فروش");
            holder.amountLabel.setText("قیمت" + " :");
            holder.rentAmountLabel.setText("متر مربع" + " :");
            // Pre-sale shares the sale labels but has no negotiable case: an amount of 0 is
            // formatted as "0".
            holder.setAmount(formatPrice(this, amount));
            holder.setRentAmount(area != 0 ? formatPrice(this, amount / area) : "");
        } else if (transactionType.equals("PARTNERSHIP")) {
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_partnership);
            holder.transaction.setText("مشارکت");
            holder.amountLabel.setText("قیمت" + " :");
            holder.rentAmountLabel.setText("متر مربع" + " :");
            holder.setAmount(formatPrice(this, amount));
            // Unlike sale and pre-sale, a zero area here shows "0" in the per-metre field rather
            // than leaving it empty.
            holder.setRentAmount(area != 0 ? formatPrice(this, amount / area) : "0");
        } else {
            holder.transaction.setBackgroundResource(R.drawable.bg_transaction_unknown);
            holder.transaction.setText("نامشخص");
            holder.amountLabel.setText("نامشخص" + " :");
            holder.rentAmountLabel.setText("نامشخص" + " :");
            holder.setAmount("");
            holder.setRentAmount("");
        }

        boolean hasElevator = file.hasElevator();
        boolean hasParking = file.hasParking();
        boolean hasTerrace = file.hasTerrace();
        boolean hasWarehouse = file.hasWarehouse();

        // Each badge sets both its background and its text colour in both branches, so a recycled
        // row never keeps the other state's look.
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

        if (hasWarehouse) {
            holder.warehouseText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.warehouseText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.warehouseText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.warehouseText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        String estateType = file.getEstateType();
        // Estate type, direction and document status are matched exactly and case-sensitively;
        // null or any other string shows the placeholder label.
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

        String documentStatus = file.getDocument();
        if (documentStatus != null && documentStatus.equals("UNDER_CONSTRUCTION")) {
            holder.docStatus.setText("در دست اقدام");
        } else if (documentStatus != null && documentStatus.equals("READY")) {
            holder.docStatus.setText("آماده");
        } else if (documentStatus != null && documentStatus.equals("WRITTEN_PROMISE")) {
            holder.docStatus.setText("قولنامه ای");
        } else {
            holder.docStatus.setText("نامشخص");
        }

        holder.code.setText(String.valueOf(file.getId()));
        // The expanded section follows file.checked, so its open or closed state is kept on the
        // item and is restored whenever the row is bound again.
        holder.expandedView.setVisibility(file.checked ? View.VISIBLE : View.GONE);
        // Unlike the buttons wired in the holder, this listener is replaced on every bind and
        // receives the bound File itself.
        holder.moreInfoButton.setOnClickListener(new ClickActionListener(holder, file));
    }

    // Shortens a price to thousands, millions or billions of toman
    public static String formatPrice(DeletedFileAdapter adapter, long price) {
        // Throws NullPointerException for a null adapter; the method reads the adapter nowhere
        // else.
        Objects.requireNonNull(adapter);
        // Prices of up to three digits, including 0, pass through every branch unchanged and come
        // back as plain digits with no unit.
        String finalAmount = String.valueOf(price);
        String string = String.valueOf(price);
        char[] chars = string.toCharArray();
        int length = string.length();
        int numberN = length;

        // 4 to 6 digits: the last three digits are dropped, not rounded, so 12999 gives 12, two
        // spaces and the thousand-toman unit.
        if (numberN > 3 && numberN < 7) {
            String numberTemp = string.substring(0, numberN - 3);
            finalAmount = numberTemp + "  " + "هزار تومان";
        } else if (numberN > 6 && numberN < 10) {
            String numberTemp = string.substring(0, numberN - 6);

            // 7 to 9 digits: the digits before the last six are the millions, and the next two
            // digits may form a decimal part. If the second of the two is non-zero both are kept
            // (1050000 gives 1.05). Otherwise the first is kept if non-zero (1500000 gives 1.5),
            // else none is kept (2000000 gives 2); later digits are dropped.
            if (chars[numberN - 5] != '0')
                numberTemp = new StringBuilder(numberTemp)
                        .append(".")
                        .append(chars[numberN - 6])
                        .append(chars[numberN - 5])
                        .toString();
            else if (chars[numberN - 6] != '0')
                numberTemp = new StringBuilder(numberTemp)
                        .append(".")
                        .append(chars[numberN - 6])
                        .toString();

            finalAmount = numberTemp + "  " + "میلیون تومان";
        } else if (numberN > 9) {
            String numberTemp = string.substring(0, numberN - 9);

            // 10 or more digits use the same decimal rule for billions: 1230000000 gives 1.23 and
            // 1200000000 gives 1.2. Longer prices keep all their leading digits, as 120000000000
            // gives 120.
            if (chars[numberN - 8] != '0')
                numberTemp = new StringBuilder(numberTemp)
                        .append(".")
                        .append(chars[numberN - 9])
                        .append(chars[numberN - 8])
                        .toString();
            else if (chars[numberN - 9] != '0')
                numberTemp = new StringBuilder(numberTemp)
                        .append(".")
                        .append(chars[numberN - 9])
                        .toString();

            finalAmount = numberTemp + "  " + "میلیارد تومان";
        }

        return finalAmount;
    }

    /**
     * Both interfaces declare the same onItemClick(View, File) signature, so one class can
     * implement both with a single method.
     */
    public interface ItemClickListener {
        /** A button of a row was clicked; v tells which one. */
        void onItemClick(View v, File file);
    }

    public interface ItemActionListener {
        /** The row's image was clicked. */
        void onItemClick(View v, File file);
    }

    /** Public, as the click listeners read the item at a holder's position. */
    @Override
    public File getItem(int position) {
        // The cast narrows the Object returned by the raw PagedListAdapter; PagedListAdapter
        // returns null for a position whose page is not loaded yet when placeholders are enabled.
        return (File) super.getItem(position);
    }
}
