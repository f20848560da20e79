/*
 * Shows a full-width dialog with a support message and phone number given by the caller, and sends
 * its close and call taps to ConfirmDialogClickListener2 instances that hold this dialog. The
 * caller's OnCallWithSupportListener sits on a public field, so those click handlers can reach it
 * through the dialog.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class CallWithSupportDialog extends Dialog {
    public OnCallWithSupportListener listener;
    public ImageView closeImage;
    public TextView messageText;
    public TextView phoneText;
    public MaterialButton callButton;
    public String supportMessage, supportPhone;

    public CallWithSupportDialog(@NonNull Context context, String supportMessage, String supportPhone, OnCallWithSupportListener listener) {
        super(context);
        this.supportMessage = supportMessage;
        this.supportPhone = supportPhone;
        this.listener = listener;
        setContentView(R.layout.dialog_call_with_support);
        // Width and height are applied after setContentView, and the transparent window background
        // removes the default dialog frame so only the layout itself draws.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        closeImage = findViewById(R.id.close_imageView);
        messageText = findViewById(R.id.message_tv);
        phoneText = findViewById(R.id.support_phone_tv);
        callButton = findViewById(R.id.call_with_support_btn);
        messageText.setText(this.supportMessage);
        phoneText.setText(this.supportPhone);
        // Both views share one listener class, and the integer code tells it which view was
        // tapped: 0 for close, 1 for call.
        closeImage.setOnClickListener(new ConfirmDialogClickListener2(this, 0));
        callButton.setOnClickListener(new ConfirmDialogClickListener2(this, 1));
    }

    public interface OnCallWithSupportListener {
        void onCall();
    }
}
