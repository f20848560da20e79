/*
 * Gives a property entry form typed access to its inputs: text fields with their TextInputLayouts,
 * spinners, chips, two button toggle groups, summary texts and wrapper layouts. A subclass passes
 * every view to the constructor in one fixed order. The constructor calls ViewDataBinding first,
 * then copies each kept view into the public final field of the same name. Some parameters, such
 * as areaText, cameraLayout, scrollView and submitLayout, are not stored, so those views are not
 * reachable through this class. DEFAULT_VALUE is a shared static, set once when the class is
 * initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PropertyFormBinding extends ViewDataBinding {
  /**
   * A blank final filled in the static block, so it is not a compile-time constant and readers
   * load the 0 at run time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final LinearLayout agreementsLayout;

  @NonNull
  public final LinearLayout areaSummaryLayout;

  /**
   * Chip fields report their state through isChecked; nothing in this class sets or groups them.
   */
  @NonNull
  public final Chip agentPlusChip;

  @NonNull
  public final LinearLayout balconyLayout;

  @NonNull
  public final TextView addressSmallText;

  /**
   * For both spinners, getSelectedItemPosition returns AdapterView.INVALID_POSITION, -1, while no
   * item is selected, for example with an empty adapter.
   */
  @NonNull
  public final Spinner areaCategorySpinner;

  @NonNull
  public final ImageView atachFileImageView;

  /**
   * getText on any of these EditText fields can be empty, and passing an empty string to
   * Integer.parseInt throws NumberFormatException.
   */
  @NonNull
  public final EditText balconyEdit;

  /**
   * TextInputLayout fields are stored apart from the EditText fields; an error message is shown by
   * setError on the layout and cleared by setError(null).
   */
  @NonNull
  public final TextInputLayout balconyInputLayout;

  @NonNull
  public final Spinner nameSpinner;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Chip brokeChip;

  @NonNull
  public final TextView addressText;

  /**
   * cooWrapper, generalRealStateWrapper and noneNativeWrapper are LinearLayouts; changing the
   * visibility of one with setVisibility shows or hides all its children at once.
   */
  @NonNull
  public final LinearLayout cooWrapper;

  @NonNull
  public final LinearLayout depositSummaryLayout;

  @NonNull
  public final Chip buyerChip;

  @NonNull
  public final Chip completedChip;

  @NonNull
  public final Chip dontCoordinateChip;

  @NonNull
  public final LinearLayout detailsCategoryLayout;

  /**
   * A plain LinearLayout, so any child views added to it at run time are laid out one after
   * another in its orientation.
   */
  @NonNull
  public final LinearLayout dynamicExtraHolder;

  @NonNull
  public final Chip formerChip;

  @NonNull
  public final EditText bathroomEdit;

  @NonNull
  public final TextInputLayout bathroomInputLayout;

  @NonNull
  public final EditText cityEdit;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final EditText contractEdit;

  @NonNull
  public final TextInputLayout contractInputLayout;

  @NonNull
  public final EditText depositEdit;

  @NonNull
  public final TextInputLayout depositInputLayout;

  @NonNull
  public final TextView balconySmallText;

  @NonNull
  public final TextView balconySummaryText;

  @NonNull
  public final EditText enterNoteEdit;

  @NonNull
  public final TextInputLayout enterNoteInputLayout;

  @NonNull
  public final TextView bathroomSmallText;

  @NonNull
  public final TextView bathroomText;

  @NonNull
  public final EditText floorEdit;

  @NonNull
  public final TextInputLayout floorInputLayout;

  @NonNull
  public final EditText heatEdit;

  @NonNull
  public final TextInputLayout heatInputLayout;

  @NonNull
  public final EditText heightEdit;

  @NonNull
  public final TextInputLayout heightInputLayout;

  @NonNull
  public final EditText ipcEdit;

  @NonNull
  public final TextInputLayout ipcInputLayout;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final EditText ownerNameEdit;

  @NonNull
  public final TextInputLayout ownerNameInputLayout;

  @NonNull
  public final TextView contractTypeSmallText;

  @NonNull
  public final TextView contractTypeText;

  @NonNull
  public final Chip homeChip;

  @NonNull
  public final LinearLayout generalRealStateWrapper;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final EditText rentAreaEdit;

  @NonNull
  public final TextInputLayout rentAreaInputLayout;

  @NonNull
  public final Chip inForChip;

  /**
   * The only field typed as plain View, so callers wanting a subtype must cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final Chip kitchenStatusOneChip;

  @NonNull
  public final LinearLayout noneNativeWrapper;

  @NonNull
  public final EditText rentEdit;

  @NonNull
  public final TextInputLayout rentInputLayout;

  @NonNull
  public final Chip kitchenStatusThreeChip;

  @NonNull
  public final TextView cooText;

  /**
   * getCheckedButtonId returns View.NO_ID, -1, when no button in the group is checked;
   * statusToggleGroup below behaves the same.
   */
  @NonNull
  public final MaterialButtonToggleGroup dealTypeToggleGroup;

  /**
   * A MaterialButton; click handling must be attached from outside, as this class registers no
   * listeners.
   */
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final Chip kitchenStatusTwoChip;

  @NonNull
  public final EditText yearEdit;

  @NonNull
  public final TextInputLayout yearInputLayout;

  @NonNull
  public final TextView elevatorLoadText;

  @NonNull
  public final MaterialButtonToggleGroup statusToggleGroup;

  /**
   * This class holds only view references, not input values; the checked state of this chip, like
   * every other entry, must be read from the views themselves.
   */
  @NonNull
  public final Chip nochargingChip;

  static {
    // Runs once when the class is initialised, before any instance exists.
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are matched by position and many share a type. Adjacent parameters such as buyerChip
   * and completedChip, or balconySmallText and balconySummaryText, could be swapped and still
   * compile, binding each field to the other view.
   */
  public PropertyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreementsLayout, LinearLayout areaSummaryLayout, Chip agentPlusChip,
      LinearLayout balconyLayout, TextView addressSmallText, Spinner areaCategorySpinner,
      ImageView atachFileImageView, EditText balconyEdit, TextInputLayout balconyInputLayout,
      Spinner nameSpinner, LinearLayout bottomLayout, Chip brokeChip, TextView addressText,
      LinearLayout cooWrapper, LinearLayout depositSummaryLayout, Chip buyerChip,
      Chip completedChip, Chip dontCoordinateChip, LinearLayout detailsCategoryLayout,
      LinearLayout dynamicExtraHolder, TextView areaSmallText, Chip formerChip,
      RelativeLayout cameraLayout, LinearLayout featuresCategoryLayout, EditText bathroomEdit,
      TextInputLayout bathroomInputLayout, EditText cityEdit, TextInputLayout cityInputLayout,
      TextView areaText, EditText contractEdit, TextInputLayout contractInputLayout,
      EditText depositEdit, TextInputLayout depositInputLayout, TextView balconySmallText,
      TextView balconySummaryText, EditText enterNoteEdit, TextInputLayout enterNoteInputLayout,
      TextView bathroomSmallText, TextView bathroomText, EditText floorEdit,
      TextInputLayout floorInputLayout, EditText heatEdit, TextInputLayout heatInputLayout,
      TextView batteryText, EditText heightEdit, TextInputLayout heightInputLayout,
      EditText ipcEdit, TextInputLayout ipcInputLayout, TextView cameraText, TextView cityText,
      EditText ownerNameEdit, TextInputLayout ownerNameInputLayout,
      TextView contractTypeSmallText, TextView contractTypeText, Chip homeChip,
      LinearLayout generalRealStateWrapper, LinearLayout layoutDate, EditText phoneEdit,
      TextInputLayout phoneInputLayout, EditText rentAreaEdit,
      TextInputLayout rentAreaInputLayout, Chip inForChip, View dividerView,
      Chip kitchenStatusOneChip, LinearLayout noneNativeWrapper, EditText rentEdit,
      TextInputLayout rentInputLayout, TextView contractUnitText, RelativeLayout photoLayout,
      Chip kitchenStatusThreeChip, TextView cooText, MaterialButtonToggleGroup dealTypeToggleGroup,
      NestedScrollView scrollView, MaterialButton submitButton, RelativeLayout submitLayout,
      TextView depositUnitText, Chip kitchenStatusTwoChip, EditText yearEdit,
      TextInputLayout yearInputLayout, TextView detailsCategoryText, TextView elevatorLoadText,
      MaterialButtonToggleGroup statusToggleGroup, Chip nochargingChip) {
    // Must come first, as Java requires; each final field below is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementsLayout = agreementsLayout;
    this.areaSummaryLayout = areaSummaryLayout;
    this.agentPlusChip = agentPlusChip;
    this.balconyLayout = balconyLayout;
    this.addressSmallText = addressSmallText;
    this.areaCategorySpinner = areaCategorySpinner;
    this.atachFileImageView = atachFileImageView;
    this.balconyEdit = balconyEdit;
    this.balconyInputLayout = balconyInputLayout;
    this.nameSpinner = nameSpinner;
    this.bottomLayout = bottomLayout;
    this.brokeChip = brokeChip;
    this.addressText = addressText;
    this.cooWrapper = cooWrapper;
    this.depositSummaryLayout = depositSummaryLayout;
    this.buyerChip = buyerChip;
    this.completedChip = completedChip;
    this.dontCoordinateChip = dontCoordinateChip;
    this.detailsCategoryLayout = detailsCategoryLayout;
    this.dynamicExtraHolder = dynamicExtraHolder;
    this.formerChip = formerChip;
    this.bathroomEdit = bathroomEdit;
    this.bathroomInputLayout = bathroomInputLayout;
    this.cityEdit = cityEdit;
    this.cityInputLayout = cityInputLayout;
    this.contractEdit = contractEdit;
    this.contractInputLayout = contractInputLayout;
    this.depositEdit = depositEdit;
    this.depositInputLayout = depositInputLayout;
    this.balconySmallText = balconySmallText;
    this.balconySummaryText = balconySummaryText;
    this.enterNoteEdit = enterNoteEdit;
    this.enterNoteInputLayout = enterNoteInputLayout;
    this.bathroomSmallText = bathroomSmallText;
    this.bathroomText = bathroomText;
    this.floorEdit = floorEdit;
    this.floorInputLayout = floorInputLayout;
    this.heatEdit = heatEdit;
    this.heatInputLayout = heatInputLayout;
    this.heightEdit = heightEdit;
    this.heightInputLayout = heightInputLayout;
    this.ipcEdit = ipcEdit;
    this.ipcInputLayout = ipcInputLayout;
    this.cameraText = cameraText;
    this.cityText = cityText;
    this.ownerNameEdit = ownerNameEdit;
    this.ownerNameInputLayout = ownerNameInputLayout;
    this.contractTypeSmallText = contractTypeSmallText;
    this.contractTypeText = contractTypeText;
    this.homeChip = homeChip;
    this.generalRealStateWrapper = generalRealStateWrapper;
    this.layoutDate = layoutDate;
    this.phoneEdit = phoneEdit;
    this.phoneInputLayout = phoneInputLayout;
    this.rentAreaEdit = rentAreaEdit;
    this.rentAreaInputLayout = rentAreaInputLayout;
    this.inForChip = inForChip;
    // dividerView is stored under its own name here, unlike DetailScreenBinding, where a parameter
    // named dividerView fills statusLayout.
    this.dividerView = dividerView;
    this.kitchenStatusOneChip = kitchenStatusOneChip;
    this.noneNativeWrapper = noneNativeWrapper;
    this.rentEdit = rentEdit;
    this.rentInputLayout = rentInputLayout;
    this.kitchenStatusThreeChip = kitchenStatusThreeChip;
    this.cooText = cooText;
    // dealTypeToggleGroup and statusToggleGroup arrive as parameters of the same type, so their
    // relative order must match the caller's or the two groups trade places.
    this.dealTypeToggleGroup = dealTypeToggleGroup;
    this.submitButton = submitButton;
    this.kitchenStatusTwoChip = kitchenStatusTwoChip;
    this.yearEdit = yearEdit;
    this.yearInputLayout = yearInputLayout;
    this.elevatorLoadText = elevatorLoadText;
    this.statusToggleGroup = statusToggleGroup;
    // The last assignment; any field added above needs its own parameter and assignment, since a
    // final field left unassigned fails to compile.
    this.nochargingChip = nochargingChip;
  }
}
