/*
 * Abstract data-binding class exposing an app bar, a back-arrow image, a tab layout and a view
 * pager. The constructor copies these into final fields, and CoWorkerTabsBindingImpl supplies the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class CoWorkerTabsBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final ImageView backArrowImageView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Argument order must match the casts in CoWorkerTabsBindingImpl, which passes bindings[1] as
     * appBarLayout and bindings[6] as viewPager.
     */
    public CoWorkerTabsBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
                               ImageView backArrowImageView, ImageView logoImage, View verticalView, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);

        this.appBarLayout = appBarLayout;
        this.backArrowImageView = backArrowImageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

    }

}
