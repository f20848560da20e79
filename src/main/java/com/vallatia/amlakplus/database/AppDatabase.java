/*
 * Provides one shared Room database for the process, built lazily on first request and reused
 * afterwards, with the DAO reached through it. Schema upgrades run the two migration objects
 * defined here where they apply. Because of the destructive fallback, an upgrade that no migration
 * path covers drops and recreates the tables, so their stored data is lost.
 */
package com.vallatia.amlakplus.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.db.cursor.ContractRepository;

import android.content.Context;

public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;

    /**
     * Synchronized so that concurrent first calls build only one database. Using the application
     * context keeps the long-lived singleton from holding a shorter-lived context such as an
     * Activity.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance =
                    Room.databaseBuilder(
                                    context.getApplicationContext(),
                                    AppDatabase.class,
                                    "app_dp")
                            .fallbackToDestructiveMigration()
                            .addMigrations(MIGRATION_8_9, MIGRATION_10_11)
                            .build();
        }
        return instance;
    }

    public abstract ContractRepository dao();

    /**
     * Upgrading from schema 8 to 9 adds three nullable text columns to files, so rows that already
     * exist read NULL in each of them.
     */
    public static final Migration MIGRATION_8_9 =
            new Migration(8, 9) {
                @Override
                public void migrate(SupportSQLiteDatabase database) {
                    database.execSQL("ALTER TABLE files  ADD COLUMN deleted_at TEXT");
                    database.execSQL("ALTER TABLE files  ADD COLUMN change_amount_percent TEXT");
                    database.execSQL(
                            "ALTER TABLE files  ADD COLUMN change_rent_amount_percent TEXT");
                }
            };

    /**
     * Upgrading from 10 to 11 only creates the search history table. IF NOT EXISTS keeps the
     * statement from failing when the table is already present.
     */
    public static final Migration MIGRATION_10_11 =
            new Migration(10, 11) {
                @Override
                public void migrate(SupportSQLiteDatabase database) {
                    database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `file_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_text` TEXT, `region_ids` TEXT, `owner_name` TEXT, `owner_phone` TEXT, `transaction_type` TEXT, `direction` TEXT, `estate_type` TEXT, `min_amount` INTEGER, `max_amount` INTEGER, `min_amount_per_meter` INTEGER, `max_amount_per_meter` INTEGER, `min_rent_amount` INTEGER, `max_rent_amount` INTEGER, `min_area` INTEGER, `max_area` INTEGER, `min_floor` INTEGER, `max_floor` INTEGER, `min_unit_of_floor` INTEGER, `max_unit_of_floor` INTEGER, `min_age` INTEGER, `max_age` INTEGER, `sleep_rooms` TEXT, `document` TEXT, `start_date` TEXT, `end_date` TEXT, `has_elevator` INTEGER NOT NULL, `has_terrace` INTEGER NOT NULL, `has_parking` INTEGER NOT NULL, `has_warehouse` INTEGER NOT NULL, `last_used_time` INTEGER NOT NULL)");
                }
            };
}
