/*
 * Binds a paged list of Customer records into recycler rows, turning each customer's nullable
 * fields into display text. The paging library feeds items through diffCallback.
 * onCreateViewHolder inflates one row layout whose views CustomerViewHolder looks up once, and
 * onBindViewHolder fills those views for the item at a position, calling formatPrice for money
 * amounts and the holder's setters for the price and rent cells. Because holders are reused, each
 * bind sets the text and visibility of most views again rather than relying on layout defaults.
 * The readOnly, filterEnabled and filterValue fields, fixed by the constructor chosen, decide
 * which action buttons appear.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.model.Region;

import java.util.Calendar;
import java.util.List;

import androidx.paging.PagedListAdapter;
import app.model.DateStringBuilder;
import app.ui.ClickActionListener;
import date.PersianDate;

/**
 * Extends the raw PagedListAdapter type, so the inherited getItem returns Object; the override at
 * the end of the class narrows it to Customer for onBindViewHolder and the click listeners.
 */
public class CustomerListAdapter extends PagedListAdapter{
    /**
     * Used as the Glide context when loading creator avatars in onBindViewHolder.
     */
    public Context context;
    /**
     * Public and assigned by neither constructor, so it stays null until a caller sets it.
     */
    public OnCustomerClickListener clickListener;
    /**
     * When true, onBindViewHolder hides buttonsLayout and skips setting the estate count on
     * estatesButton.
     */
    public boolean readOnly;
    /**
     * When true, edit and delete appear on every row, whatever filterValue holds.
     */
    public boolean filterEnabled;
    /**
     * A user id compared with each customer's getUserId; the first constructor leaves it 0 with
     * filterEnabled false, so there only customers with user id 0 show edit and delete.
     */
    public int filterValue;

