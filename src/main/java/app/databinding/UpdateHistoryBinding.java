/*
 * Holds the four views of the update-history sheet, passed in by the subclass. textView and view24
 * keep their layout ids and are given no role here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The abstract binding of bottom_sheet_update_history (BottomSheetListBinding fills it):
 * UpdateHistorySheet lists a file's update history in historyList and closes on closeButton.
 */
public abstract class UpdateHistoryBinding extends ViewDataBinding {
    public final ImageView closeButton;
    /**
     * A RecyclerView, so it shows nothing until a layout manager and an adapter are set on it.
     */
    public final RecyclerView historyList;
    public final TextView textView;
    public final View view24;

    public UpdateHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeButton
            , RecyclerView historyList
            , TextView textView
            , View view24
    ) {
        // Runs before the fields are stored so that ViewDataBinding is tied to _root first.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.historyList = historyList;
        this.textView = textView;
        this.view24 = view24;
    }
}
