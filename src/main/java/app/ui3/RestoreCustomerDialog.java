/*
 * Builds a dialog holding a token and an id field named estateId. The constructor inflates
 * dialog_restore_customer, makes the window full width and content height on a transparent
 * background, and attaches PostClickListener instances with indices 0, 1 and 2 to the close,
 * cancel and restore views. The fields are public so those listeners can reach the views, token,
 * id and loading flag.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class RestoreCustomerDialog extends Dialog {
    public interface  RestoreListener{
    }
    public String token;
    public long estateId;
    public LinearLayout loadingLayout;
    public RestoreListener listener;
    public MaterialButton restoreButton,cancelButton;
    public ImageView closeButton;
    public boolean loading = false;
    public RestoreCustomerDialog(Context context
            , String token
            , long estateId) {
        super(context);
        this.token = token;
        this.estateId = estateId;
        // Must precede the findViewById lookups below, which return null without an inflated
        // layout.
        setContentView(R.layout.dialog_restore_customer);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT
                , WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        closeButton = findViewById(R.id.dialog_restore_customer_close_imageView);
        restoreButton = findViewById(R.id.dialog_restore_customer_restore_btn);
        cancelButton = findViewById(R.id.dialog_restore_customer_cancel_btn);
        loadingLayout = findViewById(R.id.dialog_restore_customer_loading_layout);

        closeButton.setOnClickListener(new PostClickListener(this,0));
        cancelButton.setOnClickListener(new PostClickListener(this,1));
        restoreButton.setOnClickListener(new PostClickListener(this,2));
    }
}
