/*
 * Concrete binding for a layout with no variables. It fills nine view slots from the root with
 * mapBindings, casts eight of them into the ListScreenBinding constructor and clears the root's
 * tag, then requests a pass. Since nothing is bound to data, the pass only clears mDirtyFlags,
 * which turns hasPendingBindings back to false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class ListScreenBindingImpl extends ListScreenBinding  {
	/**
	 * Every slot from 1 to 8 comes from this table; slot 0 is the root CoordinatorLayout. For
	 * example, R.id.adapter_loadingView maps to slot 7, which becomes the first superclass
	 * argument.
	 */
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	static {
		viewIndexes.put(R.id.relativeLayout6, 1);
		viewIndexes.put(R.id.logo, 2);
		viewIndexes.put(R.id.verticalLine_logo, 3);
		viewIndexes.put(R.id.back_arrow_imageView, 4);
		viewIndexes.put(R.id.swipe_refresh_layout, 5);
		viewIndexes.put(R.id.recycler_view, 6);
		viewIndexes.put(R.id.adapter_loadingView, 7);
		viewIndexes.put(R.id.loading_layout, 8);
	}
	/**
	 * The all-ones start is overwritten with 0x1 in the constructor; both values count as pending.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
	public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
	}
	private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.RelativeLayout) bindings[7]
			, (android.widget.ImageView) bindings[4]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
			, (android.widget.ImageView) bindings[2]
			, (androidx.recyclerview.widget.RecyclerView) bindings[6]
			, (android.widget.RelativeLayout) bindings[1]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
			, (android.view.View) bindings[3]
		);
		((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
		// Registers this binding on the root so DataBindingUtil.getBinding can return it for that
		// view.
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
