/*
 * Shared Fetch callback that expects a fetch2 Error and prints the stack trace of its throwable;
 * any other argument type fails the cast.
 */
package app.ui3;

import com.tonyodev.fetch2core.Func;

public final class LogErrorConsumer implements Func {

    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    @Override
    public final void call(Object obj) {
        ((com.tonyodev.fetch2.Error) obj).getThrowable().printStackTrace();
    }
}
