/*
 * Abstract data-binding class that exposes the views of a co-worker screen: an app bar, a back
 * arrow, a search field, chips in a horizontal scroll view, and a tab layout with a view pager.
 * The constructor copies the views it gets into final public fields, and
 * CoWorkerFragmentBindingImpl supplies them from its mapped bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;

public abstract class CoWorkerFragmentBinding2 extends ViewDataBinding {

    /**
     * Every field is final and set only in the constructor, so each view reference is fixed for
     * the life of the binding.
     */
    public final Chip areaChip, estateTypeChip, filterChip;
    public final AppBarLayout appBarLayout;
    public final ImageView backArrowImageView;
    public final HorizontalScrollView chipsScrollView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final Chip priceChip, regionChip;
    public final EditText searchEditText;
    public final Chip transactionChip;

    /**
     * Views are matched by position, and several parameters share the type Chip, so swapping two
     * of them compiles but stores the wrong chip in each field.
     */
    public CoWorkerFragmentBinding2(Object bindingComponent, View root, int localFieldCount, Chip areaChip, Chip estateTypeChip,
                                    Chip filterChip, AppBarLayout appBarLayout, ImageView backArrowImageView, HorizontalScrollView chipsScrollView,
                                    ImageView logoImage, TabLayout tabLayout, View verticalView, ViewPager viewPager, Chip priceChip, Chip regionChip,
                                    EditText searchEditText, Chip transactionChip) {
        // localFieldCount goes to the base class as the number of observed fields it tracks.
        super(bindingComponent, root, localFieldCount);

        this.areaChip = areaChip;
        this.estateTypeChip = estateTypeChip;
        this.filterChip = filterChip;
        this.appBarLayout = appBarLayout;
        this.backArrowImageView = backArrowImageView;
        this.chipsScrollView = chipsScrollView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.priceChip = priceChip;
        this.regionChip = regionChip;
        this.searchEditText = searchEditText;
        this.transactionChip = transactionChip;

    }

}
