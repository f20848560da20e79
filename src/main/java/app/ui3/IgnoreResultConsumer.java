/*
 * Shared Fetch callback that accepts any result and does nothing, for calls whose outcome is not
 * needed.
 */
package app.ui3;

import com.tonyodev.fetch2core.Func;

public final class IgnoreResultConsumer implements Func {

    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer();

    @Override
    public final void call(Object obj) {
    }
}
