/*
 * Base class for the binding of a detail screen built from many text views, five material buttons,
 * an avatar and an icon image, and a content layout with several rows and dividers. A subclass
 * maps the inflated views and passes all forty-seven of them to the constructor in one fixed
 * order. The constructor keeps thirty-five of them as public final fields. Nothing here binds
 * data; the class only holds view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PropertyDetailsBaseBinding extends ViewDataBinding {
    public final AppCompatTextView primaryTitle;
    public final AppCompatTextView secondaryTitle;
    public final AppCompatTextView headerText;
    public final TextView captionText;
    public final AppCompatTextView subCaptionText;
    /**
     * The five buttons are firstActionButton, secondActionButton, thirdButton, fourthButton and
     * fifthButton. They arrive at positions 7, 10, 26, 33 and 34 of the view parameters.
     */
    public final MaterialButton firstActionButton;
    public final TextView summaryText;
    public final TextView detailText;
    public final MaterialButton secondActionButton;
    public final TextView infoText;
    public final TextView noteText;
    public final TextView footerText;
    /**
     * This field holds the ConstraintLayout at the fourteenth view position. It is not the
     * ConstraintLayout passed later as loadingLayout.
     */
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView highlightText;
    public final AppCompatTextView badgeText;
    public final TextView lineOneText;
    /**
     * The avatar comes right after iconImage2 in the parameter list, and its RoundedImageView type
     * means the compiler rejects a plain ImageView in that position.
     */
    public final RoundedImageView avatarImage;
    public final TextView lineTwoText;
    public final MaterialButton thirdButton;
    public final AppCompatTextView lineThreeText;
    public final TextView lineFourText;
    public final TextView lineFiveText;
    public final AppCompatTextView lineSixText;
    public final TextView lineSevenText;
    public final AppCompatTextView lineEightText;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    public final TextView lineNineText;
    /**
     * Filled from the later parameter named iconImage, at position 38, not from iconImage2 at
     * position 18.
     */
    public final ImageView iconImage;
    public final TextView lineTenText;
    public final TextView lineElevenText;
    public final TextView lineTwelveText;
    public final TextView lineThirteenText;
    public final TextView lineFourteenText;
    public final TextView lineFifteenText;

    /**
     * Runs of neighbouring parameters share a type, such as the TextView and AppCompatTextView
     * groups. A subclass that swaps two of them still compiles but stores the wrong view, so this
     * parameter order is the only check.
     */
    public PropertyDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView primaryTitle, AppCompatTextView secondaryTitle, AppCompatTextView headerText, TextView captionText, AppCompatTextView subCaptionText, LinearLayout firstLayout, MaterialButton firstActionButton, TextView summaryText, TextView detailText, MaterialButton secondActionButton, TextView infoText, TextView noteText, TextView footerText, ConstraintLayout contentLayout, AppCompatTextView highlightText, AppCompatTextView badgeText, TextView lineOneText, ImageView iconImage2, RoundedImageView avatarImage, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout, TextView lineTwoText, MaterialButton thirdButton, AppCompatTextView lineThreeText, TextView lineFourText, TextView lineFiveText, AppCompatTextView lineSixText, TextView lineSevenText, AppCompatTextView lineEightText, MaterialButton fourthButton, MaterialButton fifthButton, ConstraintLayout loadingLayout, View firstDivider, TextView lineNineText, ImageView iconImage, TextView lineTenText, TextView lineElevenText, TextView lineTwelveText, TextView lineThirteenText, TextView lineFourteenText, View secondDivider, View thirdDivider, View fourthDivider, TextView lineFifteenText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryTitle = primaryTitle;
        this.secondaryTitle = secondaryTitle;
        this.headerText = headerText;
        this.captionText = captionText;
        this.subCaptionText = subCaptionText;
        this.firstActionButton = firstActionButton;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.secondActionButton = secondActionButton;
        this.infoText = infoText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.highlightText = highlightText;
        this.badgeText = badgeText;
        this.lineOneText = lineOneText;
        this.avatarImage = avatarImage;
        this.lineTwoText = lineTwoText;
        this.thirdButton = thirdButton;
        this.lineThreeText = lineThreeText;
        this.lineFourText = lineFourText;
        this.lineFiveText = lineFiveText;
        this.lineSixText = lineSixText;
        this.lineSevenText = lineSevenText;
        this.lineEightText = lineEightText;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.lineNineText = lineNineText;
        this.iconImage = iconImage;
        this.lineTenText = lineTenText;
        this.lineElevenText = lineElevenText;
        this.lineTwelveText = lineTwelveText;
        this.lineThirteenText = lineThirteenText;
        this.lineFourteenText = lineFourteenText;
        this.lineFifteenText = lineFifteenText;
    }

}
