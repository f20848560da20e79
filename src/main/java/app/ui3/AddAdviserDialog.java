/*
 * Builds a full-width dialog with a transparent window background that collects an adviser's phone
 * number and shows three adviser counts supplied by the caller. The constructor inflates the
 * layout, looks up the views and attaches two AdviserDialogClickListener instances. Those
 * listeners read the public fields directly: the phone field, the loading view, the register
 * button and the submitting flag. Submission is handed to PostAdviserCallback, which resets the
 * flag and reports to listener.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class AddAdviserDialog extends Dialog {

   public EditText phoneEditText;
   public ImageView closeImage;
   public MaterialButton registerButton;
   public OnAdviserRegisteredListener listener;
   public String token;
   public LottieAnimationView loadingView;
   /**
    * Set while a request is in flight so repeated taps on register send only one request;
    * PostAdviserCallback clears it when the call completes or fails.
    */
   public boolean submitting = false;

   public int allAdviserCount;
   public int addedAdviserCount;
   public int remainingAdviserCount;
   public TextView allAdviserCountView;
   public TextView addedAdviserCountView;
   public TextView remainingAdviserCountView;

   public AddAdviserDialog(Context context, String token, int allAdviserCount, int addedAdviserCount, int remainingAdviserCount) {
      super(context);
      this.token = token;
      this.allAdviserCount = allAdviserCount;
      this.addedAdviserCount = addedAdviserCount;
      this.remainingAdviserCount = remainingAdviserCount;
      setContentView(R.layout.dialog_add_adviser);
      getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

      phoneEditText = findViewById(R.id.dialog_add_adviser_phone_editText);
      closeImage = findViewById(R.id.dialog_add_adviser_close_imageView);
      registerButton = findViewById(R.id.dialog_add_adviser_register_btn);
      loadingView = findViewById(R.id.dialog_add_adviser_loading_view);
      allAdviserCountView = findViewById(R.id.dialog_add_adviser_all_adviser_count);
      addedAdviserCountView = findViewById(R.id.dialog_add_adviser_added_adviser_count);
      remainingAdviserCountView = findViewById(R.id.dialog_add_adviser_remaining_adviser_count);

      // Action 0 dismisses the dialog; action 1 validates and submits the number.
      closeImage.setOnClickListener(new AdviserDialogClickListener(this, 0));
      registerButton.setOnClickListener(new AdviserDialogClickListener(this, 1));

      allAdviserCountView.setText(String.valueOf(allAdviserCount));
      addedAdviserCountView.setText(String.valueOf(addedAdviserCount));
      remainingAdviserCountView.setText(String.valueOf(remainingAdviserCount));
   }

   /**
    * Declares no methods; PostAdviserCallback casts listener to CallbackDispatcher, so any value
    * assigned to it must be of that type or the cast fails.
    */
   public interface OnAdviserRegisteredListener {
   }
}
