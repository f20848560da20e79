// Stands in for the circular labels factory of AnyChart for Android
// (com.anychart.core.ui.CircularLabelsFactory), which no registry here serves. Only the members the
// app calls.
package label;

import chart.ChartObject;

/** The labels of an axis, e.g. "axis1.labels()". */
public class LabelsNode extends ChartObject {
    public LabelsNode(String js) {
        super("labels", js);
    }
}
