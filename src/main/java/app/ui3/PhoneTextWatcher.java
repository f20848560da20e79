/*
 * Watches the phone field of InquiryNumberDialog and undoes the enlarged layout that
 * BlackListCallback applies for an adviser with ads. Only onTextChanged acts; the other two
 * callbacks are empty.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallatia.amlakplus.R;

public class PhoneTextWatcher implements TextWatcher {
   public final InquiryNumberDialog dialog;


   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   // any edit shrinks the dialog back and hides the previous inquiry result
   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.dialog.parentLayout.getLayoutParams();
      // Restores the smaller height and, below, the smaller button margin in pixels, reusing the
      // current params objects, so other fields such as the side margins set by BlackListCallback
      // are left as they are.
      layoutParams.height = (int)this.dialog.getContext().getResources().getDimension(R.dimen.two_hun_thirty_five_dp);
      this.dialog.parentLayout.setLayoutParams(layoutParams);
      ConstraintLayout.LayoutParams buttonParams = (ConstraintLayout.LayoutParams)this.dialog.inquiryButton.getLayoutParams();
      buttonParams.topMargin = (int)this.dialog.getContext().getResources().getDimension(R.dimen.forty_dp);
      this.dialog.inquiryButton.setLayoutParams(buttonParams);
      // GONE removes all four result views, so nothing from the earlier inquiry stays visible for
      // the changed number.
      this.dialog.estateAdviserText.setVisibility(8);
      this.dialog.notEstateAdviserText.setVisibility(8);
      this.dialog.headerLayout.setVisibility(8);
      this.dialog.recyclerView.setVisibility(8);
   }

   public PhoneTextWatcher(InquiryNumberDialog dialog) {
      this.dialog = dialog;
   }
}
