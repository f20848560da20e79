/*
 * Carries final references to every view of the file detail sheet; the subclass finds each one in
 * the inflated layout and passes it in. FileDetailSheet fills them from one file's values. The
 * class holds no data variable or logic, so every value is written straight to the views. Views
 * whose names follow only their layout ids, such as the linearLayout and view fields, get no role
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The abstract binding of bottom_sheet_file_detail (BuildingDetailBinding fills it). The names are
 * the ones FileDetailSheet uses: priceTextView and secondPriceTextView are the amount and rent amount
 * with their labels, dateTextView the file's creation time, summaryTextView the location line and
 * actionButton the show-number button.
 */
public abstract class FileDetailSheetBinding extends ViewDataBinding {
    public final AppCompatTextView addressTextView;
    public final AppCompatTextView ageTextView;
    /**
     * Paired with priceLabelTextView, which names the amount shown, so change the two together.
     */
    public final AppCompatTextView priceTextView;
    public final TextView priceLabelTextView;
    public final AppCompatTextView areaTextView;
    public final TextView directionTextView;
    public final TextView documentTextView;
    public final TextView elevatorTextView;
    public final TextView estateTypeTextView;
    /**
     * A ConstraintLayout, so one visibility change applies to the whole block inside it.
     */
    public final ConstraintLayout expandedView;
    public final AppCompatTextView dateTextView;
    public final AppCompatTextView floorTextView;
    public final ImageView iconLocation;
    /**
     * A RoundedImageView, so any image set here is drawn with rounded corners.
     */
    public final RoundedImageView fileImageView;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout30;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout42;
    public final LinearLayout linearLayout5;
    public final TextView summaryTextView;
    public final AppCompatTextView descriptionTextView;
    public final TextView imageCountTextView;
    public final TextView ownerNameTextView;
    public final TextView parkingTextView;
    /**
     * Paired with secondLabelTextView in the same way the first price pairs with its label.
     */
    public final AppCompatTextView secondPriceTextView;
    public final TextView secondLabelTextView;
    public final AppCompatTextView sleepRoomTextView;
    /**
     * Wraps the sheet's content. As a NestedScrollView it scrolls inside the bottom sheet's own
     * drag handling instead of fighting it.
     */
    public final NestedScrollView nestedScrollView;
    /**
     * A MaterialButton; this class sets no click handling on it, so the sheet must attach the
     * show-number action.
     */
    public final MaterialButton actionButton;
    public final TextView terraceTextView;
    public final TextView transactionTypeTextView;
    public final TextView unitNumberTextView;
    public final View view2;
    public final View view3;
    public final View view4;
    public final TextView warehouseTextView;

    /**
     * Thirty-six views in a fixed order. Many share the TextView or AppCompatTextView type, so two
     * swapped arguments would still compile and put values into the wrong rows.
     */
    public FileDetailSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView addressTextView
            , AppCompatTextView ageTextView
            , AppCompatTextView priceTextView
            , TextView priceLabelTextView
            , AppCompatTextView areaTextView
            , TextView directionTextView
            , TextView documentTextView
            , TextView elevatorTextView
            , TextView estateTypeTextView
            , ConstraintLayout expandedView
            , AppCompatTextView dateTextView
            , AppCompatTextView floorTextView
            , ImageView iconLocation
            , RoundedImageView fileImageView
            , LinearLayout linearLayout3
            , LinearLayout linearLayout30
            , LinearLayout linearLayout4
            , LinearLayout linearLayout42
            , LinearLayout linearLayout5
            , TextView summaryTextView
            , AppCompatTextView descriptionTextView
            , TextView imageCountTextView
            , TextView ownerNameTextView
            , TextView parkingTextView
            , AppCompatTextView secondPriceTextView
            , TextView secondLabelTextView
            , AppCompatTextView sleepRoomTextView
            , NestedScrollView nestedScrollView
            , MaterialButton actionButton
            , TextView terraceTextView
            , TextView transactionTypeTextView
            , TextView unitNumberTextView
            , View view2
            , View view3
            , View view4
            , TextView warehouseTextView
    ) {
        // ViewDataBinding needs the component, root and tracked-field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTextView = addressTextView;
        this.ageTextView = ageTextView;
        this.priceTextView = priceTextView;
        this.priceLabelTextView = priceLabelTextView;
        this.areaTextView = areaTextView;
        this.directionTextView = directionTextView;
        this.documentTextView = documentTextView;
        this.elevatorTextView = elevatorTextView;
        this.estateTypeTextView = estateTypeTextView;
        this.expandedView = expandedView;
        this.dateTextView = dateTextView;
        this.floorTextView = floorTextView;
        this.iconLocation = iconLocation;
        this.fileImageView = fileImageView;
        this.linearLayout3 = linearLayout3;
        this.linearLayout30 = linearLayout30;
        this.linearLayout4 = linearLayout4;
        this.linearLayout42 = linearLayout42;
        this.linearLayout5 = linearLayout5;
        this.summaryTextView = summaryTextView;
        this.descriptionTextView = descriptionTextView;
        this.imageCountTextView = imageCountTextView;
        this.ownerNameTextView = ownerNameTextView;
        this.parkingTextView = parkingTextView;
        this.secondPriceTextView = secondPriceTextView;
        this.secondLabelTextView = secondLabelTextView;
        this.sleepRoomTextView = sleepRoomTextView;
        this.nestedScrollView = nestedScrollView;
        this.actionButton = actionButton;
        this.terraceTextView = terraceTextView;
        this.transactionTypeTextView = transactionTypeTextView;
        this.unitNumberTextView = unitNumberTextView;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.warehouseTextView = warehouseTextView;
    }
}
