/*
 * Shows a bottom sheet listing SheetItem entries in a vertical RecyclerView. The entries come from
 * the one-argument constructor. onCreateView hands them to an UpdateHistoryAdapter with a
 * LinearLayoutManager, and gives the close button a ClickHandler that holds this fragment.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.UpdateHistoryBinding;
import app.gallery.ClickHandler;
import sheet.SheetItem;
import app.ui2.UpdateHistoryAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallatia.amlakplus.R;
import androidx.databinding.DataBindingUtil;

public class UpdateHistorySheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public SheetItem[] sheetItems;
    public UpdateHistoryBinding binding;
    public UpdateHistoryAdapter adapter;
    public UpdateHistorySheet() {
    }

    /**
     * The items live only in this field and are never written to a Bundle, so a recreated sheet
     * loses them.
     */
    public UpdateHistorySheet(SheetItem[] sheetItems) {
        this.sheetItems = sheetItems;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set in onCreate because setStyle must be called before the dialog is
        // created.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (sheetItems == null) {
            // Recreated by the framework without its history, so there is nothing to show.
            dismiss();
            return null;
        }
        inflater.inflate(R.layout.bottom_sheet_show_number, null);

        binding = (UpdateHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_update_history, null, false);
        binding.closeButton.setOnClickListener(new ClickHandler(this));
        // The adapter receives the constructor's array itself. setHasFixedSize tells RecyclerView
        // that adapter changes don't alter its own size, so it can skip a full relayout.
        adapter = new UpdateHistoryAdapter(sheetItems);
        binding.historyList.setHasFixedSize(true);
        LinearLayoutManager binding2 = new LinearLayoutManager(getContext());
        binding.historyList.setLayoutManager(binding2);
        binding.historyList.setAdapter(this.adapter);
        return binding.getRoot();
    }
}
