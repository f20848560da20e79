/*
 * Concrete binding with no variables. mapBindings fills four slots from the root, slots 1 to 3 go
 * to the ObserveCardBinding constructor, and a pass is requested that only clears mDirtyFlags.
 * invalidateAll restores the same pending state as construction, so hasPendingBindings is true
 * again until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class ObserveCardBindingImpl extends ObserveCardBinding  {
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		// Slot 0 is the root ConstraintLayout; slots 1 to 3 come from these ids.
		viewIndexes.put(R.id.close_imageView, 1);
		viewIndexes.put(R.id.observe_btn, 2);
		viewIndexes.put(R.id.delete_btn, 3);
	}
	public long mDirtyFlags = 0xffffffffffffffffL;
	public ObserveCardBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
	}
	private ObserveCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 (delete_btn) is passed before slot 2 (observe_btn) to match the superclass
		// parameter order.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (com.google.android.material.button.MaterialButton) bindings[3]
			, (com.google.android.material.button.MaterialButton) bindings[2]
		);
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
		// Lets DataBindingUtil.getBinding find this binding from the root view.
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
