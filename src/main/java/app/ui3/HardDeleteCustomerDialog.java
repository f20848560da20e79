/*
 * Builds a dialog holding a token and a customer id. The constructor inflates
 * dialog_hard_delete_customer, makes the window full width and content height on a transparent
 * background, and attaches RequestClickListener instances with indices 0, 1 and 2 to the close,
 * cancel and delete views. The token, id, loading flag and views are public so those listeners can
 * read and update the dialog.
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

public class HardDeleteCustomerDialog extends Dialog {
    public interface HardDeleteListener {
    }
    public String token;
    public long customerId;
    public LinearLayout loadingLayout;
    public HardDeleteListener listener;
    public MaterialButton deleteButton,cancelButton;
    public ImageView closeButton;
    public boolean loading = false;
    public HardDeleteCustomerDialog(Context context
            , String token
            , long customerId) {
        super(context);
        this.token = token;
        this.customerId = customerId;
        // setContentView must come before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.dialog_hard_delete_customer);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT
                , WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        closeButton = findViewById(R.id.dialog_hard_delete_customer_close_imageView);
        deleteButton = findViewById(R.id.dialog_hard_delete_customer_delete_btn);
        cancelButton = findViewById(R.id.dialog_hard_delete_customer_cancel_btn);
        loadingLayout = findViewById(R.id.dialog_hard_delete_customer_loading_layout);

        closeButton.setOnClickListener(new RequestClickListener(this,0));
        cancelButton.setOnClickListener(new RequestClickListener(this,1));
        deleteButton.setOnClickListener(new RequestClickListener(this,2));
    }
}
