/*
 * Binds a paged list of property ads into RecyclerView rows, each a data-bound recycler_item_ad
 * layout. PagedListAdapter hands items to onBindViewHolder through getItem, and AD_DIFF_CALLBACK
 * decides when an updated page can keep a row (same id) and skip rebinding it (equal contents).
 * onBindViewHolder fills each shown field from the Ad, mostly falling back to one fixed
 * placeholder string when a value is null. It turns prices into short scaled strings through
 * AdViewHolder.formatPrice and sets button visibility from the ad's status. Each clickable view
 * gets a fresh listener that carries the holder, and the holder exposes the adapter with its two
 * public listener fields.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.PrecomputedTextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Ad;

import date.PersianDate;
import app.model.DateStringBuilder;
import app.ui.ClickActionListener;
import app.databinding.PropertyDetailsBaseBinding;

import java.util.Calendar;
import androidx.paging.PagedListAdapter;

/**
 * Extends the raw PagedListAdapter, so items arrive as Object and must be cast to Ad; the typed
 * getItem at the end does that cast in one place.
 */
public class AdListAdapter extends PagedListAdapter {
    /**
     * Created lazily from the first parent's context in onCreateViewHolder and then reused for
     * every later row.
     */
    public LayoutInflater inflater;

    /**
     * Public slots set by the owner; nothing in this class calls them, and the click listeners
     * reach them through AdViewHolder.adapter.
     */
    public AdSelectionListener selectionListener;
    public AdActionListener actionListener;

    public AdListAdapter() {
        super(AD_DIFF_CALLBACK);
    }

    /**
     * Rows whose ads have equal ids count as the same item, and the row is rebound unless equals
     * also holds, so Ad.equals has to cover every shown field for an edit to appear on screen.
     */
    public static androidx.recyclerview.widget.DiffUtil.ItemCallback<Ad> AD_DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback<Ad>() {
        // Same contents
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Ad oldItem, Ad newItem) {
            return oldItem.equals(newItem);
        }

