/*
 * Keeps a d_2 in its own AtomicReference: a and c lazily store oe.b_2.DISPOSED, c then passes the
 * error wrapped in me.b_2 to ye.a_2.a, and b and e pass this to oe.b_2.
 */
package rx.internal.operators;

import java.util.concurrent.atomic.AtomicReference;

import le.d_2;

public final class AtomicDisposableObserver extends AtomicReference<d_2> implements ke.b_2, d_2 {
    @Override
    public void b(d_2 d) {
        oe.b_2.r(this, d);
    }

    @Override
    public void a() {
        lazySet(oe.b_2.DISPOSED);
    }

    @Override
    public void c(Throwable e) {
        lazySet(oe.b_2.DISPOSED);
        ye.a_2.a(new me.b_2(e));
    }

    @Override
    public void e() {
        oe.b_2.f(this);
    }
}
