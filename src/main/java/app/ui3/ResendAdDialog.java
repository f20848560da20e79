/*
 * Builds a dialog that shows a server message about an ad and offers close, cancel and resend
 * buttons. The constructor stores the token, ad id and message, inflates the layout and sizes the
 * window. It then wires each button to a ResendAdClickListener with its own action code, 0, 1 or
 * 2, and passes this dialog to each one. The nested interface carries the server's resend result.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class ResendAdDialog extends Dialog {
    // دسترسی به نماهای مختلف
    public TextView responseText;
    public ImageView closeButton;
    public MaterialButton cancelButton;
    public MaterialButton resendButton;
    public LinearLayout loadingLayout;

    public String token;

    public String message;

    public long adId;

    /**
     * Receiver for the resend result. The constructor never sets it, so it stays null until code
     * outside this class assigns it.
     */
    public ResendAdCallback callback;

    public interface ResendAdCallback {
        /** The server's answer to the resend request. */
        void onAdSubmitResult(adresend.ResendAdResponse result);
    }

    public ResendAdDialog(Context context, String token, long adId, String message) {
        super(context);

        this.token = token;
        this.message = message;
        this.adId = adId;

        setContentView(R.layout.dialog_resend_ad);

        // The window takes the full width and only the height its content needs, and the
        // transparent window background lets only the layout's own background show.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        responseText = findViewById(R.id.dialog_resend_ad_response_textView);
        closeButton = findViewById(R.id.dialog_resend_ad_close_imageView);
        resendButton = findViewById(R.id.dialog_resend_ad_resend_btn);
        cancelButton = findViewById(R.id.dialog_resend_ad_cancel_btn);
        loadingLayout = findViewById(R.id.dialog_resend_ad_loading_layout);

        // A null message is shown as a fixed fallback text instead of leaving the view empty.
        responseText.setText(this.message == null ? "نامشخص" : this.message);

        closeButton.setOnClickListener(new ResendAdClickListener(this, 0));

        cancelButton.setOnClickListener(new ResendAdClickListener(this, 1));

        resendButton.setOnClickListener(new ResendAdClickListener(this, 2));
    }
}
