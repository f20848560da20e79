/*
 * Drives the rental-contract screens under Robolectric against an in-process BackendServer, from
 * Home's rent-contract button through the list, the add/edit form and the delete dialog. setUp
 * gives one account a package and three seeded contracts, then stores its token in the app's
 * preferences so that launching LoginActivity can reach Home. Each test opens the list with
 * openContracts and acts through the views. It then checks up to three places: the adapter's rows,
 * the account's contract list on the backend, and the local contracts table through host.rows,
 * awaitRows and gone. tearDown stops the host and closes and clears the AppDatabase singleton.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;


import com.google.gson.JsonObject;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.database.AppDatabase;
import com.vallatia.amlakplus.model.Contract;
import com.vallatia.amlakplus.view.AddContractActivity;
import com.vallatia.amlakplus.view.ContractFragment;
import com.vallatia.amlakplus.view.HomeFragment;

import app.ui2.ContractAdapter;
import app.ui3.DeleteContractDialog;
import backend.BackendServer;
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

/** Rental contracts (jobs 42-44), from Home's rent-contract button against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContractsTest {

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
        // Seeds ids 1 to 3, each with its own owner and tenant numbered by i.
        for (int i = 1; i <= 3; i++) {
            JsonObject contract = new JsonObject();
            contract.addProperty("id", i);
            contract.addProperty("owner_name", "موجر " + i);
            contract.addProperty("owner_phone", "0912000000" + i);
            contract.addProperty("tenant_name", "مستاجر " + i);
            contract.addProperty("tenant_phone", "0935000000" + i);
            contract.addProperty("end_date", "2025-12-14");
            contract.addProperty("created_at", "2024-12-14 10:30:00");
            // Inserting at index 0 reverses the order, so the backend list ends as ids 3, 2, 1;
            // the list tests expect the tenants in that order.
            account.contracts.add(0, contract);
        }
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

    /** Home, then its rent-contract button, and the first page shown. */
    private ContractFragment openContracts() throws InterruptedException {
        host.launch(LoginActivity.class);
        // The first pause lets the login flow run; the second lets Home settle before its button
        // is tapped.
        host.run(3000);
        host.waitFor(HomeFragment.class);
        host.run(1000);
        host.await(R.id.rent_contract_btn).performClick();
        host.waitFor(ContractFragment.class);
        ContractFragment contracts = (ContractFragment) host.screen();
        // Returns only once the first page has rows, so callers can read and scroll the list at
        // once.
        host.waitUntil(() -> contracts.adapter.getItemCount() != 0);
        return contracts;
    }

    private static List<String> tenants(ContractFragment contracts) {
        List<String> tenants = new ArrayList<>();
        for (int i = 0; i < contracts.adapter.getItemCount(); i++) {
            Contract contract = contracts.adapter.getItem(i);
            // A null row is recorded as null rather than skipped, so the result has one entry per
            // adapter position.
            tenants.add(contract == null ? null : contract.getTenantName());
        }
        return tenants;
    }

    /** Waits until the list shows other rows than before. */
    private List<String> reloaded(ContractFragment contracts, List<String> before) throws InterruptedException {
        // Compares the whole tenant list, so any change counts, whether a new row, a renamed one
        // or a removed one.
        host.waitUntil(() -> !tenants(contracts).equals(before));
        return tenants(contracts);
    }

    /** The row at this position, once the list has laid it out. */
    private ContractAdapter.ContractViewHolder row(ContractFragment contracts, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the list is
        // scrolled there first and then polled.
        contracts.binding.recyclerView.scrollToPosition(position);
        host.waitUntil(() -> contracts.binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return (ContractAdapter.ContractViewHolder) contracts.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** The activity the app starts, once started. */
    private AddContractActivity form() throws InterruptedException {
        host.waitUntil(() -> host.current instanceof AddContractActivity);
        return (AddContractActivity) host.current;
    }

    /** Picks the date the picker offers (today) through its positive button. */
    private void pickDate(AddContractActivity form) throws InterruptedException {
        // Focusing the date field is what opens the picker dialog that the next lines click
        // through.
        form.binding.dateEditText.requestFocus();
        host.run(300);
        // Searches the dialog's whole view tree, because the positive button is found by its label
        // rather than by an id.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "تنظیم");
        host.run(300);
    }

    /**
     * Depth-first search for a Button whose text matches; returns performClick's result for the
     * first match, or false when no button matches, in which case nothing is clicked.
     */
    private static boolean click(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void submitAndWait(AddContractActivity form) throws InterruptedException {
        form.binding.submitButton.performClick();
        // The form finishing is the sign of a successful save; a form that fails validation stays
        // open and this keeps waiting.
        host.waitUntil(() -> form.isFinishing());
    }

    @Test
    public void contractsListShowsTheAccountsContracts() throws Exception {
        ContractFragment contracts = openContracts();
        // Newest first, as the backend holds the seeds in the order 3, 2, 1.
        assertEquals(List.of("مستاجر 3", "مستاجر 2", "مستاجر 1"), tenants(contracts));
        // Waits for the local copy of contract 1 to be written before reading every stored id as
        // strings in id order.
        host.awaitRows("SELECT id FROM contracts WHERE id = 1");
        assertEquals(List.of("1", "2", "3"), host.rows("SELECT id FROM contracts ORDER BY id"));
    }

    @Test
    public void withoutContractPermissionHomeRefusesTheScreen() throws Exception {
        // Without this permission, tapping the button only shows the access-restriction toast and
        // Home stays on screen.
        account.permissions.remove("user-contract");
        host.launch(LoginActivity.class);
        host.run(3000);
        host.waitFor(HomeFragment.class);
        host.run(1000);
        host.await(R.id.rent_contract_btn).performClick();
        host.run(500);
        assertEquals(host.current.getString(R.string.access_restrictions), ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen() instanceof HomeFragment);
    }

    @Test
    public void addedContractIsSavedListedAndStored() throws Exception {
        ContractFragment contracts = openContracts();
        contracts.binding.addContractFab.performClick();
        AddContractActivity form = form();
        pickDate(form);
        // The picker fills the field, so the required-date check passes on submit.
        assertFalse(form.binding.dateEditText.getText().toString().isEmpty());
        form.binding.ownerNameEdit.setText("احمد صالحی");
        form.binding.ownerPhoneEdit.setText("09121110000");
        form.binding.tenantNameEdit.setText("نرگس امینی");
        form.binding.tenantPhoneEdit.setText("09352220000");
        submitAndWait(form);
        assertEquals("قرداد با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // The new contract is the first entry of the account's list.
        JsonObject saved = account.contracts.get(0);
        assertEquals("نرگس امینی", saved.get("tenant_name").getAsString());
        assertEquals("09121110000", saved.get("owner_phone").getAsString());
        // The picked date is the current day, so only its yyyy-MM-dd form is checked, not its
        // value.
        assertTrue(saved.get("end_date").getAsString().matches("\\d{4}-\\d{2}-\\d{2}"));
        // Looks the local row up by the id the backend assigned, waiting until it has been stored.
        assertEquals(List.of("نرگس امینی"), host.awaitRows("SELECT tenant_name FROM contracts WHERE id = ?",
                saved.get("id").getAsLong()));
        host.back();
        // After going back the list reloads with the new contract as its first row.
        assertEquals("نرگس امینی", reloaded(contracts, List.of("مستاجر 3", "مستاجر 2", "مستاجر 1")).get(0));
    }

    @Test
    public void contractWithEmptyFieldsIsNotSent() throws Exception {
        ContractFragment contracts = openContracts();
        contracts.binding.addContractFab.performClick();
        AddContractActivity form = form();
        form.binding.ownerNameEdit.setText("احمد صالحی");
        // With no date picked and a four-digit owner phone, the date and phone fields each get
        // their own error.
        form.binding.ownerPhoneEdit.setText("0912");
        form.binding.submitButton.performClick();
        host.run(1000);
        assertEquals("این فیلد نمیتواند خالی باشد!", String.valueOf(form.binding.contractDateTextInputLayout.getError()));
        assertEquals("شماره تلفن باید 11 رقم باشد.", String.valueOf(form.binding.ownerPhoneTextInputLayout.getError()));
        assertFalse(form.isFinishing());
        // The account still has its three seeds, so nothing was sent.
        assertEquals(3, account.contracts.size());
    }

    @Test
    public void editedContractIsSaved() throws Exception {
        ContractFragment contracts = openContracts();
        // Position 1 is contract 2, the middle row of the 3, 2, 1 order.
        row(contracts, 1).editButton.performClick();
        AddContractActivity form = form();
        assertEquals("مستاجر 2", form.binding.tenantNameEdit.getText().toString());
        form.binding.tenantNameEdit.setText("مستاجر دوم");
        submitAndWait(form);
        assertEquals("قرداد با موفقیت ویرایش شد.", ShadowToast.getTextOfLatestToast());
        // Index 1 of the backend list is also contract 2, whose date must survive the edit
        // unchanged.
        assertEquals("مستاجر دوم", account.contracts.get(1).get("tenant_name").getAsString());
        assertEquals("2025-12-14", account.contracts.get(1).get("end_date").getAsString());
        host.back();
        assertEquals(List.of("مستاجر 3", "مستاجر دوم", "مستاجر 1"),
                reloaded(contracts, List.of("مستاجر 3", "مستاجر 2", "مستاجر 1")));
    }

    @Test
    public void deletedContractLeavesTheListAndTheDatabase() throws Exception {
        ContractFragment contracts = openContracts();
        // Waits for contract 3 to be stored locally first, so that the later gone check proves a
        // deletion rather than a row never written.
        assertEquals(List.of("3"), host.awaitRows("SELECT id FROM contracts WHERE id = 3"));
        row(contracts, 0).deleteButton.performClick();
        host.run(300);
        ((DeleteContractDialog) ShadowDialog.getLatestDialog()).deleteButton.performClick();
        // Row 0 was contract 3, so the two older tenants remain.
        assertEquals(List.of("مستاجر 2", "مستاجر 1"), reloaded(contracts, List.of("مستاجر 3", "مستاجر 2", "مستاجر 1")));
        assertEquals("قرارداد با موفقیت حذف شد.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, account.contracts.size());
        assertTrue(host.gone("SELECT id FROM contracts WHERE id = 3"));
    }

    @Test
    public void deletingAContractAlreadyGoneShowsTheServersMessage() throws Exception {
        ContractFragment contracts = openContracts();
        // The contract leaves only the backend; the list already loaded still shows it, so the
        // delete request meets a contract the server no longer has and the app shows the server's
        // message.
        account.contracts.remove(0);
        row(contracts, 0).deleteButton.performClick();
        host.run(300);
        ((DeleteContractDialog) ShadowDialog.getLatestDialog()).deleteButton.performClick();
        host.run(1000);
        assertEquals("قرارداد یافت نشد", ShadowToast.getTextOfLatestToast());
    }
}
