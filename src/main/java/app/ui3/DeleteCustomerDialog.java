/*
 * Builds a confirmation dialog for one customer. The constructor inflates the layout, sizes the
 * window, shows the customer's owner name and gives the close, cancel and delete views each a
 * ResendClickListener built with index 0, 1 or 2. The views, token, customer and
 * CompositeDisposable are public so listener and callback classes can drive the dialog from
 * outside.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Customer;

import customerdelete.DeleteCustomerResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class DeleteCustomerDialog extends Dialog {
    public interface  DeleteListener{
        void onCustomerDeleted(DeleteCustomerResponse response);
    }
    public Context context;
    public String token;
    public Customer customer;
    public LinearLayout loadingLayout;
    public DeleteListener listener;
    public MaterialButton deleteButton,cancelButton;
    public ImageView closeButton;
    public TextView nameText;
    /**
     * Not assigned in the constructor; DeleteCustomerCompletableCallback adds and removes its
     * subscription here, so it must be set before that callback subscribes.
     */
    public CompositeDisposable presenter;
    public DeleteCustomerDialog(Context context
            , String token
            , Customer customer) {
        super(context);
        this.context = context;
        this.token = token;
        this.customer = customer;
        setContentView(R.layout.dialog_delete_customer);
        // Full width and content height; with a transparent window background only the layout's
        // own drawing shows.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT
                , WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        nameText = findViewById(R.id.dialog_delete_customer_name);
        closeButton = findViewById(R.id.dialog_delete_customer_close_imageView);
        deleteButton = findViewById(R.id.dialog_delete_customer_delete_btn);
        cancelButton = findViewById(R.id.dialog_delete_customer_cancel_btn);
        loadingLayout = findViewById(R.id.dialog_delete_customer_loading_layout);

        // customer must be non-null, and setContentView has to run before these lookups or
        // findViewById returns null.
        nameText.setText(this.customer.getOwnerName());
        closeButton.setOnClickListener(new ResendClickListener(this,0));
        cancelButton.setOnClickListener(new ResendClickListener(this,1));
        deleteButton.setOnClickListener(new ResendClickListener(this,2));
    }
}
