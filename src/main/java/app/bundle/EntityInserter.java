/*
 * Serves as a base for typed statement writers. Subclasses bind one entity's values to the
 * statement from a(), and insert or insertAll run it once per entity through g1. insertAll hands
 * the statement to d in a finally block, while insert calls d only when binding or running throws.
 */
package app.bundle;

import java.util.Iterator;

public abstract class EntityInserter<T> extends SharedSQLiteStatement {
    public EntityInserter(QueryDatabase qdb) {
        super(qdb);
    }

    public abstract void bind(f1.e_2 stmt, T obj);

    /**
     * An empty iterable binds nothing but still reaches d.
     */
    public final void insertAll(Iterable<? extends T> entities) {
        f1.e_2 stmt = a();
        try {
            Iterator<? extends T> it = entities.iterator();
            while (it.hasNext()) {
                bind(stmt, it.next());
                stmt.g1();
            }
        } finally {
            d(stmt);
        }
    }

    public final void insert(T entity) {
        f1.e_2 stmt = a();
        try {
            bind(stmt, entity);
            stmt.g1();
        } catch (Throwable e) {
            d(stmt);
            throw e;
        }
        // On success only the in-use flag of the shared statement is cleared.
        if (stmt == this.c) {
            this.a.set(false);
        }
    }
}
