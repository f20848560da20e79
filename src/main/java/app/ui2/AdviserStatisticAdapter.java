/*
 * Renders each adviser statistic in a paged list as a card whose chart is a circular gauge built
 * by emitting AnyChart JavaScript lines. Paging diffs items by id, then by equals. On each bind,
 * bindChart turns three counts into whole-number percentages of the item's total and makes the
 * card's chart view the active script target. It then writes the data, gauge geometry, a hidden
 * axis, labels per category and six bar series. Finally it attaches the chart and fills the card's
 * title, subtitle and photo.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.anychart.APIlib;

import androidx.paging.PagedListAdapter;
import app.databinding.MapCardBaseBinding;
import axis.IAxisConfig;
import axis.TicksNode;
import chart.ChartObject;
import data.DataView;
import fill.FillColor;
import gauge.GaugeChart;
import label.ChartLabel;
import label.LabelsNode;
import scale.ScaleNode;
import series.SeriesSettings;
import statistics.AdviserStatistic;

public class AdviserStatisticAdapter extends PagedListAdapter<AdviserStatistic, AdviserStatisticAdapter.StatisticViewHolder> {
    public AdviserStatisticAdapter() {
        super(ITEM_CALLBACK);

    }
    /**
     * Shared by every instance. Ids decide whether two entries are the same row, and equals
     * decides whether that row must be rebound.
     */
    public static DiffUtil.ItemCallback<AdviserStatistic> ITEM_CALLBACK = new DiffUtil.ItemCallback<AdviserStatistic>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(AdviserStatistic oldItem, AdviserStatistic newItem) {
            return oldItem.equals(newItem);
        }
        @Override
        public boolean areItemsTheSame(AdviserStatistic oldItem, AdviserStatistic newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };
    @NonNull
    @Override
    public StatisticViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater itemInflater = LayoutInflater.from(parent.getContext());
        // Inflated through data binding so the holder reaches the chart view, texts and image as
        // fields. The cast assumes this layout generates MapCardBaseBinding.
        MapCardBaseBinding itemBinding = (MapCardBaseBinding) DataBindingUtil.inflate(itemInflater, R.layout.recycler_item_adviser_statistic, parent, false);
        return new StatisticViewHolder(itemBinding);
    }
    @Override
    public void onBindViewHolder(@NonNull StatisticViewHolder holder, int position) {
        AdviserStatistic currentItem = getItem(position);
        holder.bindChart(currentItem);
    }
    public class StatisticViewHolder extends RecyclerView.ViewHolder {
        public MapCardBaseBinding binding;
        public StatisticViewHolder(MapCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        @SuppressLint("DefaultLocale")
        void bindChart(AdviserStatistic item) {
            // The first category is the contact count, the second is customers plus files, and the
            // third is the other count. The total is read separately from the item, so the three
            // need not add up to it.
            float maleCount = item.getContactCount();
            float femaleCount = item.getCustomerCount() + item.getFileCount();
            float otherCount = item.getOtherCount();
            float totalCount = item.getTotal();
            float maleCountPortion = 0;
            float femaleCountPortion = 0;
            float otherCountPortion = 0;
            // A zero total leaves all three portions at 0 and avoids dividing by zero. Example: 3
            // contacts of a total of 12 gives 3 / 12 * 100 = 25.
            if (totalCount != 0) {
                maleCountPortion = (maleCount / totalCount) * 100;
                femaleCountPortion = (femaleCount / totalCount) * 100;
                otherCountPortion = (otherCount / totalCount) * 100;
            }
            // This card's chart view is made active first, so the script lines emitted below are
            // added to it and not to a view bound earlier.
            APIlib.getInstance().setActiveAnyChartView(binding.mapView);
            GaugeChart mapSlot = new GaugeChart("anychart.gauges.circular()");

            // Portions are truncated, so 33.9 becomes 33. The fourth entry, 100, is data row 3,
            // which the grey background bars read.
            String[] chartData = {
                    String.valueOf((int)maleCountPortion),
                    String.valueOf((int)femaleCountPortion),
                    String.valueOf((int)otherCountPortion),
                    "100",
            };

            // Data as a JS array literal: [a,b,c,100]
            Locale locale = Locale.US;
            StringBuilder dataBuilder = new StringBuilder();
            List<String> dataList = Arrays.asList(chartData);
            dataBuilder.append("[");
            for (String value : dataList) {
                dataBuilder.append(value);
                dataBuilder.append(",");
            }
            // Drops the trailing comma before the bracket is closed. For example, portions 25, 50
            // and 25 give [25,50,25,100]. This relies on chartData having at least one entry; it
            // always has four.
            dataBuilder.setLength(dataBuilder.length() - 1);
            // Formats the data(...) call on the gauge's script name and hands it to a DataView.
            // The object is not kept.
            new DataView(String.format(locale, mapSlot.jsBase + ".data(%s)", dataBuilder.append("]").toString()));

            APIlib.getInstance().addJSLine(String.format(locale, mapSlot.jsBase + ".fill(%s);", ChartObject.quote("#fff")));
            // Each helper call applies one script line and yields the value for the next one
            Double padding = ChartScriptHelper.formatAndApply(locale, mapSlot.jsBase + ".stroke(%s);",
                    new Object[]{ChartObject.quote(null)}, APIlib.getInstance(), 0.0);
            // Traced through: stroke(null) returns 0.0 as the first padding value. padding(0.0,
            // 0.0, 0.0, 0.0) returns 200.0 as the height. height(200.0) returns 0.0 as startAngle.
            // startAngle(0.0) returns 270.0, which the next line writes as sweepAngle.
            Double height = ChartScriptHelper.formatAndApply(locale, mapSlot.jsBase + ".padding(%s, %s, %s, %s);",
                    new Object[]{padding, 0.0, 0.0, 0.0}, APIlib.getInstance(), 200.0);
            Double startAngle = ChartScriptHelper.formatAndApply(locale, mapSlot.jsBase + ".height(%s);",
                    new Object[]{height}, APIlib.getInstance(), 0.0);
            Double sweepAngle = ChartScriptHelper.formatAndApply(locale, mapSlot.jsBase + ".startAngle(%s);",
                    new Object[]{startAngle}, APIlib.getInstance(), 270.0);
            APIlib.getInstance().addJSLine(String.format(locale, mapSlot.jsBase + ".sweepAngle(%s);", sweepAngle));

            //Axis (primary)
            IAxisConfig axis = new IAxisConfig(String.format(locale, mapSlot.jsBase + ".axis(%s)", 0));

            // Same chaining: radius(100.0) is emitted and returns 1.0 as the axis width.
            Double axisWidth = ChartScriptHelper.formatAndApply(locale, axis.jsBase + ".radius(%s);",
                    new Object[]{100.0}, APIlib.getInstance(), 1.0);
            APIlib.getInstance().addJSLine(String.format(locale, axis.jsBase + ".width(%s);", axisWidth));
            // Wrapping null in a one-element array makes format print the word null into the fill
            // call.
            APIlib.getInstance().addJSLine(String.format(locale, axis.jsBase + ".fill(%s);", new Object[]{null}));

            //Scale
            ScaleNode scale = new ScaleNode(axis.jsBase + ".scale()");
            // minimum(0.0) returns 100.0 for maximum, so the scale runs from 0 to 100 and the
            // percentages map straight onto it.
            Double scaleMaximum = ChartScriptHelper.formatAndApply(locale, scale.jsBase + ".minimum(%s);",
                    new Object[]{0.0}, APIlib.getInstance(), 100.0);
            APIlib.getInstance().addJSLine(String.format(locale, scale.jsBase + ".maximum(%s);", scaleMaximum));
            //Ticks
            APIlib.getInstance().addJSLine(String.format(locale, axis.jsBase + ".ticks(%s);", ChartObject.quote("{ interval: 1 }")));
            APIlib.getInstance().addJSLine(String.format(locale, axis.jsBase + ".minorTicks(%s);", ChartObject.quote("{ interval: 1 }")));

            LabelsNode circularAxisLabels = new LabelsNode(axis.jsBase + ".labels()");
            APIlib.getInstance().addJSLine(String.format(locale, circularAxisLabels.jsBase + ".enabled(%s);", Boolean.FALSE));
            TicksNode circularAxisTicks = new TicksNode(axis.jsBase + ".ticks()");
            // The tick intervals set above stay in the script, but ticks, minor ticks and axis
            // labels are all switched off here.
            circularAxisTicks.setEnabled(Boolean.FALSE);
            TicksNode circularAxisMinorTicks = new TicksNode(axis.jsBase + ".minorTicks()");
            circularAxisMinorTicks.setEnabled(Boolean.FALSE);

            //Series (primary)

            ChartLabel maleLabel1 = mapSlot.addLabel(1.0);

            // The label shows the raw count truncated to int, not the percentage the bar draws.
            maleLabel1.setText("تماس با مالکین: " + ((int)maleCount));
            maleLabel1.setColor("#1AB7EA");
            maleLabel1.setFontSize(12);
            maleLabel1.setEnabled(true);
            maleLabel1.setAlign(1);
            maleLabel1.setZIndex(2);

            // A second addLabel call with the same index 1.0 sets padding and placement. Its y
            // value steps through 80%, 60%, 40% and 20% across the four categories.
            ChartLabel maleLabel2 = mapSlot.addLabel(1.0);
            maleLabel2.setFontWeight(9);
            maleLabel2.setPadding(0.0, 10.0, 0.0, 0.0);
            maleLabel2.setX("8.5%");
            maleLabel2.setY("80.0%");
            maleLabel2.setRotation(0.0);

            SeriesSettings maleGaugeRadialSeries1 = mapSlot.addSeries(1.0);

            // The coloured bar reads data row 0, the contact percentage. The next two coloured
            // bars read rows 1 and 2.
            maleGaugeRadialSeries1.setRowIndex(0.0);
            maleGaugeRadialSeries1.setValue(80.0);
            maleGaugeRadialSeries1.setWidth(17.0);
            maleGaugeRadialSeries1.setFill(new FillColor("#1AB7EA", 1.0));
            maleGaugeRadialSeries1.setStroke(null);
            maleGaugeRadialSeries1.setOffset(5.0);

            // Background bar with id 101 that reads row 3, the constant 100, so it spans the whole
            // 0 to 100 scale behind the coloured bar. Its offset is 4.0 against the coloured bar's
            // 5.0.
            SeriesSettings maleGaugeRadialSeries2 = mapSlot.addSeries(101.0);
            maleGaugeRadialSeries2.setRowIndex(3.0);
            maleGaugeRadialSeries2.setValue(80.0);
            maleGaugeRadialSeries2.setWidth(17.0);
            maleGaugeRadialSeries2.setFill(new FillColor("#F5F4F4", 1.0));
            maleGaugeRadialSeries2.setStroke("1 #e5e4e4");
            maleGaugeRadialSeries2.setOffset(4.0);

            //Series (secondary)


            ChartLabel femaleLabel1 = mapSlot.addLabel(2.0);
            // Second category, customers plus files. It follows the same pattern with data row 1
            // and background id 102.
            femaleLabel1.setText("دفتر فایل و مشتری: " + ((int)femaleCount));
            femaleLabel1.setColor("#0084FF");
            femaleLabel1.setFontSize(12);
            femaleLabel1.setEnabled(true);
            femaleLabel1.setAlign(1);
            femaleLabel1.setZIndex(2);

            ChartLabel femaleLabel2 = mapSlot.addLabel(2.0);
            femaleLabel2.setFontWeight(9);
            femaleLabel2.setPadding(0.0, 10.0, 0.0, 0.0);
            femaleLabel2.setX("8.5%");
            femaleLabel2.setY("60.0%");
            femaleLabel2.setRotation(0.0);

            SeriesSettings femaleGaugeRadialSeries1 = mapSlot.addSeries(2.0);
            femaleGaugeRadialSeries1.setRowIndex(1.0);
            femaleGaugeRadialSeries1.setValue(60.0);
            femaleGaugeRadialSeries1.setWidth(17.0);
            femaleGaugeRadialSeries1.setFill(new FillColor("#0084FF", 1.0));
            femaleGaugeRadialSeries1.setStroke(null);
            femaleGaugeRadialSeries1.setOffset(5.0);

            SeriesSettings femaleGaugeRadialSeries2 = mapSlot.addSeries(102.0);
            femaleGaugeRadialSeries2.setRowIndex(3.0);
            femaleGaugeRadialSeries2.setValue(60.0);
            femaleGaugeRadialSeries2.setWidth(17.0);
            femaleGaugeRadialSeries2.setFill(new FillColor("#F5F4F4", 1.0));
            femaleGaugeRadialSeries2.setStroke("1 #e5e4e4");
            femaleGaugeRadialSeries2.setOffset(4.0);

            //Series (tertiary)

            ChartLabel otherLabel1 = mapSlot.addLabel(3.0);
            otherLabel1.setText("سایر: " + ((int)otherCount));
            otherLabel1.setColor("#39539E");
            otherLabel1.setFontSize(12);
            otherLabel1.setEnabled(true);
            otherLabel1.setAlign(1);
            otherLabel1.setZIndex(2);

            ChartLabel otherLabel2 = mapSlot.addLabel(3.0);
            otherLabel2.setFontWeight(9);
            otherLabel2.setPadding(0.0, 10.0, 0.0, 0.0);
            otherLabel2.setX("8.5%");
            otherLabel2.setY("40.0%");
            otherLabel2.setRotation(0.0);

            SeriesSettings otherGaugeRadialSeries1 = mapSlot.addSeries(3.0);
            otherGaugeRadialSeries1.setRowIndex(2.0);
            otherGaugeRadialSeries1.setValue(40.0);
            otherGaugeRadialSeries1.setWidth(17.0);
            otherGaugeRadialSeries1.setFill(new FillColor("#39539E", 1.0));
            otherGaugeRadialSeries1.setStroke(null);
            otherGaugeRadialSeries1.setOffset(5.0);

            // Third background bar, id 103, again on row 3.
            SeriesSettings otherGaugeRadialSeries2 = mapSlot.addSeries(103.0);
            otherGaugeRadialSeries2.setRowIndex(3.0);
            otherGaugeRadialSeries2.setValue(40.0);
            otherGaugeRadialSeries2.setWidth(17.0);
            otherGaugeRadialSeries2.setFill(new FillColor("#F5F4F4", 1.0));
            otherGaugeRadialSeries2.setStroke("1 #e5e4e4");
            otherGaugeRadialSeries2.setOffset(4.0);

            ChartLabel totalLabel1 = mapSlot.addLabel(4.0);
            // The total gets label text and placement but no bar.
            totalLabel1.setText("مجموع :" + ((int)totalCount));
            totalLabel1.setColor("#000000");
            totalLabel1.setFontSize(12);
            totalLabel1.setEnabled(true);
            totalLabel1.setAlign(1);
            totalLabel1.setZIndex(2);

            ChartLabel totalLabel2 = mapSlot.addLabel(4.0);
            totalLabel2.setFontWeight(9);
            totalLabel2.setPadding(0.0, 10.0, 0.0, 0.0);
            totalLabel2.setX("8.5%");
            totalLabel2.setY("20.0%");
            totalLabel2.setRotation(0.0);

            // The chart is attached only after all of its script has been emitted. The card texts
            // come from the item, and the photo is always the same sample drawable.
            binding.mapView.setChart(mapSlot);
            binding.titleText.setText(item.getTitle());
            binding.subtitleText.setText(item.getSubtitle());
            binding.photoImage.setImageResource(R.drawable.sample_profile);
            // Applies the pending binding changes at once instead of waiting for the next frame.
            binding.executePendingBindings();
        }
    }
}
