/*
 * Adapts a Kotlin no-argument function to an Android click listener, so a click runs the stored
 * function and ignores the clicked view.
 */
package app.gallery;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Every kind value does the same thing: the listener is checked non-null at click time, then
 * invoked.
 */
public final class ForwardingClickListener implements View.OnClickListener {

    /**
     * The function's return value is discarded on each click.
     */
    public final Function0 listener;
    public final int kind;

    public ForwardingClickListener(final Function0 listener, final int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                Function0 clickListener = this.listener;
                // A null listener is only caught here, when a click happens, not when the listener
                // is constructed.
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                clickListener.invoke();
                return;
            default:
                Function0 clickListener2 = this.listener;
                Intrinsics.checkNotNullParameter(clickListener2, "$clickListener");
                clickListener2.invoke();
                return;
        }
    }
}
