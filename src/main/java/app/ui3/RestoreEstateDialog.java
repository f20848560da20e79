/*
 * Builds a full-width confirmation dialog for restoring one estate, identified by the code and id
 * passed in. Its close, cancel and restore views each get a RestoreEstateClickListener that holds
 * this dialog, with codes 0, 1 and 2 telling the taps apart. The dialog's public fields, including
 * busy and loadingLayout, are open to that handler.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class RestoreEstateDialog extends Dialog {
    public OnRestoreListener listener;
    public ImageView closeImage;
    public MaterialButton restoreButton;
    public MaterialButton cancelButton;
    public LinearLayout loadingLayout;
    public String estateCode;
    public long estateId;
    public boolean busy = false;

    public RestoreEstateDialog(@NonNull Context context, String estateCode, long estateId) {
        super(context);
        this.estateCode = estateCode;
        this.estateId = estateId;
        setContentView(R.layout.dialog_restore_estate);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window size is set after setContentView, full width and content height, and the
        // transparent background drops the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        closeImage = findViewById(R.id.dialog_restore_estate_close_imageView);
        restoreButton = findViewById(R.id.dialog_restore_estate_restore_btn);
        cancelButton = findViewById(R.id.dialog_restore_estate_cancel_btn);
        loadingLayout = findViewById(R.id.dialog_restore_estate_loading_layout);
        closeImage.setOnClickListener(new RestoreEstateClickListener(this, 0));
        cancelButton.setOnClickListener(new RestoreEstateClickListener(this, 1));
        restoreButton.setOnClickListener(new RestoreEstateClickListener(this, 2));
    }

    public interface OnRestoreListener {}
}
