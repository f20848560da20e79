/*
 * Grid layout manager that always lays items out right to left, whatever the device locale, so the
 * first column sits at the right edge.
 */
package com.vallatia.amlakplus.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class RtlGridLayoutManager extends GridLayoutManager
{

    public RtlGridLayoutManager(Context context, int spanCount)
    {
        super(context, spanCount);
    }

    public RtlGridLayoutManager(
        Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean isLayoutRTL()
    {
        return true;
    }
}
