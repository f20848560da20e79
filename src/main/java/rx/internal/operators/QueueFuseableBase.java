/*
 * Gives an xe.a_2 base an AtomicInteger counter, with f made final so that it always throws.
 */
package rx.internal.operators;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class QueueFuseableBase<T>
extends AtomicInteger
implements xe.a_2<T> {
    /**
     * Unsupported operation.
     * @throws UnsupportedOperationException always
     */
    @Override
    public final boolean f(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
