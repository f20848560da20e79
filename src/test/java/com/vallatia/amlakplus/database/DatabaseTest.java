/*
 * Opens the real AppDatabase singleton on Robolectric's SQLite for each test and closes it
 * afterwards, running all DAO work on one background thread. Saved entities are read back by
 * creating the DAO's paging DataSource and loading a range from it directly, without a PagedList.
 * The last test compares the file_search_history table Room creates with the one MIGRATION_10_11
 * builds on an empty version-10 database.
 */
package com.vallatia.amlakplus.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.vallatia.amlakplus.model.Contract;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.model.File;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.db.cursor.ContractRepository;
import app.model2.FileSearchHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's own database (AppDatabase.getInstance, the generated AppDatabase_Impl and
 * EstateDaoImpl) on Robolectric's SQLite: rows saved through the DAO come back through its queries.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * A single thread, so queued work runs in submission order.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private AppDatabase database;
    private ContractRepository dao;

    @Before
    public void open() {
        database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        dao = database.dao();
    }

    @After
    public void close() {
        database.close();
        // Reset so the next test's getInstance opens a fresh database instead of returning this
        // closed one.
        AppDatabase.instance = null;
        // JUnit makes a new test instance for every test, so each test also gets its own executor.
        io.shutdown();
    }

    /** Room refuses the main thread, as the app's IO scheduler does; run there and wait. */
    private <T> T io(Callable<T> work) throws Exception {
        // get blocks until the work ends; an exception thrown inside comes back wrapped in an
        // ExecutionException and fails the test.
        return io.submit(work).get();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(DataSource.Factory<Integer, T> factory) {
        // The cast relies on the factory creating a LimitOffsetDataSource; loadRange(0, 100) reads
        // up to 100 rows in one call.
        return ((LimitOffsetDataSource<T>) factory.create()).loadRange(0, 100);
    }

    private static FileSearchHistory history(String text, long lastUsed) {
        // Only the text, the region ids {1, 2}, the 5,000,000,000 maxAmount and the last-used time
        // in the final slot are checked; the other arguments just fill the constructor.
        return new FileSearchHistory(0, text, new int[] {1, 2}, null, null, "SALE", null, "APARTMENT",
                null, 5_000_000_000L, null, null, null, null, 60, null, null, null, null, null, null,
                null, new int[] {2}, null, null, null, 1, 0, 1, 0, lastUsed);
    }

    @Test
    public void savedRowsComeBackThroughTheDaoQueries() throws Exception {
        File file = new File();
        file.setId(7);
        file.setType("PERSONAL");
        file.setOwnerName("مالک");
        file.setCreatedAt("2024-12-14 10:30:00");
        Customer customer = new Customer();
        customer.setId(8);
        customer.setOwnerName("مشتری");
        customer.setCreatedAt("2024-12-14 10:30:00");
        Contract contract = new Contract();
        contract.setId(9);
        contract.setOwnerName("موجر");
        contract.setTenantName("مستاجر");
        contract.setCreatedAt("2024-12-14 10:30:00");
        contract.setEndDate("2025-12-14");
        // All three saves run in one task on the IO thread.
        io(() -> {
            dao.saveFile(file);
            dao.saveCustomer(customer);
            dao.saveContract(contract);
            return null;
        });

        List<File> files = io(() -> rows(dao.getPagedFiles()));
        // One file saved, one file read back through the paged query.
        assertEquals(1, files.size());
        assertEquals("مالک", files.get(0).getOwnerName());
        List<Customer> customers = io(() -> rows(dao.getPagedCustomers()));
        assertEquals("مشتری", customers.get(0).getOwnerName());
        List<Contract> contracts = io(() -> rows(dao.getPagedContracts()));
        assertEquals("مستاجر", contracts.get(0).getTenantName());
    }

    @Test
    public void searchHistoryComesBackMostRecentlyUsedFirst() throws Exception {
        io(() -> {
            dao.insertSearchHistory(history("older", 1000));
            dao.insertSearchHistory(history("newer", 2000));
            return null;
        });
        // With lastUsed 2000 above 1000, newer comes first, so index 1 is older.
        List<FileSearchHistory> histories = io(dao::getSearchHistory);
        assertEquals(2, histories.size());
        assertEquals("newer", histories.get(0).searchText);
        // The int array and a Long beyond int range both survive the round trip.
        assertEquals(2, histories.get(1).regionIds.length);
        assertEquals(Long.valueOf(5_000_000_000L), histories.get(1).maxAmount);
    }

    @Test
    public void clearingTheDatabaseEmptiesTheTables() throws Exception {
        io(() -> {
            dao.insertSearchHistory(history("kept?", 1000));
            // Also runs on the IO thread, like every other database call here.
            database.clearAllTables();
            return null;
        });
        assertTrue(io(dao::getSearchHistory).isEmpty());
    }

    @Test
    public void migrationTenToElevenCreatesTheSearchHistoryTableRoomExpects() throws Exception {
        // The table as Room created it for the current schema, read from the live database.
        TableInfo expected = io(() -> TableInfo.read(database.getOpenHelper().getWritableDatabase(),
                "file_search_history"));

        // A separate database file named v10 whose callbacks do nothing, so it opens at version 10
        // with no tables of its own.
        SupportSQLiteOpenHelper old = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name("v10")
                        .callback(new SupportSQLiteOpenHelper.Callback(10) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        SupportSQLiteDatabase db = old.getWritableDatabase();
        // The migration is applied by hand, as Room would apply it when upgrading from 10.
        AppDatabase.MIGRATION_10_11.migrate(db);
        // TableInfo equality covers the columns, foreign keys and indices, so any difference in
        // the created table fails here.
        assertEquals(expected, TableInfo.read(db, "file_search_history"));
        old.close();
    }
}
