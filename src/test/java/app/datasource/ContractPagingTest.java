/*
 * Robolectric test that starts a local BackendServer, points ApiClient at it through the
 * api.base_url system property, and calls ContractDataSource's loadInitial and loadAfter directly
 * with hand-made callbacks. Each load fills a Page, whose await idles the main looper until the
 * callback counts down its latch; stateAfterLoad likewise idles until loadState reaches an
 * expected value. start seeds fifteen contracts, and the page sizes of 10 and then 5 show the
 * source returns ten rows per page even though each load asks for 15.
 */
package app.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import androidx.paging.PageKeyedDataSource;

import com.google.gson.JsonObject;
import com.vallatia.amlakplus.database.AppDatabase;
import com.vallatia.amlakplus.model.Contract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import api.ApiClient;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The contracts list pages through the backend stand-in with the app's own ContractDataSource:
 * page 1, then page 2, then an empty page that ends paging; a 403 becomes NOT_ACCESS.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractPagingTest {

    /**
     * Account key used both to get a token and to reach that account's data on the backend.
     */
    private static final String PHONE = "09121234567";

    private BackendServer backend;
    private ContractDataSource source;

    /**
     * Runs before each test, so every test gets a new backend, client, database and fifteen
     * freshly seeded contracts.
     */
    @Before
    public void start() throws Exception {
        backend = new BackendServer();
        System.setProperty("api.base_url", backend.start());
        // Clears the cached Retrofit so the next getApiService builds one for this backend's URL
        // rather than reusing a client aimed at a stopped server.
        ApiClient.retrofit = null;
        source = new ContractDataSource(ApiClient.getApiService(),
                AppDatabase.getInstance(RuntimeEnvironment.getApplication()).dao());
        // The source sends this token on its requests, so the backend treats them as this
        // account's.
        source.token = backend.tokenFor(PHONE);
        List<JsonObject> contracts = backend.accounts.get(PHONE).contracts;
        for (int i = 1; i <= 15; i++) {
            // Inserting at index 0 puts higher ids first, so the list ends as 15, 14, ..., 1; that
            // is why the first row of page one belongs to contract 15.
            contracts.add(0, backendContract(i));
        }
    }

    /**
     * Builds a contract in the backend's JSON shape with snake_case keys; only id and the two
     * names differ between contracts.
     */
    private static JsonObject backendContract(int i) {
        JsonObject contract = new JsonObject();
        contract.addProperty("id", i);
        contract.addProperty("owner_name", "موجر " + i);
        contract.addProperty("tenant_name", "مستاجر " + i);
        contract.addProperty("end_date", "2025-12-14");
        contract.addProperty("created_at", "2024-12-14 10:30:00");
        return contract;
    }

    @After
    public void stop() {
        // Closing and nulling the database singleton makes the next test's getInstance open a new
        // database instead of returning a closed one.
        AppDatabase.instance.close();
        AppDatabase.instance = null;
        // The client is cleared and the property removed before the backend stops, so nothing left
        // behind points at a dead port.
        ApiClient.retrofit = null;
        System.clearProperty("api.base_url");
        backend.stop();
    }

    /** What one load handed to its callback: the rows and the key of the next page. */
    private static final class Page {
        /**
         * Counted down once by the load callback; await polls it.
         */
        final CountDownLatch done = new CountDownLatch(1);
        final List<Contract> rows = new ArrayList<>();
        /**
         * Null when the source reports that no page follows.
         */
        Integer next;

        Page await() throws InterruptedException {
            // Retrofit hands each answer to the main looper, as on a phone.
            long end = System.currentTimeMillis() + 10_000;
            // Waits in 10 ms steps and idles the main looper between waits so the queued Retrofit
            // callback can run; gives up after ten seconds.
            while (!done.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Fails here with a clear message when the deadline passed without a callback, rather
            // than on a later assertion about empty rows.
            assertTrue("the load did not finish", done.getCount() == 0);
            return this;
        }
    }

    private Page first() {
        Page page = new Page();
        // Asks for 15 rows with placeholders off; the tests expect only ten back, so the page size
        // is set by the source.
        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(15, false),
                new PageKeyedDataSource.LoadInitialCallback<Integer, Contract>() {
                    @Override
                    public void onResult(List<? extends Contract> data, int position, int totalCount, Integer previous,
                                         Integer next) {
                        // The positional overload forwards to the plain one, so whichever the
                        // source calls, the page is recorded the same way.
                        onResult(data, previous, next);
                    }

                    @Override
                    public void onResult(List<? extends Contract> data, Integer previous, Integer next) {
                        page.rows.addAll(data);
                        page.next = next;
                        page.done.countDown();
                    }
                });
        return page;
    }

    private Page after(int key) {
        Page page = new Page();
        // The key is the page number the previous load returned as next; the requested size of 15
        // is passed again.
        source.loadAfter(new PageKeyedDataSource.LoadParams<>(key, 15),
                new PageKeyedDataSource.LoadCallback<Integer, Contract>() {
                    @Override
                    public void onResult(List<? extends Contract> data, Integer next) {
                        page.rows.addAll(data);
                        page.next = next;
                        page.done.countDown();
                    }
                });
        return page;
    }

    /** The source posts its state just after handing the rows over: wait for the expected one. */
    private String stateAfterLoad(String expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Sleeps between idles because the state may be set after the page callback has already
        // fired. On a timeout it returns whatever state is current, so the assertion shows the
        // actual value.
        while (!expected.equals(source.loadState.getValue()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return source.loadState.getValue();
    }

    @Test
    public void pagesThroughTheContractsAndStopsAfterTheLastPage() throws Exception {
        Page one = first().await();
        // Fifteen seeded contracts at ten per page: page one holds 10 rows and names page 2 as
        // next.
        assertEquals(10, one.rows.size());
        assertEquals("مستاجر 15", one.rows.get(0).getTenantName());
        assertEquals(Integer.valueOf(2), one.next);
        assertEquals("OK", stateAfterLoad("OK"));

        Page two = after(one.next).await();
        // Page two holds the remaining 5 rows. next still points to page 3 because this page was
        // not empty.
        assertEquals(5, two.rows.size());
        assertEquals(Integer.valueOf(3), two.next);

        Page three = after(two.next).await();
        // Page three is empty and its next is null, which is what ends paging.
        assertTrue(three.rows.isEmpty());
        assertNull(three.next);
    }

    @Test
    public void aForbiddenListIsReportedAsNotAccess() throws Exception {
        // With the user-contract permission removed, the backend refuses the contract list with
        // 403.
        backend.accounts.get(PHONE).permissions.remove("user-contract");
        // The page is not awaited; only the state the source posts is checked.
        first();
        assertEquals("NOT_ACCESS", stateAfterLoad("NOT_ACCESS"));
    }
}
