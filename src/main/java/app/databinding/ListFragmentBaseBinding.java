/*
 * Abstract binding base exposing a list screen's logo image and RecyclerView as public final
 * fields. The constructor forwards component, root and field count to ViewDataBinding before
 * assigning them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBaseBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final RecyclerView recyclerView;

    public ListFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView logoImage, RelativeLayout rootLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
    }
}
