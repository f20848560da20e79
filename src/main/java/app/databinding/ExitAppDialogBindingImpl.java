/*
 * Concrete binding for a layout with no variables. The constructors resolve five view slots from
 * the root through mapBindings, pass four of them up, and request one binding pass whose only
 * effect is clearing mDirtyFlags. hasPendingBindings reports true from construction or
 * invalidateAll until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class ExitAppDialogBindingImpl extends ExitAppDialogBinding  {
	/**
	 * Slots 1 to 4 come from these ids; slot 0 is the root MaterialCardView, whose tag the
	 * constructor clears.
	 */
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.dialog_exit_app_close_imageView, 1);
		viewIndexes.put(R.id.dialog_exit_app_phone_textView, 2);
		viewIndexes.put(R.id.dialog_exit_app_exit_btn, 3);
		viewIndexes.put(R.id.dialog_exit_app_cancel_btn, 4);
	}
	public long mDirtyFlags = 0xffffffffffffffffL;
	public ExitAppDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
	}
	private ExitAppDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order: slot 4 (the cancel
		// button id) goes first and slot 3 (the exit button id) third.
		super(bindingComponent, root, 0
			, (com.google.android.material.button.MaterialButton) bindings[4]
			, (android.widget.ImageView) bindings[1]
			, (com.google.android.material.button.MaterialButton) bindings[3]
			, (android.widget.TextView) bindings[2]
		);
		((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		// Sets the same flag as the constructor, so the next pass rebinds everything.
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// This layout declares no variables.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are bound.
		return false;
	}
}
