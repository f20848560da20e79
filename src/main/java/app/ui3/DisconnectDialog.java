/*
 * Builds the disconnect dialog: a full-width window holding a refresh icon, an exit button and an
 * offline button, each wired to DisconnectClickListener with its own kind (0, 1 and 2). The clicks
 * act only through listener, which the code showing the dialog has to assign.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class DisconnectDialog extends Dialog {

    public ImageView refreshIcon;
    public LottieAnimationView animation;
    public MaterialButton exitButton;
    public MaterialButton offlineButton;

    /**
     * Stays null until assigned from outside the dialog.
     */
    public DisconnectListener listener;

    /**
     * Empty marker type: it declares no methods, so its implementer is reached through a cast.
     */
    public interface DisconnectListener{

    }

    public DisconnectDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_disconnect);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Neither the back key nor a touch outside closes the dialog, so the user has to pick one
        // of the three controls.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        refreshIcon = findViewById(R.id.dialog_disconnect_refresh_imageView);
        animation = findViewById(R.id.dialog_disconnect_anim);
        exitButton = findViewById(R.id.dialog_disconnect_exit_app);
        offlineButton = findViewById(R.id.dialog_disconnect_enter_offline_btn);


        refreshIcon.setOnClickListener(new DisconnectClickListener(DisconnectDialog.this,0));
        exitButton.setOnClickListener(new DisconnectClickListener(DisconnectDialog.this,1));
        offlineButton.setOnClickListener(new DisconnectClickListener(DisconnectDialog.this,2));

    }
}
