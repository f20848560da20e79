/*
 * Binds a video item made of a player view, a constraint layout, an image and two text views for
 * view count and title, and forwards them to VideoPlayerLayoutBase. The public constructor maps 6
 * slots through viewIds. The private one casts and forwards them, then tags the root view with
 * this binding. With no variables, each scheduled pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.vallatia.amlakplus.R;

public class VideoItemBinding extends VideoPlayerLayoutBase {
    // Binding state
    public long dirtyFlags = -1L;

    // View ID lookup table
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.player_view, 1);
        viewIds.put(R.id.constraintLayout2, 2);
        viewIds.put(R.id.imageView10, 3);
        viewIds.put(R.id.view_count_textView, 4);
        viewIds.put(R.id.title_textView, 5);
    }

    public VideoItemBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root in slot 0 and slots 1 to 5 from viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                6,
                null, viewIds
        ));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View view, Object[] viewResult) {

        // The base order is layout 2, image 3, player 1, title 5, then view count 4. The two
        // TextViews share a type, so exchanging slots 5 and 4 would compile without error.
        super(
                bindingComponent,
                view,
                0,
                (ConstraintLayout) viewResult[2],
                (ImageView) viewResult[3],
                (PlayerView) viewResult[1],
                (TextView) viewResult[5],
                (TextView) viewResult[4]
        );

        // Set up root layout
        ((ConstraintLayout) viewResult[0]).setTag(null);

        // Set binding tag
        view.setTag(R.id.dataBinding, this);

        // Initialize dirty flags
        synchronized (this) {
            // The value 1 marks the one pending pass, and requestRebind then schedules it.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the pending flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction or invalidateAll until executeBindings resets the
            // flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
