/*
 * Declares the binding for a labelled row with title, subtitle and value text, plus an arrow, an
 * image and several extra text views. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding and keeps only the title, subtitle and value TextViews as
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelsBinding extends ViewDataBinding {
    public final TextView subtitleTextView;
    public final TextView titleTextView;
    public final TextView valueTextView;

    public LabelsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowImageView
        , ImageView imageView
        , TextView subtitleTextView
        , TextView titleTextView
        , TextView valueTextView
        , RelativeLayout rootLayout
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , TextView textView8
        , TextView textView9
        , TextView textView10
        , android.view.View topLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
    }

    
}
