/*
 * Declares the binding for a tabbed screen: an app bar with a logo, a TabLayout and a ViewPager.
 * The constructor forwards construction to ViewDataBinding and keeps the app bar, logo, tabs and
 * pager as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TabScreenBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final ImageView logoImageView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public TabScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , ImageView logoImageView
        , ImageView titleImageView
        , android.view.View separator
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.logoImageView = logoImageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    
}
