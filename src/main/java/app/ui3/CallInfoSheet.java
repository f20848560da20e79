/*
 * Bottom sheet that shows one Contact's name, phone and optional address, and wires its close,
 * name and phone buttons to SheetButtonListener with codes 0, 1 and 2. The contact must come
 * through the one-argument constructor, because the no-argument one leaves it null and such an
 * instance dismisses itself in onCreateView. dialNumber opens the dialer prefilled with the
 * contact's phone through ACTION_DIAL, which places no call by itself.
 */
package app.ui3;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.builders.Contact;
import app.databinding.ContactSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallatia.amlakplus.R;

public class CallInfoSheet extends BottomSheetDialogFragment {
    public ContactSheetBinding binding;
    public Contact info;

    public CallInfoSheet() {
    }

    public CallInfoSheet(Contact info) {
        this.info = info;
    }

    public final void dialNumber() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + info.getPhone()));
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (info == null) {
            // Recreated by the framework without its contact, so there is nothing to show.
            dismiss();
            return null;
        }
        // Inflated without a parent; the dialog attaches the returned root itself.
        binding = ContactSheetBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    /**
     * The fragment calls this only when onCreateView returned a view, so info is non-null here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Hides the address row when the address is null or empty, so the bare label never shows.
        if (info.getAddress() != null && !info.getAddress().isEmpty())
            binding.addressTv.setText("آدرس: " + info.getAddress());
        else
            binding.addressTv.setVisibility(View.GONE);

        binding.nameBtn.setText(info.getFullName());
        binding.phoneNumberBtn.setText(info.getPhone());

        binding.closeImageView.setOnClickListener(new SheetButtonListener(this, 0));
        binding.nameBtn.setOnClickListener(new SheetButtonListener(this, 1));
        binding.phoneNumberBtn.setOnClickListener(new SheetButtonListener(this, 2));
    }

}
