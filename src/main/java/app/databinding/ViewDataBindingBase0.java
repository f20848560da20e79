/*
 * Holds the final view references of the estate customer screen, which the subclass finds and
 * passes in. They include an app bar with back arrow, logo and title, the file detail button, and
 * a refreshable list with a full loading layout and the load-more strip. The class has no bound
 * variables, so screen code sets every view itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * The abstract binding of activity_estate_customer (FileDetailBinding fills it). progressBar is the
 * load-more strip at the bottom of the list (adapter_loadingView), backButton the back arrow and
 * addButton the file detail button; the other names follow the view ids.
 */
public abstract class ViewDataBindingBase0 extends ViewDataBinding {
    /**
     * A RelativeLayout despite its name, so show or hide it with setVisibility; it has no progress
     * value to set.
     */
    public final RelativeLayout progressBar;
    public final AppBarLayout appBarLayout;
    public final ImageView backButton;
    /**
     * A MaterialButton; this class attaches no click handling to it.
     */
    public final MaterialButton addButton;
    public final ConstraintLayout loadingLayout;
    public final ImageView logo;
    public final RecyclerView recyclerView;
    /**
     * Wraps recyclerView. A pull starts a refresh, and the spinner stays on until
     * setRefreshing(false) is called.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView title;
    public final View verticalLineLogo;

    /**
     * The views arrive in declaration order. Two swapped ImageViews, such as backButton and logo,
     * would still compile.
     */
    public ViewDataBindingBase0(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout progressBar
            , AppBarLayout appBarLayout
            , ImageView backButton
            , MaterialButton addButton
            , ConstraintLayout loadingLayout
            , ImageView logo
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefreshLayout
            , TextView title
            , View verticalLineLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.addButton = addButton;
        this.loadingLayout = loadingLayout;
        this.logo = logo;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.verticalLineLogo = verticalLineLogo;
    }
}
