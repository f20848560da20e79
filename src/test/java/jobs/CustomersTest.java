package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import app.ui3.TransactionTypeFilterSheet;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.view.CustomersFragment;
import com.vallatia.amlakplus.view.HomeFragment;

import backend.BackendServer;
import start.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Customers (jobs 36-41), from Home's customers button against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
// The customer cards precompute their texts (PrecomputedTextCompat); the legacy graphics shadows
// measure no text and refuse the precomputed text when the card is laid out.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomersTest {

    private static final String PHONE = "09121234567";

    private AppHost host;
    private BackendServer.Account account;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.backend.tokenFor(PHONE);
        account = host.backend.accounts.get(PHONE);
        account.firstName = "Sara";
        account.lastName = "Karimi";
        account.cityId = 1;
        account.hasPackage = true;
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private void waitFor(Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 200 && !screen.isInstance(host.screen()); i++) {
            host.run(50);
        }
        assertTrue("expected " + screen.getSimpleName() + ", shows " + host.screen() + "\n"
                + String.join("\n", host.texts()), screen.isInstance(host.screen()));
    }

    /** Home, then its customers button, and the first page shown. */
    private CustomersFragment openCustomers() throws InterruptedException {
        host.launch(LoginActivity.class);
        host.run(3000);
        waitFor(HomeFragment.class);
        host.run(1000);
        host.await(R.id.customers_btn).performClick();
        waitFor(CustomersFragment.class);
        CustomersFragment customers = (CustomersFragment) host.screen();
        for (int i = 0; i < 100 && customers.adapter.getItemCount() == 0; i++) {
            host.run(50);
        }
        return customers;
    }

    private static List<String> names(CustomersFragment customers) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < customers.adapter.getItemCount(); i++) {
            Customer customer = customers.adapter.getItem(i);
            names.add(customer == null ? null : customer.getOwnerName());
        }
        return names;
    }

    @Test
    public void customersListShowsTheAccountsCustomers() throws Exception {
        CustomersFragment customers = openCustomers();
        assertEquals(List.of("علی رضایی", "مریم احمدی", "حسن موسوی"), names(customers));
    }

    @Test
    public void withoutCustomersPermissionHomeRefusesTheScreen() throws Exception {
        account.permissions.remove("user-costumers");
        host.launch(LoginActivity.class);
        host.run(3000);
        waitFor(HomeFragment.class);
        host.run(1000);
        host.await(R.id.customers_btn).performClick();
        host.run(500);
        assertEquals(host.current.getString(R.string.access_restrictions), ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen() instanceof HomeFragment);
    }

    @Test
    public void noCustomersShowsTheEmptyMessage() throws Exception {
        account.customers = new ArrayList<>();
        openCustomers();
        host.run(500);
        assertEquals("مشتری جهت نمایش وجود ندارد.", ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the list shows other rows than before. */
    private List<String> reloaded(CustomersFragment customers, List<String> before) throws InterruptedException {
        for (int i = 0; i < 100 && names(customers).equals(before); i++) {
            host.run(50);
        }
        return names(customers);
    }

    @Test
    public void searchAndTransactionTypeFilterNarrowTheList() throws Exception {
        CustomersFragment customers = openCustomers();
        List<String> all = names(customers);
        customers.binding.searchEditText.setText("حسن");
        customers.binding.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(List.of("حسن موسوی"), reloaded(customers, all));

        customers.binding.searchEditText.setText("");
        customers.binding.divider.performClick();
        assertEquals(all, reloaded(customers, List.of("حسن موسوی")));
        customers.binding.fourthChip.performClick();
        host.run(500);
        TransactionTypeFilterSheet sheet = (TransactionTypeFilterSheet) customers.getChildFragmentManager().getFragments().get(0);
        sheet.chips[1].performClick();
        sheet.binding.actionButton.performClick();
        assertEquals(List.of("مریم احمدی"), reloaded(customers, all));
        assertEquals("RENT", customers.filter.transactionType);
        assertTrue(customers.binding.fourthChip.isChecked());
    }
}
