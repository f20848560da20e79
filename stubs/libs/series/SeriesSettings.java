// Stands in for the bar pointer of AnyChart for Android (com.anychart.core.gauge.pointers.Bar),
// which no registry here serves. Only the members the app calls.
package series;

import fill.FillColor;

/**
 * A bar of a circular gauge: it shows the data row rowIndex as an arc whose outer edge lies at value
 * percent of the gauge's radius, width percent of the radius thick, filled with fill and outlined
 * by stroke ("WIDTH #rrggbb", or null for none). Bars with a higher offset are drawn over the
 * others.
 */
public class SeriesSettings {
    public double rowIndex;
    public double value;
    public double width;
    public FillColor fill;
    public String stroke;
    public double offset;

    public void setRowIndex(double rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public void setFill(FillColor fill) {
        this.fill = fill;
    }

    public void setStroke(String stroke) {
        this.stroke = stroke;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }
}
