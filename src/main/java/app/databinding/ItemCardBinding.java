/*
 * Keeps three views of one layout, taken from five constructor arguments. imageView becomes
 * iconImage and the two text views become titleText and subtitleText; cardBackground and
 * imageView4 are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

    public final android.widget.ImageView iconImage;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    /**
     * Both image parameters share a type, so only their order decides which one is kept.
     */
    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout cardBackground
            , android.widget.ImageView imageView
            , android.widget.ImageView imageView4
            , android.widget.TextView titleTextview
            , android.widget.TextView subtitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = imageView;
        this.titleText = titleTextview;
        this.subtitleText = subtitleTextView;
    }

}
