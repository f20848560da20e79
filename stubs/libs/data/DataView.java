// Stands in for the data view of AnyChart for Android (com.anychart.data.View), which no registry
// here serves. Only the members the app calls.
package data;

import chart.ChartObject;

/** The data given to a chart, e.g. "chart1.data([25,50,25,100])": the chart reads the values. */
public class DataView extends ChartObject {
    public DataView(String js) {
        super("view", js);
    }
}
