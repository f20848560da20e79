/*
 * Forwards the binding component, root and local field count to ViewDataBinding and keeps the
 * single ViewPager argument in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final ViewPager viewPager;

    public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager vw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = vw;
    }
}
