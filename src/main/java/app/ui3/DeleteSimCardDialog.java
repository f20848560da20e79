/*
 * A confirmation dialog for deleting one SIM card. It keeps the card's id and phone and shows the
 * phone, or a placeholder when none is given. The close icon, cancel button and delete button are
 * wired to ConfirmClickListener with action codes 0, 1 and 2. The loading layout and buttons are
 * public fields, so code outside this class can work with them.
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

public class DeleteSimCardDialog extends Dialog {

    public ImageView closeImage;
    public MaterialButton deleteButton, cancelButton;

    public interface DeleteSimCardListener {
    }

    public DeleteSimCardListener listener;

    public LinearLayout loadingLayout;
    public String phone;
    public TextView phoneText;
    /**
     * Kept as passed in and never shown. It identifies which card the dialog is about.
     */
    public String simId;



    public DeleteSimCardDialog(Context context, String simId,String phone) {
        super(context);
        this.simId = simId;
        this.phone = phone;

        setContentView(R.layout.dialog_delete_simcard);
        // Full width and content height, on a transparent window background so the layout's own
        // background shows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        phoneText = findViewById(R.id.dialog_delete_simcard_phone);
        closeImage = findViewById(R.id.dialog_delete_simcard_close_imageView);
        deleteButton = findViewById(R.id.dialog_delete_simcard_delete_btn);
        cancelButton = findViewById(R.id.dialog_delete_simcard_cancel_btn);
        loadingLayout = findViewById(R.id.dialog_delete_simcard_loading_layout);

        // A null phone shows a fixed placeholder word, so the label is never empty.
        phoneText.setText(phone == null ? "نامشخص" : phone);

        closeImage.setOnClickListener(new ConfirmClickListener(this, 0));
        cancelButton.setOnClickListener(new ConfirmClickListener(this, 1));
        deleteButton.setOnClickListener(new ConfirmClickListener(this, 2));


    }


}
