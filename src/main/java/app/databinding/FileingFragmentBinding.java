/*
 * Wraps the inflated filing screen for Android data binding by collecting its views into fixed
 * slots and handing them to the superclass. The public constructor has mapBindings fill a slot
 * array using the static id table, and the private constructor passes those views on in the order
 * the superclass takes them. No variables or observed fields are bound, so the dirty flag only
 * records that a binding pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class FileingFragmentBinding extends SearchFilterBinding2 {
  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is left for the root
   * layout, so the ids use 1 to 18.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  /**
   * Non-zero means a binding pass is pending; the constructor replaces the starting value with
   * 0x1.
   */
  public long dirtyFlags = -1;

  static {
  	viewIndexes.put(R.id.fragment_fileing_appBarLayout, 1);
  	viewIndexes.put(R.id.fragment_fileing_logo, 2);
  	viewIndexes.put(R.id.fragment_fileing_verticalLine_logo, 3);
  	viewIndexes.put(R.id.fragment_fileing_back_arrow_imageView, 4);
  	viewIndexes.put(R.id.search_editText, 5);
  	viewIndexes.put(R.id.search_view_action, 6);
  	viewIndexes.put(R.id.fragment_fileing_chips_horizontalScrollView, 7);
  	viewIndexes.put(R.id.area_chip, 8);
  	viewIndexes.put(R.id.price_chip, 9);
  	viewIndexes.put(R.id.estateType_chip, 10);
  	viewIndexes.put(R.id.transaction_chip, 11);
  	viewIndexes.put(R.id.region_chip, 12);
  	viewIndexes.put(R.id.deleted_chip, 13);
  	viewIndexes.put(R.id.filter_chip, 14);
  	viewIndexes.put(R.id.swipe_refresh_layout, 15);
  	viewIndexes.put(R.id.fragment_fileing_recyclerView, 16);
  	viewIndexes.put(R.id.adapter_loadingView, 17);
  	viewIndexes.put(R.id.loading_layout, 18);
  }

  public FileingFragmentBinding(DataBindingComponent bindingComponent, View view) {
    // Array size 19 covers the root at slot 0 plus slots 1 to 18, so it must stay above the
    // largest index in viewIndexes.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,view,19,null, viewIndexes));
  }

  private FileingFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
    // The 0 tells ViewDataBinding there are no observed fields. Arguments follow the superclass's
    // parameter order, not slot order; for example, slot 17, the adapter loading view, is passed
    // first.
    super(bindingComponent,view,0
    ,(RelativeLayout)os[17]
    ,(Chip)os[8]
    ,(Chip)os[13]
    ,(Chip)os[10]
    ,(Chip)os[14]
    ,(AppBarLayout)os[1]
    ,(ImageView)os[4]
    ,(HorizontalScrollView)os[7]
    ,(ImageView)os[2]
    ,(RecyclerView)os[16]
    ,(View)os[3]
    ,(ConstraintLayout)os[18]
    ,(Chip)os[9]
    ,(Chip)os[12]
    ,(EditText)os[5]
    ,(View)os[6]
    ,(SwipeRefreshLayout)os[15]
    ,(Chip)os[11]
    );
    ((CoordinatorLayout)os[0]).setTag(null);
    // Stores this binding on the root view so a later lookup from that view can return it.
    view.setTag(R.id.dataBinding, this);
    // Marking the flag before requestRebind makes the first scheduled pass see pending work.
    synchronized (this) { dirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock used by every write to dirtyFlags.
    synchronized(this){
    	return dirtyFlags != 0;
    }
  }

  // nothing is bound in this layout, so only the pending state is cleared
  @Override
  public void executeBindings() {	synchronized (this) { dirtyFlags = 0; }
  }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            dirtyFlags = 0x1L;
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
