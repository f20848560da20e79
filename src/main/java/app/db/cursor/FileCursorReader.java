/*
 * Maps each row of a paged Room query to a File and assembles up to three optional nested objects
 * from extra columns: a Region from name, createdAt and selected, a Broker from firstName and
 * lastName, and a Label from summary and color. LimitOffsetDataSource hands convertRows one
 * LIMIT/OFFSET window at a time. Column indexes are resolved once per window. Each row then builds
 * the nested objects first, fills a fresh File through its setters and attaches the nested objects
 * at the end.
 */
package app.db.cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import app.model2.Broker;
import app.model2.Label;

import android.database.Cursor;

import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.model.Region;

import java.util.ArrayList;
import java.util.List;

public class FileCursorReader extends LimitOffsetDataSource<File> {

    /**
     * Forwards the database, query, transaction flag and observed table names to
     * LimitOffsetDataSource, which re-queries when those tables change.
     */
    public FileCursorReader(DataSource.Factory<Integer, File> outer, RoomDatabase db, RoomSQLiteQuery query,
                            boolean inTransaction, boolean observedEntitiesInCriteria,
                            String... observedEntities) {
        super(db, query, inTransaction, observedEntitiesInCriteria, observedEntities);
    }

    @Override
    public List<File> convertRows(Cursor cursor) {
        // Forty indexes are resolved once per window, and any missing column throws before a row
        // is read. The nested-object columns use names such as name, selected, summary and color
        // rather than the snake_case File columns, so the query must return columns under exactly
        // these names.
        final int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int columnType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int columnOwnerName = CursorUtil.getColumnIndexOrThrow(cursor, "owner_name");
        final int columnOwnerPhone = CursorUtil.getColumnIndexOrThrow(cursor, "owner_phone");
        final int columnAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        final int columnTransactionType = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_type");
        final int columnDirection = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
        final int columnEstateType = CursorUtil.getColumnIndexOrThrow(cursor, "estate_type");
        final int columnArea = CursorUtil.getColumnIndexOrThrow(cursor, "area");
        final int columnAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
        final int columnRentAmount = CursorUtil.getColumnIndexOrThrow(cursor, "rent_amount");
        final int columnAge = CursorUtil.getColumnIndexOrThrow(cursor, "age");
        final int columnSleepRoomCount = CursorUtil.getColumnIndexOrThrow(cursor, "count_sleep_room");
        final int columnFloor = CursorUtil.getColumnIndexOrThrow(cursor, "floor");
        final int columnUnitNumberOfFloor = CursorUtil.getColumnIndexOrThrow(cursor, "unit_number_of_floor");
        final int columnUnitNumber = CursorUtil.getColumnIndexOrThrow(cursor, "unit_number");
        final int columnDocument = CursorUtil.getColumnIndexOrThrow(cursor, "document");
        final int columnDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int columnToken = CursorUtil.getColumnIndexOrThrow(cursor, "token");
        final int columnVip = CursorUtil.getColumnIndexOrThrow(cursor, "is_vip");
        final int columnHasElevator = CursorUtil.getColumnIndexOrThrow(cursor, "has_elevator");
        final int columnHasTerrace = CursorUtil.getColumnIndexOrThrow(cursor, "has_terrace");
        final int columnHasParking = CursorUtil.getColumnIndexOrThrow(cursor, "has_parking");
        final int columnHasWarehouse = CursorUtil.getColumnIndexOrThrow(cursor, "has_warehouse");
        final int columnIsBookmarked = CursorUtil.getColumnIndexOrThrow(cursor, "is_bookmarked");
        final int columnAcceptedAt = CursorUtil.getColumnIndexOrThrow(cursor, "accepted_at");
        final int columnCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
        final int columnUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
        final int columnDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
        final int columnChangeAmountPercent = CursorUtil.getColumnIndexOrThrow(cursor, "change_amount_percent");
        final int columnChangeRentAmountPercent = CursorUtil.getColumnIndexOrThrow(cursor, "change_rent_amount_percent");
        final int columnTimeInMs = CursorUtil.getColumnIndexOrThrow(cursor, "time_in_ms");
        final int columnLimit = CursorUtil.getColumnIndexOrThrow(cursor, "limit");
        final int columnRegionName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int columnRegionCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int columnRegionChecked = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
        final int columnUserFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
        final int columnUserLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
        final int columnDeletedReasonSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
        final int columnDeletedReasonColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");

        // Presized to the window's row count; an empty window returns an empty list.
        List<File> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            Region region;
            // A Region is built unless all three of its columns are NULL. For example, a row with
            // name set but selected NULL still builds one, and checked becomes false because only
            // a nonzero selected value counts as true.
            if (cursor.isNull(columnRegionName) && cursor.isNull(columnRegionCreatedAt) && cursor.isNull(columnRegionChecked)) {
                region = null;
            } else {
                String regionName = cursor.isNull(columnRegionName) ? null : cursor.getString(columnRegionName);
                String regionCreatedAt = cursor.isNull(columnRegionCreatedAt) ? null : cursor.getString(columnRegionCreatedAt);
                region = new Region(regionName, regionCreatedAt);
                region.checked = cursor.getInt(columnRegionChecked) != 0;
            }
            Broker user;
            // A Broker is built when either name column is non-NULL; a missing half is set to
            // null.
            if (cursor.isNull(columnUserFirstName) && cursor.isNull(columnUserLastName)) {
                user = null;
            } else {
                user = new Broker();
                user.setFirstName(cursor.isNull(columnUserFirstName) ? null : cursor.getString(columnUserFirstName));
                user.setLastName(cursor.isNull(columnUserLastName) ? null : cursor.getString(columnUserLastName));
            }
            Label deletedReason;
            // The deleted-reason Label follows the same rule: it is null only when both summary
            // and color are NULL.
            if (cursor.isNull(columnDeletedReasonSummary) && cursor.isNull(columnDeletedReasonColor)) {
                deletedReason = null;
            } else {
                deletedReason = new Label();
                deletedReason.setSummary(cursor.isNull(columnDeletedReasonSummary) ? null : cursor.getString(columnDeletedReasonSummary));
                deletedReason.setColor(cursor.isNull(columnDeletedReasonColor) ? null : cursor.getString(columnDeletedReasonColor));
            }

            File file = new File();
            file.setId(cursor.getLong(columnId));
            file.setType(cursor.isNull(columnType) ? null : cursor.getString(columnType));
            file.setOwnerName(cursor.isNull(columnOwnerName) ? null : cursor.getString(columnOwnerName));
            file.setOwnerPhone(cursor.isNull(columnOwnerPhone) ? null : cursor.getString(columnOwnerPhone));
            file.setAddress(cursor.isNull(columnAddress) ? null : cursor.getString(columnAddress));
            file.setTransactionType(cursor.isNull(columnTransactionType) ? null : cursor.getString(columnTransactionType));
            file.setDirection(cursor.isNull(columnDirection) ? null : cursor.getString(columnDirection));
            file.setEstateType(cursor.isNull(columnEstateType) ? null : cursor.getString(columnEstateType));
            // These numeric columns are primitives with no NULL check, so area, amount, rent, age,
            // counts, floor and unit numbers never come back as null.
            file.setArea(cursor.getInt(columnArea));
            file.setAmount(cursor.getLong(columnAmount));
            file.setRentAmount(cursor.getLong(columnRentAmount));
            file.setAge(cursor.getInt(columnAge));
            file.setSleepRoomCount(cursor.getInt(columnSleepRoomCount));
            file.setFloor(cursor.getInt(columnFloor));
            file.setUnitNumberOfFloor(cursor.getInt(columnUnitNumberOfFloor));
            file.setUnitNumber(cursor.getInt(columnUnitNumber));
            file.setDocument(cursor.isNull(columnDocument) ? null : cursor.getString(columnDocument));
            file.setDescription(cursor.isNull(columnDescription) ? null : cursor.getString(columnDescription));
            file.setToken(cursor.isNull(columnToken) ? null : cursor.getString(columnToken));
            // Each flag, including is_bookmarked through setBookmarkedByte, is narrowed from short
            // to byte, so only the low eight bits are kept; for example, a stored 1 stays 1.
            file.setVip((byte) cursor.getShort(columnVip));
            file.setHasElevator((byte) cursor.getShort(columnHasElevator));
            file.setHasTerrace((byte) cursor.getShort(columnHasTerrace));
            file.setHasParking((byte) cursor.getShort(columnHasParking));
            file.setHasWarehouse((byte) cursor.getShort(columnHasWarehouse));
            file.setBookmarkedByte((byte) cursor.getShort(columnIsBookmarked));
            // Timestamps and the change percentages are kept as text, with SQL NULL mapped to
            // null.
            file.setAcceptedAt(cursor.isNull(columnAcceptedAt) ? null : cursor.getString(columnAcceptedAt));
            file.setCreatedAt(cursor.isNull(columnCreatedAt) ? null : cursor.getString(columnCreatedAt));
            file.setUpdatedAt(cursor.isNull(columnUpdatedAt) ? null : cursor.getString(columnUpdatedAt));
            file.setDeletedAt(cursor.isNull(columnDeletedAt) ? null : cursor.getString(columnDeletedAt));
            file.setChangeAmountPercent(cursor.isNull(columnChangeAmountPercent) ? null : cursor.getString(columnChangeAmountPercent));
            file.setChangeRentAmountPercent(cursor.isNull(columnChangeRentAmountPercent) ? null : cursor.getString(columnChangeRentAmountPercent));
            // The stored time_in_ms value is not used.
            cursor.getLong(columnTimeInMs);
            // This is called only after every text date of this row has been set, so whatever it
            // derives uses this row's values; it must stay below those setters.
            file.refreshTimestamps();
            // limit is read as a primitive int with no NULL check.
            file.setLimit(cursor.getInt(columnLimit));
            // The nested objects are attached last, and each may be null according to the checks
            // at the top of the loop.
            file.setRegion(region);
            file.setUser(user);
            file.setDeletedReason(deletedReason);
            arrayList.add(file);
        }
        return arrayList;
    }
}
