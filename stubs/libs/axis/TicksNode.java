// Stands in for the circular ticks of AnyChart for Android (com.anychart.core.axes.CircularTicks),
// which no registry here serves. Only the members the app calls.
package axis;

import com.anychart.APIlib;

import chart.ChartObject;

/** The ticks (or minor ticks) of an axis. */
public class TicksNode extends ChartObject {
    public TicksNode(String js) {
        super("ticks", js);
    }

    public void setEnabled(Boolean enabled) {
        APIlib.getInstance().addJSLine(jsBase + ".enabled(" + enabled + ");");
    }
}
