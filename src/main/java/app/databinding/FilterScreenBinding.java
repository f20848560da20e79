/*
 * Holds final references to fourteen views of one layout, assigned once in the constructor. They
 * come from seventeen view arguments passed in a fixed order after the ViewDataBinding arguments.
 * The arguments backArrowImage, verticalLineLogo and verticalLineFilter are accepted but not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;

public abstract class FilterScreenBinding extends ViewDataBinding {
    
    // views
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.chip.Chip allCategoryChip;
    public final com.google.android.material.chip.Chip commercialChip;
    public final android.widget.HorizontalScrollView filterScroll;
    public final android.widget.ImageView logoImage;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final com.google.android.material.chip.Chip officeChip;
    public final com.google.android.material.chip.Chip realestateChip;
    public final android.widget.RelativeLayout rootLayout;
    public final com.google.android.material.chip.Chip residentialChip;
    public final android.widget.EditText searchEdit;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final com.google.android.material.chip.Chip otherChip;

    /**
     * Six parameters are Chips, so two chip arguments passed in swapped positions still compile
     * and each lands in the field its position maps to. imageView and backArrowImage are both
     * ImageViews, and only the first is kept, so passing them the other way round would keep the
     * wrong view.
     */
    public FilterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
    
    , RelativeLayout rootLayout
    , Chip allCategoryChip
    , Chip commercialChip
    , Chip residentialChip
    
    , AppBarLayout appBarLayout
    
    , ImageView imageView
    , HorizontalScrollView horizontalScrollView
    , ImageView backArrowImage
    
    , RecyclerView recyclerView
    , View verticalLineLogo
    
    , ConstraintLayout constraintLayout
    , Chip officeChip
    , Chip realestateChip
    , EditText editText
    , View verticalLineFilter
    
    , SwipeRefreshLayout swipeRefreshLayout
    , Chip otherChip
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.allCategoryChip = allCategoryChip;
        this.commercialChip = commercialChip;
        this.residentialChip = residentialChip;
        this.appBarLayout = appBarLayout;
        // Some fields are renamed from their arguments: imageView becomes logoImage,
        // horizontalScrollView becomes filterScroll, editText becomes searchEdit and
        // swipeRefreshLayout becomes refreshLayout.
        this.logoImage = imageView;
        this.filterScroll = horizontalScrollView;
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
        this.officeChip = officeChip;
        this.realestateChip = realestateChip;
        this.searchEdit = editText;
        this.refreshLayout = swipeRefreshLayout;
        this.otherChip = otherChip;
    }
}
