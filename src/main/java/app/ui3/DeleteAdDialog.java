/*
 * Builds a full-width confirmation dialog for deleting one ad and shows the ad's name as its
 * title. The ad's type, id and name stay on public fields so the delete button's handler can read
 * them.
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

public class DeleteAdDialog extends Dialog {
    public DeleteAdListener listener;
    public TextView titleView;
    public MaterialButton deleteButton;
    public MaterialButton cancelButton;
    public ImageView closeButton;
    public LinearLayout loadingLayout;
    public String adType;
    public String adName;
    public long adId;

    public DeleteAdDialog(Context context, String adType, long adId, String adName) {
        super(context);
        this.adType = adType;
        this.adName = adName;
        this.adId = adId;
        setContentView(R.layout.dialog_delete_ad);
        // Match-parent width with wrapped height makes the dialog span the screen. The transparent
        // drawable removes the default window background, so only the layout's own background
        // shows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        titleView = findViewById(R.id.dialog_delete_ad_title_textView);
        closeButton = findViewById(R.id.dialog_delete_ad_close_imageView);
        deleteButton = findViewById(R.id.dialog_delete_ad_delete_btn);
        cancelButton = findViewById(R.id.dialog_delete_ad_cancel_btn);
        loadingLayout = findViewById(R.id.dialog_delete_ad_loading_layout);

        // When no ad name was passed, a fixed fallback string is shown instead.
        titleView.setText(this.adName == null ? "\u0646\u0627\u0645\u0634\u062e\u0635" : this.adName);


        // Close and cancel only dismiss. Only the delete button goes through
        // DialogClickListener, with action 2.
        closeButton.setOnClickListener(v -> dismiss());
        cancelButton.setOnClickListener(v -> dismiss());
        deleteButton.setOnClickListener(new DialogClickListener(this, 2));

    }

    /**
     * Declares no methods, and this class never assigns the listener field.
     */
    public interface DeleteAdListener {
    }
}
