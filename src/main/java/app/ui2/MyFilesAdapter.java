/*
 * Binds paged property listings (File objects) to expandable card rows of a RecyclerView, backed
 * by PagedListAdapter and the id-based diffCallback. onCreateViewHolder inflates each row and
 * FileViewHolder looks up its views and attaches action listeners once; onBindViewHolder then
 * fills every field for the item at a position on each bind. It turns enum-like strings from the
 * model into fixed display labels, and prices into short unit strings through formatPrice. It
 * picks a date through formatDate. viewMode, fixed at construction, decides whether the action
 * button row is shown.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.PrecomputedTextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;

import date.PersianDate;
import app.model.DateStringBuilder;
import app.ui.ClickActionListener;

import java.util.Calendar;
import java.util.concurrent.Future;
import androidx.paging.PagedListAdapter;

public class MyFilesAdapter extends PagedListAdapter {
    /**
     * Passed to Glide.with in onBindViewHolder for the avatar and main image loads.
     */
    public Context context;
    /**
     * Shared by both constructors and handed to the PagedListAdapter superclass, which uses it to
     * tell moved or changed rows apart when a new page list arrives.
     */
    public static DiffUtil.ItemCallback<File> diffCallback = new DiffUtil.ItemCallback<File>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull File oldItem, @NonNull File newItem) {
            // Full equality decides whether a row with the same id must be rebound; the lint
            // suppression covers calling equals on the item type here.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull File oldItem, @NonNull File newItem) {
            // Identity is the numeric id alone, so two objects with the same id count as one row
            // even if every other field differs.
            return oldItem.getId() == newItem.getId();
        }
    };
    /**
     * Inner (non-static) holder, so it can reach the adapter instance that created it.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to; the click listeners read its listeners and items. */
        public final MyFilesAdapter adapter = MyFilesAdapter.this;
        public ConstraintLayout expandedView;
        public MaterialButton moreInfoButton,showNumberButton,deleteButton,editButton,customersButton;
        public TextView locationView, unitsOfFloorView,estateTypeView,directionView,imageCountView,ownerView,docStatusView,codeView,elevatorView,parkingView,warehouseView,terraceView;
        public TextView transactionView, amountLabelView, rentAmountLabelView,creatorNameView;
        public AppCompatTextView
                creationTimeView, addressView, amountView, rentAmountView, areaView, roomsView, floorView, ageView, moreInfoTextView;
        public RoundedImageView imageView,creatorImageView;
        public RelativeLayout creatorLayout;
        public LinearLayout buttonLayout;

        /**
         * Runs once per inflated row: the lookups and listeners set here survive recycling, while
         * onBindViewHolder supplies the per-item data.
         */
        public FileViewHolder(@NonNull View itemView) {
            super(itemView);

            expandedView = itemView.findViewById(R.id.recycler_item_my_file_expanded_view);
            moreInfoButton = itemView.findViewById(R.id.recycler_item_my_file_moreInfo_btn);
            showNumberButton = itemView.findViewById(R.id.recycler_item_my_file_showNumberBtn);

            locationView = itemView.findViewById(R.id.recycler_item_my_file_location);
            transactionView = itemView.findViewById(R.id.recycler_item_my_file_transaction);
            addressView = itemView.findViewById(R.id.recycler_item_my_file_address);
            amountView = itemView.findViewById(R.id.recycler_item_my_file_amount);
            rentAmountView = itemView.findViewById(R.id.recycler_item_my_file_rent_amount);
            creationTimeView = itemView.findViewById(R.id.recycler_item_my_file_fileCreationTime);
            areaView = itemView.findViewById(R.id.recycler_item_my_file_area);
            roomsView = itemView.findViewById(R.id.recycler_item_my_file_rooms);
            floorView = itemView.findViewById(R.id.recycler_item_my_file_floor);
            ageView = itemView.findViewById(R.id.recycler_item_my_file_age);
            unitsOfFloorView = itemView.findViewById(R.id.recycler_item_my_file_units_of_floor);
            moreInfoTextView = itemView.findViewById(R.id.recycler_item_my_file_moreInfo_textView);
            ownerView = itemView.findViewById(R.id.recycler_item_my_file_owner);
            docStatusView = itemView.findViewById(R.id.recycler_item_my_file_docStatus);

            imageView = itemView.findViewById(R.id.recycler_item_my_file_imageView);
            creationTimeView = itemView.findViewById(R.id.recycler_item_my_file_fileCreationTime);


            elevatorView = itemView.findViewById(R.id.recycler_item_my_file_elevator_textView);
            parkingView = itemView.findViewById(R.id.recycler_item_my_file_parking_textView);
            warehouseView = itemView.findViewById(R.id.recycler_item_my_file_wareHouse_textView);
            terraceView = itemView.findViewById(R.id.recycler_item_my_file_terrace_textView);

            amountLabelView = itemView.findViewById(R.id.recycler_item_my_file_amount_label);
            rentAmountLabelView = itemView.findViewById(R.id.recycler_item_my_file_rentAmount_label);


            estateTypeView = itemView.findViewById(R.id.recycler_item_my_file_estate_type_textView);
            directionView = itemView.findViewById(R.id.recycler_item_my_file_direction_textView);

            imageCountView = itemView.findViewById(R.id.recycler_item_my_file_num_of_images_textView);

            deleteButton = itemView.findViewById(R.id.recycler_item_my_file_delete_btn);
            editButton = itemView.findViewById(R.id.recycler_item_my_file_edit_btn);
            customersButton = itemView.findViewById(R.id.recycler_item_my_file_customers_btn);

            creatorLayout = itemView.findViewById(R.id.recycler_item_my_file_creator_user_layout);
            creatorNameView = itemView.findViewById(R.id.recycler_item_my_file_creator_name);
            creatorImageView = itemView.findViewById(R.id.recycler_item_my_file_creator_image_view);


            buttonLayout = itemView.findViewById(R.id.recycler_item_my_file_btn_layout);

            codeView = itemView.findViewById(R.id.recycler_item_my_file_code_textView);

            // Each listener gets this holder and an action code, 0 to 4, which tells apart
            // show-number, delete, edit, customers and image clicks; they are set only once per
            // holder, not per bind.
            showNumberButton.setOnClickListener(new FileItemClickListener(this, 0));
            deleteButton.setOnClickListener(new FileItemClickListener(this, 1));
            editButton.setOnClickListener(new FileItemClickListener(this, 2));
            customersButton.setOnClickListener(new FileItemClickListener(this, 3));
            imageView.setOnClickListener(new FileItemClickListener(this, 4));


        }
        /**
         * A null amount becomes an empty string, so a recycled row never keeps the previous item's
         * price.
         */
        public void setAmount(String amount){
            AsyncTextViewUtils.setTextAsync(amountView, amount == null ? "":amount, null);
        }
        /**
         * Same null-to-empty rule as setAmount, for the second amount line (rent or
         * per-square-metre price depending on the transaction).
         */
        public void setRentAmount(String amount){
            AsyncTextViewUtils.setTextAsync(rentAmountView, amount == null ? "":amount, null);
        }
    }

    /**
     * Public and unset (null) until a caller assigns it; holders reach it through their adapter
     * field.
     */
    public OnItemActionListener onActionListener;
    public OnItemClickListener onItemClickListener;

    /**
     * The only viewMode value that hides the button row in onBindViewHolder; any other value shows
     * it.
     */
    private final int VIEWMODE_MYFILE = 1;
    /**
     * Default mode of the single-argument constructor.
     */
    private final int VIEWMODE_FAVORITES = 2;


    /**
     * Compared against VIEWMODE_MYFILE on each bind; changing it later affects only rows bound
     * afterwards.
     */
    public int viewMode;



    public interface OnItemActionListener {
        void onItemClick(View view, File file);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, File file);
    }

    /**
     * Without a mode argument the adapter behaves as VIEWMODE_FAVORITES, so the button row is
     * visible.
     */
    public MyFilesAdapter(Context context) {
        super(diffCallback);
        this.context = context;
        this.viewMode = VIEWMODE_FAVORITES;
    }

    /**
     * Accepts any int; only 1 (VIEWMODE_MYFILE) changes the rendering.
     */
    public MyFilesAdapter(Context context, int viewMode) {
        super(diffCallback);
        this.context = context;
        this.viewMode = viewMode;
    }


    /**
     * Shortens a price by its decimal digit count, cutting lower digits rather than rounding; the
     * adapter argument is not read. Up to 3 digits returns the plain number; 4 to 6 keeps the
     * digits above the last three with the first suffix; 7 to 9 and 10 or more keep the digits
     * above six or nine places with up to two following digits as decimals. Examples: 45999 gives
     * "45" plus suffix; 2500000 gives "2.5"; 12345678 gives "12.34"; 3200000000 gives "3.2" with
     * the largest suffix.
     */
    public static String formatPrice(MyFilesAdapter myFilesAdapter, long amount) {
        String p = String.valueOf(amount);
        String amountT = String.valueOf(amount);
        char[] amountArray = amountT.toCharArray();
        int size = amountT.length();
        // The bounds exclude 3 and 7, so 999 stays "999" and 1000000 falls into the next branch.
        if (size>3&& size<7)
            p = amountT.substring(0, size - 3) + "  هزار تومان";
        else if(size>6 && size<10){
            p = amountT.substring(0, size - 6);
            // If the second decimal digit is nonzero both decimals are shown; else only the first,
            // and only when nonzero. For 12345678: p is "12", amountArray[3] is '4', so "12.34".
            // For 2500000: p is "2", amountArray[2] is '0', amountArray[1] is '5', so "2.5". For
            // 3000000: both zero, so just "3".
            if(amountArray[size-5] != '0')
                p += "." + amountArray[size - 6] + amountArray[size - 5];
            else if(amountArray[size-6] != '0')
                p +="."+amountArray[size - 6];
            p +="  میلیون تومان";
        }else if(size>9){
            // Same two-decimal rule as the millions branch, shifted three places: 3200000000 gives
            // p "3", amountArray[2] is '0', amountArray[1] is '2', so "3.2".
            p = amountT.substring(0, size - 9);
            if(amountArray[size-8] != '0')
                p += "." + amountArray[size - 9] + amountArray[size - 8];
            else if(amountArray[size-9] != '0')
                p +="."+amountArray[size - 9];
            p +="  میلیارد تومان";
        }
        return p;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        File file = (File) getItem(position);

        //region set creator item
        if(file.getUser()==null) {
            // Hidden rather than left as is, so a recycled row never shows another item's creator.
            fileViewHolder.creatorLayout.setVisibility(View.GONE);
        }else {
            fileViewHolder.creatorLayout.setVisibility(View.VISIBLE);
            if(file.getUser().getAvatar()!=null){
                // A user without an avatar falls back to the bundled profile drawable, so the
                // image view is always reloaded and no stale avatar remains.
                Glide.with(context)
                        .load(file.getUser().getAvatar()
                                .getUrl()).centerCrop()
                        .into(fileViewHolder.creatorImageView);
            }else {
                Glide.with(context)
                        .load(R.drawable.sample_profile)
                        .into(fileViewHolder.creatorImageView);
            }
            fileViewHolder.creatorNameView.setText(file.getUser().getFirstName()+" "+file.getUser().getLastName());
        }
        //endregion

        //region set main image
        if (file.getImages() == null || file.getImages().length == 0) {
            // Null or empty image arrays both fall back to the bundled sample drawable; otherwise
            // only the first image is loaded.
            Glide.with(context)
                    .load(R.drawable.sample)
                    .into(fileViewHolder.imageView);
        } else {
            ImageGlideUtils.buildImageRequest(file.getImages()[0], Glide.with(context))
                    .into(fileViewHolder.imageView);
        }
        //endregion

        /**取得創建日期元件*/
        if(file.getType()==null){
            // The listing type picks which timestamp is shown: null, HOT, SHARE_USER and PERSONAL
            // use creation time, FILING uses acceptance time, UPDATED uses update time.
            fileViewHolder.creationTimeView.setText(formatDate(file.getCreatedAtCalendar()));
        }else if(file.getType().equals("FILING")){
            fileViewHolder.creationTimeView.setText(formatDate(file.getAcceptedAtCalendar()));
        }else if(file.getType().equals("UPDATED")){
            fileViewHolder.creationTimeView.setText(formatDate(file.getUpdatedAtCalendar()));
        }else if(file.getType().equals("HOT")){
            fileViewHolder.creationTimeView.setText(formatDate(file.getCreatedAtCalendar()));
        }else if(file.getType().equals("SHARE_USER")||file.getType().equals("PERSONAL")){
            fileViewHolder.creationTimeView.setText(formatDate(file.getCreatedAtCalendar()));
        }else {
            // Any other type prefers the acceptance time and falls back to creation time when it
            // is null; formatDate then shows its fallback text if that is null too.
            fileViewHolder.creationTimeView.setText(formatDate(file.getAcceptedAtCalendar()!=null?file.getAcceptedAtCalendar():file.getCreatedAtCalendar()));
        }

        FileDescriptionBinder.setFileDescription(file, fileViewHolder.locationView);
        // Zero is treated as not known and shown as the same fallback text used elsewhere.
        fileViewHolder.unitsOfFloorView.setText(file.getUnitNumberOfFloor() != 0 ? String.valueOf(file.getUnitNumberOfFloor()) : "نامشخص");
        fileViewHolder.ownerView.setText(file.getOwnerName() != null ? file.getOwnerName() : "نامشخص");
        // Shows 0 when the image array is null, matching the sample-image case above.
        fileViewHolder.imageCountView.setText(String.valueOf(file.getImages() != null ? file.getImages().length : 0));


        String stringBuilder;
        AppCompatTextView appCompatTextView = fileViewHolder.areaView;
        // Zero area shows only the unit text; otherwise the helper builds the text with the unit
        // suffix.
        if (file.getArea() != 0)
            stringBuilder = FileFieldWithSeparatorAppender.appendFieldWithSeparator(file, new StringBuilder(), " متر");
        else
            stringBuilder = ("متر ");
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(fileViewHolder.areaView, stringBuilder, null, appCompatTextView);

        AppCompatTextView roomsRefcompatTextView = fileViewHolder.roomsView;
        // Same zero-means-unknown rule for the bedroom count, with the room-count helper.
        if (file.getSleepRoomCount() != 0)
            stringBuilder = DateStringBuilder.appendRoomCountWithSeparator(file, new StringBuilder(), " خواب");
        else
            stringBuilder = ("خواب");
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(fileViewHolder.roomsView, stringBuilder, null, roomsRefcompatTextView);

        AppCompatTextView floorRefcompatTextView = fileViewHolder.floorView;
        // The floor helper receives a builder already holding the floor label, so it adds to that
        // prefix.
        if (file.getFloor() != 0)
            stringBuilder = FileFieldAppender.appendPrimaryField(file, new StringBuilder("طبقه "));
        else
            stringBuilder = ("طبقه");
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(fileViewHolder.floorView, stringBuilder, null, floorRefcompatTextView);

        AppCompatTextView ageRefcompatTextView = fileViewHolder.ageView;
        // Age 0 shows the fallback label instead of a number.
        if (file.getAge() != 0)
            stringBuilder = (String.valueOf(file.getAge()));
        else
            stringBuilder = ("نامشخص");
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(fileViewHolder.ageView, stringBuilder, null, ageRefcompatTextView);

        AppCompatTextView addressTextView = fileViewHolder.addressView;
        if (file.getAddress() != null)
            stringBuilder = file.getAddress();
        else
            stringBuilder = ("");
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(fileViewHolder.addressView, stringBuilder, null, addressTextView);

        // The params come from the target view so the precomputed layout matches its current
        // style; setTextFuture resolves the future when the view is measured. A null executor lets
        // PrecomputedTextCompat use its default background executor, and a null description
        // becomes an empty string.
        PrecomputedTextCompat.Params textParams = fileViewHolder.moreInfoTextView.getTextMetricsParamsCompat();
        Future<PrecomputedTextCompat> textMsg = PrecomputedTextCompat.getTextFuture(file.getDescription()!=null ? file.getDescription():"",textParams,null);
        fileViewHolder.moreInfoTextView.setTextFuture(textMsg);

        String transaction = file.getTransactionType();
        long amount = file.getAmount();
        long rentAmount = file.getRentAmount();
        int areaAmount = file.getArea();

        // Each transaction type sets the badge background and text and both amount labels; SALE,
        // PRESELL and PARTNERSHIP put a per-square-metre price in the second amount line, and RENT
        // puts the rent there.
        if (transaction == null) {
            fileViewHolder.transactionView.setBackgroundResource(R.drawable.bg_transaction_unknown);
            fileViewHolder.transactionView.setText("نامشخص");
            fileViewHolder.amountLabelView.setText("نامشخص :");
            fileViewHolder.rentAmountLabelView.setText("نامشخص :");
        } else if (transaction.equals("SALE")) {
            fileViewHolder.transactionView.setBackgroundResource(R.drawable.bg_transaction_sale);
            fileViewHolder.transactionView.setText("خرید، فروش");
            fileViewHolder.amountLabelView.setText("قیمت :");
            fileViewHolder.rentAmountLabelView.setText("متر مربع :");
            // Only SALE treats a zero amount as negotiable and shows the same label in both lines;
            // the other types pass 0 to formatPrice, which returns "0".
            if (amount == 0) {
                fileViewHolder.setAmount("توافقی");
                fileViewHolder.setRentAmount("توافقی");
            } else {
                fileViewHolder.setAmount(formatPrice(this,amount ));
                // Integer division: 3000000000 over 100 square metres is 30000000, which
                // formatPrice turns into "30" plus the millions suffix. Zero area gives an empty
                // string to avoid dividing by zero.
                fileViewHolder.setRentAmount(areaAmount != 0 ? formatPrice(this, (amount / areaAmount)) : "");
            }
        } else if (transaction.equals("RENT")) {
            fileViewHolder.transactionView.setBackgroundResource(R.drawable.bg_transaction_rent);
            fileViewHolder.transactionView.setText("رهن، اجاره");
            fileViewHolder.amountLabelView.setText("رهن :");
            fileViewHolder.rentAmountLabelView.setText("اجاره :");
            // Both the deposit and the rent are formatted with no zero check.
            fileViewHolder.setAmount(formatPrice(this, amount));
            fileViewHolder.setRentAmount(formatPrice(this, rentAmount));
        } else if (transaction.equals("PRESELL")) {
            fileViewHolder.transactionView.setBackgroundResource(R.drawable.bg_transaction_presell);
            fileViewHolder.transactionView.setText("پیش فروش");
            fileViewHolder.amountLabelView.setText("قیمت :");
            fileViewHolder.rentAmountLabelView.setText("متر مربع :");
            fileViewHolder.setAmount(formatPrice(this, amount));
            fileViewHolder.setRentAmount(areaAmount != 0 ? formatPrice(this, (amount / areaAmount)) : "");
        } else if (transaction.equals("PARTNERSHIP")) {
            fileViewHolder.transactionView.setBackgroundResource(R.drawable.bg_transaction_partnership);
            fileViewHolder.transactionView.setText("مشارکت");
            fileViewHolder.amountLabelView.setText("قیمت :");
            fileViewHolder.rentAmountLabelView.setText("متر مربع :");
            fileViewHolder.setAmount(formatPrice(this, amount) );
            // Unlike SALE and PRESELL, zero area shows "0" instead of an empty string.
            fileViewHolder.setRentAmount(areaAmount != 0 ? formatPrice(this, (amount / areaAmount)) : "0");
        } else {
            // Any unrecognised transaction string gets the same display as a null one.
            fileViewHolder.transactionView.setBackgroundResource(R.drawable.bg_transaction_unknown);
            fileViewHolder.transactionView.setText("نامشخص");
            fileViewHolder.amountLabelView.setText("نامشخص :");
            fileViewHolder.rentAmountLabelView.setText("نامشخص :");
        }

        boolean elevator = file.hasElevator();
        boolean parking = file.hasParking();
        boolean terrace = file.hasTerrace();
        boolean warehouse = file.hasWarehouse();

        // Each of the four facility flags switches between the yes and no background and text
        // color pair, so recycled rows are always repainted.
        if (elevator) {
            fileViewHolder.elevatorView.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            fileViewHolder.elevatorView.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            fileViewHolder.elevatorView.setBackgroundResource(R.drawable.bg_no_main_facilities);
            fileViewHolder.elevatorView.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (parking) {
            fileViewHolder.parkingView.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            fileViewHolder.parkingView.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            fileViewHolder.parkingView.setBackgroundResource(R.drawable.bg_no_main_facilities);
            fileViewHolder.parkingView.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (terrace) {
            fileViewHolder.terraceView.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            fileViewHolder.terraceView.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            fileViewHolder.terraceView.setBackgroundResource(R.drawable.bg_no_main_facilities);
            fileViewHolder.terraceView.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (warehouse) {
            fileViewHolder.warehouseView.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            fileViewHolder.warehouseView.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            fileViewHolder.warehouseView.setBackgroundResource(R.drawable.bg_no_main_facilities);
            fileViewHolder.warehouseView.setTextColor(Color.parseColor("#B1B1B1"));
        }

        String estateType = file.getEstateType();
        // Unknown or null estate types fall to the fallback label; the null checks come first, so
        // equals is never called on null.
        if (estateType != null && estateType.equals("APARTMENT")) {
            fileViewHolder.estateTypeView.setText("آپارتمان");
        } else if (estateType != null && estateType.equals("VILLA")) {
            fileViewHolder.estateTypeView.setText("ویلایی");
        } else if (estateType != null && estateType.equals("EARTH")) {
            fileViewHolder.estateTypeView.setText("زمین");
        } else if (estateType != null && estateType.equals("COMMERCIAL_OFFICE")) {
            fileViewHolder.estateTypeView.setText("تجاری، اداری");
        } else {
            fileViewHolder.estateTypeView.setText("نامشخص");
        }

        String dir = file.getDirection();
        // Maps the direction strings to fixed labels; the match is exact and case-sensitive, so
        // any other spelling shows the fallback.
        if (dir != null && dir.equals("NORTH")) {
            fileViewHolder.directionView.setText("شمالی");
        } else if (dir != null && dir.equals("SOUTH")) {
            fileViewHolder.directionView.setText("جنوبی");
        } else if (dir != null && dir.equals("EAST")) {
            fileViewHolder.directionView.setText("شرقی");
        } else if (dir != null && dir.equals("WEST")) {
            fileViewHolder.directionView.setText("غربی");
        } else if (dir != null && dir.equals("CONNER")) {
            fileViewHolder.directionView.setText("دو نبش");
        } else if (dir != null && dir.equals("TWO_HEADS")) {
            fileViewHolder.directionView.setText("دو ممر");
        } else {
            fileViewHolder.directionView.setText("نامشخص");
        }

        String doc = file.getDocument();
        // Same exact-match mapping for the document status, with the same fallback for null or
        // unknown values.
        if (doc != null && doc.equals("UNDER_CONSTRUCTION")) {
            fileViewHolder.docStatusView.setText("در دست اقدام");
        } else if (doc != null && doc.equals("READY")) {
            fileViewHolder.docStatusView.setText("آماده");
        } else if (doc != null && doc.equals("WRITTEN_PROMISE")) {
            fileViewHolder.docStatusView.setText("قولنامه ای");
        } else {
            fileViewHolder.docStatusView.setText("نامشخص");
        }


        // The numeric id doubles as the code shown to the user, the same value diffCallback uses
        // for identity.
        fileViewHolder.codeView.setText(String.valueOf(file.getId()));

        // Any mode other than VIEWMODE_MYFILE keeps the button row visible.
        fileViewHolder.buttonLayout.setVisibility(viewMode == VIEWMODE_MYFILE ? View.GONE : View.VISIBLE);
        // The expanded section follows the item's checked flag on each bind, so expansion stays
        // with the item and not with the recycled holder.
        fileViewHolder.expandedView.setVisibility(file.checked ? View.VISIBLE : View.GONE);
        // A new listener each bind captures the file now bound, unlike the action buttons, whose
        // listeners are set once in the holder.
        fileViewHolder.moreInfoButton.setOnClickListener(new ClickActionListener(fileViewHolder, file));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // and leaves attaching the view to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_my_files, parent, false);
        return new FileViewHolder(itemView);
    }

    /**
     * Returns the fallback label for null. For a time on the current calendar day it returns hour
     * and minute with only the minute zero-padded, e.g. 9:05. For any other day it fills a
     * PersianDate from the Gregorian fields and joins its year, month and day with slashes after
     * the prefix from DateStringBuilder.create.
     */
    public final String formatDate(Calendar calendar) {
        if (calendar == null)
            return "نامشخص";
        Calendar now = Calendar.getInstance();
        // Year, month and day of month are all compared, so the same date in an earlier year is
        // not treated as today.
        if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
            String h = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
            String m = String.valueOf(calendar.get(Calendar.MINUTE));
            if (calendar.get(Calendar.MINUTE) < 10)
                m = "0" + m;
            return h + ":" + m;
        }
        PersianDate date = new PersianDate();
        date.gregorianYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, and the helper is given an offset of 1 for this field.
        date.gregorianMonth = DateStringBuilder.getFieldWithOffset(date, calendar, Calendar.MONTH, 1);
        date.update();
        date.gregorianDay = calendar.get(Calendar.DAY_OF_MONTH);

        StringBuilder postedTime = DateStringBuilder.create(date);
        postedTime.append(date.year);
        postedTime.append("/");
        postedTime.append(date.month);
        postedTime.append("/");
        postedTime.append(date.day);
        return postedTime.toString();
    }

    /** Public, as the click listeners read the item at a holder's position. */
    @Override
    public File getItem(int position) {
        // The cast is unchecked because the raw superclass returns Object; this holds only while
        // the submitted lists contain File items.
        return (File) super.getItem(position);
    }
}
