/*
 * Abstract binding base for a card layout that holds an AnyChartView, a rounded photo, the card
 * and two text views as public final fields. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding and then stores each view, so subclasses supply views
 * already found in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.anychart.AnyChartView;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MapCardBaseBinding extends ViewDataBinding {
    public final AnyChartView mapView;
    public final RoundedImageView photoImage;
    public final MaterialCardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;

    public MapCardBaseBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AnyChartView mapView,
            RoundedImageView photoImage,
            MaterialCardView cardView,
            TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.photoImage = photoImage;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

  public static final int layoutId = 0;

}
