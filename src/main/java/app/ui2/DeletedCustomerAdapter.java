/*
 * Binds paged customer records into expandable list rows, turning the optional fields of each
 * Customer into display text, where a missing value usually becomes the shared unknown text.
 * RecyclerView calls onCreateViewHolder to inflate a row and cache its views in a
 * DeletedCustomerViewHolder, then calls onBindViewHolder for each position, which reads the item
 * through getItem and fills every cached view. Transaction type decides which price and rent lines
 * show and how they are labelled, and formatPrice shortens amounts to thousands, millions or
 * billions of toman. Each holder wires its three row buttons once, in its constructor, while the
 * more-info button gets a fresh listener on every bind.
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
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.model.Region;

import date.PersianDate;
import app.model.DateStringBuilder;
import app.ui.ClickActionListener;
import androidx.paging.PagedListAdapter;

import java.util.Calendar;
import java.util.Objects;

/**
 * Paged adapter: items arrive through submitList from a PagedList, and diffCallback decides which
 * rows RecyclerView rebinds when a new list is submitted.
 */
public class DeletedCustomerAdapter extends PagedListAdapter<Customer,
        DeletedCustomerAdapter.DeletedCustomerViewHolder> {

    /**
     * Shared by every instance through the constructor's super call, so replacing this static
     * field changes diffing only for adapters built afterwards.
     */
    public static DiffUtil.ItemCallback<Customer> diffCallback =
            new DiffUtil.ItemCallback<Customer>() {
                // A false result here makes RecyclerView rebind the row, so every field that
                // Customer.equals compares can trigger a refresh.
                @Override
                @SuppressLint("DiffUtilEquals")
                public boolean areContentsTheSame(Customer oldItem, Customer newItem) {
                    return oldItem.equals(newItem);
                }

                // Identity is decided only by estate count, so two customers with equal counts are
                // treated as the same row, and DiffUtil then asks areContentsTheSame.
                @Override
                public boolean areItemsTheSame(Customer oldItem, Customer newItem) {
                    return oldItem.getEstateCount() == newItem.getEstateCount();
                }
            };

    /**
     * Used as the Glide request scope when loading creator avatars in onBindViewHolder.
     */
    public Context context;
    /**
     * Not set by this class; it stays null until a caller assigns it.
     */
    public Listener listener;

    /**
     * Callback contract for the row buttons.
     */
    public interface Listener {
        /** A row's button was tapped; view is the button. */
        void onCustomerAction(View view, Customer customer);
    }

    public DeletedCustomerAdapter(Context context) {
        // The paging base class needs the item callback before any list is submitted.
        super(diffCallback);
        this.context = context;
    }

    /**
     * Every view is set again on each bind, because holders are recycled and would otherwise keep
     * text, colours or visibility from the row they last showed.
     */
    @Override
    public void onBindViewHolder(DeletedCustomerViewHolder holder, int position) {
        // Each line below dereferences customer, so the item at this position must be loaded; a
        // paged list with placeholders enabled returns null for an item that has not loaded yet.
        Customer customer = getItem(position);

        // With no creator user, the whole creator block is removed from the layout rather than
        // filled with placeholder text.
        if(customer.getUser() == null) {
            holder.creatorUserLayout.setVisibility(View.GONE);
        } else {
            holder.creatorUserLayout.setVisibility(View.VISIBLE);
            // The avatar comes from its URL through Glide, center-cropped into the rounded image;
            // with no avatar the bundled sample profile drawable is shown, so a recycled image is
            // always replaced.
            if(customer.getUser().getAvatar() != null) {
                ((RequestBuilder) Glide.with(context).load(customer.getUser().getAvatar().getUrl())
                        .centerCrop())
                        .into(holder.creatorImageView);
            } else {
                holder.creatorImageView.setImageResource(R.drawable.sample_profile);
            }
            // Only the first name is checked, so a present first name with a null last name still
            // goes through string concatenation, which prints "null" for the missing part.
            if (customer.getUser().getFirstName() != null) {
                holder.creatorNameText.setText(customer.getUser().getFirstName() + " " +
                        customer.getUser().getLastName());
            } else {
                holder.creatorNameText.setText("نامشخص");
            }
        }

        // Prefixes the owner name with a label, or uses the unknown text on its own when the owner
        // name is null.
        String name = customer.getOwnerName() != null ? "مشتری : "
                + customer.getOwnerName() : "نامشخص";
        AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.nameText,
                name,
                null,
                holder.nameText);

        // The creation label depends on the day: a creation on the same calendar day as now shows
        // only the clock time, and any other day shows a slash-separated date.
        String creationTimeText;
        Calendar creationCalendar = customer.getCreatedAtCalendar();
        Calendar currentCalendar = Calendar.getInstance();
        // The three-field check compares year, month and day of month in the device's default time
        // zone, so a record from yesterday at 23:59 already falls to the date branch.
        if (creationCalendar == null) {
            creationTimeText = "نامشخص";
        } else if (creationCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) &&
                creationCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) &&
                creationCalendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH)) {
            // The hour is not padded and the minute is padded to two digits: 9 h 5 min gives
            // "9:05", and 14 h 30 min gives "14:30".
            String hour = String.valueOf(creationCalendar.get(Calendar.HOUR_OF_DAY));
            String minute = String.valueOf(creationCalendar.get(Calendar.MINUTE));
            creationTimeText = hour + ":" + (creationCalendar.get(Calendar.MINUTE) < 10 ? "0"
                    + minute : minute);
        } else {
            // Older entries are shown as a Persian (Jalali) date
            PersianDate persianCalendar = new PersianDate();
            // The year and day are copied directly from the Gregorian calendar, and the month
            // comes from DateStringBuilder.convert with an offset argument of 1.
            persianCalendar.year = creationCalendar.get(Calendar.YEAR);
            persianCalendar.month =
                    DateStringBuilder.convert(persianCalendar, creationCalendar, Calendar.MONTH, 1);
            // calculate() runs after year and month are set but before day is assigned; any change
            // to this order should first check what calculate reads.
            persianCalendar.calculate();
            persianCalendar.day = creationCalendar.get(Calendar.DAY_OF_MONTH);

            // The text is whatever DateStringBuilder.build returns, followed by
            // yearText/monthText/dayText joined with slashes.
            creationTimeText = DateStringBuilder.build(persianCalendar)
                    .append(persianCalendar.yearText).append("/")
                    .append(persianCalendar.monthText).append("/")
                    .append(persianCalendar.dayText).toString();
        }
        // Exactly one of the three branches above assigns creationTimeText, so the view never
        // keeps a value from an earlier bind.
        holder.creationTimeText.setText(creationTimeText);

        // Reads the creation time a second time; a null value gives the unknown text rather than a
        // day count.
        String waitingDaysText;
        Calendar timeCreatedCalendar = customer.getCreatedAtCalendar();
        if (timeCreatedCalendar == null) {
            waitingDaysText = "نامشخص";
        } else {
            Calendar calendar = Calendar.getInstance();
            // Elapsed milliseconds from creation to now, measured on the device clock.
            long waitingTime = calendar.getTimeInMillis() - timeCreatedCalendar.getTimeInMillis();
            // Integer division truncates toward zero: 36 hours, which is 129,600,000 ms, gives 1
            // day, and anything under 24 hours gives 0.
            long waitingDays = waitingTime / 1000 / 60 / 60 / 24;
            waitingDaysText = waitingDays + " روز انتظار";
        }
        holder.waitingDaysText.setText(waitingDaysText);

        // Shows the first region only; when there are several regions, the full list is added to
        // the description further down.
        String locationCustomer = customer.getRegions() != null && !customer.getRegions().isEmpty()
                ? customer.getRegions().get(0).getName() : "نامشخص";

        // Stay null for branches that do not format them; the holder setters turn null into an
        // empty string.
        String minAmount = null,
                maxAmount = null,
                minRent = null,
                maxRent = null;

        // Boxed Long because each bound is optional; formatPrice maps null to its not-set text.
        Long minAmountLong = customer.getMinAmount();
        Long maxAmountLong = customer.getMaxAmount();
        Long minRentAmountLong = customer.getMinRentAmount();
        Long maxRentAmountLong = customer.getMaxRentAmount();

        // Branches compare exact uppercase codes with equals, so a code in any other case falls
        // through to the final else.
        String transactionType = customer.getTransactionType();
        // With no transaction type, every label and range value gets the unknown text, and both
        // lines are shown.
        if (transactionType == null) {
            // Both lines use View.VISIBLE here, so the unknown text appears in the label and in
            // all four range slots.
            holder.transactionTypeText.setBackgroundResource(R.drawable
                    .bg_customer_unknown_transaction);
            holder.transactionTypeText.setText("نامشخص");
            holder.priceOrMortgageLabel.setText("نامشخص :");
            holder.rentLabel.setText("نامشخص :");
            holder.priceLineLayout.setVisibility(View.VISIBLE);
            holder.rentLineLayout.setVisibility(View.VISIBLE);
            holder.setPriceOrMortgageStart("نامشخص");
            holder.setPriceOrMortgageEnd("نامشخص");
            holder.setRentStart("نامشخص");
            holder.setRentEnd("نامشخص");
        } else if (transactionType.equals("SALE")) {
            // Sale uses only the price line. The rent line is made INVISIBLE, which keeps its
            // space in the layout, and its label and values are left as they were.
            holder.transactionTypeText.setBackgroundResource(R.drawable
                    .bg_customer_sale_transaction);
            holder.transactionTypeText.setText("خرید، فروش");
            holder.priceOrMortgageLabel.setText("قیمت از ");
            minAmount = formatPrice(this, minAmountLong);
            maxAmount = formatPrice(this, maxAmountLong);
            holder.setPriceOrMortgageStart(minAmount);
            holder.setPriceOrMortgageEnd(maxAmount);
            // Visibility is set after the values, and both lines are always assigned in this
            // branch, so no state from an earlier bind decides what shows.
            holder.priceLineLayout.setVisibility(View.VISIBLE);
            holder.rentLineLayout.setVisibility(View.INVISIBLE);
        } else if (transactionType.equals("RENT")) {
            // Rent reuses the price line for the mortgage range and adds the rent line below it.
            holder.transactionTypeText.setBackgroundResource(R.drawable
                    .bg_customer_rent_transaction);
            holder.transactionTypeText.setText("رهن، اجاره");
            holder.priceOrMortgageLabel.setText("رهن از ");
            holder.rentLabel.setText("اجاره از ");
            holder.priceLineLayout.setVisibility(View.VISIBLE);
            // The rent line is GONE only when both rent bounds are null, so the row collapses;
            // with one bound present it shows, and the missing side reads as not set.
            if (minRentAmountLong == null && maxRentAmountLong == null) {
                holder.rentLineLayout.setVisibility(View.GONE);
            } else {
                holder.rentLineLayout.setVisibility(View.VISIBLE);
            }
            // All four amounts go through formatPrice even when the rent line is GONE, so the
            // hidden views still get current text.
            minAmount = formatPrice(this, minAmountLong);
            maxAmount = formatPrice(this, maxAmountLong);
            minRent = formatPrice(this, minRentAmountLong);
            maxRent = formatPrice(this, maxRentAmountLong);
            holder.setPriceOrMortgageStart(minAmount);
            holder.setPriceOrMortgageEnd(maxAmount);
            holder.setRentStart(minRent);
            holder.setRentEnd(maxRent);
        } else if (transactionType.equals("PRESELL")) {
            // Presell is laid out like sale: a price line and an invisible rent line.
            holder.transactionTypeText.setBackgroundResource(R.drawable
                    .bg_customer_presell_transaction);
            holder.transactionTypeText.setText("پیش فروش");
            holder.priceOrMortgageLabel.setText("قیمت از ");
            minAmount = formatPrice(this, minAmountLong);
            maxAmount = formatPrice(this, maxAmountLong);
            holder.setPriceOrMortgageStart(minAmount);
            holder.setPriceOrMortgageEnd(maxAmount);
            holder.priceLineLayout.setVisibility(View.VISIBLE);
            holder.rentLineLayout.setVisibility(View.INVISIBLE);
        } else if (transactionType.equals("PARTNERSHIP")) {
            // Partnership shows no price or rent data; both lines are hidden and their old texts
            // stay unchanged.
            holder.transactionTypeText.setBackgroundResource(R.drawable
                    .bg_customer_partnership_transaction);
            holder.transactionTypeText.setText("مشارکت");
            holder.rentLineLayout.setVisibility(View.INVISIBLE);
            holder.priceLineLayout.setVisibility(View.INVISIBLE);
        } else {
            // Any unrecognised non-null code gets the unknown badge, and both lines are hidden
            // instead of filled with the unknown text as the null case does.
            holder.transactionTypeText.setBackgroundResource(R.drawable
                    .bg_customer_unknown_transaction);
            holder.transactionTypeText.setText("نامشخص");
            holder.rentLineLayout.setVisibility(View.INVISIBLE);
            holder.priceLineLayout.setVisibility(View.INVISIBLE);
        }
        // Set after the transaction branches; it depends only on the region list computed earlier.
        holder.locationText.setText(locationCustomer);

        // Each optional range from here on picks one of four texts: neither bound gives the
        // unknown text, only min gives a from-phrase, only max gives a to-phrase, and both give
        // "min to max". For example, min 80 and max 120 become "80 تا 120 متر".
        if (customer.getMinArea() == null && customer.getMaxArea() == null) {
            holder.areaText.setText("نامشخص");
        } else if (customer.getMinArea() != null && customer.getMaxArea() == null) {
            // The area phrases add the metre unit and the room phrases add the bedroom word; the
            // floor, age and unit-per-floor phrases use bare numbers.
            holder.areaText.setText("از " + customer.getMinArea() + " متر");
        } else if (customer.getMinArea() == null && customer.getMaxArea() != null) {
            holder.areaText.setText(" تا " + customer.getMaxArea() + " متر");
        } else {
            holder.areaText.setText(customer.getMinArea() + " تا " + customer.getMaxArea() + " متر");
        }

        // Same four-way rule for the bedroom count.
        if (customer.getMinSleepRoomCount() == null && customer.getMaxSleepRoomCount() == null) {
            holder.roomsText.setText("نامشخص");
        } else if (customer.getMinSleepRoomCount() != null && customer.getMaxSleepRoomCount() == null) {
            holder.roomsText.setText("از " + customer.getMinSleepRoomCount() + " خواب");
        } else if (customer.getMinSleepRoomCount() == null && customer.getMaxSleepRoomCount() != null) {
            holder.roomsText.setText("تا " + customer.getMaxSleepRoomCount() + " خواب");
        } else {
            holder.roomsText.setText(customer.getMinSleepRoomCount() + " تا " + customer.getMaxSleepRoomCount() + " خواب");
        }

        // Same four-way rule, with the floor word in front of the numbers.
        if (customer.getMinFloor() == null && customer.getMaxFloor() == null) {
            holder.floorsText.setText("نامشخص");
        } else if (customer.getMinFloor() != null && customer.getMaxFloor() == null) {
            holder.floorsText.setText("طبقه از " + customer.getMinFloor());
        } else if (customer.getMinFloor() == null && customer.getMaxFloor() != null) {
            holder.floorsText.setText("طبقه " + " تا " + customer.getMaxFloor());
        } else {
            holder.floorsText.setText("طبقه " + customer.getMinFloor() + " تا " + customer.getMaxFloor());
        }

        // Same four-way rule for building age, with no unit word.
        if (customer.getMinAge() == null && customer.getMaxAge() == null) {
            holder.ageText.setText("نامشخص");
        } else if (customer.getMinAge() != null && customer.getMaxAge() == null) {
            holder.ageText.setText("از " + customer.getMinAge());
        } else if (customer.getMinAge() == null && customer.getMaxAge() != null) {
            holder.ageText.setText("تا " + customer.getMaxAge());
        } else {
            holder.ageText.setText(customer.getMinAge() + " تا " + customer.getMaxAge());
        }

        // Same four-way rule for units per floor.
        if (customer.getMinUnitNumberOfFloor() == null && customer.getMaxUnitNumberOfFloor() == null) {
            holder.unitOfFloorText.setText("نامشخص");
        } else if (customer.getMinUnitNumberOfFloor() != null && customer.getMaxUnitNumberOfFloor() == null) {
            holder.unitOfFloorText.setText("از " + customer.getMinUnitNumberOfFloor());
        } else if (customer.getMinUnitNumberOfFloor() == null && customer.getMaxUnitNumberOfFloor() != null) {
            holder.unitOfFloorText.setText("تا " + customer.getMaxUnitNumberOfFloor());
        } else {
            holder.unitOfFloorText.setText(customer.getMinUnitNumberOfFloor() + " تا " + customer.getMaxUnitNumberOfFloor());
        }

        // Each facility flag only changes the styling of a fixed label: true gives the yes
        // background with the green text colour, false gives the no background with the grey one.
        boolean hasElevator = customer.hasElevator();
        boolean hasParking = customer.hasParking();
        boolean hasTerrace = customer.hasTerrace();
        boolean hasWarehouse = customer.hasWarehouse();

        if (hasElevator) {
            holder.hasElevatorText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            // Color.parseColor runs on every bind; it parses the "#RRGGBB" literal into an ARGB
            // int with full alpha.
            holder.hasElevatorText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.hasElevatorText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.hasElevatorText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (hasParking) {
            holder.hasParkingText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.hasParkingText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.hasParkingText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.hasParkingText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (hasTerrace) {
            holder.hasTerraceText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.hasTerraceText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.hasTerraceText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.hasTerraceText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        if (hasWarehouse) {
            holder.hasWarehouseText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
            holder.hasWarehouseText.setTextColor(Color.parseColor("#7AD4A7"));
        } else {
            holder.hasWarehouseText.setBackgroundResource(R.drawable.bg_no_main_facilities);
            holder.hasWarehouseText.setTextColor(Color.parseColor("#B1B1B1"));
        }

        // Each comparison guards against null before calling equals. Null and any code not listed,
        // including one that differs only in case, fall through to the unknown text.
        String estateDirection = customer.getDirection();
        if (estateDirection != null && estateDirection.equals("NORTH")) {
            holder.estateDirectionText.setText("شمالی");
        } else if (estateDirection != null && estateDirection.equals("SOUTH")) {
            holder.estateDirectionText.setText("جنوبی");
        } else if (estateDirection != null && estateDirection.equals("EAST")) {
            holder.estateDirectionText.setText("شرقی");
        } else if (estateDirection != null && estateDirection.equals("WEST")) {
            holder.estateDirectionText.setText("غربی");
        } else if (estateDirection != null && estateDirection.equals("CONNER")) {
            holder.estateDirectionText.setText("دو نبش");
        } else if (estateDirection != null && estateDirection.equals("TWO_HEADS")) {
            holder.estateDirectionText.setText("دو ممر");
        } else {
            holder.estateDirectionText.setText("نامشخص");
        }

        // Document status follows the same exact-code mapping, with the unknown text as the
        // fallback.
        String estateDocStatus = customer.getDocument();
        if (estateDocStatus != null && estateDocStatus.equals("UNDER_CONSTRUCTION")) {
            holder.docStatusText.setText("در دست اقدام");
        } else if (estateDocStatus != null && estateDocStatus.equals("READY")) {
            holder.docStatusText.setText("آماده");
        } else if (estateDocStatus != null && estateDocStatus.equals("WRITTEN_PROMISE")) {
            holder.docStatusText.setText("قولنامه ای");
        } else {
            holder.docStatusText.setText("نامشخص");
        }

        // Estate type follows the same exact-code mapping, with four known codes and the unknown
        // text otherwise.
        String estateType = customer.getEstateType();
        if (estateType != null && estateType.equals("APARTMENT")) {
            holder.estateTypeText.setText("آپارتمان");
        } else if (estateType != null && estateType.equals("VILLA")) {
            holder.estateTypeText.setText("ویلایی");
        } else if (estateType != null && estateType.equals("EARTH")) {
            holder.estateTypeText.setText("زمین");
        } else if (estateType != null && estateType.equals("COMMERCIAL_OFFICE")) {
            holder.estateTypeText.setText("تجاری، اداری");
        } else {
            holder.estateTypeText.setText("نامشخص");
        }

        // Always the unknown text; no Customer field is read for it.
        holder.numOfFloorText.setText("نامشخص");

        // Starts empty, so a customer with at most one region and no description binds an empty
        // string and clears the old text.
        String estateDescription = "";
        // The region list is built only when there are two or more regions, because a single
        // region is already shown in locationText.
        if (customer.getRegions() != null && customer.getRegions().size() > 1) {
            estateDescription = "مناطق:\n";
            int i = 0;
            for (Region region: customer.getRegions()) {
                estateDescription += region.getName();
                // The separator is skipped after the last element by comparing the loop index with
                // size - 1. For regions A, B and C this gives a heading line, then "A , B , C",
                // then a blank line before the description.
                if (i != customer.getRegions().size() - 1) {
                    estateDescription += " , ";
                }
                i++;
            }
            estateDescription += "\n\n";
        }
        // A null description leaves only the region block, or an empty string if there is no
        // region block.
        if (customer.getDescription() != null) {
            estateDescription += customer.getDescription();
        }
        // Passes a null third argument, unlike the name text, which is given the view itself as
        // its target.
        AsyncTextViewUtils.setTextAsync(holder.descriptionText, estateDescription, null);

        // Only hides the expanded section. When checked is true, the section keeps whatever
        // visibility this recycled holder already had, so expanding has to be driven from outside
        // this method.
        if (!customer.checked) {
            holder.expandedLayout.setVisibility(View.GONE);
        }
        // Replaced on every bind so that the listener holds the customer now shown in this holder
        // and not one from an earlier position.
        holder.moreInfoButton.setOnClickListener(
                new ClickActionListener(holder, customer)
        );
    }

    // Formats a toman amount as thousands, millions or billions with up to two decimals
    public static String formatPrice(DeletedCustomerAdapter adapter, Long price) {
        // Throws NullPointerException for a null adapter; the adapter is not read anywhere else in
        // this method.
        Objects.requireNonNull(adapter);
        String priceToDisplay;

        // Null means the bound was never set, and the not-set text is returned instead of a
        // number.
        if (price == null) {
            priceToDisplay = "تعیین نشده";
        } else {
            // Amounts of three digits or fewer, for example 750, keep this plain digit string with
            // no unit.
            priceToDisplay = String.valueOf(price);

            String priceStr = String.valueOf(price);
            char[] priceChar = priceStr.toCharArray();

            // Every unit is chosen by digit count, and the decimals come from the leading digits
            // after the cut, so the result is truncated, never rounded.
            int length = priceStr.length();
            // Four to six digits: the last three are dropped with no decimals, so 12,345 becomes
            // "12" thousand toman and 999,999 becomes "999".
            if (length > 3 && length < 7) {
                String million = priceStr.substring(0, length - 3);
                priceToDisplay = million + "  هزار تومان";
            } else if (length > 6 && length < 10) {
                // Seven to nine digits: the integer part drops the last six. With 12,340,000 the
                // string is "12340000", length 8, so the integer part is "12" and chars 2 and 3
                // ('3', '4') give "12.34".
                String tenth = priceStr.substring(0, length - 6);
                // When the second decimal digit is '0', only the first one is added, and only if
                // it is not zero: 12,500,000 gives "12.5" and 12,000,000 gives "12".
                if (priceChar[length - 5] != '0') {
                    tenth = tenth + "." + priceChar[length - 6] + priceChar[length - 5];
                } else if (priceChar[length - 6] != '0') {
                    tenth = tenth + "." + priceChar[length - 6];
                }
                priceToDisplay = tenth + "  میلیون تومان";
            } else if (length > 9) {
                // Ten or more digits: the integer part drops the last nine. For 1,250,000,000 it
                // is "1", and chars 1 and 2 ('2', '5') give "1.25" billion.
                String hundred = priceStr.substring(0, length - 9);
                // The same trailing-zero rule as the millions case, so 3,000,000,000 gives just
                // "3" and 3,400,000,000 gives "3.4".
                if (priceChar[length - 8] != '0') {
                    hundred = hundred + "." + priceChar[length - 9] + priceChar[length - 8];
                } else if (priceChar[length - 9] != '0') {
                    hundred = hundred + "." + priceChar[length - 9];
                }
                priceToDisplay = hundred + "  میلیارد تومان";
            }
        }

        // The returned text is placed into the range views through the holder's setters.
        return priceToDisplay;
    }

    /**
     * Inflates with the parent for layout params but with attachToRoot false, because RecyclerView
     * attaches the row itself.
     */
    @Override
    public DeletedCustomerViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycler_item_adviser_deleted_customer,
                parent,
                false
        );
        return new DeletedCustomerViewHolder(view);
    }

    /**
     * Inner class, so each holder is tied to the adapter that created it and can reach its fields.
     */
    public class DeletedCustomerViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to; the click listeners read its listeners and items. */
        public final DeletedCustomerAdapter adapter = DeletedCustomerAdapter.this;

        /**
         * Its click listener is set per bind in onBindViewHolder, unlike the three buttons wired
         * in the constructor.
         */
        public MaterialButton moreInfoButton;
        public MaterialButton showNumberButton;
        public TextView creationTimeText;
        public TextView waitingDaysText;
        /**
         * Labels for the two range lines; transaction type in onBindViewHolder decides their text.
         */
        public TextView priceOrMortgageLabel, rentLabel;

        /**
         * AppCompat type because these views are passed to the async text helpers, which take that
         * type.
         */
        public AppCompatTextView nameText,
                priceOrMortgageStartText,
                priceOrMortgageEndText,
                rentStartText,
                rentEndText;

        public TextView locationText;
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
        public TextView docStatusText;
        public TextView numOfFloorText;
        public TextView creatorNameText;

        /**
         * Target for the Glide avatar load, or for the fallback drawable.
         */
        public RoundedImageView creatorImageView;
        /**
         * Parent of the creator image and name, hidden as a unit when a customer has no creator.
         */
        public RelativeLayout creatorUserLayout;
        public MaterialButton finalDeleteButton;
        public MaterialButton restoreButton;
        /**
         * Each range line is shown, hidden or collapsed as a whole, so its label and values move
         * together.
         */
        public LinearLayout priceLineLayout;
        public LinearLayout rentLineLayout;

        public AppCompatTextView descriptionText;

        /**
         * Section that onBindViewHolder can hide; it is never made visible in this class.
         */
        public ConstraintLayout expandedLayout;

        /**
         * Looks up every view once when the holder is created, so binds reuse the references
         * instead of searching the tree each time.
         */
        public DeletedCustomerViewHolder(View itemView) {
            super(itemView);
            // Each cast assumes the view with that id in the row layout has the declared type; a
            // mismatch throws ClassCastException when the holder is created.
            expandedLayout = (ConstraintLayout) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_expanded_layout);
            rentLineLayout = (LinearLayout) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_rent_line_layout);
            priceLineLayout = (LinearLayout) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_price_line_layout);
            moreInfoButton =
                    (MaterialButton) itemView.findViewById(R.id
                            .recycler_item_adviser_deleted_customer_moreInfo_btn);
            showNumberButton =
                    (MaterialButton) itemView.findViewById(R.id
                            .recycler_item_adviser_deleted_customer_showNumberBtn);
            creationTimeText =
                    (TextView) itemView.findViewById(R.id
                            .recycler_item_adviser_deleted_customer_creation_time_textView);
            nameText = (AppCompatTextView) itemView.findViewById(R.id.
                    recycler_item_adviser_deleted_customer_name);
            waitingDaysText =
                    (TextView) itemView.findViewById(R.id
                            .recycler_item_adviser_deleted_customer_waiting_days);
            priceOrMortgageStartText =
                    (AppCompatTextView) itemView.findViewById(R.id
                            .recycler_item_adviser_deleted_customer_price_or_mortgage_start);
            priceOrMortgageEndText =
                    (AppCompatTextView) itemView.findViewById(R.id
                            .recycler_item_adviser_deleted_customer_price_or_mortgage_end);
            rentStartText =
                    (AppCompatTextView) itemView.findViewById(R.id
                            .recycler_item_adviser_deleted_customer_rent_start);
            rentEndText =
                    (AppCompatTextView) itemView.findViewById(R.id
                            .recycler_item_adviser_deleted_customer_rent_end);
            priceOrMortgageLabel =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_price_or_mortgage_label);
            rentLabel =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_rent_label);
            locationText =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_location);
            transactionTypeText =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_transaction_type);
            estateTypeText =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_estate_type);
            areaText =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_area);
            roomsText =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_rooms);
            floorsText =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_floors);
            ageText =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_age);
            hasElevatorText =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_has_elevator);
            hasParkingText =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_has_parking);
            hasTerraceText =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_has_terrace);
            hasWarehouseText =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_has_warehouse);
            unitOfFloorText =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_unit_of_floor);
            estateDirectionText =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_estate_direction);
            numOfFloorText =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_num_of_floor);
            docStatusText =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_docStatus);
            descriptionText =
                    (AppCompatTextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_description_textView);
            creatorUserLayout =
                    (RelativeLayout) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_creator_user_layout);
            creatorNameText =
                    (TextView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_creator_name);
            creatorImageView = (RoundedImageView) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_creator_image_view);
            restoreButton =
                    (MaterialButton) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_restore_btn);
            finalDeleteButton =
                    (MaterialButton) itemView.findViewById(R.id.recycler_item_adviser_deleted_customer_final_delete_btn);
            // These listeners are set once per holder and tell the buttons apart by index: 0 for
            // show number, 1 for final delete and 2 for restore. They do not hold a customer,
            // unlike the more-info listener.
            showNumberButton.setOnClickListener(new ButtonClickListener(this, 0));
            finalDeleteButton.setOnClickListener(new ButtonClickListener(this, 1));
            restoreButton.setOnClickListener(new ButtonClickListener(this, 2));
        }

        /**
         * Each setter maps null to an empty string, so a slot with no value is cleared instead of
         * showing "null" or keeping text from a recycled row.
         */
        public void setPriceOrMortgageStart(String str) {
            String realStr = str == null ? "" : str;
            AsyncTextViewUtils.setTextAsync(priceOrMortgageStartText, realStr, null);
        }

        /**
         * Same null-to-empty rule for the upper price or mortgage bound.
         */
        public void setPriceOrMortgageEnd(String str) {
            String realStr = str == null ? "" : str;
            AsyncTextViewUtils.setTextAsync(priceOrMortgageEndText, realStr, null);
        }

        /**
         * Same rule for the lower rent bound; sale and presell binds do not call it.
         */
        public void setRentStart(String str) {
            String realStr = str == null ? "" : str;
            AsyncTextViewUtils.setTextAsync(rentStartText, realStr, null);
        }

        /**
         * Same rule for the upper rent bound.
         */
        public void setRentEnd(String str) {
            String realStr = str == null ? "" : str;
            AsyncTextViewUtils.setTextAsync(rentEndText, realStr, null);
        }
    }


    /** Public, as the click listeners read the item at a holder's position. */
    @Override
    public Customer getItem(int position) {
        // Only widens access; the paging base class returns the item, and asking for an unloaded
        // position can start a page load.
        return super.getItem(position);
    }
}
