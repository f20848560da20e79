/*
 * Holds the final view references of one builder-project row, handed in by the subclass after it
 * inflates the row. The list adapter writes a project's fields into these views and shows
 * firstActionButton only for the selected row. The binding declares no variables and no logic. The
 * linearLayout and view fields keep their layout ids, and nothing here gives them a role.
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

/**
 * The abstract binding of recycler_item_builder_project (BuildingCardBinding fills it). The names are
 * the ones BuilderProjectListAdapter uses, matched to the views by what it puts in them:
 * primaryTitle the project name, infoText the region (location), badgeText the step, projectImage
 * the picture, captionText/contentLayout/captionTwoText the floor, roof and unit counts,
 * firstActionButton the expanded part shown for the selected row, detailText the more-info button
 * and highlightText the show-number button.
 */
public abstract class BuilderProjectItemBinding extends ViewDataBinding {
    public final AppCompatTextView valueText;
    public final TextView summaryText;
    /**
     * A ConstraintLayout despite its name, so it takes visibility changes for the whole expanded
     * block and no button-specific calls.
     */
    public final ConstraintLayout firstActionButton;
    public final AppCompatTextView secondActionButton;
    public final AppCompatTextView captionText;
    public final ImageView iconLocation;
    /**
     * A RoundedImageView, which draws its image with rounded corners; otherwise it is filled like
     * any ImageView.
     */
    public final RoundedImageView projectImage;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout52;
    public final TextView infoText;
    /**
     * A MaterialButton, not a text view, despite its name; click listeners attach here.
     */
    public final MaterialButton detailText;
    /**
     * An AppCompatTextView despite its name, so it takes text, not an image.
     */
    public final AppCompatTextView avatarImage;
    public final TextView noteText;
    public final TextView primaryTitle;
    public final AppCompatTextView footerText;
    /**
     * A text view despite its name; it takes its count as text, just like captionText and
     * captionTwoText.
     */
    public final AppCompatTextView contentLayout;
    /**
     * Like detailText, a MaterialButton despite the name.
     */
    public final MaterialButton highlightText;
    public final TextView badgeText;
    public final AppCompatTextView captionTwoText;
    public final View view2;
    public final View view4;
    public final TextView secondaryTitle;

    /**
     * The parameter order must match the order in which the subclass passes the views. Ten of them
     * are text views of the same two types, so two swapped views would compile and silently show
     * data in the wrong place.
     */
    public BuilderProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView valueText
            , TextView summaryText
            , ConstraintLayout firstActionButton
            , AppCompatTextView secondActionButton
            , AppCompatTextView captionText
            , ImageView iconLocation
            , RoundedImageView projectImage
            , LinearLayout linearLayout3
            , LinearLayout linearLayout4
            , LinearLayout linearLayout5
            , LinearLayout linearLayout52
            , TextView infoText
            , MaterialButton detailText
            , AppCompatTextView avatarImage
            , TextView noteText
            , TextView primaryTitle
            , AppCompatTextView footerText
            , AppCompatTextView contentLayout
            , MaterialButton highlightText
            , TextView badgeText
            , AppCompatTextView captionTwoText
            , View view2
            , View view4
            , TextView secondaryTitle
    ) {
        // Must come first. The views are already inflated and found by the subclass; this only
        // stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.summaryText = summaryText;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
        this.captionText = captionText;
        this.iconLocation = iconLocation;
        this.projectImage = projectImage;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout52 = linearLayout52;
        this.infoText = infoText;
        this.detailText = detailText;
        this.avatarImage = avatarImage;
        this.noteText = noteText;
        this.primaryTitle = primaryTitle;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.highlightText = highlightText;
        this.badgeText = badgeText;
        this.captionTwoText = captionTwoText;
        this.view2 = view2;
        this.view4 = view4;
        this.secondaryTitle = secondaryTitle;
    }
}
