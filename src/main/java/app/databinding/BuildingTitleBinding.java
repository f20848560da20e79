/*
 * Declares the binding for the recycler_item_show_type layout. It keeps the icon and details views
 * as public fields and declares setters for a title string and a BuildingViewModel. A static
 * inflate creates the binding from a LayoutInflater.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.viewModel.BuildingViewModel;

public abstract class BuildingTitleBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block rather than inline, so it is not a compile-time constant, and
     * callers read it at runtime.
     */
    public static final int NONE;
    public final androidx.appcompat.widget.AppCompatImageView iconImageView;
    public final TextView detailsTextView;
    public String title;
    public BuildingViewModel viewModel;

    static {
        NONE = 0;
    }

    public BuildingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconImageView
        , TextView detailsTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.detailsTextView = detailsTextView;
    }

    /** The layout's variables, stored by the setters for executeBindings. */
    protected String mTitle;
    protected BuildingViewModel mViewModel;

    public abstract void setTitle(String title);

    public abstract void setViewModel(BuildingViewModel viewModel);

    /** Inflates recycler_item_show_type and binds it, as DataBindingUtil.inflate does. */
    public static BuildingTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is cast to this type at the call site. A
        // layout whose binding is not a BuildingTitleBinding fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.vallatia.amlakplus.R.layout.recycler_item_show_type, root, attachToRoot);
    }
}
