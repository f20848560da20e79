/*
 * Shows saved property-search filters as a RecyclerView list, one row per FileSearchHistory entry
 * in items. onCreateViewHolder inflates a data-bound row and wraps it in an ItemViewHolder, and
 * onBindViewHolder passes the entry at that position to ItemViewHolder.bind. bind builds two texts
 * from the entry: a subtitle from the search text, transaction type, estate type and region names,
 * and a title from each numeric, date and code filter that is set. It also attaches two
 * HistoryItemClickListener instances, which reach this adapter's listener through getAdapter.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.databinding.ListItemBinding;
import app.model2.FileSearchHistory;
import app.ui.RegionFormatter;
import saman.zamani.persiandate.PersianDate;

public class FileSearchHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Callers fill or replace this list, and nothing in this class notifies RecyclerView, so
     * callers must call the notify methods after changing it.
     */
    public List<FileSearchHistory> items = new ArrayList<>();
    /**
     * May stay null, and the click handlers then do nothing. When set, HistoryItemClickListener
     * casts it to CustomerActionListener, so any other implementation fails on click.
     */
    public SearchHistoryListener listener;
    /**
     * Lookup table for the ids in each entry's regionIds. It is read on every bind and must be
     * non-null whenever an entry has region ids.
     */
    public List<Region> regions;

    public FileSearchHistoryAdapter(List<Region> regions) {
        this.regions = regions;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates nothing but ItemViewHolder.
        ItemViewHolder listViewHolder = (ItemViewHolder) holder;
        FileSearchHistory currentItem = items.get(position);
        listViewHolder.bind(currentItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemBinding view = (ListItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.recycler_item_file_search_history, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ListItemBinding binding;

        public ItemViewHolder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // gives the click listeners access to the adapter that owns this holder
        public FileSearchHistoryAdapter getAdapter() {
            return FileSearchHistoryAdapter.this;
        }

        /**
         * Rebuilds both texts from scratch on each call, so a recycled row keeps no text from its
         * previous entry.
         */
        void bind(FileSearchHistory item) {
            // A null code, or one outside the four cases, leaves type empty. That drops it from
            // the subtitle, along with the newline after the search text.
            String type = "";
            if (item.transactionType != null) {
                switch (item.transactionType) {
                    case "PARTNERSHIP":
                        type = "مشارکت";
                        break;
                    case "RENT":
                        type = "رهن،اجاره";
                        break;
                    case "SALE":
                        type = "خرید،فروش";
                        break;
                    case "PRESELL":
                        type = "پیش فروش";
                        break;
                }
            }
            // Follows the same rule as the transaction type: an unknown or null estate code gives
            // an empty string and is skipped.
            String eType = "";
            if (item.estateType != null) {
                switch (item.estateType) {
                    case "COMMERCIAL_OFFICE":
                        eType = "تجاری،اداری";
                        break;
                    case "EARTH":
                        eType = "زمین";
                        break;
                    case "VILLA":
                        eType = "ویلایی";
                        break;
                    case "APARTMENT":
                        eType = "آپارتمان";
                        break;
                }
            }
            String searchedRegions = "";
            if (item.regionIds != null) {
                // Every id is checked against every region, so the cost is ids times regions. Ids
                // with no matching region add nothing, and a region listed twice with the same id
                // is appended twice.
                for (int regionId : item.regionIds) {
                    for (Region region : regions) {
                        if (regionId == region.getId()) {
                            // The separator passed here is two characters, the Arabic comma and a
                            // space, which matches the two characters the substring below removes.
                            searchedRegions = RegionFormatter.appendRegion(region,
                                    new StringBuilder().append(searchedRegions), "، ");

                        }
                    }
                }
                // drop the trailing separator
                if (!searchedRegions.equals(""))
                    searchedRegions = searchedRegions.substring(0, searchedRegions.length() - 2);
            }

            // Example: search text x, a SALE type, an APARTMENT type and one region R give x, a
            // newline, the SALE label, a bullet, the APARTMENT label, a bullet, then R. With no
            // regions the subtitle ends with a bullet.
            String subtitle = "";
            if (item.searchText != null && !item.searchText.isEmpty()) {
                subtitle += item.searchText;
                // The newline goes in only when a type label follows. With search text and only an
                // estate type, the estate label runs straight on after the text on the same line.
                if (!type.isEmpty())
                    subtitle += "\n";
            }
            if (!type.isEmpty())
                subtitle += type + "•";
            if (!eType.isEmpty())
                subtitle += eType + "•";
            if (!searchedRegions.isEmpty())
                subtitle += searchedRegions;

            binding.subtitleTextView.setText(subtitle);
            // Each non-null filter adds its label, its value and a bullet, in this fixed order. A
            // non-empty title therefore always ends with a bullet, and an entry with no filters
            // shows an empty title.
            String title = "";
            if (item.minArea != null)
                title += "حداقل متراژ: " + item.minArea + "•";
            if (item.maxArea != null)
                title += "حداکثر متراژ: " + item.maxArea + "•";
            if (item.sleepRooms != null) {
                // Joins the room counts with a comma and a space, so 1, 2 and 3 become "1, 2, 3".
                // An empty array leaves the label with an empty value.
                title += "تعداد خواب: " + Arrays.stream(item.sleepRooms).mapToObj(String::valueOf).reduce((i, s) -> i += ", " + s).orElse("") + "•";
            }
            if (item.minAmount != null) {
                // RENT entries get a different label here. Every other type, null included, gets
                // the other label.
                title += ("RENT".equals(item.transactionType) ? "حداقل رهن: " : "حداقل مبلغ: ")
                        + item.minAmount + "•";
            }
            if (item.maxAmount != null) {
                title += ("RENT".equals(item.transactionType) ? "حداکثر رهن: " : "حداکثر مبلغ: ")
                        + item.maxAmount + "•";
            }
            if (item.minAmountPerMeter != null) {
                title += "حداقل مبلغ به متر: " + item.minAmountPerMeter + "•";
            }
            if (item.maxAmountPerMeter != null) {
                title += "حداکثر مبلغ به متر: " + item.maxAmountPerMeter + "•";
            }
            if (item.minRentAmount != null) {
                title += "حداقل اجاره: " + item.minRentAmount + "•";
            }
            if (item.maxRentAmount != null) {
                title += "حداکثر اجاره: " + item.maxRentAmount + "•";
            }
            if (item.minFloor != null)
                title += "از طبقه: " + String.valueOf(item.minFloor) + "•";
            if (item.maxFloor != null)
                title += "تا طبقه: " + String.valueOf(item.maxFloor) + "•";
            if (item.minUnitOfFloor != null)
                title += "حداقل واحددرطبقه: " + String.valueOf(item.minUnitOfFloor) + "•";
            if (item.maxUnitOfFloor != null)
                title += "حداکثر واحددرطبقه: " + String.valueOf(item.maxUnitOfFloor) + "•";
            if (item.minAge != null) {
                title += "از سال ساخت: " + item.minAge + "•";
            }
            // The stored string must match yyyy-MM-dd. On a parse failure the stack trace is
            // printed and the label is still added, with an empty value.
            if (item.startDate != null) {
                String startDate = "";
                Date date;
                try {
                    date = new SimpleDateFormat("yyyy-MM-dd").parse(item.startDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                    date = null;
                }
                // calendar becomes null when parsing failed, and that is what skips the conversion
                // below.
                Calendar calendar = Calendar.getInstance();
                if (date == null) {
                    calendar = null;
                } else {
                    calendar.setTime(date);
                }
                if (calendar != null) {
                    PersianDate persianDate = new PersianDate();
                    persianDate.setGrgYear(calendar.get(Calendar.YEAR));
                    // Calendar.MONTH counts from zero, so the month is shifted by one before
                    // PersianDate gets it; index 2 becomes month 3.
                    persianDate.setGrgMonth(calendar.get(Calendar.MONTH) + 1);
                    persianDate.setGrgDay(calendar.get(Calendar.DAY_OF_MONTH));
                    startDate = "" + persianDate.getShYear() + '/' + persianDate.getShMonth() + '/' + persianDate.getShDay();
                }
                title += "از تاریخ: " + startDate + "•";
            }
            // Repeats the start-date parsing and conversion for the end date, and a failure again
            // leaves the label with an empty value.
            if (item.endDate != null) {
                String endDate = "";
                Date date;
                try {
                    date = new SimpleDateFormat("yyyy-MM-dd").parse(item.endDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                    date = null;
                }
                Calendar calendar = Calendar.getInstance();
                if (date == null) {
                    calendar = null;
                } else {
                    calendar.setTime(date);
                }
                if (calendar != null) {
                    PersianDate persianDate = new PersianDate();
                    persianDate.setGrgYear(calendar.get(Calendar.YEAR));
                    persianDate.setGrgMonth(calendar.get(Calendar.MONTH) + 1);
                    persianDate.setGrgDay(calendar.get(Calendar.DAY_OF_MONTH));
                    endDate = "" + persianDate.getShYear() + '/' + persianDate.getShMonth() + '/' + persianDate.getShDay();
                }
                title += "تا تاریخ: " + endDate + "•";
            }

            if (item.direction != null) {
                String direction = "";
                // An unknown direction code still adds the label with an empty value, whereas
                // unknown transaction and estate codes are left out entirely.
                switch (item.direction) {
                    case "TWO_HEADS":
                        direction = "دو ممر";
                        break;
                    case "EAST":
                        direction = "شرقی";
                        break;
                    case "WEST":
                        direction = "غربی";
                        break;
                    case "NORTH":
                        direction = "شمالی";
                        break;
                    case "SOUTH":
                        direction = "جنوبی";
                        break;
                    case "CONNER":
                        direction = "دو نبش";
                        break;
                }
                title += "جهت ملک: " + direction + "•";
            }

            if (item.document != null) {
                String document = "";
                // As with direction, an unknown document code keeps the label with an empty value.
                switch (item.document) {
                    case "READY":
                        document = "آماده";
                        break;
                    case "WRITTEN_PROMISE":
                        document = "قولنامه ای";
                        break;
                    case "UNDER_CONSTRUCTION":
                        document = "در دست اقدام";
                        break;
                }
                title += "وضعیت سند: " + document + "•";

            }
            if (item.ownerName != null) {
                title += "نام مالک: " + item.ownerName + "•";
            }
            if (item.ownerPhone != null) {
                title += "موبایل مالک: " + item.ownerPhone + "•";
            }
            binding.titleTextView.setText(title);
            // Type 0 lets a tap on the whole row reselect the entry, and type 1 lets the icon
            // delete it. New listeners are made on every bind so that they hold the current item.
            binding.rootLayout.setOnClickListener(new HistoryItemClickListener(this, item, 0));
            binding.iconImageView.setOnClickListener(new HistoryItemClickListener(this, item, 1));
            // Runs any pending data-binding updates now instead of waiting for the next frame.
            binding.executePendingBindings();
        }
    }

    /**
     * Declares no methods and serves only as the type of the listener field, which the click
     * handler casts to CustomerActionListener.
     */
    public interface SearchHistoryListener {
    }
}
