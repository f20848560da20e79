package app.gallery;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import listeners.ActionListener;

/**
 * Every kind value does the same thing: the listener is checked non-null at click time, then
 * onAction runs.
 */
public final class ForwardingClickListener implements View.OnClickListener {

    public final ActionListener listener;
    public final int kind;

    public ForwardingClickListener(final ActionListener listener, final int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                ActionListener clickListener = this.listener;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                clickListener.onAction();
                return;
            default:
                ActionListener clickListener2 = this.listener;
                Intrinsics.checkNotNullParameter(clickListener2, "$clickListener");
                clickListener2.onAction();
                return;
        }
    }
}
