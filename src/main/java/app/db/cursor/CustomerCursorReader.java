/*
 * Maps each row of a paged Room query to a Customer. It builds an optional Broker from the
 * firstName and lastName columns and decodes the regions column from JSON into a list of Region.
 * LimitOffsetDataSource supplies one LIMIT/OFFSET window per call to convertRows. The column
 * indexes are looked up once per window, and each row then fills a fresh Customer. The
 * EstateDaoImpl passed in is kept so convertRows can reach its regionConverter.
 */
package app.db.cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import converter.JsonConverters;
import com.google.gson.reflect.TypeToken;
import com.vallatia.amlakplus.model.Region;
import app.model2.Broker;

import android.database.Cursor;

import com.google.gson.Gson;
import com.vallatia.amlakplus.model.Customer;

import java.util.ArrayList;
import java.util.List;

public class CustomerCursorReader extends LimitOffsetDataSource<Customer> {

    /**
     * Set once in the constructor and dereferenced on every row in convertRows, so it must be
     * non-null by the time a page is converted.
     */
    public final EstateDaoImpl parent;

    /**
     * Unlike the other parameters, outer is not passed to LimitOffsetDataSource; it is only stored
     * in parent.
     */
    public CustomerCursorReader(EstateDaoImpl outer, RoomDatabase db, RoomSQLiteQuery query,
                                boolean inTransaction, boolean observedEntitiesInCriteria,
                                String... observedEntities) {
        super(db, query, inTransaction, observedEntitiesInCriteria, observedEntities);
        this.parent = outer;
    }