        // Same item
        @Override
        public boolean areItemsTheSame(Ad oldItem, Ad newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is built on first use because the parent, and so a context, only becomes
        // available here.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        // Inflated without attaching to the parent, because RecyclerView attaches the row itself;
        // viewType is ignored, so every row uses this one layout.
        PropertyDetailsBaseBinding binding = (PropertyDetailsBaseBinding) DataBindingUtil.inflate(inflater, R.layout.recycler_item_ad, parent, false);
        AdViewHolder holder = new AdViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AdViewHolder holder = (AdViewHolder) viewHolder;
        Ad ad = (Ad) getItem(position);

        // Only the first image is loaded, and an ad with no images shows the bundled sample
        // drawable; Glide cancels any earlier load into the same ImageView, so a recycled row does
        // not keep the previous ad's picture.
        if (ad.getImages().length != 0) {
            final com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(holder.binding.getRoot().getContext());
            ((com.bumptech.glide.RequestBuilder) ImageGlideUtils.buildImageRequest(ad.getImages()[0], requestManager)).into(holder.binding.avatarImage);
        } else {
            final com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(holder.binding.getRoot().getContext());
            requestManager.load(R.drawable.sample).into(holder.binding.avatarImage);
        }

        // A missing sim card shows the placeholder instead of a phone number.
        if (ad.getSimcard() == null) {
            holder.binding.lineNineText.setText("نامشخص");
        } else {
            holder.binding.lineNineText.setText(ad.getSimcard().getPhone());
        }

        // The source value is matched against two known names, and any other value shows the
        // unknown string resource.
        if (ad.getFrom().equals("DIVAR")) {
            holder.binding.lineOneText.setText(R.string.divar);
        } else if (ad.getFrom().equals("SHEYPOOR")) {
            holder.binding.lineOneText.setText(R.string.sheypoor);
        } else {
            holder.binding.lineOneText.setText(R.string.unknown);
        }

        if (ad.getDistrict() == null) {
            holder.binding.lineTwoText.setText("نامشخص");
        } else {
            holder.binding.lineTwoText.setText(ad.getDistrict().getName());
        }

        if (ad.getUnitNumberOfFloor() == null) {
            holder.binding.lineFourteenText.setText("نامشخص");
        } else {
            holder.binding.lineFourteenText.setText(String.valueOf(ad.getUnitNumberOfFloor()));
        }

        // Shows how many images the ad has, not the images themselves.
        holder.binding.lineFourText.setText(String.valueOf(ad.getImages().length));

        {
            // Today: time only; otherwise the Persian date
            String createdAtStr;
            // Example: an ad created today at 9:05 shows "9:05", with the hour unpadded and the
            // minutes padded to two digits; an ad from any other calendar day shows a slash-joined
            // Persian year/month/day, and a null calendar shows the placeholder.
            Calendar c = ad.getCreatedAtCalendar();
            if (c == null) {
                createdAtStr = "نامشخص";
            } else {
                Calendar now = Calendar.getInstance();
                String hours = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
                String minutes = String.valueOf(c.get(Calendar.MINUTE));
                if (c.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                        && c.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                        && c.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
                    createdAtStr = hours + ":" + (c.get(Calendar.MINUTE) >= 10 ? minutes : ("0" + minutes));
                } else {
                    // The Gregorian fields of PersianDate are filled from the Calendar, and
                    // updateShamsiDate produces the shYear, shMonth and shDay that are joined
                    // below.
                    PersianDate pdate = new PersianDate();
                    pdate.grgYear = c.get(Calendar.YEAR);
                    pdate.grgMonth = DateStringBuilder.calendarValue(pdate, c, Calendar.MONTH, 1);
                    pdate.updateShamsiDate();

                    pdate.grgDay = c.get(Calendar.DAY_OF_MONTH);
                    createdAtStr = DateStringBuilder.create(pdate).append(pdate.shYear).append("/").append(pdate.shMonth).append("/").append(pdate.shDay).toString();
                }
            }
            AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.binding.highlightText, createdAtStr, null, holder.binding.highlightText);

        }

