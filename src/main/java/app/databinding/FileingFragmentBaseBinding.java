/*
 * Abstract binding base holding final references to the views of a list screen. These are an app
 * bar with a horizontal row of chips, a swipe-to-refresh RecyclerView, a loading layout and an
 * extended floating action button. Subclasses map the views from the layout and pass them to the
 * constructor, which stores them once so callers can use them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FileingFragmentBaseBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    /**
     * Public and final, so each is assigned exactly once, in the constructor.
     */
    public final RelativeLayout rootLayout;
    public final AppBarLayout appBarLayout;
    public final Chip areaChip;
    public final ImageView logoImage;
    public final HorizontalScrollView chipsScrollView;
    public final Chip priceChip;
    public final Chip estateTypeChip;
    public final ConstraintLayout loadingLayout;
    public final Chip transactionChip;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Chip filterChip;
    public final ExtendedFloatingActionButton actionButton;


    /**
     * Forwards the component, root and field count to ViewDataBinding first, as Java requires,
     * then assigns each final field from the argument of the same role. The fields cannot change
     * afterwards, so a different set of views needs a new binding.
     */
    public FileingFragmentBaseBinding(Object bindingComponent, View root,
                                      int localFieldCount, RelativeLayout rootLayout, AppBarLayout appBarLayout,
                                      Chip areaChip, ImageView logoImage, HorizontalScrollView chipsScrollView,
                                      Chip priceChip, Chip estateTypeChip, ExtendedFloatingActionButton actionButton,
                                      ConstraintLayout loadingLayout, ImageView loadingImage, Chip transactionChip,
                                      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
                                      Chip filterChip, View loading) {

        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.areaChip = areaChip;
        this.logoImage = logoImage;
        this.chipsScrollView = chipsScrollView;
        this.priceChip = priceChip;
        this.estateTypeChip = estateTypeChip;
        this.loadingLayout = loadingLayout;
        this.transactionChip = transactionChip;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.filterChip = filterChip;
        this.actionButton = actionButton;
    }

}
