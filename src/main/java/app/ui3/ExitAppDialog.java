/*
 * Builds an exit confirmation dialog: content view first, then a full-width window with a
 * transparent background, then lookup of its three buttons. Cancel, close and exit each get an
 * ExitAppDialogClickListener with actions 0, 1 and 2, and each of those holds this dialog.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class ExitAppDialog extends Dialog {

    public ExitAppDialog(@NonNull Context context) {
        super(context);

        setContentView(R.layout.dialog_exit_app);
        Window window = getWindow();
        // setLayout after setContentView makes the dialog span the screen width while its height
        // follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        exitButton = findViewById(R.id.dialog_exit_app_exit_btn);
        cancelButton = findViewById(R.id.dialog_exit_app_cancel_btn);
        closeButton = findViewById(R.id.dialog_exit_app_close_imageView);

        cancelButton.setOnClickListener(new ExitAppDialogClickListener(this,0));

        closeButton.setOnClickListener(new ExitAppDialogClickListener(this,1));

        exitButton.setOnClickListener(new ExitAppDialogClickListener(this,2));

    }

    public MaterialButton cancelButton;
    public ImageView closeButton;
    public MaterialButton exitButton;

    /**
     * Stays null unless the caller assigns it after construction.
     */
    public Callback listener;

    public interface Callback {
        void onExit();
    }

}
