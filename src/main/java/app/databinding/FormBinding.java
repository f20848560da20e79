/*
 * Keeps typed, final references to the views of one large form layout: text fields with their
 * TextInputLayout wrappers, chips, spinners, text labels, section containers, a list, a loading
 * overlay with a Lottie animation, a toggle group and a switch. The constructor receives the views
 * in a fixed positional order and copies them into fields whose names often differ from the
 * parameter names. When matching a field to its view, follow the parameter name. Once set, the
 * fields never change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
  /**
   * Set from the constructor's centerEditText argument; as with most fields here, the field and
   * parameter names differ.
   */
  @NonNull
  public final EditText firstNameEditText;

  /**
   * Set from centerLayout.
   */
  @NonNull
  public final TextInputLayout firstNameLayout;

  /**
   * Set from centralOfficeEditText.
   */
  @NonNull
  public final EditText lastNameEditText;

  /**
   * Set from centralOfficeTextView.
   */
  @NonNull
  public final TextView titleTextView;

  /**
   * Set from centralOfficeLayout.
   */
  @NonNull
  public final TextInputLayout titleLayout;

  /**
   * Set from chequeChip, the first of the eight Chip parameters.
   */
  @NonNull
  public final Chip maleChip;

  /**
   * Set from cityEdittext.
   */
  @NonNull
  public final EditText phoneEditText;

  /**
   * Set from cityLayout.
   */
  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * Set from coWorkerImageview.
   */
  @NonNull
  public final ImageView avatarImageView;

  /**
   * Set from customerAddAddressButton, the only MaterialButton parameter.
   */
  @NonNull
  public final MaterialButton submitButton;

  /**
   * Set from annualRawIncomeEditText.
   */
  @NonNull
  public final EditText emailEditText;

  /**
   * Set from annualRawIncomeLayout.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Set from dateTimeLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Set from detailSubNetworkLayout. addressLayout takes detialSubNetworkLayout, a name one letter
   * apart, so check the spelling before editing either.
   */
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Set from detailSubNetworkTextview.
   */
  @NonNull
  public final TextView headerTextView;

  /**
   * Set from ostanSpinner.
   */
  @NonNull
  public final Spinner citySpinner;

  /**
   * Set from shahrestanSpinner.
   */
  @NonNull
  public final Spinner stateSpinner;

  /**
   * Set from detialSubNetworkTitleTextview.
   */
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * Set from detailMainNetworkLayout, while sectionTwoLayout takes detialMainNetworkLayout.
   */
  @NonNull
  public final LinearLayout sectionOneLayout;

  @NonNull
  public final LinearLayout sectionTwoLayout;

  @NonNull
  public final EditText addressEditText;

  /**
   * Set from fileRecycler.
   */
  @NonNull
  public final RecyclerView itemsRecyclerView;

  /**
   * Set from cashChip.
   */
  @NonNull
  public final Chip optionOneChip;

  /**
   * Set from logoLayout, a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout loadingLayout;

  /**
   * Set from loadingAnimation.
   */
  @NonNull
  public final LottieAnimationView loadingAnimationView;

  /**
   * Set from formRecoricLayout.
   */
  @NonNull
  public final LinearLayout sectionThreeLayout;

  /**
   * Set from formRecoricTimeEedittext.
   */
  @NonNull
  public final EditText postalCodeEditText;

  /**
   * Set from formRecoricAddOfficeDateLayout. sectionFiveLayout and sectionSixLayout take the
   * EndDate and StartDate layouts, in that order.
   */
  @NonNull
  public final LinearLayout sectionFourLayout;

  @NonNull
  public final LinearLayout sectionFiveLayout;

  @NonNull
  public final LinearLayout sectionSixLayout;

  /**
   * Set from formRecoricTimeLayout.
   */
  @NonNull
  public final TextInputLayout postalCodeLayout;

  /**
   * Set from formRecoricTitleTimeTextview.
   */
  @NonNull
  public final TextView postalCodeLabelTextView;

  /**
   * Set from customersAddFileChip.
   */
  @NonNull
  public final Chip optionTwoChip;

  /**
   * Set from customersBranchOfficeCodeEdittext.
   */
  @NonNull
  public final EditText nationalIdEditText;

  @NonNull
  public final TextInputLayout nationalIdLayout;

  /**
   * Set from customersBranchOfficePostalCodeEdittext.
   */
  @NonNull
  public final EditText birthDateEditText;

  @NonNull
  public final TextInputLayout birthDateLayout;

  /**
   * Set from chequeUnPaidChip.
   */
  @NonNull
  public final Chip optionThreeChip;

  /**
   * Set from chequePaidChip.
   */
  @NonNull
  public final Chip optionFourChip;

  /**
   * Set from coWorkerBankAccNumEdittext.
   */
  @NonNull
  public final EditText bankNameEditText;

  @NonNull
  public final TextInputLayout bankNameLayout;

  /**
   * Set from coWorkerBankCreationDateTextview.
   */
  @NonNull
  public final TextView balanceTextView;

  /**
   * Set from coWorkerBankCreationLabelTextview.
   */
  @NonNull
  public final TextView statusTextView;

  /**
   * Set from coWorkerBankNameTextview, which is typed as a Spinner.
   */
  @NonNull
  public final Spinner typeSpinner;

  /**
   * Set from coWorkerBankSelectOtherChip.
   */
  @NonNull
  public final Chip activeChip;

  /**
   * Set from coWorkerBankShebaEdittext.
   */
  @NonNull
  public final EditText descriptionEditText;

  /**
   * Set from coWorkerBankValidityStartTextview, while priceLayout takes
   * coWorkerBankValidityEndTextviewLayout.
   */
  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextInputLayout priceLayout;

  /**
   * Set from accountDeactiveDate.
   */
  @NonNull
  public final TextView dateTextView;

  /**
   * Set from changeFormTypeToggle.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  /**
   * Set from chequePublicChip.
   */
  @NonNull
  public final Chip notifyChip;

  /**
   * Set from activeSwitch.
   */
  @NonNull
  public final SwitchMaterial enabledSwitch;

  /**
   * Set from accountDescriptionEdittext.
   */
  @NonNull
  public final EditText notesEditText;

  /**
   * Set from accountDeleteTextview.
   */
  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final TextInputLayout notesLayout;

  /**
   * Set from chequePersonalChip, the last parameter.
   */
  @NonNull
  public final Chip featuredChip;

  /**
   * Every view argument is positional and many share a type, such as the eight Chip parameters. A
   * subclass that passes them in a different order would store the wrong views without any compile
   * or cast error. Each field is assigned from the argument named in its comment.
   */
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activeLayout, EditText centerEditText, TextInputLayout centerLayout,
      EditText centralOfficeEditText, TextView centralOfficeTextView,
      TextInputLayout centralOfficeLayout, Chip chequeChip, EditText cityEdittext,
      TextInputLayout cityLayout, ImageView coWorkerImageview, MaterialButton customerAddAddressButton,
      EditText annualRawIncomeEditText, TextInputLayout annualRawIncomeLayout,
      LinearLayout dateTimeLayout, LinearLayout detailSubNetworkLayout, TextView detailSubNetworkTextview,
      Spinner ostanSpinner, Spinner shahrestanSpinner, TextView detialSubNetworkTitleTextview,
      LinearLayout detialSubNetworkLayout, LinearLayout detailMainNetworkLayout,
      LinearLayout detialMainNetworkLayout, EditText contractAddressEdittext,
      TextInputLayout contractAddressLayout, RecyclerView fileRecycler, Chip cashChip,
      RelativeLayout logoLayout, LottieAnimationView loadingAnimation, ImageView formRecoricAddLogoImagview,
      LinearLayout formRecoricLayout, EditText formRecoricTimeEedittext, LinearLayout formRecoricAddOfficeDateLayout,
      LinearLayout formRecoricAddOfficeEndDateLayout, LinearLayout formRecoricAddOfficeStartDateLayout,
      TextInputLayout formRecoricTimeLayout, TextView formRecoricTitle, TextView formRecoricTitleTimeTextview,
      Chip customersAddFileChip, EditText customersBranchOfficeCodeEdittext,
      TextInputLayout customersBranchOfficeCodeLayout, EditText customersBranchOfficePostalCodeEdittext,
      TextInputLayout customersBranchOfficePostalCodeLayout, Chip chequeUnPaidChip,
      Chip chequePaidChip, EditText coWorkerBankAccNumEdittext,
      TextInputLayout coWorkerBankAccNumLayout, TextView coWorkerBankCreationDateTextview,
      TextView coWorkerBankCreationLabelTextview, Spinner coWorkerBankNameTextview,
      Chip coWorkerBankSelectOtherChip, EditText coWorkerBankShebaEdittext,
      TextView coWorkerBankValidityEndTextview, TextView coWorkerBankValidityStartTextview,
      TextInputLayout coWorkerBankValidityEndTextviewLayout, TextView accountDeactiveDate,
      MaterialButtonToggleGroup changeFormTypeToggle, NestedScrollView changeFormTypeScrollview,
      RelativeLayout changeFormTypeActiveLayout, Chip chequePublicChip, SwitchMaterial activeSwitch,
      TextView accountBalanceTextview, EditText accountDescriptionEdittext,
      TextView accountDeleteTextview, TextInputLayout accountDescriptionLayout,
      View priceSummaryFormInclude, Chip chequePersonalChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameEditText = centerEditText;
    this.firstNameLayout = centerLayout;
    this.lastNameEditText = centralOfficeEditText;
    this.titleTextView = centralOfficeTextView;
    this.titleLayout = centralOfficeLayout;
    this.maleChip = chequeChip;
    this.phoneEditText = cityEdittext;
    this.phoneLayout = cityLayout;
    this.avatarImageView = coWorkerImageview;
    this.submitButton = customerAddAddressButton;
    this.emailEditText = annualRawIncomeEditText;
    this.emailLayout = annualRawIncomeLayout;
    this.contentLayout = dateTimeLayout;
    this.headerLayout = detailSubNetworkLayout;
    this.headerTextView = detailSubNetworkTextview;
    this.citySpinner = ostanSpinner;
    this.stateSpinner = shahrestanSpinner;
    this.addressTextView = detialSubNetworkTitleTextview;
    this.addressLayout = detialSubNetworkLayout;
    this.sectionOneLayout = detailMainNetworkLayout;
    this.sectionTwoLayout = detialMainNetworkLayout;
    this.addressEditText = contractAddressEdittext;
    this.itemsRecyclerView = fileRecycler;
    this.optionOneChip = cashChip;
    this.loadingLayout = logoLayout;
    this.loadingAnimationView = loadingAnimation;
    this.sectionThreeLayout = formRecoricLayout;
    this.postalCodeEditText = formRecoricTimeEedittext;
    this.sectionFourLayout = formRecoricAddOfficeDateLayout;
    this.sectionFiveLayout = formRecoricAddOfficeEndDateLayout;
    this.sectionSixLayout = formRecoricAddOfficeStartDateLayout;
    this.postalCodeLayout = formRecoricTimeLayout;
    this.postalCodeLabelTextView = formRecoricTitleTimeTextview;
    this.optionTwoChip = customersAddFileChip;
    this.nationalIdEditText = customersBranchOfficeCodeEdittext;
    this.nationalIdLayout = customersBranchOfficeCodeLayout;
    this.birthDateEditText = customersBranchOfficePostalCodeEdittext;
    this.birthDateLayout = customersBranchOfficePostalCodeLayout;
    this.optionThreeChip = chequeUnPaidChip;
    this.optionFourChip = chequePaidChip;
    this.bankNameEditText = coWorkerBankAccNumEdittext;
    this.bankNameLayout = coWorkerBankAccNumLayout;
    this.balanceTextView = coWorkerBankCreationDateTextview;
    this.statusTextView = coWorkerBankCreationLabelTextview;
    this.typeSpinner = coWorkerBankNameTextview;
    this.activeChip = coWorkerBankSelectOtherChip;
    this.descriptionEditText = coWorkerBankShebaEdittext;
    this.priceTextView = coWorkerBankValidityStartTextview;
    this.priceLayout = coWorkerBankValidityEndTextviewLayout;
    this.dateTextView = accountDeactiveDate;
    this.toggleGroup = changeFormTypeToggle;
    this.notifyChip = chequePublicChip;
    this.enabledSwitch = activeSwitch;
    this.notesEditText = accountDescriptionEdittext;
    this.noteTextView = accountDeleteTextview;
    this.notesLayout = accountDescriptionLayout;
    this.featuredChip = chequePersonalChip;
  }
}
