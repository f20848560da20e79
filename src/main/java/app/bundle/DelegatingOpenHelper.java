/*
 * Forwards the database name and write-ahead-logging calls to the wrapped f1.b_2 in delegate, and
 * exposes that delegate through OpenHelperProvider.
 */
package app.bundle;

import java.util.Objects;

public final class DelegatingOpenHelper implements f1.b_2, OpenHelperProvider {
    /**
     * No constructor sets this, so it must be assigned before any forwarding call, or those calls
     * throw NullPointerException.
     */
    public f1.b_2 delegate;
    public DelegatingDatabase transactionHandler;

    public static final class DelegatingDatabase
            implements f1.a_2 {
    }

    @Override
    public void close() {
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        this.delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public f1.a_2 f1() {
        Objects.requireNonNull(this.transactionHandler);
        throw null;
    }

    @Override
    public f1.b_2 getDelegate() {
        return this.delegate;
    }
}
