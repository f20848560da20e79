/*
 * Implements the Room database over four tables: files, customers, contracts and
 * file_search_history. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops,
 * pre-migrates and validates those tables, and records an identity string in room_master_table; it
 * then asks the configured factory for the platform open helper. onOpen stores the opened database
 * and starts the invalidation tracker, whose table list from createInvalidationTracker must name
 * the same four tables. clearAllTables empties all four tables in one transaction and then
 * compacts the file. dao() lazily builds one shared EstateDaoImpl with double-checked locking.
 */
package com.vallatia.amlakplus.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.db.cursor.ContractRepository;
import app.db.cursor.EstateDaoImpl;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Extends AppDatabase with the schema, open, clear and DAO logic for the four tables. The other
 * methods must keep the same table names in CREATE, DROP, DELETE, validation and the invalidation
 * tracker.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile makes a fully constructed EstateDaoImpl visible to every thread that reads it without
   * taking the lock in dao().
   */
  public volatile ContractRepository fileDao;

  /**
   * Needs configuration.context to be non-null. The check for this comes after the delegate is
   * built, so a null context still fails before any helper is created.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The delegate is built with schema version 12, and the first string passed after it is the
    // same identity string that createAllTables writes into room_master_table. On later opens,
    // RoomOpenHelper compares the stored string with the one it was given. If you change the
    // schema, change both strings together and bump the version, or opening an existing file will
    // take the migration or validation path.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs only when the database file is new. Each statement uses IF NOT EXISTS, so running it
      // again on tables that already exist adds nothing and leaves their data untouched.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column list and nullability must match the files entries in onValidateSchema exactly,
        // because any difference fails validation on the next open. limit is quoted with backticks
        // because LIMIT is an SQL keyword. selected is the only INTEGER column in this table
        // without NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `files` (`id` INTEGER NOT NULL, `type` TEXT, `owner_name` TEXT, `owner_phone` TEXT, `address` TEXT, `transaction_type` TEXT, `direction` TEXT, `estate_type` TEXT, `area` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `rent_amount` INTEGER NOT NULL, `age` INTEGER NOT NULL, `count_sleep_room` INTEGER NOT NULL, `floor` INTEGER NOT NULL, `unit_number_of_floor` INTEGER NOT NULL, `unit_number` INTEGER NOT NULL, `document` TEXT, `description` TEXT, `token` TEXT, `is_vip` INTEGER NOT NULL, `has_elevator` INTEGER NOT NULL, `has_terrace` INTEGER NOT NULL, `has_parking` INTEGER NOT NULL, `has_warehouse` INTEGER NOT NULL, `is_bookmarked` INTEGER NOT NULL, `accepted_at` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `change_amount_percent` TEXT, `change_rent_amount_percent` TEXT, `time_in_ms` INTEGER NOT NULL, `limit` INTEGER NOT NULL, `name` TEXT, `createdAt` TEXT, `selected` INTEGER, `firstName` TEXT, `lastName` TEXT, `summary` TEXT, `color` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`id` INTEGER NOT NULL, `owner_name` TEXT, `owner_phone` TEXT, `user_id` INTEGER NOT NULL, `regions` TEXT, `transaction_type` TEXT, `estate_type` TEXT, `direction` TEXT, `min_area` INTEGER, `max_area` INTEGER, `min_amount` INTEGER, `max_amount` INTEGER, `min_rent_amount` INTEGER, `max_rent_amount` INTEGER, `min_age` INTEGER, `max_age` INTEGER, `min_count_sleep_room` INTEGER, `max_count_sleep_room` INTEGER, `min_floor` INTEGER, `max_floor` INTEGER, `min_unit_number_of_floor` INTEGER, `max_unit_number_of_floor` INTEGER, `document` TEXT, `description` TEXT, `has_elevator` INTEGER NOT NULL, `has_parking` INTEGER NOT NULL, `has_terrace` INTEGER NOT NULL, `has_warehouse` INTEGER NOT NULL, `created_at` TEXT, `type` TEXT, `time_in_ms` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `contracts` (`id` INTEGER NOT NULL, `owner_name` TEXT, `owner_phone` TEXT, `tenant_name` TEXT, `tenant_phone` TEXT, `description` TEXT, `end_date` TEXT, `created_at` TEXT, `time_in_ms` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The only table whose id is AUTOINCREMENT. Inserts can leave id unset and SQLite assigns
        // increasing values that are not reused after deletes, while the other three tables need
        // the caller to provide id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `file_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_text` TEXT, `region_ids` TEXT, `owner_name` TEXT, `owner_phone` TEXT, `transaction_type` TEXT, `direction` TEXT, `estate_type` TEXT, `min_amount` INTEGER, `max_amount` INTEGER, `min_amount_per_meter` INTEGER, `max_amount_per_meter` INTEGER, `min_rent_amount` INTEGER, `max_rent_amount` INTEGER, `min_area` INTEGER, `max_area` INTEGER, `min_floor` INTEGER, `max_floor` INTEGER, `min_unit_of_floor` INTEGER, `max_unit_of_floor` INTEGER, `min_age` INTEGER, `max_age` INTEGER, `sleep_rooms` TEXT, `document` TEXT, `start_date` TEXT, `end_date` TEXT, `has_elevator` INTEGER NOT NULL, `has_terrace` INTEGER NOT NULL, `has_parking` INTEGER NOT NULL, `has_warehouse` INTEGER NOT NULL, `last_used_time` INTEGER NOT NULL)");
        // room_master_table holds a single row under a fixed id. INSERT OR REPLACE overwrites that
        // row instead of adding a second one, so the table holds at most one identity string.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e5e0f439d69dcb68efa8accfc73f5ad')");
      }

      // Drops the four data tables but not room_master_table. IF EXISTS lets this run on a partly
      // created schema without failing on a missing table.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `files`");
        db.execSQL("DROP TABLE IF EXISTS `customers`");
        db.execSQL("DROP TABLE IF EXISTS `contracts`");
        db.execSQL("DROP TABLE IF EXISTS `file_search_history`");
        final List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // the registered callbacks have no work here; they are only null-checked
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(_callbacks.get(_i));
          }
        }
      }

      // Called once after createAllTables on a new file. The loop only dereferences each
      // registered callback, so a null entry throws NullPointerException before the database is
      // used.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(_callbacks.get(_i));
          }
        }
      }

      // mDatabase must be assigned before internalInitInvalidationTracker runs, so the tracker is
      // set up on this same connection. Reordering the two lines would start the tracker without
      // the database it watches.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(_callbacks.get(_i));
          }
        }
      }

      // Left empty: nothing is rebuilt after a migration, so any triggers that onPreMigrate
      // dropped are not recreated here.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Trigger names are first copied into a list and the cursor is closed in finally. Only then
      // are triggers dropped, so sqlite_master is not changed while the query over it is still
      // open, and the cursor is released even if reading fails. Only triggers whose names start
      // with room_fts_content_sync_ are dropped; any other trigger is left alone.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        ArrayList<String> _trigNames = new ArrayList<String>();
        Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _trigNames.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigName : _trigNames) {
          if (_trigName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS " + _trigName);
          }
        }
      }

      // Builds the expected schema for each table and compares it with what TableInfo.read finds
      // in the file. Tables are checked in the order files, customers, contracts,
      // file_search_history. The first mismatch returns a failed result whose message shows
      // Expected and Found, and the tables after it are not checked. Only when all four match does
      // it return a valid result with a null message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The initial capacity 40 equals the number of columns put into the map below, and the
        // capacities for the other tables (33, 9 and 31) match their column counts the same way.
        final HashMap<String, TableInfo.Column> _columnsFiles = new HashMap<String, TableInfo.Column>(40);
        // Arguments are name, SQL type, not-null flag and primary-key position. id is declared
        // not-null at position 1, the single key column. Every other column passes 0, meaning it
        // is not part of the key, and TEXT columns pass false because the CREATE statement allows
        // null in them.
        _columnsFiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFiles.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsFiles.put("owner_name", new TableInfo.Column("owner_name", "TEXT", false, 0, null, 1));
        _columnsFiles.put("owner_phone", new TableInfo.Column("owner_phone", "TEXT", false, 0, null, 1));
        _columnsFiles.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsFiles.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", false, 0, null, 1));
        _columnsFiles.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, 1));
        _columnsFiles.put("estate_type", new TableInfo.Column("estate_type", "TEXT", false, 0, null, 1));
        _columnsFiles.put("area", new TableInfo.Column("area", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("rent_amount", new TableInfo.Column("rent_amount", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("count_sleep_room", new TableInfo.Column("count_sleep_room", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("floor", new TableInfo.Column("floor", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("unit_number_of_floor", new TableInfo.Column("unit_number_of_floor", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("unit_number", new TableInfo.Column("unit_number", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("document", new TableInfo.Column("document", "TEXT", false, 0, null, 1));
        _columnsFiles.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsFiles.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsFiles.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("has_elevator", new TableInfo.Column("has_elevator", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("has_terrace", new TableInfo.Column("has_terrace", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("has_parking", new TableInfo.Column("has_parking", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("has_warehouse", new TableInfo.Column("has_warehouse", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("is_bookmarked", new TableInfo.Column("is_bookmarked", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("accepted_at", new TableInfo.Column("accepted_at", "TEXT", false, 0, null, 1));
        _columnsFiles.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsFiles.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsFiles.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, 1));
        _columnsFiles.put("change_amount_percent", new TableInfo.Column("change_amount_percent", "TEXT", false, 0, null, 1));
        _columnsFiles.put("change_rent_amount_percent", new TableInfo.Column("change_rent_amount_percent", "TEXT", false, 0, null, 1));
        _columnsFiles.put("time_in_ms", new TableInfo.Column("time_in_ms", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("limit", new TableInfo.Column("limit", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFiles.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsFiles.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, 1));
        _columnsFiles.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsFiles.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsFiles.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        _columnsFiles.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        // Empty foreign-key and index sets mean the file must also have none on this table. Adding
        // an index in the database without adding it here would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiles = new TableInfo("files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
        // TableInfo.read reads the columns, foreign keys and indices that actually exist in the
        // open file. equals then compares them with the expected description built above.
        final TableInfo _existingFiles = TableInfo.read(db, "files");
        if (! _infoFiles.equals(_existingFiles)) {
          // The text before the dot names the table and the entity class it maps. Expected and
          // Found are printed in full so a mismatch can be traced to a single column.
          return new RoomOpenHelper.ValidationResult(false, "files(com.vallatia.amlakplus.model.File).\n"
                  + " Expected:\n" + _infoFiles + "\n"
                  + " Found:\n" + _existingFiles);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomers = new HashMap<String, TableInfo.Column>(33);
        _columnsCustomers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCustomers.put("owner_name", new TableInfo.Column("owner_name", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("owner_phone", new TableInfo.Column("owner_phone", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsCustomers.put("regions", new TableInfo.Column("regions", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("estate_type", new TableInfo.Column("estate_type", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("min_area", new TableInfo.Column("min_area", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("max_area", new TableInfo.Column("max_area", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("min_amount", new TableInfo.Column("min_amount", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("max_amount", new TableInfo.Column("max_amount", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("min_rent_amount", new TableInfo.Column("min_rent_amount", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("max_rent_amount", new TableInfo.Column("max_rent_amount", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("min_age", new TableInfo.Column("min_age", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("max_age", new TableInfo.Column("max_age", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("min_count_sleep_room", new TableInfo.Column("min_count_sleep_room", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("max_count_sleep_room", new TableInfo.Column("max_count_sleep_room", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("min_floor", new TableInfo.Column("min_floor", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("max_floor", new TableInfo.Column("max_floor", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("min_unit_number_of_floor", new TableInfo.Column("min_unit_number_of_floor", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("max_unit_number_of_floor", new TableInfo.Column("max_unit_number_of_floor", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("document", new TableInfo.Column("document", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("has_elevator", new TableInfo.Column("has_elevator", "INTEGER", true, 0, null, 1));
        _columnsCustomers.put("has_parking", new TableInfo.Column("has_parking", "INTEGER", true, 0, null, 1));
        _columnsCustomers.put("has_terrace", new TableInfo.Column("has_terrace", "INTEGER", true, 0, null, 1));
        _columnsCustomers.put("has_warehouse", new TableInfo.Column("has_warehouse", "INTEGER", true, 0, null, 1));
        _columnsCustomers.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("time_in_ms", new TableInfo.Column("time_in_ms", "INTEGER", true, 0, null, 1));
        _columnsCustomers.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomers = new TableInfo("customers", _columnsCustomers, _foreignKeysCustomers, _indicesCustomers);
        final TableInfo _existingCustomers = TableInfo.read(db, "customers");
        if (! _infoCustomers.equals(_existingCustomers)) {
          return new RoomOpenHelper.ValidationResult(false, "customers(com.vallatia.amlakplus.model.Customer).\n"
                  + " Expected:\n" + _infoCustomers + "\n"
                  + " Found:\n" + _existingCustomers);
        }
        final HashMap<String, TableInfo.Column> _columnsContracts = new HashMap<String, TableInfo.Column>(9);
        _columnsContracts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsContracts.put("owner_name", new TableInfo.Column("owner_name", "TEXT", false, 0, null, 1));
        _columnsContracts.put("owner_phone", new TableInfo.Column("owner_phone", "TEXT", false, 0, null, 1));
        _columnsContracts.put("tenant_name", new TableInfo.Column("tenant_name", "TEXT", false, 0, null, 1));
        _columnsContracts.put("tenant_phone", new TableInfo.Column("tenant_phone", "TEXT", false, 0, null, 1));
        _columnsContracts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsContracts.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, 1));
        _columnsContracts.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsContracts.put("time_in_ms", new TableInfo.Column("time_in_ms", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContracts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContracts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContracts = new TableInfo("contracts", _columnsContracts, _foreignKeysContracts, _indicesContracts);
        final TableInfo _existingContracts = TableInfo.read(db, "contracts");
        if (! _infoContracts.equals(_existingContracts)) {
          return new RoomOpenHelper.ValidationResult(false, "contracts(com.vallatia.amlakplus.model.Contract).\n"
                  + " Expected:\n" + _infoContracts + "\n"
                  + " Found:\n" + _existingContracts);
        }
        final HashMap<String, TableInfo.Column> _columnsFileSearchHistory = new HashMap<String, TableInfo.Column>(31);
        // This id is validated as not-null at key position 1 even though its CREATE statement uses
        // AUTOINCREMENT. The validation does not record AUTOINCREMENT, so only the key and
        // nullability have to match.
        _columnsFileSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFileSearchHistory.put("search_text", new TableInfo.Column("search_text", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("region_ids", new TableInfo.Column("region_ids", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("owner_name", new TableInfo.Column("owner_name", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("owner_phone", new TableInfo.Column("owner_phone", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("estate_type", new TableInfo.Column("estate_type", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("min_amount", new TableInfo.Column("min_amount", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("max_amount", new TableInfo.Column("max_amount", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("min_amount_per_meter", new TableInfo.Column("min_amount_per_meter", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("max_amount_per_meter", new TableInfo.Column("max_amount_per_meter", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("min_rent_amount", new TableInfo.Column("min_rent_amount", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("max_rent_amount", new TableInfo.Column("max_rent_amount", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("min_area", new TableInfo.Column("min_area", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("max_area", new TableInfo.Column("max_area", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("min_floor", new TableInfo.Column("min_floor", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("max_floor", new TableInfo.Column("max_floor", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("min_unit_of_floor", new TableInfo.Column("min_unit_of_floor", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("max_unit_of_floor", new TableInfo.Column("max_unit_of_floor", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("min_age", new TableInfo.Column("min_age", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("max_age", new TableInfo.Column("max_age", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("sleep_rooms", new TableInfo.Column("sleep_rooms", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("document", new TableInfo.Column("document", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("has_elevator", new TableInfo.Column("has_elevator", "INTEGER", true, 0, null, 1));
        _columnsFileSearchHistory.put("has_terrace", new TableInfo.Column("has_terrace", "INTEGER", true, 0, null, 1));
        _columnsFileSearchHistory.put("has_parking", new TableInfo.Column("has_parking", "INTEGER", true, 0, null, 1));
        _columnsFileSearchHistory.put("has_warehouse", new TableInfo.Column("has_warehouse", "INTEGER", true, 0, null, 1));
        _columnsFileSearchHistory.put("last_used_time", new TableInfo.Column("last_used_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileSearchHistory = new TableInfo("file_search_history", _columnsFileSearchHistory, _foreignKeysFileSearchHistory, _indicesFileSearchHistory);
        final TableInfo _existingFileSearchHistory = TableInfo.read(db, "file_search_history");
        if (! _infoFileSearchHistory.equals(_existingFileSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "file_search_history(com.vallatia.amlakplus.database.entities.FileSearchHistoryEntity).\n"
                  + " Expected:\n" + _infoFileSearchHistory + "\n"
                  + " Found:\n" + _existingFileSearchHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8e5e0f439d69dcb68efa8accfc73f5ad", "2b1fc4e0e71c5e3b2391a03cd895b22f");
    // Without a context, the platform helper cannot locate the database file, so this fails early
    // with IllegalArgumentException.
    if (configuration.context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // the configured factory is only cast, not used
    final SupportSQLiteOpenHelper.Factory factory = configuration.sqliteOpenHelperFactory;
    final Context appContext = configuration.context;
    final String dbName = configuration.name;
    // The helper configuration carries the application context, the database name from the Room
    // configuration, and _openCallback. As a result, every create, open, upgrade and validation
    // event from the platform helper is sent to the delegate above.
    return factory.create(SupportSQLiteOpenHelper.Configuration.builder(appContext).name(dbName).callback(_openCallback).build());
  }

  /**
   * Empty shadow-table and view maps mean no FTS or view tables are tracked. Only changes to the
   * four listed tables notify observers, and a table missing from this list would never trigger
   * invalidation.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "files","customers","contracts","file_search_history");
  }

  /**
   * Deletes rows but keeps the tables and room_master_table. Because the schema and identity stay
   * in place, the next open needs neither creation nor migration.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread, because the deletes and the VACUUM below are blocking
    // work on the database file.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs run in one transaction, so either all tables are emptied or, if one
      // statement throws, setTransactionSuccessful is never reached and endTransaction rolls every
      // delete back. No table has foreign keys, so the order of the deletes does not matter.
      beginTransaction();
      _db.execSQL("DELETE FROM `files`");
      _db.execSQL("DELETE FROM `customers`");
      _db.execSQL("DELETE FROM `contracts`");
      _db.execSQL("DELETE FROM `file_search_history`");
      setTransactionSuccessful();
    } finally {
      // This cleanup runs in finally, so the transaction is ended and the checkpoint is attempted
      // even when a DELETE fails.
      endTransaction();
      // A full write-ahead-log checkpoint moves the committed deletes into the main file before
      // VACUUM compacts it. The query's cursor is closed right away because its rows are not
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had already opened an outer
      // transaction, the delete transaction was nested in it and the database is still in a
      // transaction here, so compaction is skipped and the rows are removed without shrinking the
      // file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO type to the converter classes it needs. ContractRepository is listed with an
   * empty list, so no type converter has to be registered for it.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContractRepository.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns one instance per database object. The first call creates EstateDaoImpl bound to this
   * database, and later calls return the same instance.
   */
  @Override
  public ContractRepository dao() {
    // Fast path without the lock: once fileDao is set, reading the volatile field is enough, so
    // repeated calls do not synchronize.
    if (fileDao != null) {
      return fileDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock because two threads can both see null in the first check.
        // Only the first thread to enter creates the instance, and the second returns the existing
        // one instead of replacing it.
        if(fileDao == null) {
          fileDao = new EstateDaoImpl(this);
        }
        return fileDao;
      }
    }
  }
}
