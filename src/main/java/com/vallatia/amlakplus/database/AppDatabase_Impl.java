package com.vallatia.amlakplus.database;

import app.bundle.h_2;
import app.bundle.n_2;
import app.bundle.t_2;
import app.bundle.u_2;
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
 * Database implementation for the tables files, customers, contracts and file_search_history. It
 * builds the open helper from a configuration, lists its tables for n_2, clears all tables and
 * hands out one shared DAO object.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile makes a fully constructed EstateDaoImpl visible to every thread that reads it without
   * taking the lock in getFileSearchHistoryDao.
   */
  public volatile ContractRepository fileDao;

  @Override
  public f1.b_2 e(final h_2 configuration) {
    // The first hash string passed to u_2 after this callback is the same literal that a() writes
    // into room_master_table. When any CREATE statement or any expected column below changes,
    // change both copies together.
    final u_2 _openCallback = new u_2(configuration, new u_2.a_2(12) {
      @Override
      public void a(final f1.a_2 db) {
        // `limit` is back-quoted because LIMIT is an SQL keyword. IF NOT EXISTS lets a() run on a
        // file that already holds some of these tables without failing.
        db.A("CREATE TABLE IF NOT EXISTS `files` (`id` INTEGER NOT NULL, `type` TEXT, `owner_name` TEXT, `owner_phone` TEXT, `address` TEXT, `transaction_type` TEXT, `direction` TEXT, `estate_type` TEXT, `area` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `rent_amount` INTEGER NOT NULL, `age` INTEGER NOT NULL, `count_sleep_room` INTEGER NOT NULL, `floor` INTEGER NOT NULL, `unit_number_of_floor` INTEGER NOT NULL, `unit_number` INTEGER NOT NULL, `document` TEXT, `description` TEXT, `token` TEXT, `is_vip` INTEGER NOT NULL, `has_elevator` INTEGER NOT NULL, `has_terrace` INTEGER NOT NULL, `has_parking` INTEGER NOT NULL, `has_warehouse` INTEGER NOT NULL, `is_bookmarked` INTEGER NOT NULL, `accepted_at` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `change_amount_percent` TEXT, `change_rent_amount_percent` TEXT, `time_in_ms` INTEGER NOT NULL, `limit` INTEGER NOT NULL, `name` TEXT, `createdAt` TEXT, `selected` INTEGER, `firstName` TEXT, `lastName` TEXT, `summary` TEXT, `color` TEXT, PRIMARY KEY(`id`))");
        db.A("CREATE TABLE IF NOT EXISTS `customers` (`id` INTEGER NOT NULL, `owner_name` TEXT, `owner_phone` TEXT, `user_id` INTEGER NOT NULL, `regions` TEXT, `transaction_type` TEXT, `estate_type` TEXT, `direction` TEXT, `min_area` INTEGER, `max_area` INTEGER, `min_amount` INTEGER, `max_amount` INTEGER, `min_rent_amount` INTEGER, `max_rent_amount` INTEGER, `min_age` INTEGER, `max_age` INTEGER, `min_count_sleep_room` INTEGER, `max_count_sleep_room` INTEGER, `min_floor` INTEGER, `max_floor` INTEGER, `min_unit_number_of_floor` INTEGER, `max_unit_number_of_floor` INTEGER, `document` TEXT, `description` TEXT, `has_elevator` INTEGER NOT NULL, `has_parking` INTEGER NOT NULL, `has_terrace` INTEGER NOT NULL, `has_warehouse` INTEGER NOT NULL, `created_at` TEXT, `type` TEXT, `time_in_ms` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`id`))");
        db.A("CREATE TABLE IF NOT EXISTS `contracts` (`id` INTEGER NOT NULL, `owner_name` TEXT, `owner_phone` TEXT, `tenant_name` TEXT, `tenant_phone` TEXT, `description` TEXT, `end_date` TEXT, `created_at` TEXT, `time_in_ms` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only file_search_history uses AUTOINCREMENT, so its ids are not reused after rows are
        // deleted. The other three tables declare a plain INTEGER key.
        db.A("CREATE TABLE IF NOT EXISTS `file_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_text` TEXT, `region_ids` TEXT, `owner_name` TEXT, `owner_phone` TEXT, `transaction_type` TEXT, `direction` TEXT, `estate_type` TEXT, `min_amount` INTEGER, `max_amount` INTEGER, `min_amount_per_meter` INTEGER, `max_amount_per_meter` INTEGER, `min_rent_amount` INTEGER, `max_rent_amount` INTEGER, `min_area` INTEGER, `max_area` INTEGER, `min_floor` INTEGER, `max_floor` INTEGER, `min_unit_of_floor` INTEGER, `max_unit_of_floor` INTEGER, `min_age` INTEGER, `max_age` INTEGER, `sleep_rooms` TEXT, `document` TEXT, `start_date` TEXT, `end_date` TEXT, `has_elevator` INTEGER NOT NULL, `has_terrace` INTEGER NOT NULL, `has_parking` INTEGER NOT NULL, `has_warehouse` INTEGER NOT NULL, `last_used_time` INTEGER NOT NULL)");
        db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row in room_master_table, so
        // repeated runs overwrite it instead of adding rows.
        db.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e5e0f439d69dcb68efa8accfc73f5ad')");
      }

      // b() drops the four app tables but leaves room_master_table and its hash row in place.
      @Override
      public void b(final f1.a_2 db) {
        db.A("DROP TABLE IF EXISTS `files`");
        db.A("DROP TABLE IF EXISTS `customers`");
        db.A("DROP TABLE IF EXISTS `contracts`");
        db.A("DROP TABLE IF EXISTS `file_search_history`");
        final List<t_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          // the registered callbacks have no work here; they are only null-checked
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(_callbacks.get(_i));
          }
        }
      }

      @Override
      public void c(final f1.a_2 db) {
        final List<t_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(_callbacks.get(_i));
          }
        }
      }

      // Field a is set to this connection before j(db) and the callbacks run, so they see it
      // already stored.
      @Override
      public void d(final f1.a_2 db) {
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.j(db);
        final List<t_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(_callbacks.get(_i));
          }
        }
      }

      // e() has no work to do for this schema.
      @Override
      public void e(final f1.a_2 db) {
      }

      // f() reads every trigger name into a list and closes the cursor before it drops anything.
      // This way no DROP changes sqlite_master while that table is still being read.
      @Override
      public void f(final f1.a_2 db) {
        ArrayList<String> _trigNames = new ArrayList<String>();
        Cursor _cursor = db.i1("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _trigNames.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigName : _trigNames) {
          // Only triggers whose names start with this prefix are dropped, and all other triggers
          // stay. None of the four tables created in a() is declared as an FTS table.
          if (_trigName.startsWith("room_fts_content_sync_")) {
            db.A("DROP TRIGGER IF EXISTS " + _trigName);
          }
        }
      }

      // g() checks the expected shape of each table against what the open file holds, in the order
      // files, customers, contracts, file_search_history. It returns at the first mismatch with
      // both shapes in the message, and returns true only when all four tables match.
      @Override
      public u_2.b_2 g(final f1.a_2 db) {
        // The capacity of 40 equals the number of columns in files. Each entry must mirror the
        // CREATE statement in a(). The boolean follows NOT NULL, so area is true and type is
        // false. The fourth argument is 1 only for id, the primary key column.
        final HashMap<String, e1.d_2.a_2> _columnsFiles = new HashMap<String, e1.d_2.a_2>(40);
        _columnsFiles.put("id", new e1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFiles.put("type", new e1.d_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsFiles.put("owner_name", new e1.d_2.a_2("owner_name", "TEXT", false, 0, null, 1));
        _columnsFiles.put("owner_phone", new e1.d_2.a_2("owner_phone", "TEXT", false, 0, null, 1));
        _columnsFiles.put("address", new e1.d_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsFiles.put("transaction_type", new e1.d_2.a_2("transaction_type", "TEXT", false, 0, null, 1));
        _columnsFiles.put("direction", new e1.d_2.a_2("direction", "TEXT", false, 0, null, 1));
        _columnsFiles.put("estate_type", new e1.d_2.a_2("estate_type", "TEXT", false, 0, null, 1));
        _columnsFiles.put("area", new e1.d_2.a_2("area", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("amount", new e1.d_2.a_2("amount", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("rent_amount", new e1.d_2.a_2("rent_amount", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("age", new e1.d_2.a_2("age", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("count_sleep_room", new e1.d_2.a_2("count_sleep_room", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("floor", new e1.d_2.a_2("floor", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("unit_number_of_floor", new e1.d_2.a_2("unit_number_of_floor", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("unit_number", new e1.d_2.a_2("unit_number", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("document", new e1.d_2.a_2("document", "TEXT", false, 0, null, 1));
        _columnsFiles.put("description", new e1.d_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsFiles.put("token", new e1.d_2.a_2("token", "TEXT", false, 0, null, 1));
        _columnsFiles.put("is_vip", new e1.d_2.a_2("is_vip", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("has_elevator", new e1.d_2.a_2("has_elevator", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("has_terrace", new e1.d_2.a_2("has_terrace", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("has_parking", new e1.d_2.a_2("has_parking", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("has_warehouse", new e1.d_2.a_2("has_warehouse", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("is_bookmarked", new e1.d_2.a_2("is_bookmarked", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("accepted_at", new e1.d_2.a_2("accepted_at", "TEXT", false, 0, null, 1));
        _columnsFiles.put("created_at", new e1.d_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsFiles.put("updated_at", new e1.d_2.a_2("updated_at", "TEXT", false, 0, null, 1));
        _columnsFiles.put("deleted_at", new e1.d_2.a_2("deleted_at", "TEXT", false, 0, null, 1));
        _columnsFiles.put("change_amount_percent", new e1.d_2.a_2("change_amount_percent", "TEXT", false, 0, null, 1));
        _columnsFiles.put("change_rent_amount_percent", new e1.d_2.a_2("change_rent_amount_percent", "TEXT", false, 0, null, 1));
        _columnsFiles.put("time_in_ms", new e1.d_2.a_2("time_in_ms", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("limit", new e1.d_2.a_2("limit", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("name", new e1.d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsFiles.put("createdAt", new e1.d_2.a_2("createdAt", "TEXT", false, 0, null, 1));
        // selected is the only INTEGER column of files that may be null, matching its declaration
        // without NOT NULL in a().
        _columnsFiles.put("selected", new e1.d_2.a_2("selected", "INTEGER", false, 0, null, 1));
        _columnsFiles.put("firstName", new e1.d_2.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsFiles.put("lastName", new e1.d_2.a_2("lastName", "TEXT", false, 0, null, 1));
        _columnsFiles.put("summary", new e1.d_2.a_2("summary", "TEXT", false, 0, null, 1));
        _columnsFiles.put("color", new e1.d_2.a_2("color", "TEXT", false, 0, null, 1));
        // The foreign key and index sets are empty because no table in a() declares either. Adding
        // one in a() needs a matching entry here, or the comparison fails.
        final HashSet<e1.d_2.b_2> _foreignKeysFiles = new HashSet<e1.d_2.b_2>(0);
        final HashSet<e1.d_2.d_3> _indicesFiles = new HashSet<e1.d_2.d_3>(0);
        final e1.d_2 _infoFiles = new e1.d_2("files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
        final e1.d_2 _existingFiles = e1.d_2.a(db, "files");
        if (! _infoFiles.equals(_existingFiles)) {
          return new u_2.b_2(false, "files(com.vallatia.amlakplus.model.File).\n"
                  + " Expected:\n" + _infoFiles + "\n"
                  + " Found:\n" + _existingFiles);
        }
        // The capacity of 33 matches the customers column count. All min_ and max_ bounds here are
        // nullable, while the has_ flags are not.
        final HashMap<String, e1.d_2.a_2> _columnsCustomers = new HashMap<String, e1.d_2.a_2>(33);
        _columnsCustomers.put("id", new e1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCustomers.put("owner_name", new e1.d_2.a_2("owner_name", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("owner_phone", new e1.d_2.a_2("owner_phone", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("user_id", new e1.d_2.a_2("user_id", "INTEGER", true, 0, null, 1));
        _columnsCustomers.put("regions", new e1.d_2.a_2("regions", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("transaction_type", new e1.d_2.a_2("transaction_type", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("estate_type", new e1.d_2.a_2("estate_type", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("direction", new e1.d_2.a_2("direction", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("min_area", new e1.d_2.a_2("min_area", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("max_area", new e1.d_2.a_2("max_area", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("min_amount", new e1.d_2.a_2("min_amount", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("max_amount", new e1.d_2.a_2("max_amount", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("min_rent_amount", new e1.d_2.a_2("min_rent_amount", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("max_rent_amount", new e1.d_2.a_2("max_rent_amount", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("min_age", new e1.d_2.a_2("min_age", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("max_age", new e1.d_2.a_2("max_age", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("min_count_sleep_room", new e1.d_2.a_2("min_count_sleep_room", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("max_count_sleep_room", new e1.d_2.a_2("max_count_sleep_room", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("min_floor", new e1.d_2.a_2("min_floor", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("max_floor", new e1.d_2.a_2("max_floor", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("min_unit_number_of_floor", new e1.d_2.a_2("min_unit_number_of_floor", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("max_unit_number_of_floor", new e1.d_2.a_2("max_unit_number_of_floor", "INTEGER", false, 0, null, 1));
        _columnsCustomers.put("document", new e1.d_2.a_2("document", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("description", new e1.d_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("has_elevator", new e1.d_2.a_2("has_elevator", "INTEGER", true, 0, null, 1));
        _columnsCustomers.put("has_parking", new e1.d_2.a_2("has_parking", "INTEGER", true, 0, null, 1));
        _columnsCustomers.put("has_terrace", new e1.d_2.a_2("has_terrace", "INTEGER", true, 0, null, 1));
        _columnsCustomers.put("has_warehouse", new e1.d_2.a_2("has_warehouse", "INTEGER", true, 0, null, 1));
        _columnsCustomers.put("created_at", new e1.d_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("type", new e1.d_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("time_in_ms", new e1.d_2.a_2("time_in_ms", "INTEGER", true, 0, null, 1));
        _columnsCustomers.put("firstName", new e1.d_2.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("lastName", new e1.d_2.a_2("lastName", "TEXT", false, 0, null, 1));
        final HashSet<e1.d_2.b_2> _foreignKeysCustomers = new HashSet<e1.d_2.b_2>(0);
        final HashSet<e1.d_2.d_3> _indicesCustomers = new HashSet<e1.d_2.d_3>(0);
        final e1.d_2 _infoCustomers = new e1.d_2("customers", _columnsCustomers, _foreignKeysCustomers, _indicesCustomers);
        final e1.d_2 _existingCustomers = e1.d_2.a(db, "customers");
        // Each table is checked only after the one before it matched, so a message names only the
        // first table that differs.
        if (! _infoCustomers.equals(_existingCustomers)) {
          return new u_2.b_2(false, "customers(com.vallatia.amlakplus.model.Customer).\n"
                  + " Expected:\n" + _infoCustomers + "\n"
                  + " Found:\n" + _existingCustomers);
        }
        final HashMap<String, e1.d_2.a_2> _columnsContracts = new HashMap<String, e1.d_2.a_2>(9);
        _columnsContracts.put("id", new e1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsContracts.put("owner_name", new e1.d_2.a_2("owner_name", "TEXT", false, 0, null, 1));
        _columnsContracts.put("owner_phone", new e1.d_2.a_2("owner_phone", "TEXT", false, 0, null, 1));
        _columnsContracts.put("tenant_name", new e1.d_2.a_2("tenant_name", "TEXT", false, 0, null, 1));
        _columnsContracts.put("tenant_phone", new e1.d_2.a_2("tenant_phone", "TEXT", false, 0, null, 1));
        _columnsContracts.put("description", new e1.d_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsContracts.put("end_date", new e1.d_2.a_2("end_date", "TEXT", false, 0, null, 1));
        _columnsContracts.put("created_at", new e1.d_2.a_2("created_at", "TEXT", false, 0, null, 1));
        _columnsContracts.put("time_in_ms", new e1.d_2.a_2("time_in_ms", "INTEGER", true, 0, null, 1));
        final HashSet<e1.d_2.b_2> _foreignKeysContracts = new HashSet<e1.d_2.b_2>(0);
        final HashSet<e1.d_2.d_3> _indicesContracts = new HashSet<e1.d_2.d_3>(0);
        final e1.d_2 _infoContracts = new e1.d_2("contracts", _columnsContracts, _foreignKeysContracts, _indicesContracts);
        final e1.d_2 _existingContracts = e1.d_2.a(db, "contracts");
        if (! _infoContracts.equals(_existingContracts)) {
          return new u_2.b_2(false, "contracts(com.vallatia.amlakplus.model.Contract).\n"
                  + " Expected:\n" + _infoContracts + "\n"
                  + " Found:\n" + _existingContracts);
        }
        // id is recorded with primary key position 1, the same as in the other tables.
        // AUTOINCREMENT does not appear in the column entry.
        final HashMap<String, e1.d_2.a_2> _columnsFileSearchHistory = new HashMap<String, e1.d_2.a_2>(31);
        _columnsFileSearchHistory.put("id", new e1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFileSearchHistory.put("search_text", new e1.d_2.a_2("search_text", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("region_ids", new e1.d_2.a_2("region_ids", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("owner_name", new e1.d_2.a_2("owner_name", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("owner_phone", new e1.d_2.a_2("owner_phone", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("transaction_type", new e1.d_2.a_2("transaction_type", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("direction", new e1.d_2.a_2("direction", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("estate_type", new e1.d_2.a_2("estate_type", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("min_amount", new e1.d_2.a_2("min_amount", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("max_amount", new e1.d_2.a_2("max_amount", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("min_amount_per_meter", new e1.d_2.a_2("min_amount_per_meter", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("max_amount_per_meter", new e1.d_2.a_2("max_amount_per_meter", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("min_rent_amount", new e1.d_2.a_2("min_rent_amount", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("max_rent_amount", new e1.d_2.a_2("max_rent_amount", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("min_area", new e1.d_2.a_2("min_area", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("max_area", new e1.d_2.a_2("max_area", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("min_floor", new e1.d_2.a_2("min_floor", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("max_floor", new e1.d_2.a_2("max_floor", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("min_unit_of_floor", new e1.d_2.a_2("min_unit_of_floor", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("max_unit_of_floor", new e1.d_2.a_2("max_unit_of_floor", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("min_age", new e1.d_2.a_2("min_age", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("max_age", new e1.d_2.a_2("max_age", "INTEGER", false, 0, null, 1));
        _columnsFileSearchHistory.put("sleep_rooms", new e1.d_2.a_2("sleep_rooms", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("document", new e1.d_2.a_2("document", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("start_date", new e1.d_2.a_2("start_date", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("end_date", new e1.d_2.a_2("end_date", "TEXT", false, 0, null, 1));
        _columnsFileSearchHistory.put("has_elevator", new e1.d_2.a_2("has_elevator", "INTEGER", true, 0, null, 1));
        _columnsFileSearchHistory.put("has_terrace", new e1.d_2.a_2("has_terrace", "INTEGER", true, 0, null, 1));
        _columnsFileSearchHistory.put("has_parking", new e1.d_2.a_2("has_parking", "INTEGER", true, 0, null, 1));
        _columnsFileSearchHistory.put("has_warehouse", new e1.d_2.a_2("has_warehouse", "INTEGER", true, 0, null, 1));
        _columnsFileSearchHistory.put("last_used_time", new e1.d_2.a_2("last_used_time", "INTEGER", true, 0, null, 1));
        final HashSet<e1.d_2.b_2> _foreignKeysFileSearchHistory = new HashSet<e1.d_2.b_2>(0);
        final HashSet<e1.d_2.d_3> _indicesFileSearchHistory = new HashSet<e1.d_2.d_3>(0);
        final e1.d_2 _infoFileSearchHistory = new e1.d_2("file_search_history", _columnsFileSearchHistory, _foreignKeysFileSearchHistory, _indicesFileSearchHistory);
        final e1.d_2 _existingFileSearchHistory = e1.d_2.a(db, "file_search_history");
        if (! _infoFileSearchHistory.equals(_existingFileSearchHistory)) {
          return new u_2.b_2(false, "file_search_history(com.vallatia.amlakplus.database.entities.FileSearchHistoryEntity).\n"
                  + " Expected:\n" + _infoFileSearchHistory + "\n"
                  + " Found:\n" + _existingFileSearchHistory);
        }
        return new u_2.b_2(true, null);
      }
    }, "8e5e0f439d69dcb68efa8accfc73f5ad", "2b1fc4e0e71c5e3b2391a03cd895b22f");
    // A null context stops creation here with IllegalArgumentException, before any open helper is
    // built.
    if (configuration.b == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // the configured factory is only cast, not used
    final g1.c_2 factory = (g1.c_2) configuration.a;
    // The context, name and callback are the only parts of the configuration handed to g1.b_2.
    final Context appContext = configuration.b;
    final String dbName = configuration.c;
    return new g1.b_2(appContext, dbName, _openCallback, false);
  }

  /**
   * d() names the four tables for n_2. There are no shadow tables or views, so both maps are
   * created empty with capacity 0.
   */
  @Override
  public n_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new n_2(this, _shadowTablesMap, _viewTables, "files","customers","contracts","file_search_history");
  }

  /**
   * c() empties every table. h() and m() run only inside the try, and m() is reached only when all
   * four DELETEs succeed. i(), the WAL checkpoint and the VACUUM check run even when a DELETE
   * throws.
   */
  @Override
  public void c() {
    a();
    final f1.a_2 _db = d.f1();
    try {
      a();
      h();
      // No table declares foreign keys, so the order of these DELETEs does not affect whether they
      // succeed.
      _db.A("DELETE FROM `files`");
      _db.A("DELETE FROM `customers`");
      _db.A("DELETE FROM `contracts`");
      _db.A("DELETE FROM `file_search_history`");
      m();
    } finally {
      i();
      _db.i1("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is issued only when k0() returns false.
      if (!_db.k0()) {
        _db.A("VACUUM");
      }
    }
  }

  /**
   * ContractRepository is registered with an empty list, so it has no type converters.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> f() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContractRepository.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * This is a double-checked creation of the one DAO object. The unsynchronized read serves the
   * common case, and the re-check under the lock keeps two threads from each building an
   * EstateDaoImpl. It depends on fileDao being volatile.
   */
  @Override
  public ContractRepository getFileSearchHistoryDao() {
    if (fileDao != null) {
      return fileDao;
    } else {
      synchronized(this) {
        if(fileDao == null) {
          fileDao = new EstateDaoImpl(this);
        }
        return fileDao;
      }
    }
  }
}
