// Stands in for the circular gauge of AnyChart for Android (com.anychart.charts.CircularGauge),
// which no registry here serves. Only the members the app calls.
package gauge;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.anychart.APIlib;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import chart.ChartObject;
import label.ChartLabel;
import series.SeriesSettings;

/**
 * A circular gauge: its data (the script's "data([...])"), one arc per bar showing the value of
 * the bar's data row on the scale of axis 0 (0 to 100 unless its script set another), from
 * startAngle (0 is 12 o'clock, clockwise) over at most sweepAngle degrees, and its labels. A label
 * or a bar asked for twice under one index is the same one.
 */
public class GaugeChart extends ChartObject {
    private final Map<Double, ChartLabel> labels = new TreeMap<>();
    private final Map<Double, SeriesSettings> bars = new TreeMap<>();

    public GaugeChart(String js) {
        super("chart", js);
    }

    public ChartLabel addLabel(double index) {
        return labels.computeIfAbsent(index, i -> new ChartLabel());
    }

    public SeriesSettings addSeries(double index) {
        return bars.computeIfAbsent(index, i -> new SeriesSettings());
    }

    /** The values of the chart's data, in row order. */
    public List<Double> data() {
        List<Double> values = new ArrayList<>();
        String data = setting("data");
        if (data != null) {
            for (String value : data.replace("[", "").replace("]", "").split(",")) {
                if (!value.trim().isEmpty()) {
                    values.add(parseNumber(value, 0));
                }
            }
        }
        return values;
    }

    /**
     * This stub paints the gauge itself on an Android Canvas and draws only its bars and labels,
     * while AnyChart renders its charts through its JavaScript library in a WebView.
     */
    @Override
    public void draw(Canvas canvas, int width, int height, float density) {
        canvas.drawColor(parseColor(setting("fill"), Color.TRANSPARENT));
        double startAngle = parseNumber(setting("startAngle"), 0);
        double sweepAngle = parseNumber(setting("sweepAngle"), 360);
        double minimum = 0;
        double maximum = 100;
        String axis = APIlib.getInstance().nameOf(jsBase + ".axis(0)");
        String scale = axis == null ? null : APIlib.getInstance().nameOf(axis + ".scale()");
        if (scale != null) {
            minimum = parseNumber(APIlib.getInstance().setting(scale, "minimum"), minimum);
            maximum = parseNumber(APIlib.getInstance().setting(scale, "maximum"), maximum);
        }
        List<Double> values = data();
        float radius = Math.min(width, height) / 2f;
        float centerX = width / 2f;
        float centerY = height / 2f;

        List<SeriesSettings> ordered = new ArrayList<>(bars.values());
        ordered.sort((a, b) -> Double.compare(a.offset, b.offset));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        for (SeriesSettings bar : ordered) {
            int row = (int) bar.rowIndex;
            if (row < 0 || row >= values.size() || maximum <= minimum) {
                continue;
            }
            double part = Math.max(0, Math.min(1, (values.get(row) - minimum) / (maximum - minimum)));
            float thickness = (float) (radius * bar.width / 100);
            float middle = (float) (radius * bar.value / 100) - thickness / 2;
            RectF oval = new RectF(centerX - middle, centerY - middle, centerX + middle, centerY + middle);
            float start = (float) (startAngle - 90);
            float sweep = (float) (sweepAngle * part);
            if (bar.fill != null) {
                paint.setColor(bar.fill.argb());
                paint.setStrokeWidth(thickness);
                canvas.drawArc(oval, start, sweep, false, paint);
            }
            if (bar.stroke != null) {
                String[] stroke = bar.stroke.trim().split("\\s+");
                paint.setColor(parseColor(stroke[stroke.length - 1], Color.TRANSPARENT));
                paint.setStrokeWidth((float) parseNumber(stroke[0], 1) * density);
                RectF outer = new RectF(oval);
                outer.inset(-thickness / 2, -thickness / 2);
                RectF inner = new RectF(oval);
                inner.inset(thickness / 2, thickness / 2);
                canvas.drawArc(outer, start, sweep, false, paint);
                canvas.drawArc(inner, start, sweep, false, paint);
            }
        }

        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (ChartLabel label : labels.values()) {
            if (!label.enabled || label.text == null) {
                continue;
            }
            text.setColor(parseColor(label.color, Color.BLACK));
            text.setTextSize(label.fontSize * density);
            float x = (float) (width * parseNumber(label.x.replace("%", ""), 0) / 100);
            float y = (float) (height * parseNumber(label.y.replace("%", ""), 0) / 100);
            canvas.save();
            canvas.rotate((float) label.rotation, x, y);
            canvas.drawText(label.text, x, y, text);
            canvas.restore();
        }
    }
}
