/*
 * Forwards the first three arguments to ViewDataBinding and keeps five of its eight view arguments
 * in final fields. logoImage, relativeLayout6 and verticalLineFilter are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LoadingListBinding extends ViewDataBinding {
    
    // views
    public final android.widget.ImageView backImage;
    public final android.widget.RelativeLayout relativeLayout;
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.button.MaterialButton retryButton;

    /**
     * imageView, not logoImage, is the ImageView stored as backImage, and materialButton is stored
     * as retryButton. The two ImageView and two RelativeLayout parameters are told apart only by
     * position.
     */
    public LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount
    
    , ImageView imageView
    , RelativeLayout relativeLayout
    , LottieAnimationView loadingAnimation
    , ImageView logoImage
    
    , RecyclerView recyclerView
    , RelativeLayout relativeLayout6
    , MaterialButton materialButton
    , View verticalLineFilter
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = imageView;
        this.relativeLayout = relativeLayout;
        this.loadingAnimation = loadingAnimation;
        this.recyclerView = recyclerView;
        this.retryButton = materialButton;
    }
}
