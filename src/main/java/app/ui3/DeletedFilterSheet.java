/*
 * A bottom sheet that shows a list of ItemSummary entries in a two-column grid through a
 * DeletedFilterAdapter. The same list is given to the adapter and read by
 * DeletedFilterClickListener, which gathers the items whose selected flag is set when apply is
 * pressed. The close icon and the apply button use that listener with codes 0 and 1. A recreated
 * sheet without items closes itself.
 */
package app.ui3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.DeletedItemsBaseBinding;
import app.decoration.GridSpacingDecoration;
import app.model.response.ItemSummary;
import app.ui2.DeletedFilterAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallatia.amlakplus.R;

import java.util.List;

public class DeletedFilterSheet extends BottomSheetDialogFragment {


    /**
     * Receives the ids of the items selected in the bottom sheet.
     */
    public interface DeletedFilterListener {
    }

    /**
     * Supplied by the caller. It is used for the adapter and the grid layout manager instead of
     * the fragment's own context.
     */
    public Context context;
    /**
     * Held by reference. Selection marks set on these items are what the apply click reads.
     */
    public List<ItemSummary> items;
    public DeletedFilterAdapter adapter;

    public DeletedFilterListener listener;
    public DeletedItemsBaseBinding binding;


    public DeletedFilterSheet() {
    }

    public DeletedFilterSheet(Context context, List<ItemSummary> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.CustomBottomSheetDialogTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (items == null) {
            // Recreated by the framework without its items, so there is nothing to show.
            dismiss();
            return null;
        }
        inflater.inflate(R.layout.bottom_sheet_deleted_filter, null);
        binding = (DeletedItemsBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.bottom_sheet_deleted_filter, null, false);

        binding.closeImage.setOnClickListener(new DeletedFilterClickListener(this, 0));

        adapter = new DeletedFilterAdapter(
                context,
                items
        );

        // The span count of 2 gives the two-column grid.
        binding.deletedRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // The spacing comes from a dimension resource, already converted to pixels.
        binding.deletedRecyclerView.addItemDecoration(new GridSpacingDecoration(
                getResources().getDimensionPixelSize(R.dimen.twelve_dp)));
        // Tells RecyclerView that item changes do not change its own size, so it can skip a full
        // relayout.
        binding.deletedRecyclerView.setHasFixedSize(true);
        binding.deletedRecyclerView.setAdapter(adapter);
        // Code 1 takes the listener's default branch, which collects and delivers the selected
        // ids.
        binding.applyButton.setOnClickListener(new DeletedFilterClickListener(this, 1));

        return binding.getRoot();
    }
}
