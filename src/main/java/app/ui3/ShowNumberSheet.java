/*
 * Shows a bottom sheet for one File's contact options. It asks the API for the estate's phone
 * using a Bearer token and the file's id, and hands the reply to PhoneLinkCallback.
 * ContactClickListener is attached to the close image and the two buttons. Both the File and the
 * token come only from the two-argument constructor.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallatia.amlakplus.R;

import api.ApiClient;
import app.databinding.CardButtonsBinding;
import com.vallatia.amlakplus.model.File;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import contacts.ContactRepository;

public class ShowNumberSheet extends BottomSheetDialogFragment {

    public static final int DEFAULT_STYLE = STYLE_NORMAL;
    public CardButtonsBinding binding;
    public File card;
    public CompositeDisposable store;
    public ContactRepository repository;
    public String token;

    public ShowNumberSheet() {
    }

    public ShowNumberSheet(File card, String token) {
        this.card = card;
        this.token = token;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, the same value as DEFAULT_STYLE.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (card == null) {
            // Recreated by the framework without its file, so there is nothing to show.
            dismiss();
            return null;
        }
        inflater.inflate(R.layout.bottom_sheet_show_number, null);

        // The root view is built unattached (null parent, false) and returned as the sheet's
        // content.
        binding = (CardButtonsBinding) DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_show_number,
                null, false);

        // The close image and the two buttons get distinct action codes 0, 1 and 2, which select
        // what ContactClickListener does.
        binding.imageView.setOnClickListener(new ContactClickListener(this, 0));

        // The request is sent each time the view is created, and the buttons are wired without
        // waiting for its reply.
        ApiClient.getApiService().getEstatePhone("Bearer " + token, card.getId())
                .enqueue(new PhoneLinkCallback(this));
        binding.secondButton.setOnClickListener(new ContactClickListener(this, 1));
        binding.firstButton.setOnClickListener(new ContactClickListener(this, 2));


        return binding.getRoot();
    }
}
