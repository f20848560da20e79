/*
 * Builds a confirmation dialog for removing an adviser. It sets its content view, stretches the
 * window to full width over a transparent background, looks up its views and fills in the
 * adviser's phone. The close, cancel and delete buttons each get an AdvisersDeleteClickListener
 * with actions 0, 1 and 2, which receives this dialog and so can use its public views, inProgress
 * flag and listener.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

import app.model2.UserProfile;

public class DeleteAdviserDialog extends Dialog {


    public boolean inProgress = false;

    public String phone;
    public UserProfile adviser;

    public Callback listener;

    public interface Callback {
        void onResult(advisorremove.ApiResult result);
    }

    public DeleteAdviserDialog(@NonNull Context context, String phone,UserProfile adviser) {
        super(context);
        this.phone = phone;
        this.adviser = adviser;

        // setContentView must come before the findViewById calls below, which search only the
        // inflated layout and would return null otherwise.
        setContentView(R.layout.dialog_delete_adviser);

        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent window background lets the layout's own background shape show at its
        // edges.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        phoneText = findViewById(R.id.dialog_delete_adviser_phone);
        closeButton = findViewById(R.id.dialog_delete_adviser_close_imageView);
        deleteButton = findViewById(R.id.dialog_delete_adviser_delete_btn);
        cancelButton = findViewById(R.id.dialog_delete_adviser_cancel_btn);
        loadingLayout = findViewById(R.id.dialog_delete_adviser_loading_layout);

        // The shown phone comes from the adviser profile, so adviser must not be null.
        phoneText.setText(this.adviser.getPhone());

        closeButton.setOnClickListener(new AdvisersDeleteClickListener(this,0));

        cancelButton.setOnClickListener(new AdvisersDeleteClickListener(this,1));

        deleteButton.setOnClickListener(new AdvisersDeleteClickListener(this,2));

    }

    /**
     * These are assigned in the constructor; declaring them after it does not change that order.
     */
    public TextView phoneText;
    public ImageView closeButton;
    public MaterialButton deleteButton;
    public MaterialButton cancelButton;
    public LinearLayout loadingLayout;

}