        {
            // This and the next two blocks show the number followed by its unit word, or the unit
            // word alone when the value is null.
            String text = ad.getArea() != null ? ad.getArea() + " متر" : "متر ";
            AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.binding.subCaptionText, text, null, holder.binding.subCaptionText);

        }


        {
            String text = ad.getSleepRoomCount() != null ? ad.getSleepRoomCount() + " خواب" : "خواب";
            AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.binding.lineEightText, text, null, holder.binding.lineEightText);

        }

        {
            String text = ad.getFloor() != null ? ("طبقه " + ad.getFloor()) : "طبقه";
            AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.binding.badgeText, text, null, holder.binding.badgeText);

        }

        {
            // A null year shows the placeholder, while a null title below becomes an empty string.
            String text = ad.getYear() != null ? String.valueOf(ad.getYear()) : "نامشخص";
            AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.binding.secondaryTitle, text, null, holder.binding.secondaryTitle);

        }

        {
            String text = ad.getTitle() != null ? ad.getTitle() : "";
            AsyncTextViewUtilsWithTarget.setTextAsyncTo(holder.binding.primaryTitle, text, null, holder.binding.primaryTitle);

        }

        {
            // PrecomputedTextCompat measures the description off the main thread with the view's
            // own text metrics, and setTextFuture applies the result before the view is next
            // measured.
            holder.binding.lineThreeText.setTextFuture(PrecomputedTextCompat.getTextFuture(
                    ad.getDescription() != null ? ad.getDescription() : "",
                    holder.binding.lineThreeText.getTextMetricsParamsCompat(), null));
        }

        {
            // The transaction type picks the badge background and label, the two caption labels,
            // and the two value lines; a null or unrecognised type clears both values.
            final String type = ad.getTransactionType();
            final Long amount = ad.getAmount(), rent = ad.getRentAmount();
            final Integer area = ad.getArea();

            if (type == null) {
                holder.binding.lineThirteenText.setBackgroundResource(R.drawable.bg_transaction_unknown);
                holder.binding.lineThirteenText.setText("نامشخص");

                holder.binding.captionText.setText("نامشخص :");
                holder.binding.lineSevenText.setText("نامشخص :");
                holder.setPrimaryValue(null);
                holder.setSecondaryValue(null);

            } else if (type.equals("SALE")) {
                holder.binding.lineThirteenText.setBackgroundResource(R.drawable.bg_transaction_sale);
                holder.binding.lineThirteenText.setText("خرید، فروش");

                holder.binding.captionText.setText("قیمت :");
                holder.binding.lineSevenText.setText("متر مربع :");

                // Only SALE treats a zero amount as special, showing a fixed label in both value
                // lines instead of a formatted price.
                if (amount != null && amount.longValue() == 0) {
                    holder.setPrimaryValue("توافقی");
                    holder.setSecondaryValue("توافقی");

                } else {
                    holder.setPrimaryValue(holder.formatPrice(amount));
                    // Price per square metre uses long division and the area != 0 check guards
                    // against dividing by zero; example: 3000000000 / 100 = 30000000, which
                    // formatPrice shows as "30" with the millions suffix.
                    if (area != null && area != 0 && amount != null)
                        holder.setSecondaryValue(holder.formatPrice(amount / area));
                    else
                        holder.setSecondaryValue("");
                }

            } else if (type.equals("RENT")) {
                holder.binding.lineThirteenText.setBackgroundResource(R.drawable.bg_transaction_rent);
                holder.binding.lineThirteenText.setText("رهن، اجاره");

                holder.binding.captionText.setText("رهن :");
                holder.binding.lineSevenText.setText("اجاره :");

                // Both the deposit and the rent go through formatPrice, so a null one shows the
                // placeholder there.
                holder.setPrimaryValue(holder.formatPrice(amount));
                holder.setSecondaryValue(holder.formatPrice(rent));

            } else if (type.equals("PRESELL")) {
                holder.binding.lineThirteenText.setBackgroundResource(R.drawable.bg_transaction_presell);
                holder.binding.lineThirteenText.setText("پیش فروش");

                holder.binding.captionText.setText("قیمت :");
                holder.binding.lineSevenText.setText("متر مربع :");

                // PRESELL shows the same values as SALE but formats a zero amount as "0" rather
                // than the fixed label.
                holder.setPrimaryValue(holder.formatPrice(amount));
                if (area != null && area != 0 && amount != null)
                    holder.setSecondaryValue(holder.formatPrice(amount / area));
                else
                    holder.setSecondaryValue("");

            } else if (type.equals("PARTNERSHIP")) {
                holder.binding.lineThirteenText.setBackgroundResource(R.drawable.bg_transaction_partnership);
                holder.binding.lineThirteenText.setText("مشارکت");

                holder.binding.captionText.setText("قیمت :");
                holder.binding.lineSevenText.setText("متر مربع :");

                // Same as PRESELL, except that a missing area or amount leaves "0" in the second
                // value line instead of an empty string.
                holder.setPrimaryValue(holder.formatPrice(amount));
                if (area != null && area != 0 && amount != null)
                    holder.setSecondaryValue(holder.formatPrice(amount / area));
                else
                    holder.setSecondaryValue("0");

            } else {
                holder.binding.lineThirteenText.setBackgroundResource(R.drawable.bg_transaction_unknown);
                holder.binding.lineThirteenText.setText("نامشخص");

                holder.binding.captionText.setText("نامشخص :");
                holder.binding.lineSevenText.setText("نامشخص :");
                holder.setPrimaryValue(null);
                holder.setSecondaryValue(null);

            }
        }

        {
            // Each of the four facility flags switches its text view between the yes background
            // and colour and the no background and colour.
            final boolean elevator = ad.hasElevator();
            final boolean parking = ad.hasParking();
            final boolean terrace = ad.hasTerrace();
            final boolean warehouse = ad.hasWarehouse();

            if (elevator) {
                holder.binding.noteText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
                holder.binding.noteText.setTextColor(Color.parseColor("#7AD4A7"));
            } else {
                holder.binding.noteText.setBackgroundResource(R.drawable.bg_no_main_facilities);
                holder.binding.noteText.setTextColor(Color.parseColor("#B1B1B1"));
            }

            if (parking) {
                holder.binding.lineFiveText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
                holder.binding.lineFiveText.setTextColor(Color.parseColor("#7AD4A7"));
            } else {
                holder.binding.lineFiveText.setBackgroundResource(R.drawable.bg_no_main_facilities);
                holder.binding.lineFiveText.setTextColor(Color.parseColor("#B1B1B1"));
            }

            if (terrace) {
                holder.binding.lineTwelveText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
                holder.binding.lineTwelveText.setTextColor(Color.parseColor("#7AD4A7"));
            } else {
                holder.binding.lineTwelveText.setBackgroundResource(R.drawable.bg_no_main_facilities);
                holder.binding.lineTwelveText.setTextColor(Color.parseColor("#B1B1B1"));
            }

            if (warehouse) {
                holder.binding.lineFifteenText.setBackgroundResource(R.drawable.bg_yes_main_facilities);
                holder.binding.lineFifteenText.setTextColor(Color.parseColor("#7AD4A7"));
            } else {
                holder.binding.lineFifteenText.setBackgroundResource(R.drawable.bg_no_main_facilities);
                holder.binding.lineFifteenText.setTextColor(Color.parseColor("#B1B1B1"));
            }
        }

        {
            // Known estate types map to fixed labels; null or any other value shows the
            // placeholder.
            final String estate = ad.getEstateType();
            if (estate != null && estate.equals("APARTMENT")) {
                holder.binding.footerText.setText("آپارتمان");
            } else if (estate != null && estate.equals("VILLA")) {
                holder.binding.footerText.setText("ویلایی");
            } else if (estate != null && estate.equals("EARTH")) {
                holder.binding.footerText.setText("زمین");
            } else if (estate != null && estate.equals("COMMERCIAL_OFFICE")) {
                holder.binding.footerText.setText("تجاری، اداری");
            } else {
                holder.binding.footerText.setText("نامشخص");
            }
        }

        {
            // Directions map the same way, with null or any unlisted value falling to the
            // placeholder.
            final String state = ad.getDirection();
            if (state != null && state.equals("NORTH")) {
                holder.binding.summaryText.setText("شمالی");
            } else if (state != null && state.equals("SOUTH")) {
                holder.binding.summaryText.setText("جنوبی");
            } else if (state != null && state.equals("EAST")) {
                holder.binding.summaryText.setText("شرقی");
            } else if (state != null && state.equals("WEST")) {
                holder.binding.summaryText.setText("غربی");
            } else if (state != null && state.equals("CONNER")) {
                holder.binding.summaryText.setText("دو نبش");
            } else if (state != null && state.equals("TWO_HEADS")) {
                holder.binding.summaryText.setText("دو ممر");
            } else {
                holder.binding.summaryText.setText("نامشخص");
            }
        }

        {
            // Document states map the same way, with null or any unlisted value showing the
            // placeholder.
            final String document = ad.getDocument();
            if (document != null && document.equals("UNDER_CONSTRUCTION")) {
                holder.binding.detailText.setText("در دست اقدام");
            } else if (document != null && document.equals("READY")) {
                holder.binding.detailText.setText("آماده");
            } else if (document != null && document.equals("WRITTEN_PROMISE")) {
                holder.binding.detailText.setText("قولنامه ای");
            } else {
                holder.binding.detailText.setText("نامشخص");
            }
        }

        String _state = ad.getStatus();
        String _response = ad.getResponse();

        // Every case sets the visibility of secondActionButton, infoText and fourthButton itself,
        // since a recycled row keeps whatever the previous ad left. Only the two FAILED states
        // show fourthButton, only SENDING hides secondActionButton, and FAILED_EDIT and EDITED
        // reuse the published label and icon while showing infoText with their own note.
        switch (_state) {
            case "FAILED_SEND":
                holder.binding.lineElevenText.setText(R.string.failed_send);

                holder.binding.iconImage.setImageResource(R.drawable.icon_ad_failed_send);

                holder.binding.secondActionButton.setVisibility(View.VISIBLE);

                holder.binding.infoText.setVisibility(View.GONE);

                holder.binding.fourthButton.setVisibility(View.VISIBLE);
                break;
            case "FAILED_EDIT":
                holder.binding.lineElevenText.setText(R.string.published);

                holder.binding.iconImage.setImageResource(R.drawable.icon_ad_publish);

                holder.binding.secondActionButton.setVisibility(View.VISIBLE);
                holder.binding.infoText.setText(R.string.failed_edit);
                holder.binding.infoText.setVisibility(View.VISIBLE);

                holder.binding.fourthButton.setVisibility(View.VISIBLE);
                break;
            case "SENDING":
                holder.binding.lineElevenText.setText(R.string.sending);

                holder.binding.iconImage.setImageResource(R.drawable.icon_ad_sending);

                holder.binding.secondActionButton.setVisibility(View.GONE);

                holder.binding.fourthButton.setVisibility(View.GONE);

                holder.binding.infoText.setVisibility(View.GONE);
                break;
            case "PUBLISHED":
                holder.binding.lineElevenText.setText(R.string.published);

                holder.binding.iconImage.setImageResource(R.drawable.icon_ad_publish);

                holder.binding.secondActionButton.setVisibility(View.VISIBLE);

                holder.binding.infoText.setVisibility(View.GONE);

                holder.binding.fourthButton.setVisibility(View.GONE);
                break;
            case "UNPUBLISHED":
                holder.binding.lineElevenText.setText(R.string.unpublished);

                holder.binding.iconImage.setImageResource(R.drawable.icon_ad_unpublish);

                holder.binding.secondActionButton.setVisibility(View.VISIBLE);

                holder.binding.infoText.setVisibility(View.GONE);

                holder.binding.fourthButton.setVisibility(View.GONE);
                break;
            case "SENT":
                holder.binding.lineElevenText.setText(R.string.sent);

                holder.binding.iconImage.setImageResource(R.drawable.icon_ad_sent);

                holder.binding.secondActionButton.setVisibility(View.VISIBLE);

                holder.binding.infoText.setVisibility(View.GONE);

                holder.binding.fourthButton.setVisibility(View.GONE);
                break;
            case "EDITED":
                holder.binding.lineElevenText.setText(R.string.published);

                holder.binding.iconImage.setImageResource(R.drawable.icon_ad_publish);

                holder.binding.secondActionButton.setVisibility(View.VISIBLE);

                holder.binding.infoText.setText(R.string.edited);
                holder.binding.infoText.setVisibility(View.VISIBLE);

                holder.binding.fourthButton.setVisibility(View.GONE);
                break;
        }
        // The response line is shown only when the ad carries a response, and is hidden again for
        // a recycled row whose new ad has none.
        if (_response == null)
            holder.binding.lineTenText.setVisibility(View.GONE);
        else {
            holder.binding.lineTenText.setVisibility(View.VISIBLE);
            holder.binding.lineTenText.setText(_response);
        }

        // New listeners are attached on every bind, each given the holder and an index from 0 to
        // 4; the index is the only thing that differs between the five.
        holder.binding.avatarImage.setOnClickListener(new AdClickListener(holder, 0));
        holder.binding.fourthButton.setOnClickListener(new AdClickListener(holder, 1));
        holder.binding.secondActionButton.setOnClickListener(new AdClickListener(holder, 2));
        holder.binding.firstActionButton.setOnClickListener(new AdClickListener(holder, 3));
        holder.binding.fifthButton.setOnClickListener(new AdClickListener(holder, 4));

        // The expanded section follows ad.checked, so a change to that flag shows only after the
        // row is rebound.
        holder.binding.contentLayout.setVisibility(ad.checked ? View.VISIBLE : View.GONE);
        // Unlike the indexed listeners above, this one is given the bound ad directly.
        holder.binding.thirdButton.setOnClickListener(new ClickActionListener(holder, ad));
        // Applies pending data-binding changes now rather than on the next frame, so a recycled
        // row is not drawn with the old ad's values.
        holder.binding.executePendingBindings();
    }


    /**
     * Inner class, so each holder can expose the adapter it belongs to.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to; the click listeners read its listeners and items. */
        public final AdListAdapter adapter = AdListAdapter.this;
        public PropertyDetailsBaseBinding binding;

        public AdViewHolder(PropertyDetailsBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Scales a toman amount by its digit count and keeps at most two digits after the point.
         * Amounts of up to three digits are returned as they are, for example 500 gives "500", and
         * null gives the placeholder.
         */
        public final String formatPrice(final Long amount) {
            if (amount == null)
                return "نامشخص";

            String num = String.valueOf(amount), value = num, cash = "";
            char[] array = num.toCharArray();

            int length = num.length();
            // In the thousands range the last three digits are dropped, not rounded: 2500 gives
            // "2" and 999999 gives "999".
            if (length > 3 && length < 7) {
                cash = "  هزار تومان";
                value = num.substring(0, length - 3);

            } else if (length > 6 && length < 10) {
                cash = "  میلیون تومان";

                // Example: 12340000 has length 8, so right is "12", left is "3" and ten is '4',
                // giving "12.34". 12300000 gives "12.3", 12050000 gives "12.05" and 12000000 gives
                // "12"; any lower digits are truncated.
                String right = num.substring(0, length - 6);
                String left = num.substring(length - 6, length - 5);
                String ten = String.valueOf(array[length - 5]);

                if (ten.charAt(0) != '0')
                    value = right + "." + left + ten;
                else if (left.charAt(0) != '0')
                    value = right + "." + left;
                else
                    value = right;

            } else if (length > 9) {
                cash = "  میلیارد تومان";

                // The same split shifted by nine digits: 1500000000 gives right "1", left "5" and
                // ten '0', so "1.5".
                String right = num.substring(0, length - 9);
                String left = num.substring(length - 9, length - 8);
                String ten = String.valueOf(array[length - 8]);

                if (ten.charAt(0) != '0')
                    value = right + "." + left + ten;
                else if (left.charAt(0) != '0')
                    value = right + "." + left;
                else
                    value = right;
            }

            return value + cash;
        }

        public void setPrimaryValue(String value) {
            // Null becomes an empty string so a cleared value blanks the line; the primary value
            // goes to headerText, and setSecondaryValue sends its value to lineSixText.
            AsyncTextViewUtils.setTextAsync(binding.headerText, value == null ? "" : value, null);
        }

        public void setSecondaryValue(String value) {
            AsyncTextViewUtils.setTextAsync(binding.lineSixText, value == null ? "" : value, null);
        }
    }

    /**
     * Declares the same method signature as AdSelectionListener, so the owner can route image
     * clicks and button clicks to separate objects.
     */
    public interface AdActionListener {
        /** A button of an ad row was clicked; v tells which one. */
        void onAdAction(View v, Ad ad);
    }

    public interface AdSelectionListener {
        /** The ad row's image was clicked. */
        void onAdAction(View v, Ad ad);
    }


    /** Public, as the click listeners read the item at a holder's position. */
    @Override
    public Ad getItem(int position) {
        return (Ad) super.getItem(position);
    }
}
