/*
 * A dialog that takes a phone number to register as a SIM card, and holds the views and state that
 * SimCardSubmitListener and AddSimCardCallback work with. The constructor inflates the layout and
 * sizes the window. It creates an empty StatusResponse so that result is never null before a reply
 * arrives. It wires the close icon and the register button to SimCardSubmitListener with action
 * codes 0 and 1.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import app.status2.StatusResponse;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class AddSimCardDialog extends Dialog {

    public ImageView closeImage;
    public LottieAnimationView loadingView;
    public MaterialButton registerButton;
    
    /**
     * Interface for communicating dialog results to the calling fragment.
     */
    public interface AddSimCardListener {
    }

    /**
     * Callback listener for dialog result communication.
     */
    public AddSimCardListener listener;

    /**
     * AddSimCardCallback sets this back to false when the request ends, whether it succeeded or
     * failed.
     */
    public boolean loading = false;
    public EditText phoneEditText;

    /**
     * Starts as an empty object. AddSimCardCallback either sets its status or swaps it for the
     * server's body.
     */
    public StatusResponse result;

    public String token;



    public AddSimCardDialog(Context context,String token) {
        super(context);
        // Initialize the dialog with the token
        this.token = token;

        setContentView(R.layout.dialog_add_simcard);
        // Full width and content height. The transparent window background lets the layout's own
        // background show at the edges.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Must exist before any request, because AddSimCardCallback calls setStatus on it
        // directly.
        result = new StatusResponse();

        phoneEditText = findViewById(R.id.dialog_add_simcard_phone_editText);
        closeImage = findViewById(R.id.dialog_add_simcard_close_imageView);

        registerButton = findViewById(R.id.dialog_add_simcard_register_btn);
        loadingView = findViewById(R.id.dialog_add_simcard_loading_view);


        closeImage.setOnClickListener(new SimCardSubmitListener(this, 0));
        registerButton.setOnClickListener(new SimCardSubmitListener(this, 1));

    }


}
