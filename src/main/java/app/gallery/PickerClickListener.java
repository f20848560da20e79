/*
 * Sends clicks from the image picker's controls to one of five actions on ImagePickerFragment,
 * chosen by the integer given at construction. The actions read shared fragment state: the
 * bottom-sheet behavior stored by BottomSheetShowListener, the grid adapter's selected positions
 * and URIs, the result callback and the selection mode. Action 0 throws if that behavior has not
 * been stored yet.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.vallatia.amlakplus.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A class that implements onClickListener.
 */
public final class PickerClickListener implements View.OnClickListener {

    public final ImagePickerFragment fragment;
    /**
     * 0 expands the sheet or scrolls it, 1 opens the system content chooser, 2 forwards to
     * onActionClick, 3 delivers the selection and dismisses, and any other value clears the
     * selection.
     */
    public final int action;

    public PickerClickListener(final ImagePickerFragment fragment, final int id) {
        this.fragment = fragment;
        action = id;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                ImagePickerFragment this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BottomSheetBehavior bottomSheetBehavior = this$0.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // State 3 is BottomSheetBehavior.STATE_EXPANDED, so a first click expands the
                    // sheet and a click on an already expanded sheet scrolls the grid back to its
                    // top.
                    if (bottomSheetBehavior.getState() != 3) {
                        bottomSheetBehavior.setState(3);
                        return;
                    } else {
                        ((RecyclerView) this$0.findCachedViewById(R.id.recycler)).smoothScrollToPosition(0);
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
            case 1:
                androidx.fragment.app.Fragment this_$this$apply = fragment;
                Intrinsics.checkNotNullParameter(this_$this$apply, "this$0");
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                // The picked image comes back to the fragment's activity result under request code
                // 12289.
                this_$this$apply.startActivityForResult(intent, 12289);
                return;
            case 2:
                ImagePickerFragment this$02 = fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.onActionClick();
                return;
            case 3:
                ImagePickerFragment this$03 = fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ImagePickerFragment.UriResultCallback listener = this$03.resultCallback;
                if (listener != null) {
                    ImageGridAdapter gridAdapter = this$03.getGridAdapter();
                    gridAdapter.getClass();
                    // Builds the URIs in the iteration order of the selected positions and skips
                    // positions outside the URI list; for example, position 5 with four URIs adds
                    // nothing.
                    ArrayList arrayList = new ArrayList(gridAdapter.getSelectedPositions().size());
                    Iterator<Integer> it = gridAdapter.getSelectedPositions().iterator();
                    while (it.hasNext()) {
                        int position = ((Number) it.next()).intValue();
                        List list = gridAdapter.getUris();
                        Intrinsics.checkNotNullParameter(list, "<this>");
                        Uri uri = (Uri) (position >= 0 && position <= CollectionsKt.getLastIndex(list) ? list.get(position) : null);
                        if (uri != null) {
                            arrayList.add(uri);
                        }
                    }
                    listener.onUrisSelected(arrayList, this$03.selectionMode);
                }
                // The picker is dismissed even when no callback is set, so in that case the
                // selection is dropped.
                this$03.dismissAllowingStateLoss();
                return;
            default:
                ImagePickerFragment this$04 = fragment;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                ImageGridAdapter gridAdapter2 = this$04.getGridAdapter();
                gridAdapter2.getClass();
                // Replaces the selection with an empty set, redraws every cell, then passes 0 to
                // the selection-changed listener.
                gridAdapter2.setSelectedPositions(new HashSet());
                gridAdapter2.notifyDataSetChanged();
                gridAdapter2.getOnSelectionChanged().invoke(0);
                return;
        }
    }
}
