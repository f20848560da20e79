// Stands in for the label of AnyChart for Android (com.anychart.core.ui.Label), which no registry
// here serves. Only the members the app calls.
package label;

/**
 * A text on a chart at x, y (percentages of the chart's width and height, e.g. "8.5%"), in a colour
 * ("#rrggbb") and a font size in sp. A label is shown unless disabled.
 */
public class ChartLabel {
    public String text = "";
    public String color = "#000000";
    public int fontSize = 12;
    public boolean enabled = true;
    public int align;
    public int zIndex;
    public int fontWeight;
    public double[] padding = new double[4];
    public String x = "0%";
    public String y = "0%";
    public double rotation;

    public void setText(String text) {
        this.text = text;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public void setFontWeight(int fontWeight) {
        this.fontWeight = fontWeight;
    }

    public void setPadding(double top, double right, double bottom, double left) {
        padding = new double[]{top, right, bottom, left};
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }

    public void setRotation(double rotation) {
        this.rotation = rotation;
    }
}
