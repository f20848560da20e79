// Stands in for AnyChartView of AnyChart for Android (com.anychart), which no registry here serves.
// Only the members the app calls.
package com.anychart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import chart.ChartObject;

/**
 * Shows one chart. The library renders the chart's script in a web view; this stand-in draws the
 * chart itself on its canvas, with the values the chart was given.
 */
public class AnyChartView extends View {
    private ChartObject chart;

    public AnyChartView(Context context) {
        super(context);
    }

    public AnyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChart(ChartObject chart) {
        this.chart = chart;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chart != null) {
            chart.draw(canvas, getWidth(), getHeight(), getResources().getDisplayMetrics().density);
        }
    }
}
