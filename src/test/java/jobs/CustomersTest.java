/*
 * Drives the customer screens under Robolectric against an in-process BackendServer: the list
 * reached from Home, its source, search and deal-type filters, the create/edit form, the delete
 * dialog, the matching-files screen and the number sheet. setUp gives one account a package and
 * stores its token; no customers are seeded, so most tests rely on the three the backend returns
 * for this account, and some tests replace them. openCustomers and openNewCustomerForm lead each
 * test in through LoginActivity and Home. Results are checked in the adapter, in the account's
 * customers on the backend, and in the local customers table. tearDown stops the host and closes
 * and clears the AppDatabase singleton.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import app.ui2.CustomerListAdapter;
import app.ui3.CustomerSourceFilterSheet;
import app.ui3.FilterBottomSheet;
import app.ui3.DeleteCustomerDialog;
import app.ui3.ShowNumberSheet2;
import app.ui3.TransactionTypeFilterSheet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.MainActivity;
import com.vallatia.amlakplus.view.CustomerEstateActivity;
import com.vallatia.amlakplus.database.AppDatabase;
import com.vallatia.amlakplus.view.CreateCustomerActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.view.CustomersFragment;
import com.vallatia.amlakplus.view.HomeFragment;

import backend.BackendServer;
import backend.MyFiles;
import start.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Customers (jobs 36-41), from Home's customers button against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
// The customer cards precompute their texts (PrecomputedTextCompat); the legacy graphics shadows
// measure no text and refuse the precomputed text when the card is laid out.
public class CustomersTest {

    private static final String PHONE = "09121234567";

    private AppHost host;
    private BackendServer.Account account;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Called before the lookup below, which relies on it having registered an account for this
        // phone.
        host.backend.tokenFor(PHONE);
        account = host.backend.accounts.get(PHONE);
        account.firstName = "Sara";
        account.lastName = "Karimi";
        account.cityId = 1;
        account.hasPackage = true;
        // commit writes synchronously, so the token is stored before a test launches the app.
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
    }

    @After
    public void tearDown() {
        host.stop();
        if (AppDatabase.instance != null) {
            // A save that is still opening the database ends first: Room's close would wait on it while holding
            // the lock that the opening needs.
            AppDatabase.instance.getOpenHelper().getWritableDatabase();
            AppDatabase.instance.close();
            // Clearing the field keeps a closed database from being handed to the next test.
            AppDatabase.instance = null;
        }
    }

    /** Home's create menu, then its new-customer button, with the form's regions loaded. */
    private CreateCustomerActivity openNewCustomerForm() throws InterruptedException {
        host.launch(LoginActivity.class);
        host.run(3000);
        host.waitFor(HomeFragment.class);
        // The create menu shows once the FAB has expanded it (a tap or two, see MainActivity).
        host.run(1000);
        // At most three FAB taps, each followed by a pause for the menu to show, so a menu that
        // never opens cannot hang the loop; await below still waits for the button.
        for (int i = 0; i < 3 && !host.current.findViewById(R.id.activity_main_expanded_fab_createNewCustomer_btn).isShown(); i++) {
            host.current.findViewById(R.id.activity_main_fab).performClick();
            host.run(300);
        }
        host.await(R.id.activity_main_expanded_fab_createNewCustomer_btn).performClick();
        host.waitUntil(() -> host.current instanceof CreateCustomerActivity);
        CreateCustomerActivity form = (CreateCustomerActivity) host.current;
        // A non-null district list marks the form's regions as loaded, so the caller fills a
        // complete form.
        host.waitUntil(() -> form.districtList != null);
        return form;
    }

    /** Fills the form's name, phone, deal type (0 sale) and property type (0 apartment). */
    private static void fill(CreateCustomerActivity form, String name, String phone) {
        form.binding.firstEditText.setText(name);
        form.binding.secondEditText.setText(phone);
        // Taps the first chip of each group, sale and apartment, which the save test then finds in
        // the backend's copy.
        form.dealTypeChips[0].performClick();
        form.propertyTypeChips[0].performClick();
    }

    /** Home, then its customers button, and the first page shown. */
    private CustomersFragment openCustomers() throws InterruptedException {
        host.launch(LoginActivity.class);
        host.run(3000);
        host.waitFor(HomeFragment.class);
        host.run(1000);
        host.await(R.id.customers_btn).performClick();
        host.waitFor(CustomersFragment.class);
        CustomersFragment customers = (CustomersFragment) host.screen();
        // Polls for up to 5 s (100 × 50 ms) for rows, then returns even when the list is empty,
        // which the empty-list test needs.
        for (int i = 0; i < 100 && customers.adapter.getItemCount() == 0; i++) {
            host.run(50);
        }
        return customers;
    }

    private static List<String> names(CustomersFragment customers) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < customers.adapter.getItemCount(); i++) {
            Customer customer = customers.adapter.getItem(i);
            // A null row is recorded as null rather than skipped, so the result has one entry per
            // adapter position.
            names.add(customer == null ? null : customer.getOwnerName());
        }
        return names;
    }

    @Test
    public void customersListShowsTheAccountsCustomers() throws Exception {
        CustomersFragment customers = openCustomers();
        // The three customers the backend returns for the account, in the order it returns them.
        assertEquals(List.of("علی رضایی", "مریم احمدی", "حسن موسوی"), names(customers));
    }

    @Test
    public void sharedSourceShowsTheTeammatesSharedCustomersOnly() throws Exception {
        // Registers a second account whose customers are listed as a teammate's.
        host.backend.tokenFor("09129998888");
        BackendServer.Account teammate = host.backend.accounts.get("09129998888");
        // Fresh list, so the teammate holds only the two customers built below.
        teammate.customers = new ArrayList<>();
        // shared 0 builds id 9000 with is_show_teammate 0; shared 1 builds id 9001 with
        // is_show_teammate 1; only the second should pass the shared filter.
        for (int shared = 0; shared <= 1; shared++) {
            JsonObject customer = new JsonObject();
            customer.addProperty("id", 9000 + shared);
            customer.addProperty("type", "CUSTOMER");
            customer.addProperty("owner_name", shared == 1 ? "مشتری مشترک" : "مشتری خصوصی");
            customer.addProperty("transaction_type", "SALE");
            customer.addProperty("estate_type", "APARTMENT");
            customer.addProperty("user_id", teammate.id);
            customer.addProperty("is_show_teammate", shared);
            customer.add("regions", new JsonArray());
            customer.addProperty("created_at", "2024-12-14 10:30:00");
            teammate.customers.add(customer);
        }
        CustomersFragment customers = openCustomers();
        List<String> mine = names(customers);
        // The first chip opens the source sheet as the fragment's only child fragment, which index
        // 0 relies on.
        customers.binding.firstChip.performClick();
        host.run(500);
        CustomerSourceFilterSheet sheet = (CustomerSourceFilterSheet) customers.getChildFragmentManager().getFragments().get(0);
        // The second source chip selects the shared source, which sets filter.from to
        // SHARE_CUSTOMERS once applied.
        sheet.chips[1].performClick();
        sheet.binding.actionButton.performClick();
        assertEquals(List.of("مشتری مشترک"), reloaded(customers, mine));
        assertEquals("SHARE_CUSTOMERS", customers.filter.from);
        assertTrue(customers.binding.firstChip.isChecked());
    }

    @Test
    public void aCardShownAgainForAnotherCustomerShowsThatCustomersPriceLines() throws Exception {
        // Replaces the default customers with three that differ only in deal type: none, rent and
        // sale, all with the same minimum rent.
        account.customers = new ArrayList<>();
        String[] types = {null, "RENT", "SALE"};
        for (int i = 0; i < types.length; i++) {
            JsonObject customer = new JsonObject();
            customer.addProperty("id", 9100 + i);
            customer.addProperty("type", "CUSTOMER");
            customer.addProperty("owner_name", "مشتری " + i);
            customer.addProperty("transaction_type", types[i]);
            customer.addProperty("min_rent_amount", 15000000L);
            customer.addProperty("user_id", account.id);
            customer.add("regions", new JsonArray());
            customer.addProperty("created_at", "2024-12-14 10:30:00");
            account.customers.add(customer);
        }
        CustomersFragment customers = openCustomers();
        // The card that shows the customer without a deal type is bound again, as the list reuses it.
        CustomerListAdapter.CustomerViewHolder card = card(customers, 0);
        // Binds position 1, the rent customer, into the card first shown for position 0, as the
        // list does when it reuses a card.
        customers.adapter.onBindViewHolder(card, 1);
        assertEquals(View.VISIBLE, card.rentLineLayout.getVisibility());
        assertEquals("اجاره از ", card.rentLabelText.getText().toString());
        customers.adapter.onBindViewHolder(card, 2);
        // Back to the customer without a deal type after a sale bind; the rent line must show
        // again with this customer's own label, not one left from the earlier binds.
        customers.adapter.onBindViewHolder(card, 0);
        assertEquals(View.VISIBLE, card.rentLineLayout.getVisibility());
        assertEquals("نامشخص :", card.rentLabelText.getText().toString());
    }

    @Test
    public void withoutCustomersPermissionHomeRefusesTheScreen() throws Exception {
        // Without the customers permission, tapping the button only shows the access-restriction
        // toast and Home stays on screen.
        account.permissions.remove("user-costumers");
        host.launch(LoginActivity.class);
        host.run(3000);
        host.waitFor(HomeFragment.class);
        host.run(1000);
        host.await(R.id.customers_btn).performClick();
        host.run(500);
        assertEquals(host.current.getString(R.string.access_restrictions), ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen() instanceof HomeFragment);
    }

    @Test
    public void noCustomersShowsTheEmptyMessage() throws Exception {
        // An empty list means openCustomers polls its full 5 s; the pause after it lets the
        // empty-list toast appear.
        account.customers = new ArrayList<>();
        openCustomers();
        host.run(500);
        assertEquals("مشتری جهت نمایش وجود ندارد.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newCustomerFromTheCreateMenuIsSavedAndListed() throws Exception {
        CreateCustomerActivity form = openNewCustomerForm();
        fill(form, "رضا کریمی", "09121112233");
        // The switch turns on sharing with teammates, stored by the backend as is_show_teammate 1.
        form.binding.switchMaterial.setChecked(true);
        form.binding.actionButton.performClick();
        host.waitUntil(() -> form.isFinishing());
        assertEquals("مشتری با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // The new customer is the first entry of the account's list.
        JsonObject saved = account.customers.get(0);
        assertEquals("رضا کریمی", saved.get("owner_name").getAsString());
        assertEquals("SALE", saved.get("transaction_type").getAsString());
        assertEquals("APARTMENT", saved.get("estate_type").getAsString());
        assertEquals(1, saved.get("is_show_teammate").getAsInt());
        assertEquals(List.of("رضا کریمی"), host.awaitRows("SELECT owner_name FROM customers WHERE id = ?",
                saved.get("id").getAsLong()));
    }

    /** The card of the list's row at this position, once the list has laid it out. */
    private CustomerListAdapter.CustomerViewHolder card(CustomersFragment customers, int position)
            throws InterruptedException {
        customers.binding.resultsRecyclerView.scrollToPosition(position);
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the list is
        // scrolled there first and then polled.
        host.waitUntil(() -> customers.binding.resultsRecyclerView.findViewHolderForAdapterPosition(position) != null);
        // Checks again with the laid-out row count, item count and list height in the message, so
        // a row that never appears fails with that detail instead of a null card.
        assertTrue("rows laid out: " + customers.binding.resultsRecyclerView.getChildCount() + " of "
                + customers.adapter.getItemCount() + ", list height " + customers.binding.resultsRecyclerView.getHeight(),
                customers.binding.resultsRecyclerView.findViewHolderForAdapterPosition(position) != null);
        return (CustomerListAdapter.CustomerViewHolder) customers.binding.resultsRecyclerView
                .findViewHolderForAdapterPosition(position);
    }

    @Test
    public void editedCustomerIsSavedAndTheListReloads() throws Exception {
        CustomersFragment customers = openCustomers();
        // Her saved request tops out at build year 1390, which editing must keep.
        customers.adapter.getItem(1).setMaxAge(1390);
        card(customers, 1).editButton.performClick();
        host.waitUntil(() -> host.current instanceof CreateCustomerActivity);
        CreateCustomerActivity form = (CreateCustomerActivity) host.current;
        host.waitUntil(() -> form.districtList != null);
        assertEquals("مریم احمدی", form.binding.firstEditText.getText().toString());
        form.binding.firstEditText.setText("مریم احمدی‌فر");
        form.binding.actionButton.performClick();
        host.waitUntil(() -> form.isFinishing());
        assertEquals("مشتری با موفقیت ویرایش شد.", ShadowToast.getTextOfLatestToast());
        // RESULT_OK is the result the list reloads on after going back.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("مریم احمدی‌فر", account.customers.get(1).get("owner_name").getAsString());
        // The deal type was not touched, so the second customer stays a rent request.
        assertEquals("RENT", account.customers.get(1).get("transaction_type").getAsString());
        assertEquals(1390, account.customers.get(1).get("max_age").getAsInt());
        host.back();
        List<String> before = names(customers);
        assertEquals(List.of("علی رضایی", "مریم احمدی‌فر", "حسن موسوی"), reloaded(customers, before));
    }

    /** The delete dialog opened from the card at this position. */
    private DeleteCustomerDialog deleteDialog(CustomersFragment customers, int position) throws InterruptedException {
        card(customers, position).deleteButton.performClick();
        host.run(300);
        return (DeleteCustomerDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void deletedCustomerLeavesTheListAndTheDatabase() throws Exception {
        CustomersFragment customers = openCustomers();
        // Takes the first row's id so the local row can be waited for before and checked after the
        // delete.
        long id = customers.adapter.getItem(0).getId();
        assertEquals(List.of("علی رضایی"), host.awaitRows("SELECT owner_name FROM customers WHERE id = ?", id));
        DeleteCustomerDialog dialog = deleteDialog(customers, 0);
        // The dialog names the customer whose card opened it.
        assertEquals("علی رضایی", dialog.nameText.getText().toString());
        dialog.deleteButton.performClick();
        List<String> before = names(customers);
        assertEquals(List.of("مریم احمدی", "حسن موسوی"), reloaded(customers, before));
        assertEquals("مشتری با موفقیت حذف شد.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, account.customers.size());
        assertTrue(host.gone("SELECT owner_name FROM customers WHERE id = ?", id));
    }

    @Test
    public void refusedDeleteShowsTheServersMessageAndKeepsTheCustomer() throws Exception {
        CustomersFragment customers = openCustomers();
        // Removed after the list loaded, so the cards show but the server refuses the delete and
        // the customer count stays three.
        account.permissions.remove("user-costumers");
        deleteDialog(customers, 0).deleteButton.performClick();
        host.run(1000);
        assertEquals("دسترسی ندارید", ShadowToast.getTextOfLatestToast());
        assertEquals(3, account.customers.size());
    }

    @Test
    public void estatesButtonShowsTheFilesThatMatchTheCustomer() throws Exception {
        // a file the account created for the first customer (sale, apartment, region 1); the filing has 1020
        long mine = MyFiles.file(account, "Owner", "SALE", "APARTMENT", 1, 6_800_000_000L).get("id").getAsLong();
        CustomersFragment customers = openCustomers();
        CustomerListAdapter.CustomerViewHolder card = card(customers, 0);
        // The button counts two files: the one created above and filing 1020.
        assertEquals("2", card.estatesButton.getText().toString());
        card.estatesButton.performClick();
        host.waitUntil(() -> host.current instanceof CustomerEstateActivity);
        CustomerEstateActivity estates = (CustomerEstateActivity) host.current;
        host.waitUntil(() -> estates.estateAdapter.getItemCount() >= 2);
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < estates.estateAdapter.getItemCount(); i++) {
            ids.add(estates.estateAdapter.getItem(i).getId());
        }
        // The account's own file comes first, then filing 1020.
        assertEquals(List.of(mine, 1020L), ids);
    }

    private static List<Long> ids(CustomerEstateActivity estates) {
        List<Long> ids = new ArrayList<>();
        // A null item is recorded as null, keeping one entry per adapter position.
        for (int i = 0; i < estates.estateAdapter.getItemCount(); i++) {
            ids.add(estates.estateAdapter.getItem(i) == null ? null : estates.estateAdapter.getItem(i).getId());
        }
        return ids;
    }

    @Test
    public void customerFilesFilterBySource() throws Exception {
        long mine = MyFiles.file(account, "Owner", "SALE", "APARTMENT", 1, 6_800_000_000L).get("id").getAsLong();
        CustomersFragment customers = openCustomers();
        card(customers, 0).estatesButton.performClick();
        host.waitUntil(() -> host.current instanceof CustomerEstateActivity);
        CustomerEstateActivity estates = (CustomerEstateActivity) host.current;
        host.waitUntil(() -> estates.estateAdapter.getItemCount() >= 2);
        estates.binding.firstChip.performClick();
        host.run(500);
        FilterBottomSheet sheet = null;
        // The filter sheet is found by type in the activity's fragment manager; if several match,
        // the last one is used.
        for (Fragment shown : estates.getSupportFragmentManager().getFragments()) {
            if (shown instanceof FilterBottomSheet) {
                sheet = (FilterBottomSheet) shown;
            }
        }
        // The second source chip selects the account's own files, setting the filter to
        // MY_ESTATES, so only the file created above remains.
        sheet.chips[1].performClick();
        sheet.binding.applyButton.performClick();
        host.waitUntil(() -> ids(estates).size() == 1);
        assertEquals("MY_ESTATES", estates.filter);
        assertEquals(List.of(mine), ids(estates));
        assertTrue(estates.binding.firstChip.isChecked());
    }

    @Test
    public void customerWithoutMatchingFilesGetsAMessageInstead() throws Exception {
        CustomersFragment customers = openCustomers();
        // The second customer has no matching files, so the app shows a toast and MainActivity
        // stays current instead of opening the files screen.
        card(customers, 1).estatesButton.performClick();
        host.run(300);
        assertEquals("فایلی برای این مشتری وجود ندارد", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current instanceof MainActivity);
    }

    @Test
    public void numberButtonShowsTheNumberAndDials() throws Exception {
        CustomersFragment customers = openCustomers();
        card(customers, 1).showNumberButton.performClick();
        host.run(500);
        ShowNumberSheet2 sheet = null;
        // This sheet is shown in the fragment's parent manager, unlike the filter sheets, which
        // are its child fragments.
        for (Fragment shown : customers.getParentFragmentManager().getFragments()) {
            if (shown instanceof ShowNumberSheet2) {
                sheet = (ShowNumberSheet2) shown;
            }
        }
        assertEquals("09120000002", sheet.binding.phoneNumberButton.getText().toString());
        sheet.binding.phoneNumberButton.performClick();
        // Robolectric records the dial intent instead of starting it, so its action and tel: data
        // can be checked.
        Intent dial = shadowOf(host.current).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09120000002", dial.getDataString());
    }

    @Test
    public void customerWithoutNumberGetsAMessageInstead() throws Exception {
        CustomersFragment customers = openCustomers();
        // The third customer has no number, so no sheet opens and a toast explains why.
        card(customers, 2).showNumberButton.performClick();
        host.run(300);
        assertEquals("شماره ای جهت نمایش ثبت نشده است.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newCustomerWithoutNameIsNotSent() throws Exception {
        CreateCustomerActivity form = openNewCustomerForm();
        // Counts null customers as zero, so the check works whether or not the account has a list.
        int before = account.customers == null ? 0 : account.customers.size();
        // An empty name alone must block the send; phone, deal type and property type are valid.
        fill(form, "", "09121112233");
        form.binding.actionButton.performClick();
        host.run(1000);
        assertEquals("این فیلد نمیتواند خالی باشد!", String.valueOf(form.binding.firstInputLayout.getError()));
        assertFalse(form.isFinishing());
        assertEquals(before, account.customers == null ? 0 : account.customers.size());
    }

    /** Waits until the list shows other rows than before. */
    private List<String> reloaded(CustomersFragment customers, List<String> before) throws InterruptedException {
        // Polls for up to 5 s (100 × 50 ms) and returns what the list shows then, even if it has
        // not changed.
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
        // The Enter key runs the search; the query matches only the third customer's name.
        customers.binding.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(List.of("حسن موسوی"), reloaded(customers, all));

        customers.binding.searchEditText.setText("");
        // After the query is cleared, tapping the divider reloads the full list of three.
        customers.binding.divider.performClick();
        assertEquals(all, reloaded(customers, List.of("حسن موسوی")));
        // The fourth chip opens the deal-type sheet as the only child fragment; its second chip
        // selects RENT, leaving only the second customer.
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
