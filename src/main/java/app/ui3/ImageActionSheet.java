package app.ui3;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.databinding.ObserveCardBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallatia.amlakplus.R;

/**
 * Bottom sheet offering close, observe and delete for the item at a given position.
 */
public class ImageActionSheet extends BottomSheetDialogFragment {

    public interface ImageActionListener{
        void onAction(int position);
    }

    public Uri uri;
    public String title;
    public ImageActionListener listener;
    public int position;
    public ObserveCardBinding binding;

    /**
     * This constructor leaves title null and the next one leaves uri null, so only one of the two
     * is ever set, and the no-argument one sets neither.
     */
    public ImageActionSheet(Uri uri,int position) {
        this.uri = uri;
        this.position = position;
    }

    public ImageActionSheet(String title,int position) {
        this.title = title;
        this.position = position;
    }

    public ImageActionSheet() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (uri == null && title == null) {
            // Recreated by the framework without its image, so there is nothing to show.
            dismiss();
            return null;
        }
        inflater.inflate(R.layout.bottom_sheet_image_action,null);
        binding = ObserveCardBinding.inflate(inflater,null,false,null);
        // Indices 0, 1 and 2 tell the shared listener whether close, observe or delete was tapped.
        binding.closeImage.setOnClickListener(new DetailClickListener(this,0));
        binding.observeButton.setOnClickListener(new DetailClickListener(this,1));
        binding.deleteButton.setOnClickListener(new DetailClickListener(this,2));
        return binding.getRoot();
    }
}
