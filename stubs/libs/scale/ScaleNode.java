// Stands in for the linear scale of AnyChart for Android (com.anychart.scales.Linear), which no
// registry here serves. Only the members the app calls.
package scale;

import chart.ChartObject;

/** The scale of an axis, e.g. "axis1.scale()"; its script lines set minimum and maximum. */
public class ScaleNode extends ChartObject {
    public ScaleNode(String js) {
        super("scale", js);
    }

    public double minimum() {
        return parseNumber(setting("minimum"), 0);
    }

    public double maximum() {
        return parseNumber(setting("maximum"), 100);
    }
}
