/*
 * Abstract binding base for a form of four labelled text inputs, each given as an edit text, a
 * TextInputLayout and a title, plus row layouts, a submit button and a back image. The constructor
 * forwards the component, root and field count to ViewDataBinding and stores the views in public
 * final fields. A subclass that maps the layout therefore supplies each view once, and callers
 * reach the views without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBaseBinding extends ViewDataBinding {

  public static final int ROOT_INDEX = 0;

  /**
   * The ordinals first to fourth tie together the edit text, input layout and title that the
   * constructor receives as one group.
   */
  public final MaterialButton submitButton;
  public final ConstraintLayout rootLayout;
  public final ImageView backImage;
  public final EditText firstEditText;
  public final EditText fourthEditText;
  public final EditText secondEditText;
  public final EditText thirdEditText;
  public final LinearLayout firstRowLayout;
  public final LinearLayout secondRowLayout;
  public final LinearLayout thirdRowLayout;
  public final TextInputLayout fourthInputLayout;
  public final TextInputLayout firstInputLayout;
  public final TextInputLayout secondInputLayout;
  public final TextInputLayout thirdInputLayout;
  public final TextView firstTitleView;
  public final TextView fourthTitleView;
  public final TextView secondTitleView;
  public final TextView thirdTitleView;

  /**
   * Arguments come in groups of three per input (edit text, input layout, title) after the
   * screen-level views. A subclass must keep this order, because parameters of equal type, such as
   * the four EditTexts, would be accepted in any order.
   */
  public FormBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, MaterialButton submitButton, ImageView backImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, EditText firstEditText, TextInputLayout firstInputLayout, TextView firstTitleView, EditText secondEditText, TextInputLayout secondInputLayout, TextView secondTitleView, EditText thirdEditText, TextInputLayout thirdInputLayout, TextView thirdTitleView, EditText fourthEditText, TextInputLayout fourthInputLayout, TextView fourthTitleView, LinearLayout firstRowLayout, LinearLayout secondRowLayout, LinearLayout thirdRowLayout) {
    super(bindingComponent, root, localFieldCount);
          this.rootLayout = rootLayout;
          this.submitButton = submitButton;
          this.backImage = backImage;
          this.firstEditText = firstEditText;
          this.firstInputLayout = firstInputLayout;
          this.firstTitleView = firstTitleView;
          this.secondEditText = secondEditText;
          this.secondInputLayout = secondInputLayout;
          this.secondTitleView = secondTitleView;
          this.thirdEditText = thirdEditText;
          this.thirdInputLayout = thirdInputLayout;
          this.thirdTitleView = thirdTitleView;
          this.fourthEditText = fourthEditText;
          this.fourthInputLayout = fourthInputLayout;
          this.fourthTitleView = fourthTitleView;
          this.firstRowLayout = firstRowLayout;
          this.secondRowLayout = secondRowLayout;
          this.thirdRowLayout = thirdRowLayout;
  }
}
