/*
 * Asks for a verification code sent to a phone for the platform named by type, and starts sending
 * that code as soon as it is constructed. It holds the token, phone and type, along with loading
 * state and listener fields. VerifyCodeClickListener and SendCodeCallback are given this dialog,
 * and VerifySimCardCallback updates its loading view, button label and loading flag.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

import api.ApiClient;
import api.ApiService;

public class VerifySimCardDialog extends Dialog {
    public ImageView closeImage;
    public LottieAnimationView loadingView;
    public TextView titleText;
    public TextView phoneText;
    public EditText codeInput;
    public MaterialButton registerButton;
    public VerifySimCardListener listener;
    public String token, phone, type;
    public boolean loading = false;
    /**
     * The field initialiser gets the ApiService from ApiClient before the constructor body runs.
     */
    public final ApiService api = ApiClient.getApiService();
    public String pendingCode;
    public SimCardListener callback;

    public VerifySimCardDialog(Context context, String token, String phone, String type) {
        super(context);
        this.token = token;
        this.phone = phone;
        this.type = type;
        setContentView(R.layout.dialog_verify_simcard);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and taps outside the dialog do not close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        titleText = findViewById(R.id.dialog_verify_simcard_title_textView);
        phoneText = findViewById(R.id.dialog_verify_simcard_phone_textView);
        codeInput = findViewById(R.id.dialog_verify_simcard_code_editText);
        registerButton = findViewById(R.id.dialog_verify_simcard_register_btn);
        closeImage = findViewById(R.id.dialog_verify_simcard_close_imageView);
        loadingView = findViewById(R.id.dialog_verify_simcard_loading_view);
        // type must be non-null. An unknown value is logged and dismiss() is called, but the
        // constructor keeps going, so the views are still wired and the request below is still
        // sent.
        if (this.type.equals("DIVAR")) {
            titleText.setText("کد تایید دیوار به شماره زیر ارسال شد.");
            codeInput.setHint("کد تایید دیوار");
        } else if (this.type.equals("SHEYPOOR")) {
            titleText.setText("کد تایید شیپور به شماره زیر ارسال شد.");
            codeInput.setHint("کد تایید شیپور");
        } else {
            Log.e("VerifySimCardDialog", "INVALID {FROM} TYPE");
            dismiss();
        }
        phoneText.setText(this.phone);
        closeImage.setOnClickListener(new VerifyCodeClickListener(this, 0));
        registerButton.setOnClickListener(new VerifyCodeClickListener(this, 1));
        // loading is set before the request is queued, the token is sent with the Bearer scheme,
        // and SendCodeCallback receives this dialog.
        loading = true;
        api.sendSimCardCode("Bearer " + this.token, this.type, this.phone)
                .enqueue(new SendCodeCallback(this));
    }

    public interface VerifySimCardListener {}

    public interface SimCardListener {}
}
