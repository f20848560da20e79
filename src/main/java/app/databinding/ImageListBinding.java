/*
 * Declares the binding for a screen that shows a logo and a RecyclerView under an app bar. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * keeps only the logo image and the recycler as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    public final ImageView logoImageView;
    public final RecyclerView recyclerView;

    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , ImageView logoImageView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , ImageView imageView
        , RecyclerView recyclerView
        , android.view.View verticalLineLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImageView = logoImageView;
        this.recyclerView = recyclerView;
    }

    
}
