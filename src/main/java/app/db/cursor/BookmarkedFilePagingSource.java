/*
 * Reads the bookmarked-files query into File pages using the row mapping it inherits; it adds no
 * state or behavior of its own.
 */
package app.db.cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.vallatia.amlakplus.model.File;

/**
 * The paging source of EstateDaoImpl.getPagedBookmarkedFiles. Room generates one reader per query;
 * the bookmarked query selects the same files columns as getPagedFiles, so the rows are mapped
 * exactly as FileCursorReader maps them.
 */
public class BookmarkedFilePagingSource extends FileCursorReader {

    public BookmarkedFilePagingSource(DataSource.Factory<Integer, File> outer, RoomDatabase db,
                                      RoomSQLiteQuery query, boolean inTransaction,
                                      boolean observedEntitiesInCriteria,
                                      String... observedEntities) {
        // Every argument is forwarded unchanged, in the same order, to FileCursorReader.
        super(outer, db, query, inTransaction, observedEntitiesInCriteria, observedEntities);
    }
}
