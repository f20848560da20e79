/*
 * Works like EntityInserter, but reads an int from N after each bind. insertAndReturnId returns
 * that value for one entity, and insertAndReturnCount sums it over many.
 */
package app.bundle;

import java.util.Iterator;

public abstract class EntityWriter<T> extends SharedSQLiteStatement {
    public EntityWriter(QueryDatabase queryDatabase) {
        super(queryDatabase);
    }

    public abstract void bind(f1.e_2 statement, T entity);

    /**
     * d runs here only on failure, unlike insertAndReturnCount, which always runs it in finally.
     */
    public final int insertAndReturnId(T entity) {
        f1.e_2 stmt = a();
        int id;
        try {
            bind(stmt, entity);
            id = stmt.N();
        } catch (Throwable e) {
            d(stmt);
            throw e;
        }
        // On success only the in-use flag of the shared statement is cleared.
        if (stmt == this.c) {
            this.a.set(false);
        }
        return id;
    }

    /**
     * For example, three entities whose N calls give 1, 1 and 0 return 2, and an empty iterable
     * returns 0.
     */
    public final int insertAndReturnCount(Iterable<? extends T> entities) {
        int totalCount = 0;
        f1.e_2 stmt = a();
        try {
            Iterator<? extends T> it = entities.iterator();
            while (it.hasNext()) {
                bind(stmt, it.next());
                totalCount += stmt.N();
            }
            return totalCount;
        } finally {
            d(stmt);
        }
    }
}
