/*
 * Turns each row of a paged Room query into a Contract. LimitOffsetDataSource hands convertRows
 * one LIMIT/OFFSET window at a time, and convertRows resolves the column indexes once and then
 * fills one Contract per row through its setters.
 */
package app.db.cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.vallatia.amlakplus.model.Contract;

import java.util.ArrayList;
import java.util.List;

public class ContractCursorReader extends LimitOffsetDataSource<Contract> {

    /**
     * Forwards the database, query, transaction flag and observed table names to
     * LimitOffsetDataSource, which uses the table names to invalidate the data source when those
     * tables change.
     */
    public ContractCursorReader(DataSource.Factory<Integer, Contract> outer, RoomDatabase db, RoomSQLiteQuery query,
                                boolean inTransaction, boolean observedEntitiesInCriteria,
                                String... observedEntities) {
        super(db, query, inTransaction, observedEntitiesInCriteria, observedEntities);
    }

    @Override
    public List<Contract> convertRows(Cursor cursor) {
        // Indexes are resolved by name once per window, not once per row. A result lacking any of
        // these nine columns throws before a row is read.
        final int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int columnOwnerName = CursorUtil.getColumnIndexOrThrow(cursor, "owner_name");
        final int columnOwnerPhone = CursorUtil.getColumnIndexOrThrow(cursor, "owner_phone");
        final int columnTenantName = CursorUtil.getColumnIndexOrThrow(cursor, "tenant_name");
        final int columnTenantPhone = CursorUtil.getColumnIndexOrThrow(cursor, "tenant_phone");
        final int columnDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int columnEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
        final int columnCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
        final int columnTimeInMs = CursorUtil.getColumnIndexOrThrow(cursor, "time_in_ms");
        // The list is presized to the window's row count. An empty window skips the loop and
        // returns an empty list.
        List<Contract> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            Contract contract = new Contract();
            // id is read as a primitive long with no NULL check, unlike the text columns below,
            // which map SQL NULL to Java null.
            contract.setId(cursor.getLong(columnId));
            contract.setOwnerName(cursor.isNull(columnOwnerName) ? null : cursor.getString(columnOwnerName));
            contract.setOwnerPhone(cursor.isNull(columnOwnerPhone) ? null : cursor.getString(columnOwnerPhone));
            contract.setTenantName(cursor.isNull(columnTenantName) ? null : cursor.getString(columnTenantName));
            contract.setTenantPhone(cursor.isNull(columnTenantPhone) ? null : cursor.getString(columnTenantPhone));
            contract.setDescription(cursor.isNull(columnDescription) ? null : cursor.getString(columnDescription));
            contract.setEndDate(cursor.isNull(columnEndDate) ? null : cursor.getString(columnEndDate));
            contract.setCreatedAt(cursor.isNull(columnCreatedAt) ? null : cursor.getString(columnCreatedAt));
            // The stored time_in_ms value is not used.
            cursor.getLong(columnTimeInMs);
            // This runs after setEndDate, so the calendar comes from this row's end date; the
            // returned milliseconds are not kept.
            contract.getEndDateCalendar().getTimeInMillis();
            list.add(contract);
        }
        return list;
    }
}
