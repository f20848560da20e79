/*
 * Binds the project map screen and turns two view clicks into navigation actions. The constructor
 * collects the views, then creates two BuilderMapClickListener objects tagged 1 and 2 that call
 * back into onClick with that tag. It sets bit 0x4 so the first executeBindings attaches them to
 * firstImageView and searchButton. setViewModel, reached directly or through setVariable, stores
 * the view model and sets bit 0x1. onClick reads the view model at click time and navigates only
 * when it is non-null. Reads and writes of dirtyFlags are synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

import java.util.Objects;

import callback.BuilderMapClickListener;

public class ProjectMapFragmentBinding extends BuildingBinding implements BuilderMapClickListener.ClickHandler {
  /**
   * Only slots 3 to 6 come from ids; mapBindings fills slots 1 and 2 without an entry here.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  /**
   * Taken from slot 2 by this class rather than passed to the superclass.
   */
  public final AppCompatImageView searchButton;
  public final View.OnClickListener showTypeListener;
  public final View.OnClickListener searchListener;
  public long dirtyFlags = -1;

  static {
  	viewIndexes.put(R.id.map, 3);
  	viewIndexes.put(R.id.iv_back, 4);
  	viewIndexes.put(R.id.hide_item, 5);
  	viewIndexes.put(R.id.loading, 6);
  }

  public ProjectMapFragmentBinding(DataBindingComponent bindingComponent, View view) {
    // Array size 7 is the root plus slots 1 to 6.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,view,7,null, viewIndexes));
  }

  private ProjectMapFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
    super(bindingComponent,view,0
    ,(AppCompatImageView)os[1]
    ,(AppCompatImageView)os[5]
    ,(AppCompatImageView)os[4]
    ,(FrameLayout)os[6]
    ,(FragmentContainerView)os[3]
    );
    this.firstImageView.setTag(null);
    ((ConstraintLayout)os[0]).setTag(null);
    this.searchButton = (AppCompatImageView) os[2];
    searchButton.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // The number given to each listener is the case onClick switches on: 1 opens the show-type
    // screen, 2 opens search.
    showTypeListener = new BuilderMapClickListener(this,1);
    searchListener = new BuilderMapClickListener(this,2);
    // bit 0x4: click listeners still have to be attached
    synchronized (this) { dirtyFlags = 0x4L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this){
    	return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {	long dirtyFlagsLocal; synchronized (this) { dirtyFlagsLocal = dirtyFlags; dirtyFlags = 0; }
    // Only bit 0x4 does any work. A pass with flags 0x1, from setViewModel alone, just resets them
    // to 0 and leaves the views unchanged.
    if((dirtyFlagsLocal & 0x4L) !=0){
      firstImageView.setOnClickListener(showTypeListener);
      searchButton.setOnClickListener(searchListener);
    }
  }
  @Override
  public void setViewModel( BuildingViewModel viewModel) {
    this.viewModel = viewModel;
    // Bit 0x1 attaches nothing, because onClick reads viewModel when the click happens, so a view
    // model set after binding is still used on the next click.
    synchronized (this) { dirtyFlags |= 0x1L; }
    notifyPropertyChanged(7);
    requestRebind();
  }
  @Override
  public final void onClick(int index, View view){
    switch (index){
      case 1:
      {
        BuildingViewModel viewModel =  this.viewModel;
        // With no view model the click is ignored, so requireNonNull below cannot throw.
        if((viewModel!=null)!=false){
          Objects.requireNonNull(viewModel);
          // The nav controller is found from the clicked view's hierarchy, and the action is
          // navigated with no arguments.
          androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_projectMapFragment_to_showTypeBuildingFragment, null);
        }
        break;
      }
      case 2:
      {
        BuildingViewModel viewModel =  this.viewModel;
        if((viewModel!=null)!=false){
          Objects.requireNonNull(viewModel);
          androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_projectMapFragment_to_proSearchFragment, null);
        }
        break;
      }
    }
  }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            // Restores bit 0x4 so the next pass attaches both click listeners again.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false to show that this layout
        // does not declare that variable.
        if (com.vallatia.amlakplus.BR.viewModel == variableId) {
            setViewModel((BuildingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
