/*
 * Builds a full-width confirmation dialog for permanently deleting one estate, identified by the
 * code and id given to the constructor. Close, cancel and delete taps are all handled by
 * HardDeleteEstateClickListener, told apart by codes 0, 1 and 2. That handler receives this
 * dialog, whose public fields include the estate id, the busy flag and the loading layout.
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

public class HardDeleteEstateDialog extends Dialog {
    public OnHardDeleteListener listener;
    public ImageView closeImage;
    public MaterialButton deleteButton;
    public MaterialButton cancelButton;
    public LinearLayout loadingLayout;
    public String estateCode;
    public long estateId;
    public boolean busy = false;

    public HardDeleteEstateDialog(@NonNull Context context, String estateCode, long estateId) {
        super(context);
        this.estateCode = estateCode;
        this.estateId = estateId;
        setContentView(R.layout.dialog_hard_delete_estate);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent window background removes the default dialog frame, so only the layout
        // draws.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        closeImage = findViewById(R.id.dialog_hard_delete_estate_close_imageView);
        deleteButton = findViewById(R.id.dialog_hard_delete_estate_delete_btn);
        cancelButton = findViewById(R.id.dialog_hard_delete_estate_cancel_btn);
        loadingLayout = findViewById(R.id.dialog_hard_delete_estate_loading_layout);
        closeImage.setOnClickListener(new HardDeleteEstateClickListener(this, 0));
        cancelButton.setOnClickListener(new HardDeleteEstateClickListener(this, 1));
        deleteButton.setOnClickListener(new HardDeleteEstateClickListener(this, 2));
    }

    public interface OnHardDeleteListener {}
}
