/*
 * Sits between an upstream d_2 and a downstream k_2. In b, the upstream is accepted only when
 * oe.b_2.t returns true; it is also kept as queueDisposable if it is an xe.a_2, and then this is
 * passed downstream. The done flag lets a or c reach downstream at most once.
 */
package rx.internal.operators;

import ke.k_2;

import le.d_2;

public abstract class BasicFuseableObserver<T, R> implements k_2<T>, xe.a_2<R> {
    public final k_2<? super R> downstream;

    public d_2 upstream;
    public xe.a_2<T> queueDisposable;
    public boolean done;
    public int sourceMode;

    public BasicFuseableObserver(k_2<? super R> actual) {
        this.downstream = actual;
    }

    @Override
    public final void b(d_2 d) {
        if (oe.b_2.t(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof xe.a_2) {
                this.queueDisposable = (xe.a_2<T>)d;
            }

            downstream.b(this);
        }
    }

    @Override
    public void c(Throwable t) {
        // An error arriving after a or c goes to ye.a_2.a instead of downstream.
        if (done) {
            ye.a_2.a(t);
        } else {
            done = true;
            downstream.c(t);
        }
    }

    @Override
    public void a() {
        if (done) {
            return;
        }
        done = true;
        downstream.a();
    }

    @Override
    public final boolean f(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void clear() {
        // clear and isEmpty need queueDisposable, which is set only when the upstream given to b
        // was an xe.a_2.
        queueDisposable.clear();
    }

    @Override
    public boolean isEmpty() {
        return queueDisposable.isEmpty();
    }

    @Override
    public void e() {
        upstream.e();
    }
}
