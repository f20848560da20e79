/*
 * Keeps the views of a SIM-card list screen as final public fields, so screen code reaches them
 * without lookups. A generated subclass finds the views in the inflated layout and hands them to
 * the constructor, which stores each one once. The three leading arguments go straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The abstract binding of fragment_my_sim_cards (SimCardListBinding fills it). rootLayout is the
 * load-more strip at the bottom of the list (adapter_loadingView), fab the add-SIM-card button.
 */
public abstract class ViewDataBindingBase5 extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final ExtendedFloatingActionButton fab;
    public final AppBarLayout appBarLayout;
    public final ImageView backButton;
    public final ConstraintLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout3;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments map to fields by position, so a subclass must pass the views in exactly this
     * order. The fields are final, so they keep these views for the binding's whole life.
     */
    public ViewDataBindingBase5(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout
            , ExtendedFloatingActionButton fab
            , AppBarLayout appBarLayout
            , ImageView backButton
            , ConstraintLayout loadingLayout
            , RecyclerView recyclerView
            , RelativeLayout relativeLayout3
            , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.fab = fab;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.relativeLayout3 = relativeLayout3;
        this.refreshLayout = refreshLayout;
    }
}
