/*
 * Shows property listings as cards in a paged RecyclerView. onCreateViewHolder inflates the card
 * and the holder looks up its views once, then attaches five indexed click listeners.
 * onBindViewHolder fills a recycled holder from the File at its position: it loads the first image
 * with Glide, sets plain and asynchronously measured text, and picks labels and amounts by
 * transaction type, formatting money with formatPrice. It also maps enum-like strings for estate
 * type, direction and documents to display labels. The listType passed at construction decides
 * which action areas are shown, and the public listener fields are assigned by callers after
 * construction.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import app.model.DateStringBuilder;
import app.ui.ClickActionListener;
import date.PersianDate;
import androidx.paging.PagedListAdapter;
import androidx.core.text.PrecomputedTextCompat;

import java.util.Calendar;
import android.view.LayoutInflater;

public class HotFileAdapter extends PagedListAdapter {

    /**
     * Mode of the list, checked on every bind: null shows bookmark and share, "ADVISER_LIST" hides
     * them, and "COWORKER" shows the button row.
     */
    public String listType;
    /**
     * Used by Glide to start image loads, so image requests follow this context.
     */
    public Context context;
    public ShareClickListener shareListener;
    public BookmarkClickListener bookmarkListener;
    public ItemActionListener itemActionListener;
    public ItemClickListener clickListener;

    /**
     * DiffUtil treats two Files with the same id as one item, then uses equals to decide whether
     * that item must be rebound after a page update.
     */
    public static DiffUtil.ItemCallback<File> diffCallback = new DiffUtil.ItemCallback<File>() {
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

    /**
     * Leaves listType null, so every card shows its bookmark and share areas and hides the button
     * row.
     */
    public HotFileAdapter(Context context) {
        super(diffCallback);
        this.context = context;
        listType = null;
    }

    public HotFileAdapter(Context context, String listType) {
        super(diffCallback);
        this.context = context;
        this.listType = listType;
    }

    /**
     * Holds the card's views, looked up once per inflated layout and reused on every bind, since
     * RecyclerView recycles holders across positions.
     */
    public class HotFileViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to; the click listeners read its listeners and items. */
        public final HotFileAdapter adapter = HotFileAdapter.this;

        public ConstraintLayout expandedView;
        public MaterialButton moreInfoButton;
        public MaterialButton showNumberButton;
        public TextView location;
        public TextView transactionType;
        public AppCompatTextView address;
        public AppCompatTextView amount;
        public AppCompatTextView rentAmount;
        public AppCompatTextView creationTime;
        public AppCompatTextView area;
        public AppCompatTextView rooms;
        public AppCompatTextView floor;
        public AppCompatTextView age;
        public TextView unitsOfFloor;
        public AppCompatTextView moreInfoText;
        public TextView owner;
        public TextView docStatus;
        public RoundedImageView image;
        public TextView elevatorText;
        public TextView parkingText;
        public TextView warehouseText;
        public TextView terraceText;
        public TextView amountLabel;
        public TextView rentAmountLabel;
        public TextView estateType;
        public TextView direction;
        public TextView imageCount;

        public ImageView bookmarkIcon;
        public LottieAnimationView bookmarkLoading;
        public RelativeLayout bookmarkLayout;

        public LinearLayout buttonLayout;
        public MaterialButton customersButton;

        public ImageView shareIcon;
        public LottieAnimationView shareLoading;
        public RelativeLayout shareLayout;

        public TextView code;

        public HotFileViewHolder(View itemView) {
            super(itemView);

            expandedView = itemView.findViewById(R.id.recycler_item_hot_file_expanded_view);
            moreInfoButton = itemView.findViewById(R.id.recycler_item_hot_file_moreInfo_btn);
            showNumberButton = itemView.findViewById(R.id.recycler_item_hot_file_showNumberBtn);
            location = itemView.findViewById(R.id.recycler_item_hot_file_location);
            transactionType = itemView.findViewById(R.id.recycler_item_hot_file_transaction);
            address = itemView.findViewById(R.id.recycler_item_hot_file_address);
            amount = itemView.findViewById(R.id.recycler_item_hot_file_amount);
            rentAmount = itemView.findViewById(R.id.recycler_item_hot_file_rent_amount);
            creationTime = itemView.findViewById(R.id.recycler_item_hot_file_fileCreationTime);
            area = itemView.findViewById(R.id.recycler_item_hot_file_area);
            rooms = itemView.findViewById(R.id.recycler_item_hot_file_rooms);
            floor = itemView.findViewById(R.id.recycler_item_hot_file_floor);
            age = itemView.findViewById(R.id.recycler_item_hot_file_age);
            unitsOfFloor = itemView.findViewById(R.id.recycler_item_hot_file_units_of_floor);
            moreInfoText = itemView.findViewById(R.id.recycler_item_hot_file_moreInfo_textView);
            owner = itemView.findViewById(R.id.recycler_item_hot_file_owner);
            docStatus = itemView.findViewById(R.id.recycler_item_hot_file_docStatus);
            image = itemView.findViewById(R.id.recycler_item_hot_file_imageView);
            creationTime = itemView.findViewById(R.id.recycler_item_hot_file_fileCreationTime);
            elevatorText = itemView.findViewById(R.id.recycler_item_hot_file_elevator_textView);
            parkingText = itemView.findViewById(R.id.recycler_item_hot_file_parking_textView);
            warehouseText = itemView.findViewById(R.id.recycler_item_hot_file_wareHouse_textView);
            terraceText = itemView.findViewById(R.id.recycler_item_hot_file_terrace_textView);
            amountLabel = itemView.findViewById(R.id.recycler_item_hot_file_amount_label);
            rentAmountLabel = itemView.findViewById(R.id.recycler_item_hot_file_rentAmount_label);
            estateType = itemView.findViewById(R.id.recycler_item_hot_file_estate_type_textView);
            direction = itemView.findViewById(R.id.recycler_item_hot_file_direction_textView);
            imageCount = itemView.findViewById(R.id.recycler_item_hot_file_num_of_images_textView);
            bookmarkIcon = itemView.findViewById(R.id.recycler_item_hot_file_add_to_bookmark);
            bookmarkLoading = itemView.findViewById(R.id.recycler_item_hot_file_bookmark_loading);
            bookmarkLayout = itemView.findViewById(R.id.recycler_item_hot_file_bookmark_layout);
            buttonLayout = itemView.findViewById(R.id.recycler_item_hot_file_btn_layout);
            customersButton = itemView.findViewById(R.id.recycler_item_hot_file_customers_btn);
            shareIcon = itemView.findViewById(R.id.recycler_item_hot_file_share);
            shareLoading = itemView.findViewById(R.id.recycler_item_hot_file_share_loading);
            shareLayout = itemView.findViewById(R.id.recycler_item_hot_file_share_layout);
            code = itemView.findViewById(R.id.recycler_item_hot_file_code_textView);

            // Each control gets its own HotFileHolderClickListener, and the second argument (0
            // share, 1 show number, 2 customers, 3 image, 4 bookmark) tells that listener which
            // control was tapped.
            shareIcon.setOnClickListener(new HotFileHolderClickListener(this,0));
            showNumberButton.setOnClickListener(new HotFileHolderClickListener(this,1));
            customersButton.setOnClickListener(new HotFileHolderClickListener(this,2));
            image.setOnClickListener(new HotFileHolderClickListener(this,3));
            bookmarkIcon.setOnClickListener(new HotFileHolderClickListener(this,4));

        }

        /**
         * Turns null into an empty string so the async text call always gets a value, and a
         * recycled card never keeps the previous item's amount.
         */
        public void setAmount(String amount) {
            if (amount == null) {
                amount = "";
            }
            AsyncTextViewUtils.setTextAsync(this.amount, amount, null);
        }

        public void setRentAmount(String rentAmount) {
            if (rentAmount == null) {
                rentAmount = "";
            }
            AsyncTextViewUtils.setTextAsync(this.rentAmount, rentAmount, null);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates HotFileViewHolder, whatever
        // the viewType.
        HotFileViewHolder hotFileViewHolder = (HotFileViewHolder) holder;
        // Assumes a loaded item at this position and reads it directly with no null check.
        File hotFile = (File) getItem(position);

        // Only the first image is loaded, and a File with a null or empty image array falls back
        // to the bundled sample drawable. Because every path calls into, the previous item's
        // picture is always replaced.
        if (hotFile.getImages() != null && hotFile.getImages().length != 0) {
            RequestManager glideRequestManager = Glide.with(context);
            ((RequestBuilder) ImageGlideUtils.buildImageRequest(hotFile.getImages()[0], glideRequestManager))
                    .into(hotFileViewHolder.image);
        } else {
            Glide.with(context).load(R.drawable.sample).into(hotFileViewHolder.image);
        }

        FileDescriptionBinder.setFileDescription(hotFile, hotFileViewHolder.location);

        // Zero is treated as "not given", so the unknown label appears instead of 0.
        hotFileViewHolder.unitsOfFloor.setText(hotFile.getUnitNumberOfFloor() == 0 ? "نامشخص" : String.valueOf(hotFile.getUnitNumberOfFloor()));
        hotFileViewHolder.owner.setText(hotFile.getOwnerName() == null ? "نامشخص" : hotFile.getOwnerName());
        // This is the number of image URLs on the item, shown even though only the first one is
        // displayed.
        hotFileViewHolder.imageCount.setText(String.valueOf(hotFile.getImages() == null ? 0 : hotFile.getImages().length));

        // The creation time string is built on the main thread, and only its layout is done
        // asynchronously. See getCreationTimeAsString for the today and earlier formats.
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(hotFileViewHolder.creationTime,
                getCreationTimeAsString(hotFile),
                null, hotFileViewHolder.creationTime);

        // An area of 0 shows only the unit word with no number. Otherwise the value is built by
        // the shared appender with the metre suffix.
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(hotFileViewHolder.area,
                hotFile.getArea() == 0 ? "متر " : FileFieldWithSeparatorAppender.appendFieldWithSeparator(hotFile, new StringBuilder(), " متر"),
                null,
                hotFileViewHolder.area);
        // A bedroom count of 0 shows only the label word, and any other count is appended with the
        // same suffix.
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(hotFileViewHolder.rooms,
                hotFile.getSleepRoomCount() == 0 ? "خواب" : DateStringBuilder.appendRoomCount(hotFile, new StringBuilder(), " خواب"),
                null,
                hotFileViewHolder.rooms);

        // Floor 0 shows the bare label. Any other floor is appended after the label and a space by
        // the shared appender.
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(hotFileViewHolder.floor,
                hotFile.getFloor() == 0 ? "طبقه" : FileFieldAppender.appendPrimaryField(hotFile, new StringBuilder("طبقه ")),
                null,
                hotFileViewHolder.floor);

        AsyncTextViewUtilsWithTarget.setTextAsyncTo(hotFileViewHolder.age,
                hotFile.getAge() == 0 ? "نامشخص" : String.valueOf(hotFile.getAge()),
                null,
                hotFileViewHolder.age);

        AsyncTextViewUtilsWithTarget.setTextAsyncTo(hotFileViewHolder.address,
                hotFile.getAddress() == null ? "" : hotFile.getAddress(),
                null,
                hotFileViewHolder.address);

        // The description is measured off the main thread using the view's own text metrics
        // params, so the precomputed layout matches the view. Null becomes empty text.
        hotFileViewHolder.moreInfoText.setTextFuture(
                PrecomputedTextCompat.getTextFuture(hotFile.getDescription() == null ?
                                "" : hotFile.getDescription(),
                        hotFileViewHolder.moreInfoText.getTextMetricsParamsCompat(), null));

        String transactionType = hotFile.getTransactionType();
        long price = hotFile.getAmount();
        long rentPrice = hotFile.getRentAmount();
        // The area is kept as an int so the per-square-metre figure below uses integer division,
        // which drops any remainder before formatting.
        int size = hotFile.getArea();

        // A null type and an unrecognised type (the final else) both show the unknown label.
        // Both clear the amount and rent amount views.
        if(transactionType == null){
            hotFileViewHolder.transactionType.setBackgroundResource(R.drawable.bg_transaction_unknown);
            hotFileViewHolder.transactionType.setText("نامشخص");

            hotFileViewHolder.amountLabel.setText("نامشخص :");
            hotFileViewHolder.rentAmountLabel.setText("نامشخص :");
            hotFileViewHolder.setAmount("");
            hotFileViewHolder.setRentAmount("");

        }else if(transactionType.equals("SALE")){
            hotFileViewHolder.transactionType.setBackgroundResource(R.drawable.bg_transaction_sale);
            hotFileViewHolder.transactionType.setText("خرید، فروش");

            hotFileViewHolder.amountLabel.setText("قیمت :");
            hotFileViewHolder.rentAmountLabel.setText("متر مربع :");

            if(price == 0){
                hotFileViewHolder.setAmount("توافقی");
                hotFileViewHolder.setRentAmount("توافقی");
            }else{
                hotFileViewHolder.setAmount(formatPrice(this, price));
                // A zero area gives an empty per-metre slot, which also avoids dividing by zero.
                hotFileViewHolder.setRentAmount(size == 0 ? "" : formatPrice(this, price/size));
            }

        }else if(transactionType.equals("RENT")){
            hotFileViewHolder.transactionType.setBackgroundResource(R.drawable.bg_transaction_rent);
            hotFileViewHolder.transactionType.setText("رهن، اجاره");

            hotFileViewHolder.amountLabel.setText("رهن :");
            hotFileViewHolder.rentAmountLabel.setText("اجاره :");

            hotFileViewHolder.setAmount(formatPrice(this, price));
            hotFileViewHolder.setRentAmount(formatPrice(this, rentPrice));

        }else if(transactionType.equals("PRESELL")){
            hotFileViewHolder.transactionType.setBackgroundResource(R.drawable.bg_transaction_presell);
            hotFileViewHolder.transactionType.setText("پیش فروش");

            hotFileViewHolder.amountLabel.setText("قیمت :");
            hotFileViewHolder.rentAmountLabel.setText("متر مربع :");

            hotFileViewHolder.setAmount(formatPrice(this, price));
            hotFileViewHolder.setRentAmount(size == 0 ? "" : formatPrice(this, price/size));

        }else if(transactionType.equals("PARTNERSHIP")){
            hotFileViewHolder.transactionType.setBackgroundResource(R.drawable.bg_transaction_partnership);
            hotFileViewHolder.transactionType.setText("مشارکت");

            hotFileViewHolder.amountLabel.setText("قیمت :");
            hotFileViewHolder.rentAmountLabel.setText("متر مربع :");

            hotFileViewHolder.setAmount(formatPrice(this, price));
            // Unlike sale and pre-sale, a zero area shows "0" rather than an empty slot here.
            hotFileViewHolder.setRentAmount(size == 0 ? "0" : formatPrice(this, price/size));

        } else {
            hotFileViewHolder.transactionType.setBackgroundResource(R.drawable.bg_transaction_unknown);
            hotFileViewHolder.transactionType.setText("نامشخص");

            hotFileViewHolder.amountLabel.setText("نامشخص :");
            hotFileViewHolder.rentAmountLabel.setText("نامشخص :");
            hotFileViewHolder.setAmount("");
            hotFileViewHolder.setRentAmount("");
        }

        // All four facility flags are set in both branches on every bind, because a recycled card
        // would otherwise keep the colours of the item it showed before.
        boolean elevator = hotFile.hasElevator();
        boolean parking = hotFile.hasParking();
        boolean terrace = hotFile.hasTerrace();
        boolean warehouse = hotFile.hasWarehouse();

        // A present facility gets the "yes" background with green text, and a missing one gets the
        // "no" background with grey text.
        if(elevator){
            hotFileViewHolder.elevatorText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            hotFileViewHolder.elevatorText.setTextColor(Color.parseColor("#7AD4A7"));
        }else {
            hotFileViewHolder.elevatorText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            hotFileViewHolder.elevatorText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if(parking){
            hotFileViewHolder.parkingText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            hotFileViewHolder.parkingText.setTextColor(Color.parseColor("#7AD4A7"));
        }else {
            hotFileViewHolder.parkingText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            hotFileViewHolder.parkingText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if(terrace){
            hotFileViewHolder.terraceText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            hotFileViewHolder.terraceText.setTextColor(Color.parseColor("#7AD4A7"));
        }else {
            hotFileViewHolder.terraceText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            hotFileViewHolder.terraceText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if(warehouse){
            hotFileViewHolder.warehouseText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            hotFileViewHolder.warehouseText.setTextColor(Color.parseColor("#7AD4A7"));
        }else {
            hotFileViewHolder.warehouseText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            hotFileViewHolder.warehouseText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        // Matching is exact and case-sensitive. Null or any value not listed falls through to the
        // unknown label, so a new server value shows as unknown until a branch is added.
        String estatetype = hotFile.getEstateType();

        if(estatetype != null && estatetype.equals("APARTMENT")){
            hotFileViewHolder.estateType.setText("آپارتمان");
        }else if(estatetype != null && estatetype.equals("VILLA")){
            hotFileViewHolder.estateType.setText("ویلایی");
        }else if(estatetype != null && estatetype.equals("EARTH")){
            hotFileViewHolder.estateType.setText("زمین");
        }else if(estatetype != null && estatetype.equals("COMMERCIAL_OFFICE")){
            hotFileViewHolder.estateType.setText("تجاری، اداری");
        }else {
            hotFileViewHolder.estateType.setText("نامشخص");
        }

        String direction = hotFile.getDirection();

        // The same exact-match rule applies. Only the six listed values, including "CONNER" and
        // "TWO_HEADS" spelled as they stand, get their own labels.
        if(direction != null && direction.equals("NORTH")){
            hotFileViewHolder.direction.setText("شمالی");
        }else if(direction != null && direction.equals("SOUTH")){
            hotFileViewHolder.direction.setText("جنوبی");
        }else if(direction != null && direction.equals("EAST")){
            hotFileViewHolder.direction.setText("شرقی");
        }else if(direction != null && direction.equals("WEST")){
            hotFileViewHolder.direction.setText("غربی");
        }else if(direction != null && direction.equals("CONNER")){
            hotFileViewHolder.direction.setText("دوممر");
        }else if(direction != null && direction.equals("TWO_HEADS")){
            hotFileViewHolder.direction.setText("دوکله");
        }else {
            hotFileViewHolder.direction.setText("نامشخص");
        }

        String documents = hotFile.getDocument();

        // Only the three listed document states are recognised, and anything else, including null,
        // shows unknown.
        if(documents != null && documents.equals("UNDER_CONSTRUCTION")){
            hotFileViewHolder.docStatus.setText("در دست اقدام");
        }else if(documents != null && documents.equals("READY")){
            hotFileViewHolder.docStatus.setText("آماده");
        }else if(documents != null && documents.equals("WRITTEN_PROMISE")){
            hotFileViewHolder.docStatus.setText("قولنامه ای");
        } else {
            hotFileViewHolder.docStatus.setText("نامشخص");
        }

        // A non-null listType other than "ADVISER_LIST" sets neither visibility here, so those
        // layouts keep whatever the inflated layout or an earlier bind of the recycled holder
        // left.
        if(listType == null){

            hotFileViewHolder.bookmarkLayout.setVisibility(View.VISIBLE);
            hotFileViewHolder.shareLayout.setVisibility(View.VISIBLE);

        }else if(listType.equals("ADVISER_LIST")){

            hotFileViewHolder.bookmarkLayout.setVisibility(View.GONE);
            hotFileViewHolder.shareLayout.setVisibility(View.GONE);

        }

        // The card code is the raw id, the same value DiffUtil uses to identify items.
        hotFileViewHolder.code.setText(String.valueOf(hotFile.getId()));

        // The button row, which holds the customers button, appears only in "COWORKER" lists.
        hotFileViewHolder.buttonLayout.setVisibility(listType != null
                && listType.equals("COWORKER") ?
                View.VISIBLE : View.GONE);
        // The bookmark icon reflects the item's current flag each bind, so changing the flag and
        // rebinding updates the icon.
        hotFileViewHolder.bookmarkIcon.setImageResource(hotFile.hasBookmarked() ?
                R.drawable.icon_is_bookmarked : R.drawable.icon_is_not_bookmarked);

        // Expansion is read from the item's checked field rather than the holder, so it stays with
        // the listing when holders are recycled or scrolled away.
        hotFileViewHolder.expandedView.setVisibility(hotFile.checked ?
                View.VISIBLE : View.GONE
        );
        
        // A fresh listener is attached on each bind so it refers to the item now in this holder,
        // not the one bound when the holder was created.
        hotFileViewHolder.moreInfoButton.setOnClickListener(new ClickActionListener(hotFileViewHolder, hotFile));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
        // Passing the parent lets the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_hot_file, parent, false);
        return new HotFileViewHolder(view);
    }

    /**
     * Returns the unknown label when the item has no creation Calendar. Otherwise the format
     * depends on whether the creation day is today in the device's default calendar.
     */
    private String getCreationTimeAsString(File hotFile) {
        String creationTimeAsString;
        Calendar calendar = hotFile.getCreatedAtCalendar();
        if (calendar == null) {
            return "نامشخص";
        }

        Calendar currentCalendar = Calendar.getInstance();
        // Year, month and day must all match today's to count as today. A listing from the same
        // day of the month in another month or year shows the date form.
        if (!(calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH))) {
            // For earlier days the Gregorian fields are handed to PersianDate and update() is run.
            // The result is then read back as Shamsi year/month/day, joined with slashes after
            // DateStringBuilder.start.
            PersianDate persianDate = new PersianDate();
            persianDate.gregorianYear = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, and the month is produced by fieldPlus from that field
            // with 1, not read directly.
            persianDate.gregorianMonth = DateStringBuilder.fieldPlus(persianDate, calendar, Calendar.MONTH, 1);
            persianDate.update();
            persianDate.gregorianDay = calendar.get(Calendar.DAY_OF_MONTH);
            creationTimeAsString = DateStringBuilder.start(persianDate)
                    .append(persianDate.shamsiYear).append("/").append(persianDate.shamsiMonth).append("/").append(persianDate.shamsiDay).toString();
        } else {
            // For today only the time is shown. Minutes are zero-padded and hours are not, so 9:05
            // appears as "9:05" and 14:30 as "14:30".
            creationTimeAsString = new StringBuilder()
                    .append(calendar.get(Calendar.HOUR_OF_DAY))
                    .append(":")
                    .append(calendar.get(Calendar.MINUTE) < 10 ? "0"
                            + calendar.get(Calendar.MINUTE) : calendar.get(Calendar.MINUTE))
                    .toString();
        }
        return creationTimeAsString;
    }

    // Shortens an amount to thousands, millions or billions of toman; three digits or fewer stay as they are.
    public static String formatPrice(HotFileAdapter adapter, long price){
        // The result starts as the full digits, so a value of three or fewer digits, such as 0 or
        // 750, comes back unchanged with no unit.
        String price_1 = String.valueOf(price);
        String priceStr = String.valueOf(price);
        char[] priceArray = priceStr.toCharArray();
        int priceLen = priceStr.length();

        // Four to six digits keep only the thousands and drop the rest with no rounding, so 45,678
        // becomes "45" plus the thousand-toman suffix.
        if(priceLen > 3 && priceLen < 7){
            price_1 = priceStr.substring(0, priceLen - 3);
            price_1 += "  هزار تومان";
        }else if(priceLen > 6 && priceLen < 10){
            price_1 = priceStr.substring(0, priceLen - 6);
            // When the second decimal digit is not zero, both digits are written, which keeps the
            // leading zero in cases like ".05". When only the first is non-zero, a single digit is
            // written, so a trailing zero never appears.
            if(priceArray[priceLen - 5] != '0'){
                price_1 += "." + priceArray[priceLen - 6] + priceArray[priceLen - 5];
            }else if(priceArray[priceLen - 6] != '0'){
                price_1 += "." + priceArray[priceLen - 6];
            }
            price_1 += "  میلیون تومان";
        }else if(priceLen > 9){
            price_1 = priceStr.substring(0, priceLen - 9);
            if(priceArray[priceLen - 8] != '0'){
                price_1 += "." + priceArray[priceLen - 9] + priceArray[priceLen - 8];
            }else if(priceArray[priceLen - 9] != '0'){
                price_1 += "." + priceArray[priceLen - 9];
            }
            price_1 += "  میلیارد تومان";
        }

        return price_1;
    }

    /**
     * Both this and ItemActionListener take the tapped view and the item, with identical
     * signatures.
     */
    public interface ItemClickListener {
        void onItemClick(View view, File i);
    }

    public interface ItemActionListener {
        void onItemClick(View view, File i);
    }

    /**
     * Share and bookmark callbacks get the icon and its loading animation view along with the
     * item, so the implementer can change them while its work runs.
     */
    public interface ShareClickListener {
        void onShare(ImageView iconView, LottieAnimationView loadingView, File i);
    }

    public interface BookmarkClickListener {
        void onBookmark(ImageView iconView, LottieAnimationView loadingView, File i);
    }



    /** Public, as the click listeners read the item at a holder's position. */
    @Override
    public File getItem(int position) {
        // Narrows the paged list's item to File. An element of any other type would throw
        // ClassCastException here.
        return (File) super.getItem(position);
    }
}
