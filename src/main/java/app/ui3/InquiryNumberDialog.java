/*
 * Dialog for checking a phone number. It sets its layout, stretches the window to full width on a
 * transparent background, and binds its views by id. The phone field gets a PhoneTextWatcher. The
 * inquiry button and the close icon share PhoneSubmitListener in modes 0 and 1. Each of these
 * objects receives the dialog itself, so they work through its public fields. The results list
 * gets a vertical LinearLayoutManager here.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.InquiryAdsAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.vallatia.amlakplus.R;

public class InquiryNumberDialog extends Dialog {

    public MaterialCardView parentLayout;
    public LinearLayout headerLayout;
    public ImageView closeImage;
    public EditText phoneEditText;
    public TextView estateAdviserText, notEstateAdviserText;
    public LottieAnimationView loadingView;
    public MaterialButton inquiryButton;
    public RecyclerView recyclerView;

    /**
     * Number passed in by the caller. The constructor only stores it and does not put it in
     * phoneEditText.
     */
    public String initialNumber;
    public boolean busy = false;

    public InquiryAdsAdapter request;

    public InquiryNumberDialog(Context context, String phone) {
        super(context);
        this.initialNumber = phone;
        setContentView(R.layout.dialog_inquiry_number);
        // Runs after setContentView so the width applies to the window that hosts the content. The
        // transparent background removes the default window backdrop, so only the layout's own
        // views are drawn.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        parentLayout = findViewById(R.id.dialog_inquiry_number_parent_layout);
        headerLayout = findViewById(R.id.dialog_inquiry_number_recyclerView_header_layout);
        closeImage = findViewById(R.id.dialog_inquiry_number_close_imageView);
        phoneEditText = findViewById(R.id.dialog_inquiry_number_phone_editText);
        estateAdviserText = findViewById(R.id.dialog_inquiry_number_is_estate_adviser_textView);
        notEstateAdviserText = findViewById(R.id.dialog_inquiry_number_is_not_estate_adviser_textView);
        loadingView = findViewById(R.id.dialog_inquiry_number_loading_view);
        inquiryButton = findViewById(R.id.dialog_inquiry_number_inquiry_number_btn);
        phoneEditText.addTextChangedListener(new PhoneTextWatcher(this));


        recyclerView = findViewById(R.id.dialog_inquiry_number_recyclerView);

        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(recyclerView.getContext());

        recyclerView.setLayoutManager(layoutManager2);


        // Both listeners hold this dialog, so mode 0 and mode 1 act on the same views and fields.
        inquiryButton.setOnClickListener(new PhoneSubmitListener(this, 0));

        closeImage.setOnClickListener(new PhoneSubmitListener(this, 1));

    }
}