    /**
     * Static and shared by every adapter instance; the paging library uses it to diff successive
     * lists, first matching rows by id and then deciding by equals whether a matched row needs
     * rebinding.
     */
    public static DiffUtil.ItemCallback<Customer> diffCallback = new DiffUtil.ItemCallback<Customer>() {
        // Silences lint's check on calling equals inside a DiffUtil callback; whether a matched
        // row redraws rests entirely on Customer.equals.
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Customer oldItem, Customer newItem) {
            // Fields that Customer.equals does not compare never trigger a rebind of a row whose
            // id is unchanged.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Customer oldItem, Customer newItem) {
            // Checked before areContentsTheSame; only pairs with the same id are compared for
            // content, so a changed id is treated as one item removed and another inserted.
            return oldItem.getId() == newItem.getId();
        }
    };

    /**
     * Builds an adapter for read-only or editable lists with the user filter turned off.
     */
    public CustomerListAdapter(Context context, boolean readOnly) {
        super(diffCallback);
        this.context = context;
        this.readOnly = readOnly;

        // With filterEnabled false and filterValue 0, edit and delete appear only for customers
        // whose user id is 0.
        this.filterEnabled = false;
        this.filterValue = 0;
    }

    /**
     * Builds an adapter with the user filter; readOnly is forced false, so buttonsLayout is shown
     * and estate counts are set on every bind.
     */
    public CustomerListAdapter(Context context, boolean filterEnabled, int filterValue){
        super(diffCallback);
        this.context = context;
        this.filterEnabled = filterEnabled;
        this.filterValue = filterValue;

        this.readOnly = false;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; passing parent
        // still lets the layout's own size parameters resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_customer , parent , false);
        return new CustomerViewHolder(view);
    }

    /**
     * Shortens a price by its digit count: null gives the not-set text, 1 to 3 digits the bare
     * number, 4 to 6 digits the leading digits with the thousand suffix and no decimals (2500
     * gives 2), 7 to 9 digits a millions phrase and 10 or more a billions phrase, each with at
     * most two decimals.
     */
    public static String formatPrice(CustomerListAdapter adapter, Long price) {
        String priceText;
        if (price == null)
            priceText = "تعیین نشده";
        else {
            priceText = String.valueOf(price);
            // charPrice indexes digits from the left, so for millions length - 6 and length - 5
            // are the first two digits after the kept part, and for billions length - 9 and length
            // - 8.
            char[] charPrice = String.valueOf(price).toCharArray();

            int length = String.valueOf(price).length();
            //Thousand
            if (length > 3 && length < 7)
                priceText = String.valueOf(price).substring(0, length - 3) + "  هزار تومان";

            else if (length > 6 && length < 10) {
                // Keeps the digits above a million, then appends decimals: 1250000 gives 1.25,
                // 2500000 gives 2.5 because the second decimal is 0, and 3000000 gives 3 with no
                // point.
                priceText = String.valueOf(price).substring(0, length - 6);

                // A nonzero second decimal forces both digits, so a zero first decimal is kept:
                // 1050000 gives 1.05.
                if (charPrice[length - 5] != '0')
                    priceText = priceText + "." + charPrice[length - 6] + charPrice[length - 5];
                else if (charPrice[length - 6] != '0')
                    priceText = priceText + "." + charPrice[length - 6];

                priceText = priceText + "  میلیون تومان";

            } else if (length > 9) {
                // Same rule one group higher: 3400000000 has 10 digits, keeps 3, finds the digit
                // at index 2 is 0 and the one at index 1 is 4, and gives 3.4 with the billions
                // suffix.
                priceText = String.valueOf(price).substring(0, length - 9);

                if (charPrice[length - 8] != '0')
                    priceText = priceText + "." + charPrice[length - 9] + charPrice[length - 8];
                else if (charPrice[length - 9] != '0')
                    priceText = priceText + "." + charPrice[length - 9];

                priceText = priceText + "  میلیارد تومان";
            }
        }
        return priceText;
    }

    /**
     * Fills each section of the row from the customer at this position; each section writes its
     * views in every branch it can take because a recycled holder still carries the previous
     * customer's text and visibility.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomerViewHolder customerViewHolder = (CustomerViewHolder) holder;
        // Goes through the cast getItem below; the result is dereferenced at once, so the position
        // must hold a loaded customer.
        Customer customer = (Customer) getItem(position);

        //created by user
        if(customer.getUser() == null)
            customerViewHolder.creatorUserLayout.setVisibility(View.GONE);

        else {
            // Shown again explicitly because a holder reused from a customer without a user may
            // still be GONE; Glide replaces any earlier load on the image view, and a missing
            // avatar loads the bundled sample drawable instead.
            customerViewHolder.creatorUserLayout.setVisibility(View.VISIBLE);

            //Set Image
            if (customer.getUser().getAvatar() != null)
                Glide.with(context).load(customer.getUser().getAvatar().getUrl()).centerCrop().into(customerViewHolder.creatorImageView);
            else
                Glide.with(context).load(R.drawable.sample_profile).into(customerViewHolder.creatorImageView);

            //Set Name
            customerViewHolder.creatorNameText.setText(customer.getUser().getFirstName() + " " + customer.getUser().getLastName());
        }

        //customer name
        String customerName;
        // The label prefix is added only when a name exists; otherwise the placeholder text stands
        // alone.
        if (customer.getOwnerName() != null)
            customerName = "مشتری : " + customer.getOwnerName();
        else
            customerName = "نامشخص";
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(customerViewHolder.nameText, customerName, null, customerViewHolder.nameText);

        //creation time: the hour for today, otherwise the Jalali date
        Calendar createdAt = customer.getCreatedAtCalendar();
        // Compares year, month and day fields, so the hour is shown for anything on the same
        // calendar date, not for the last 24 hours.
        Calendar now = Calendar.getInstance();
        String creationTime;
        if (createdAt.get(Calendar.YEAR) == now.get(Calendar.YEAR) && createdAt.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                && createdAt.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
            // The hour is not padded but the minute is: hour 9 and minute 5 give 9:05, hour 14 and
            // minute 30 give 14:30.
            String hour = String.valueOf(createdAt.get(Calendar.HOUR_OF_DAY));
            String minute = String.valueOf(createdAt.get(Calendar.MINUTE));
            creationTime = hour + ":" + (createdAt.get(Calendar.MINUTE) < 10 ? "0" + minute : minute);
        } else {
            // Otherwise the Gregorian fields are copied into a PersianDate, calculate() is run,
            // and its year, month and day fields are joined with slashes through
            // DateStringBuilder.
            PersianDate persianDate = new PersianDate();
            persianDate.gregorianYear = createdAt.get(Calendar.YEAR);
            persianDate.gregorianMonth = DateStringBuilder.getField(persianDate, createdAt, Calendar.MONTH, 1);
            persianDate.calculate();
            persianDate.gregorianDay = createdAt.get(Calendar.DAY_OF_MONTH);
            creationTime = DateStringBuilder.start(persianDate).append(persianDate.year).append("/").append(persianDate.month)
                    .append("/").append(persianDate.day).toString();
        }
        customerViewHolder.creationTimeText.setText(creationTime);

        //days of waiting
        Calendar createdAtCalendar = customer.getCreatedAtCalendar();
        // Whole days since creation by integer division of elapsed milliseconds by 86400000, one
        // day: 47 hours gives 1, 23 hours gives 0.
        String waitingDaysText = createdAtCalendar == null ? "نامشخص"
                : (Calendar.getInstance().getTimeInMillis() - createdAtCalendar.getTimeInMillis()) / 86400000L + " روز انتظار";
        customerViewHolder.waitingDaysText.setText(waitingDaysText);

        //location
        String location = "نامشخص";
        // Only the first region names the location; when there are two or more, the description
        // section further down lists them all.
        if (customer.getRegions() != null && !customer.getRegions().isEmpty())
            location = customer.getRegions().get(0).getName();
        customerViewHolder.locationText.setText(location);

        // Bounds are read once: min and max amount fill the price line for every priced type,
        // while the rent bounds are used only for RENT.
        String transactionType = customer.getTransactionType();
        Long mortgagePrice = customer.getMinAmount();
        Long mortgageLimit = customer.getMaxAmount();
        Long rentPrice = customer.getMinRentAmount();
        Long rentLimit = customer.getMaxRentAmount();
        //Transaction type
        if (transactionType == null) {
            // With no type, both lines are shown and their labels and values all get the
            // placeholder, so no values from an earlier customer remain visible.
            customerViewHolder.transactionTypeText.setBackgroundResource(R.drawable.bg_customer_unknown_transaction);
            customerViewHolder.transactionTypeText.setText("نامشخص");
            customerViewHolder.priceLabelText.setText("نامشخص :");
            customerViewHolder.rentLabelText.setText("نامشخص :");
            customerViewHolder.priceLineLayout.setVisibility(View.VISIBLE);
            customerViewHolder.rentLineLayout.setVisibility(View.VISIBLE);

            customerViewHolder.setPriceStart("نامشخص");
            customerViewHolder.setPriceEnd("نامشخص");

            customerViewHolder.setRentStart("نامشخص");
            customerViewHolder.setRentEnd("نامشخص");

        } else if (transactionType.equals("SALE")) {
            // SALE and PRESELL fill the price line only; the rent line is INVISIBLE rather than
            // GONE, so it still takes its space.
            customerViewHolder.transactionTypeText.setBackgroundResource(R.drawable.bg_customer_sale_transaction);
            customerViewHolder.transactionTypeText.setText("خرید، فروش");
            customerViewHolder.priceLabelText.setText("قیمت از ");

            String startPrice = formatPrice(this, mortgagePrice);
            customerViewHolder.setPriceStart(startPrice);

            String endPrice = formatPrice(this, mortgageLimit);
            customerViewHolder.setPriceEnd(endPrice);

            customerViewHolder.priceLineLayout.setVisibility(View.VISIBLE);
            customerViewHolder.rentLineLayout.setVisibility(View.INVISIBLE);

        } else if (transactionType.equals("RENT")) {
            customerViewHolder.transactionTypeText.setBackgroundResource(R.drawable.bg_customer_rent_transaction);
            customerViewHolder.transactionTypeText.setText("رهن، اجاره");
            customerViewHolder.priceLabelText.setText("رهن از ");
            customerViewHolder.rentLabelText.setText("اجاره از ");

            customerViewHolder.priceLineLayout.setVisibility(View.VISIBLE);

            // Only RENT collapses the rent line, and only when both rent bounds are null; with one
            // bound set the line shows and the missing side comes out of formatPrice as the
            // not-set text.
            if (rentPrice == null && rentLimit == null) {
                customerViewHolder.rentLineLayout.setVisibility(View.GONE);
            } else {
                customerViewHolder.rentLineLayout.setVisibility(View.VISIBLE);
            }

            String startPrice = formatPrice(this, mortgagePrice);
            customerViewHolder.setPriceStart(startPrice);

            String endPrice = formatPrice(this, mortgageLimit);
            customerViewHolder.setPriceEnd(endPrice);

            String startRent = formatPrice(this, rentPrice);
            customerViewHolder.setRentStart(startRent);

            String endRent = formatPrice(this, rentLimit);
            customerViewHolder.setRentEnd(endRent);

        } else if (transactionType.equals("PRESELL")) {
            customerViewHolder.transactionTypeText.setBackgroundResource(R.drawable.bg_customer_presell_transaction);
            customerViewHolder.transactionTypeText.setText("پیش فروش");
            customerViewHolder.priceLabelText.setText("قیمت از ");

            String startPrice = formatPrice(this, mortgagePrice);
            customerViewHolder.setPriceStart(startPrice);

            String endPrice = formatPrice(this, mortgageLimit);
            customerViewHolder.setPriceEnd(endPrice);

            customerViewHolder.priceLineLayout.setVisibility(View.VISIBLE);
            customerViewHolder.rentLineLayout.setVisibility(View.INVISIBLE);

        } else if (transactionType.equals("PARTNERSHIP")) {
            // PARTNERSHIP and any unrecognised type hide both price lines; only the type badge is
            // filled.
            customerViewHolder.transactionTypeText.setBackgroundResource(R.drawable.bg_customer_partnership_transaction);
            customerViewHolder.transactionTypeText.setText("مشارکت");

            customerViewHolder.rentLineLayout.setVisibility(View.INVISIBLE);
            customerViewHolder.priceLineLayout.setVisibility(View.INVISIBLE);
        } else {
            customerViewHolder.transactionTypeText.setBackgroundResource(R.drawable.bg_customer_unknown_transaction);
            customerViewHolder.transactionTypeText.setText("نامشخص");

            customerViewHolder.rentLineLayout.setVisibility(View.INVISIBLE);
            customerViewHolder.priceLineLayout.setVisibility(View.INVISIBLE);
        }

        //AREA
        if (customer.getMinArea() == null && customer.getMaxArea() == null) {
            // Each range section below follows one pattern: both bounds null give the placeholder,
            // a single bound gives a from or to phrase, and both give min to max; for example min
            // 80 and max null give the from phrase with 80 and the metre unit.
            customerViewHolder.areaText.setText("نامشخص");

        } else if (customer.getMinArea() != null && customer.getMaxArea() == null) {
            customerViewHolder.areaText.setText("از " + customer.getMinArea() + " متر");

        } else if (customer.getMinArea() == null && customer.getMaxArea() != null) {
            customerViewHolder.areaText.setText(" تا " + customer.getMaxArea() + " متر");

        } else
            customerViewHolder.areaText.setText(customer.getMinArea() + " تا " + customer.getMaxArea() + " متر");

        //Rooms
        if (customer.getMinSleepRoomCount() == null && customer.getMaxSleepRoomCount() == null) {
            customerViewHolder.roomsText.setText("نامشخص");
        } else if (customer.getMinSleepRoomCount() != null && customer.getMaxSleepRoomCount() == null) {
            customerViewHolder.roomsText.setText("از " + customer.getMinSleepRoomCount() + " خواب");
        } else if (customer.getMinSleepRoomCount() == null && customer.getMaxSleepRoomCount() != null) {
            customerViewHolder.roomsText.setText("تا " + customer.getMaxSleepRoomCount() + " خواب");
        } else
            customerViewHolder.roomsText.setText(customer.getMinSleepRoomCount() + " تا " + customer.getMaxSleepRoomCount() + " خواب");

        //Floors
        if (customer.getMinFloor() == null && customer.getMaxFloor() == null) {
            // Floor ranges put the floor word before the numbers, unlike the area and room ranges,
            // which end with their unit.
            customerViewHolder.floorsText.setText("نامشخص");
        } else if (customer.getMinFloor() != null && customer.getMaxFloor() == null) {
            customerViewHolder.floorsText.setText("طبقه از " + customer.getMinFloor());
        } else if (customer.getMinFloor() == null && customer.getMaxFloor() != null) {
            customerViewHolder.floorsText.setText("طبقه  تا " + customer.getMaxFloor());
        } else {
            customerViewHolder.floorsText.setText("طبقه " + customer.getMinFloor() + " تا " + customer.getMaxFloor());
        }

        //AGE
        if (customer.getMinAge() == null && customer.getMaxAge() == null)
            customerViewHolder.ageText.setText("نامشخص");
        else if (customer.getMinAge() != null && customer.getMaxAge() == null) {
            // Age and unit-of-floor ranges carry no unit, only the from and to words around the
            // numbers.
            customerViewHolder.ageText.setText("از " + customer.getMinAge());
        } else if (customer.getMinAge() == null && customer.getMaxAge() != null) {
            customerViewHolder.ageText.setText("تا " + customer.getMaxAge());
        } else {
            customerViewHolder.ageText.setText(customer.getMinAge() + " تا " + customer.getMaxAge());
        }

        //unit of floor
        if (customer.getMinUnitNumberOfFloor() == null && customer.getMaxUnitNumberOfFloor() == null) {
            customerViewHolder.unitOfFloorText.setText("نامشخص");
        } else if (customer.getMinUnitNumberOfFloor() != null && customer.getMaxUnitNumberOfFloor() == null) {
            customerViewHolder.unitOfFloorText.setText("از " + customer.getMinUnitNumberOfFloor());
        } else if (customer.getMinUnitNumberOfFloor() == null && customer.getMaxUnitNumberOfFloor() != null) {
            customerViewHolder.unitOfFloorText.setText("تا " + customer.getMaxUnitNumberOfFloor());
        } else {
            customerViewHolder.unitOfFloorText.setText(customer.getMinUnitNumberOfFloor() + " تا " + customer.getMaxUnitNumberOfFloor());
        }

        //Elevator , Parking , Terrace , Warehouse
        boolean hasElevator = customer.hasElevator();
        boolean hasParking = customer.hasParking();
        boolean hasTerrace = customer.hasTerrace();
        boolean hasWarehouse = customer.hasWarehouse();

        // Every facility sets both its background and its text colour in either branch, so a
        // recycled view never mixes the yes and no styles.
        if (hasElevator) {
            customerViewHolder.hasElevatorText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            customerViewHolder.hasElevatorText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            customerViewHolder.hasElevatorText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            customerViewHolder.hasElevatorText.setTextColor(Color.parseColor("#B1B1B1"));
        }
        if (hasParking) {
            customerViewHolder.hasParkingText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            customerViewHolder.hasParkingText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            customerViewHolder.hasParkingText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            customerViewHolder.hasParkingText.setTextColor(Color.parseColor("#B1B1B1"));
        }
        if (hasTerrace) {
            customerViewHolder.hasTerraceText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            customerViewHolder.hasTerraceText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            customerViewHolder.hasTerraceText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            customerViewHolder.hasTerraceText.setTextColor(Color.parseColor("#B1B1B1"));
        }
        if (hasWarehouse) {
            customerViewHolder.hasWarehouseText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            customerViewHolder.hasWarehouseText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            customerViewHolder.hasWarehouseText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            customerViewHolder.hasWarehouseText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        //Direction
        String direction = customer.getDirection();
        // Direction values are matched exactly and case-sensitively; null and any other string,
        // including a different spelling, show the placeholder.
        if (direction != null && direction.equals("NORTH"))
            customerViewHolder.estateDirectionText.setText("شمالی");
        else if (direction != null && direction.equals("SOUTH"))
            customerViewHolder.estateDirectionText.setText("جنوبی");
        else if (direction != null && direction.equals("EAST"))
            customerViewHolder.estateDirectionText.setText("شرقی");
        else if (direction != null && direction.equals("WEST"))
            customerViewHolder.estateDirectionText.setText("غربی");
        else if (direction != null && direction.equals("CONNER"))
            customerViewHolder.estateDirectionText.setText("دو نبش");
        else if (direction != null && direction.equals("TWO_HEADS"))
            customerViewHolder.estateDirectionText.setText("دو ممر");
        else
            customerViewHolder.estateDirectionText.setText("نامشخص");

        //Doc status
        String docStatus = customer.getDocument();
        // Document status uses the same exact matching; null and unmatched values fall to the
        // placeholder.
        if (docStatus != null && docStatus.equals("UNDER_CONSTRUCTION"))
            customerViewHolder.docStatusText.setText("در دست اقدام");
        else if (docStatus != null && docStatus.equals("READY"))
            customerViewHolder.docStatusText.setText("آماده");
        else if (docStatus != null && docStatus.equals("WRITTEN_PROMISE"))
            customerViewHolder.docStatusText.setText("قولنامه ای");
        else
            customerViewHolder.docStatusText.setText("نامشخص");

        //Estate type
        String estateType = customer.getEstateType();
        // Estate type maps four known values the same way, and everything else shows the
        // placeholder.
        if (estateType != null && estateType.equals("APARTMENT"))
            customerViewHolder.estateTypeText.setText("آپارتمان");
        else if (estateType != null && estateType.equals("VILLA"))
            customerViewHolder.estateTypeText.setText("ویلایی");
        else if (estateType != null && estateType.equals("EARTH"))
            customerViewHolder.estateTypeText.setText("زمین");
        else if (estateType != null && estateType.equals("COMMERCIAL_OFFICE"))
            customerViewHolder.estateTypeText.setText("تجاری، اداری");
        else
            customerViewHolder.estateTypeText.setText("نامشخص");

        //NumberOfFloor
        customerViewHolder.numOfFloorText.setText("نامشخص");

        // Estate counts are computed only for editable lists.
        if (!readOnly) {
            //EstateCount
            int count = customer.getNewEstateCount() - customer.getEstateCount();
            // Case by case: 3 current and 5 new give count 2 and the text 3 + 2 on the tinted
            // background; 0 current and 4 new give just 4; a negative count blanks the button;
            // when count is 0 or the new count is 0, the current count shows, or nothing when that
            // is 0.
            if (count != 0 && customer.getNewEstateCount() != 0) {
                if (count > 0) {
                    int initNumber = customer.getEstateCount();
                    String fullText = (initNumber != 0 ? initNumber + " + " : "") + count;
                    customerViewHolder.estatesButton.setText(fullText);
                    // Eight hex digits parse as alpha first, so the leading 59 makes this a partly
                    // transparent tint.
                    customerViewHolder.estatesButton.setBackgroundColor(Color.parseColor("#590072FF"));
                } else {
                    customerViewHolder.estatesButton.setText("");
                    customerViewHolder.estatesButton.setBackgroundColor(Color.parseColor("#F1F1F1"));
                }
            } else {
                customerViewHolder.estatesButton.setBackgroundColor(Color.parseColor("#F1F1F1"));
                customerViewHolder.estatesButton.setText(customer.getEstateCount() != 0 ? String.valueOf(customer.getEstateCount()) : "");
            }
        }

        //Description
        List<Region> regionList = customer.getRegions();
        String fullTxt = "";
        // Regions are listed only when there are two or more, joined with commas and followed by a
        // blank line; the description follows, or nothing when null, so one region and no
        // description give empty text.
        if (regionList != null && regionList.size() > 1) {
            fullTxt = "مناطق:\n";

            for (int i = 0; i < regionList.size(); i++) {
                fullTxt += regionList.get(i).getName();
                if (i != regionList.size() - 1)
                    fullTxt += " , ";
            }
            fullTxt += "\n\n";
        }

        String description = customer.getDescription();
        fullTxt += description != null ? description : "";

        AsyncTextViewUtils.setTextAsync(customerViewHolder.descriptionText, fullTxt, null);

        //Set edit and delete visibility depend to user id
        if (filterEnabled || customer.getUserId() == this.filterValue) {
            customerViewHolder.editButton.setVisibility(View.VISIBLE);
            customerViewHolder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            customerViewHolder.editButton.setVisibility(View.GONE);
            customerViewHolder.deleteButton.setVisibility(View.GONE);
        }

        // buttonsLayout follows readOnly alone, independent of the edit and delete check above.
        customerViewHolder.buttonsLayout.setVisibility(this.readOnly ? View.GONE : View.VISIBLE);

        // A checked customer shows the expanded layout; any other customer hides it.
        if (!customer.checked)
            customerViewHolder.expandedLayout.setVisibility(View.GONE);
        else
            customerViewHolder.expandedLayout.setVisibility(View.VISIBLE);

        //Click on more Info button
        customerViewHolder.moreInfoButton.setOnClickListener(new ClickActionListener(customerViewHolder, customer));
    }


    /**
     * Looks up every row view once when created, so binds only set values; the four action buttons
     * get their listeners here, once per holder and each with its own integer code, not on each
     * bind.
     */
    public class CustomerViewHolder extends RecyclerView.ViewHolder{
        /** The adapter this holder belongs to; the click listeners read its listeners and items. */
        public final CustomerListAdapter adapter = CustomerListAdapter.this;
        /**
         * Shown only for customers whose checked flag is set, and hidden otherwise on each bind.
         */
        public ConstraintLayout expandedLayout;

        public CustomerViewHolder(View view) {
            super(view);

            expandedLayout = view.findViewById(R.id.recycler_item_customer_expanded_layout);

            rentLineLayout = view.findViewById(R.id.recycler_item_customer_rent_line_layout);
            priceLineLayout = view.findViewById(R.id.recycler_item_customer_price_line_layout);
            buttonsLayout = view.findViewById(R.id.recycler_item_customer_buttons_layout);
            moreInfoButton = view.findViewById(R.id.recycler_item_customer_moreInfo_btn);
            showNumberButton = view.findViewById(R.id.recycler_item_customer_showNumberBtn);
            estatesButton = view.findViewById(R.id.recycler_item_customer_estates_btn);
            editButton = view.findViewById(R.id.recycler_item_customer_edit_btn);
            deleteButton = view.findViewById(R.id.recycler_item_customer_delete_btn);

            creationTimeText = view.findViewById(R.id.recycler_item_customer_creation_time_textView);
            nameText = view.findViewById(R.id.recycler_item_customer_name);

            waitingDaysText = view.findViewById(R.id.recycler_item_customer_waiting_days);
            priceStartText = view.findViewById(R.id.recycler_item_customer_price_or_mortgage_start);
            priceEndText = view.findViewById(R.id.recycler_item_customer_price_or_mortgage_end);
            rentStartText = view.findViewById(R.id.recycler_item_customer_rent_start);
            rentEndText = view.findViewById(R.id.recycler_item_customer_rent_end);
            priceLabelText = view.findViewById(R.id.recycler_item_customer_price_or_mortgage_label);
            rentLabelText = view.findViewById(R.id.recycler_item_customer_rent_label);

            locationText = view.findViewById(R.id.recycler_item_customer_location);
            transactionTypeText = view.findViewById(R.id.recycler_item_customer_transaction_type);
            estateTypeText = view.findViewById(R.id.recycler_item_customer_estate_type);
            areaText = view.findViewById(R.id.recycler_item_customer_area);
            roomsText = view.findViewById(R.id.recycler_item_customer_rooms);
            floorsText = view.findViewById(R.id.recycler_item_customer_floors);
            ageText = view.findViewById(R.id.recycler_item_customer_age);
            hasElevatorText = view.findViewById(R.id.recycler_item_customer_has_elevator);
            hasParkingText = view.findViewById(R.id.recycler_item_customer_has_parking);
            hasTerraceText = view.findViewById(R.id.recycler_item_customer_has_terrace);
            hasWarehouseText = view.findViewById(R.id.recycler_item_customer_has_warehouse);
            unitOfFloorText = view.findViewById(R.id.recycler_item_customer_unit_of_floor);
            estateDirectionText = view.findViewById(R.id.recycler_item_customer_estate_direction);
            numOfFloorText = view.findViewById(R.id.recycler_item_customer_num_of_floor);
            docStatusText = view.findViewById(R.id.recycler_item_customer_docStatus);

            descriptionText = view.findViewById(R.id.recycler_item_customer_description_textView);

            creatorUserLayout = view.findViewById(R.id.recycler_item_customer_creator_user_layout);
            creatorNameText = view.findViewById(R.id.recycler_item_customer_creator_name);
            creatorImageView = view.findViewById(R.id.recycler_item_customer_creator_image_view);

            // These listeners receive the holder rather than a customer, so at click time they
            // resolve the item from the holder's position; moreInfoButton instead gets a new
            // listener with the bound customer on every bind.
            showNumberButton.setOnClickListener(new CustomerClickListener(this, 0));
            editButton.setOnClickListener(new CustomerClickListener(this, 1));
            deleteButton.setOnClickListener(new CustomerClickListener(this, 2));
            estatesButton.setOnClickListener(new CustomerClickListener(this, 3));
        }

        public AppCompatTextView nameText;
        public TextView creationTimeText;
        public TextView waitingDaysText;
        public AppCompatTextView priceStartText;
        public AppCompatTextView rentStartText;
        public AppCompatTextView priceEndText;
        public AppCompatTextView rentEndText;
        public TextView locationText;
        public LinearLayout priceLineLayout;
        public LinearLayout rentLineLayout;
        public TextView priceLabelText;
        public TextView rentLabelText;
        public TextView transactionTypeText;
        public TextView estateTypeText;
        public TextView areaText;
        public TextView roomsText;
        public TextView floorsText;
        public TextView ageText;
        public TextView hasElevatorText;
        public TextView hasParkingText;
        public TextView hasTerraceText;
        public TextView hasWarehouseText;
        public TextView unitOfFloorText;
        public TextView estateDirectionText;
        public TextView numOfFloorText;
        public TextView docStatusText;
        public MaterialButton moreInfoButton;
        public MaterialButton showNumberButton;
        public MaterialButton estatesButton;
        public MaterialButton editButton;
        public MaterialButton deleteButton;
        public LinearLayout buttonsLayout;
        public AppCompatTextView descriptionText;

        /**
         * Creator views, hidden together through creatorUserLayout when the customer has no user.
         */
        public TextView creatorNameText;
        public RoundedImageView creatorImageView;
        public RelativeLayout creatorUserLayout;

        /**
         * The four setters turn a null text into the empty string before the asynchronous set, so
         * passing null clears the cell instead of reaching the text utility.
         */
        public void setPriceEnd(String priceEnd) {
            AsyncTextViewUtils.setTextAsync(priceEndText, priceEnd == null ? "" : priceEnd, null);
        }

        public void setRentEnd(String rentEnd) {
            AsyncTextViewUtils.setTextAsync(rentEndText, rentEnd == null ? "" : rentEnd, null);
        }

        public void setPriceStart(String priceStart) {
            AsyncTextViewUtils.setTextAsync(priceStartText, priceStart == null ? "" : priceStart, null);
        }

        public void setRentStart(String rentStart) {
            AsyncTextViewUtils.setTextAsync(rentStartText, rentStart == null ? "" : rentStart, null);
        }
    }

    /**
     * Callback carrying the clicked view and its customer; the adapter keeps one in clickListener.
     */
    public interface OnCustomerClickListener{
        void onCustomerClick(View view , Customer customer);
    }

    /** Public, as the click listeners read the item at a holder's position. */
    @Override
    public Customer getItem(int position) {
        // Narrowing the return type lets callers skip their own casts; an item of any other type
        // would throw ClassCastException here.
        return (Customer) super.getItem(position);
    }
}
