/*
 * Once the dialog is shown, wires it to the fragment: it finds the dialog's bottom-sheet view,
 * stores that view's behavior on the fragment, sets the collapsed peek height from the fragment's
 * dimension resource and adds the fragment's sheet callback. PickerClickListener action 0 later
 * reads the stored behavior, and that path throws if onShow has not run yet.
 */
package app.gallery;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.vallatia.amlakplus.R;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;
    public final ImagePickerFragment fragment;

    public BottomSheetShowListener(final Dialog dialog, final ImagePickerFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        var this_$this$apply = dialog;
        var this$0 = fragment;
        Intrinsics.checkNotNullParameter(this_$this$apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        var behavior = BottomSheetBehavior.from(this_$this$apply.findViewById(R.id.design_bottom_sheet));
        Intrinsics.checkNotNullExpressionValue(behavior, "from(bottomSheet)");
        this$0.bottomSheetBehavior = behavior;
        // Passing false applies the new peek height at once instead of animating the sheet to its
        // new collapsed height.
        behavior.setPeekHeight(this$0.getResources().getDimensionPixelSize(this$0.peekHeightRes), false);
        BottomSheetBehavior sheetBehavior = this$0.bottomSheetBehavior;
        if (sheetBehavior != null) {
            sheetBehavior.addBottomSheetCallback((BottomSheetBehavior.BottomSheetCallback) this$0.sheetCallback.getValue());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
        throw null;
    }
}
