package app.callbacks;

import androidx.room.InvalidationTracker;

import java.util.Set;

import ke.h_2;

/**
 * Emits {@link Sentinel#SENTINEL} to the listener whenever one of the observed tables is invalidated.
 */
public class TableInvalidationObserver extends InvalidationTracker.Observer {
    public final h_2 listener;

    public TableInvalidationObserver(String[] tables, h_2 listener) {
        // The listener fires only for these tables.
        super(tables);
        this.listener = listener;
    }

    /**
     * The set of invalidated tables is ignored; every invalidation sends the same object,
     * signalling only that something changed.
     */
    @Override
    public void onInvalidated(Set<String> tables) {
        ((te.b_2.a_2) listener).c(Sentinel.SENTINEL);
    }
}
