// Stands in for the circular axis of AnyChart for Android (com.anychart.core.axes.Circular), which
// no registry here serves. Only the members the app calls.
package axis;

import chart.ChartObject;

/** A gauge's axis, e.g. "chart1.axis(0)"; its script lines set radius, width and fill. */
public class IAxisConfig extends ChartObject {
    public IAxisConfig(String js) {
        super("axis", js);
    }
}
