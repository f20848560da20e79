// Stands in for JsObject of AnyChart for Android (com.anychart.JsObject), which no registry here
// serves. Only the members the app calls.
package chart;

import android.graphics.Canvas;
import android.graphics.Color;

import com.anychart.APIlib;

/**
 * An object of the chart script, known by its variable name jsBase. Creating one sends the line
 * "var jsBase = js;" that makes it.
 */
public class ChartObject {
    private static int count;

    public final String jsBase;
    /** The script expression this object was made from, e.g. "chart1.axis(0)". */
    public final String js;

    protected ChartObject(String prefix, String js) {
        synchronized (ChartObject.class) {
            count++;
            jsBase = prefix + count;
        }
        this.js = js;
        APIlib.getInstance().addJSLine("var " + jsBase + " = " + js + ";");
    }

    /** A value as a script string literal; null stays null. */
    public static String quote(String value) {
        return value == null ? "null" : "\"" + value + "\"";
    }

    /** Draws the object into a width x height area; only charts draw something. */
    public void draw(Canvas canvas, int width, int height, float density) {
    }

    /** The arguments of the last call of method on this object, or null. */
    protected String setting(String method) {
        return APIlib.getInstance().setting(jsBase, method);
    }

    /** A colour written as "#rgb", "#rrggbb" or a quoted one of those; fallback when absent or "null". */
    public static int parseColor(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        String color = value.replace("\"", "").replace("'", "").trim();
        if (color.length() == 4 && color.startsWith("#")) {
            color = "#" + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2) + color.charAt(3) + color.charAt(3);
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** The number a script argument holds, or fallback. */
    public static double parseNumber(String value, double fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Double.parseDouble(value.replace("\"", "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
