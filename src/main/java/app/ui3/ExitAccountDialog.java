/*
 * Confirmation dialog for leaving the account, showing the phone number the user signed in with.
 * The constructor inflates the layout, widens the window to full width over a transparent
 * background, and writes the phone into a fixed sentence. It routes the exit, close and cancel
 * buttons to ExitDialogListener with codes 0, 1 and 2.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class ExitAccountDialog extends Dialog {
    public TextView phoneTextView;
    public String phone;
    public MaterialButton exitButton , cancelButton;
    public ImageView closeImage;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public ExitListener listener;


    public ExitAccountDialog(Context context, String phone) {
        super(context);
        this.phone = phone;
        setContentView(R.layout.dialog_exit_from_account_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));



        phoneTextView = findViewById(R.id.dialog_exit_account_phone_textView);
        // The phone is placed between runs of spaces inside the fixed sentence.
        String s = "شما با شماره    " + this.phone + "    وارد شده اید";
        phoneTextView.setText(s);

        exitButton = findViewById(R.id.dialog_exit_account_exit_btn);
        cancelButton = findViewById(R.id.dialog_exit_account_cancel_btn);
        closeImage = findViewById(R.id.dialog_exit_account_close_imageView);



        exitButton.setOnClickListener(new ExitDialogListener(this , 0));
        closeImage.setOnClickListener(new ExitDialogListener(this , 1));
        cancelButton.setOnClickListener(new ExitDialogListener(this , 2));
    }

    public interface ExitListener {
        void onExit();
    }

}