    @Override
    public List<Customer> convertRows(Cursor cursor) {
        // All thirty-three indexes are resolved once per window. If the query omits any of these
        // columns, including the broker's firstName and lastName, the lookup throws before any row
        // is read.
        final int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int columnOwnerName = CursorUtil.getColumnIndexOrThrow(cursor, "owner_name");
        final int columnOwnerPhone = CursorUtil.getColumnIndexOrThrow(cursor, "owner_phone");
        final int columnUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
        final int columnRegions = CursorUtil.getColumnIndexOrThrow(cursor, "regions");
        final int columnTransactionType = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_type");
        final int columnEstateType = CursorUtil.getColumnIndexOrThrow(cursor, "estate_type");
        final int columnDirection = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
        final int columnMinArea = CursorUtil.getColumnIndexOrThrow(cursor, "min_area");
        final int columnMaxArea = CursorUtil.getColumnIndexOrThrow(cursor, "max_area");
        final int columnMinAmount = CursorUtil.getColumnIndexOrThrow(cursor, "min_amount");
        final int columnMaxAmount = CursorUtil.getColumnIndexOrThrow(cursor, "max_amount");
        final int columnMinRentAmount = CursorUtil.getColumnIndexOrThrow(cursor, "min_rent_amount");
        final int columnMaxRentAmount = CursorUtil.getColumnIndexOrThrow(cursor, "max_rent_amount");
        final int columnMinAge = CursorUtil.getColumnIndexOrThrow(cursor, "min_age");
        final int columnMaxAge = CursorUtil.getColumnIndexOrThrow(cursor, "max_age");
        final int columnMinSleepRoomCount = CursorUtil.getColumnIndexOrThrow(cursor, "min_count_sleep_room");
        final int columnMaxSleepRoomCount = CursorUtil.getColumnIndexOrThrow(cursor, "max_count_sleep_room");
        final int columnMinFloor = CursorUtil.getColumnIndexOrThrow(cursor, "min_floor");
        final int columnMaxFloor = CursorUtil.getColumnIndexOrThrow(cursor, "max_floor");
        final int columnMinUnitNumberOfFloor = CursorUtil.getColumnIndexOrThrow(cursor, "min_unit_number_of_floor");
        final int columnMaxUnitNumberOfFloor = CursorUtil.getColumnIndexOrThrow(cursor, "max_unit_number_of_floor");
        final int columnDocument = CursorUtil.getColumnIndexOrThrow(cursor, "document");
        final int columnDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int columnHasElevator = CursorUtil.getColumnIndexOrThrow(cursor, "has_elevator");
        final int columnHasParking = CursorUtil.getColumnIndexOrThrow(cursor, "has_parking");
        final int columnHasTerrace = CursorUtil.getColumnIndexOrThrow(cursor, "has_terrace");
        final int columnHasWarehouse = CursorUtil.getColumnIndexOrThrow(cursor, "has_warehouse");
        final int columnCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
        final int columnType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int columnTimeInMs = CursorUtil.getColumnIndexOrThrow(cursor, "time_in_ms");
        final int columnUserFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
        final int columnUserLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
        // Presized to the window's row count; an empty window yields an empty list.
        List<Customer> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            Broker user;
            // A Broker is created when at least one name column is non-NULL. With both NULL, the
            // customer's user stays null. With only one NULL, that name is set to null on the
            // Broker.
            if (cursor.isNull(columnUserFirstName) && cursor.isNull(columnUserLastName)) {
                user = null;
            } else {
                user = new Broker();
                user.setFirstName(cursor.isNull(columnUserFirstName) ? null : cursor.getString(columnUserFirstName));
                user.setLastName(cursor.isNull(columnUserLastName) ? null : cursor.getString(columnUserLastName));
            }

            Customer customer = new Customer();
            customer.setId(cursor.getLong(columnId));
            customer.setOwnerName(cursor.isNull(columnOwnerName) ? null : cursor.getString(columnOwnerName));
            customer.setOwnerPhone(cursor.isNull(columnOwnerPhone) ? null : cursor.getString(columnOwnerPhone));
            // user_id is read as a primitive int, so it has no null case, unlike the boxed range
            // bounds below.
            customer.setUserId(cursor.getInt(columnUserId));
            // Regions are stored as a JSON list.
            String regionsJson = cursor.isNull(columnRegions) ? null : cursor.getString(columnRegions);
            JsonConverters converters = this.parent.regionConverter;
            // Gson decodes the text through the TypeToken into a List of Region, so a JSON array
            // of two objects gives a two-element list. A NULL column gives null regions. Text that
            // is not valid JSON makes Gson throw, which fails the whole window.
            List regions = regionsJson == null ? null : (List) new Gson().fromJson(regionsJson, new TypeToken<List<Region>>() {}.getType());
            customer.setRegions(regions);
            customer.setTransactionType(cursor.isNull(columnTransactionType) ? null : cursor.getString(columnTransactionType));
            customer.setEstateType(cursor.isNull(columnEstateType) ? null : cursor.getString(columnEstateType));
            customer.setDirection(cursor.isNull(columnDirection) ? null : cursor.getString(columnDirection));
            // Range bounds use boxed values so that a NULL bound stays null instead of becoming 0.
            // For example, min_area NULL and max_area 120 give minArea null and maxArea 120.
            // Areas, ages, counts and floors are ints; amounts are longs.
            customer.setMinArea(cursor.isNull(columnMinArea) ? null : cursor.getInt(columnMinArea));
            customer.setMaxArea(cursor.isNull(columnMaxArea) ? null : cursor.getInt(columnMaxArea));
            customer.setMinAmount(cursor.isNull(columnMinAmount) ? null : cursor.getLong(columnMinAmount));
            customer.setMaxAmount(cursor.isNull(columnMaxAmount) ? null : cursor.getLong(columnMaxAmount));
            customer.setMinRentAmount(cursor.isNull(columnMinRentAmount) ? null : cursor.getLong(columnMinRentAmount));
            customer.setMaxRentAmount(cursor.isNull(columnMaxRentAmount) ? null : cursor.getLong(columnMaxRentAmount));
            customer.setMinAge(cursor.isNull(columnMinAge) ? null : cursor.getInt(columnMinAge));
            customer.setMaxAge(cursor.isNull(columnMaxAge) ? null : cursor.getInt(columnMaxAge));
            customer.setMinSleepRoomCount(cursor.isNull(columnMinSleepRoomCount) ? null : cursor.getInt(columnMinSleepRoomCount));
            customer.setMaxSleepRoomCount(cursor.isNull(columnMaxSleepRoomCount) ? null : cursor.getInt(columnMaxSleepRoomCount));
            customer.setMinFloor(cursor.isNull(columnMinFloor) ? null : cursor.getInt(columnMinFloor));
            customer.setMaxFloor(cursor.isNull(columnMaxFloor) ? null : cursor.getInt(columnMaxFloor));
            customer.setMinUnitNumberOfFloor(cursor.isNull(columnMinUnitNumberOfFloor) ? null : cursor.getInt(columnMinUnitNumberOfFloor));
            customer.setMaxUnitNumberOfFloor(cursor.isNull(columnMaxUnitNumberOfFloor) ? null : cursor.getInt(columnMaxUnitNumberOfFloor));
            customer.setDocument(cursor.isNull(columnDocument) ? null : cursor.getString(columnDocument));
            customer.setDescription(cursor.isNull(columnDescription) ? null : cursor.getString(columnDescription));
            // Flags have no NULL check and are narrowed to byte. A stored 1 stays 1, and only the
            // low eight bits survive, so 300 would become 44.
            customer.setHasElevator((byte) cursor.getShort(columnHasElevator));
            customer.setHasParking((byte) cursor.getShort(columnHasParking));
            customer.setHasTerrace((byte) cursor.getShort(columnHasTerrace));
            customer.setHasWarehouse((byte) cursor.getShort(columnHasWarehouse));
            customer.setCreatedAt(cursor.isNull(columnCreatedAt) ? null : cursor.getString(columnCreatedAt));
            customer.setType(cursor.isNull(columnType) ? null : cursor.getString(columnType));
            // The stored time_in_ms value is not used.
            cursor.getLong(columnTimeInMs);
            // This runs after setCreatedAt, so the calendar reflects this row's created_at; the
            // returned milliseconds are not kept.
            customer.getCreatedAtCalendar().getTimeInMillis();
            // The Broker built at the start of the iteration is attached last; it may be null.
            customer.setUser(user);
            list.add(customer);
        }
        return list;
    }
}
