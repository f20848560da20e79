/*
 * Abstract view binding that exposes a material card, an image, a relative layout and two material
 * buttons as final fields. Its constructor first hands the binding component, root view and local
 * field count to ViewDataBinding, then stores each view it receives, so callers reach them without
 * further lookups.
 */
package app.databinding;

public abstract class CardButtonsBinding extends androidx.databinding.ViewDataBinding {

    public static final int defaultIndex = 0;

    public final com.google.android.material.button.MaterialButton firstButton;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.ImageView imageView;
    public final android.widget.RelativeLayout relativeLayout;
    public final com.google.android.material.button.MaterialButton secondButton;
public CardButtonsBinding(Object bindingComponent, android.view.View ownerViewRoot, int localFieldCount
    , com.google.android.material.button.MaterialButton firstButtonBound,com.google.android.material.card.MaterialCardView cardViewBound,android.widget.ImageView imageViewBound,android.widget.RelativeLayout relativeLayoutBound,com.google.android.material.button.MaterialButton secondButtonBound
    ) {
        // Must come before the assignments, as Java requires; the count tells ViewDataBinding how
        // many observable fields it tracks.
        super(bindingComponent, ownerViewRoot, localFieldCount);
        this.firstButton = firstButtonBound;
        this.cardView = cardViewBound;
        this.imageView = imageViewBound;
        this.relativeLayout = relativeLayoutBound;
        this.secondButton = secondButtonBound;
    }
}
