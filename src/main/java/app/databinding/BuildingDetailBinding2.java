/*
 * Holds typed references to a building detail layout's views, plus its two layout variables, a
 * BuilderProject and a BuildingViewModel. A concrete subclass looks up the views, passes them to
 * the constructor in parameter order and implements the two setters. The setters are where those
 * variables come in before a binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.BuilderProject;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

public abstract class BuildingDetailBinding2 extends ViewDataBinding {

  /**
   * Public view fields are final and set once in the constructor, so they keep pointing at the
   * same views for the binding's lifetime.
   */
  public final TextView titleTextView;
  public final ImageView imageView;
  public final RecyclerView recyclerView;
  public final TextView priceTextView;
  public final TextView areaTextView;
  public final TextView roomsTextView;
  public final TextView ageTextView;
  /**
   * Public fields separate from the protected mBuilderProject and mViewModel below, so assigning
   * one of them does not change the other or mark anything for rebinding.
   */
  public BuilderProject builderProject;
  public BuildingViewModel viewModel;

  /**
   * Parameter order is the contract with the concrete subclass: a view passed in the wrong
   * position lands in the wrong field, or fails at the cast in the subclass.
   */
  public BuildingDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView, MaterialCardView cardView, ConstraintLayout cardViewLayout,
      Flow cardViewTextsFlow, ImageView imageView, ImageView logo,
      AppCompatImageView threeDotImageView, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
      LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10,
      LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13,
      RecyclerView recyclerView, Space space, ConstraintLayout toolbarLayout,
      TextView priceTextView, TextView areaTextView, TextView roomsTextView, TextView ageTextView,
      View verticalLineLogo) {
    // ViewDataBinding needs the component, root and local field count before any field here is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.priceTextView = priceTextView;
    this.areaTextView = areaTextView;
    this.roomsTextView = roomsTextView;
    this.ageTextView = ageTextView;
  }

  /** The layout's variables, stored by the setters for executeBindings. */
  protected BuilderProject mBuilderProject;
  protected BuildingViewModel mViewModel;

  /**
   * Abstract, so the subclass decides how the project is stored and whether a rebind is requested.
   */
  public abstract void setBuilderProject(BuilderProject builderProject);

  /**
   * Same contract as setBuilderProject, for the view model variable.
   */
  public abstract void setViewModel(BuildingViewModel viewModel);

}
