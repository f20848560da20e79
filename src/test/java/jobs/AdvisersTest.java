/*
 * Runs the advisers hub of a family account in Robolectric and checks what its screens, toasts and
 * the backend records show after real clicks. setUp creates the AppHost and the parent account,
 * and tests edit that account or join agents to it before any navigation, because screens read it
 * only when they load. Navigation is built in layers: home() signs in with a stored token,
 * advisers() goes on to AdvisersFragment, and openFromMyAdvisers, report, settings and
 * deletedItems each start from advisers(). Results are checked on both sides, through bindings and
 * toasts in the app and through the account's parent, work and deleted maps in the backend.
 * Several tests recreate the activity to check that pages rebuild and load again.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.MainActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.AdviserDeletedItemActivity;
import com.vallatia.amlakplus.view.AdviserAdsListActivity;
import com.vallatia.amlakplus.view.AdviserEstateListActivity;
import com.vallatia.amlakplus.view.AdviserPerformanceActivity;
import com.vallatia.amlakplus.view.AdviserSettingActivity;
import com.vallatia.amlakplus.view.EditAdvisorActivity;
import com.vallatia.amlakplus.view.AdvisersFragment;
import com.vallatia.amlakplus.view.HomeFragment;

import app.ui2.DeletedCustomerAdapter;
import app.ui3.AddAdviserDialog;
import app.ui3.DeleteAdviserDialog;

import backend.Advisers;
import backend.BackendServer;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppHost;

/** Advisers hub of a parent (family) account, run through the app against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdvisersTest {

    /**
     * The parent account's number; setUp and home() both pass it to tokenFor, so the stored token
     * and the seeded account belong to the same record.
     */
    private static final String PHONE = "09121234567";

    private AppHost host;
    /**
     * The live backend record, not a copy the app holds: tests change its fields directly, and
     * these changes count only if made before advisers() or home() loads the screens.
     */
    private BackendServer.Account account;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // accounts.get on the next line needs the entry that tokenFor leaves in the map, so this
        // call has to come first.
        host.backend.tokenFor(PHONE);
        account = host.backend.accounts.get(PHONE);
        account.firstName = "Sara";
        account.lastName = "Karimi";
        account.cityId = 1;
        account.hasPackage = true;
        // Makes the account a family account; the refusal test sets this to false to get the
        // access-limit toast instead of the hub.
        account.familyAccount = true;
        // Seat count of the package; the add-adviser dialog derives its totals from it, and the
        // limit test lowers it to 2 so one more adviser is refused.
        account.subsetCount = 4;
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private HomeFragment home() throws InterruptedException {
        // commit writes synchronously, so the token is already stored when LoginActivity starts
        // and can go straight on to Home.
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
        host.launch(LoginActivity.class);
        // Three seconds of run time let the launch work finish before waitFor starts looking for
        // Home; the extra second after it lets Home's first load settle.
        host.run(3000);
        host.waitFor(HomeFragment.class);
        host.run(1000);
        return (HomeFragment) host.screen();
    }

    private AdvisersFragment advisers() throws InterruptedException {
        HomeFragment home = home();
        // This button leads to the advisers hub, as the wait below shows; without familyAccount it
        // toasts instead.
        home.binding.agentChatButton.performClick();
        host.waitFor(AdvisersFragment.class);
        host.run(1000);
        return (AdvisersFragment) host.screen();
    }

    /** One of the stand-in's agents joins the account's team. */
    private BackendServer.Account join(String phone) {
        // agent(phone) gives the backend account of that agent; pointing its parent at the
        // signed-in account is what makes it a team member, and tests later read parent to see
        // joins and leaves.
        BackendServer.Account adviser = Advisers.of(host.backend).agent(phone);
        adviser.parent = account;
        return adviser;
    }

    /** Waits until a recycler view shows this many rows. */
    private void rows(RecyclerView list, int count) throws InterruptedException {
        // The adapter can still be null before the page loads, so it is checked first; if the wait
        // ends without the count, the assert reports the count actually seen.
        host.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        assertEquals(count, list.getAdapter().getItemCount());
    }

    /**
     * Reads a text view in an already laid-out row without waiting; tests call host.run first when
     * the rows have just appeared.
     */
    private String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the
        // assert turns that into a clear message instead of a NullPointerException.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private View row(RecyclerView list, int position, int id) throws InterruptedException {
        // Unlike text(), row() runs the looper for 200 ms so a fresh list binds its holders before
        // the lookup.
        host.run(200);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView.findViewById(id);
    }

    @Test
    public void homeOpensTheAdvisersHubOnMyAdvisers() throws Exception {
        AdvisersFragment advisers = advisers();
        // The hub has three tabs and opens on index 2, the my-advisers page.
        assertEquals(3, advisers.binding.tabLayout.getTabCount());
        assertEquals(2, advisers.binding.viewPager.getCurrentItem());
        // Identity check: the pager adapter's page at index 2 must be the same instance the hub
        // keeps in myAdvisersFragment, since other tests reach the list through that field.
        assertTrue(advisers.pagerAdapter.getItem(2) == advisers.myAdvisersFragment);
        // A turn of the phone makes the pages again, through their empty constructors.
        host.recreate();
    }

    @Test
    public void withoutFamilyAccountTheAdvisersButtonRefuses() throws Exception {
        account.familyAccount = false;
        HomeFragment home = home();
        home.binding.agentChatButton.performClick();
        // The refusal needs no new screen, so a short run is enough before reading the toast.
        host.run(500);
        assertEquals("محدودیت دسترسی", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen() instanceof HomeFragment);
    }

    @Test
    public void hubButtonsOpenDeletedItemsAndGoBack() throws Exception {
        AdvisersFragment advisers = advisers();
        advisers.binding.deletedItemImageView.performClick();
        // peek reads the started intent without removing it; getNextStartedActivity below then
        // consumes it, so the back click acts on the hub still shown.
        Intent started = shadowOf(host.current).peekNextStartedActivity();
        assertEquals(AdviserDeletedItemActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(host.current).getNextStartedActivity();
        advisers.binding.backArrowImageView.performClick();
        host.waitFor(HomeFragment.class);
    }

    @Test
    public void searchFiltersBothAdviserLists() throws Exception {
        join("09120000001");
        join("09120000002");
        AdvisersFragment advisers = advisers();
        rows(advisers.myAdvisersFragment.binding.recyclerView, 2);
        // The query is taken only when the search icon is clicked; only the second joined number
        // contains this text, so each list drops to one row.
        advisers.binding.searchEditText.setText("0000002");
        advisers.binding.searchIconImageView.performClick();
        rows(advisers.myAdvisersFragment.binding.recyclerView, 1);
        rows(advisers.quickShowFragment.binding.recyclerView, 1);
        // AdvisersFragment.query is static, so it keeps its value beyond this test and is reset to
        // null right after the check.
        assertEquals("0000002", AdvisersFragment.query);
        AdvisersFragment.query = null;
    }

    @Test
    public void quickViewShowsEachAdvisersLastMonthAgainstTargets() throws Exception {
        BackendServer.Account reza = join("09120000001");
        // targets is the adviser's JSON target object; file_count is the estate target that the
        // quick view shows.
        Advisers.of(host.backend).work(reza).targets.addProperty("file_count", 4);
        AdvisersFragment advisers = advisers();
        RecyclerView list = advisers.quickShowFragment.binding.recyclerView;
        rows(list, 1);
        // rows() only waits for the count; this run lets the row bind its texts before they are
        // read.
        host.run(300);
        assertEquals("رضا احمدی", text(list, 0, R.id.recycler_item_quick_show_adviser_name_textView));
        // The estate column shows the same value as the file_count target set above.
        assertEquals("4", text(list, 0, R.id.recycler_item_quick_show_adviser_num_of_estate_textView));
    }

    @Test
    public void statisticsRankAdvisersAndTheFilterSheetReversesThem() throws Exception {
        join("09120000001");
        join("09120000003");
        AdvisersFragment advisers = advisers();
        // The pager's first page (the performance tab) holds the statistics.
        advisers.binding.viewPager.setCurrentItem(0);
        host.run(500);
        RecyclerView list = advisers.tabFragment.binding.recyclerView;
        // Both joined advisers appear in the ranking before the filter is touched.
        rows(list, 2);
        host.run(300);
        // Yesterday (the default period) Reza was the most active; the sheet's least-activity chip
        // puts Ali first.
        assertEquals("رضا احمدی", text(list, 0, R.id.name_textView));
        advisers.binding.adviserStatisticsFilterFab.performClick();
        host.run(500);
        // The sheet is found among the hub's child fragments; the loop keeps the last
        // StatisticsFilterSheet if more than one is present.
        app.ui3.StatisticsFilterSheet sheet = null;
        for (androidx.fragment.app.Fragment f : advisers.getChildFragmentManager().getFragments()) {
            if (f instanceof app.ui3.StatisticsFilterSheet) {
                sheet = (app.ui3.StatisticsFilterSheet) f;
            }
        }
        assertNotNull(sheet);
        // thirdChip picks least activity and firstButton applies it, after which the list reloads
        // and the order is read from the adapter's current list.
        sheet.binding.thirdChip.performClick();
        sheet.binding.firstButton.performClick();
        host.run(1500);
        rows(list, 2);
        host.run(500);
        // The chosen sort reaches the tab fragment's filter as this constant.
        assertEquals("LEAST_ACTIVITY", advisers.tabFragment.filter.sortBy);
        assertEquals("علی کریمی", ((statistics.AdviserStatistic) advisers.tabFragment.adapter.getCurrentList().get(0)).getTitle());
    }

    @Test
    public void statisticsGoOnPastTheFirstPage() throws Exception {
        // Sixteen numbers, suffixes 10 to 25, are created through tokenFor and all made children
        // of the account.
        for (int i = 10; i < 26; i++) {
            host.backend.tokenFor("091200000" + i);
            host.backend.accounts.get("091200000" + i).parent = account;
        }
        AdvisersFragment advisers = advisers();
        advisers.binding.viewPager.setCurrentItem(0);
        host.run(500);
        RecyclerView list = advisers.tabFragment.binding.recyclerView;
        // Scrolling near the end makes the list ask for more rows; all 16 only appear if loading
        // continues past the first page.
        list.scrollToPosition(14);
        rows(list, 16);
    }

    private AddAdviserDialog addDialog(AdvisersFragment advisers) throws InterruptedException {
        // The add button opens a plain dialog, so it is read back through ShadowDialog rather than
        // the fragment manager.
        advisers.binding.addAdviserFab.performClick();
        host.run(300);
        return (AddAdviserDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void addAdviserJoinsTheTeamAndTheListsReload() throws Exception {
        join("09120000001");
        AdvisersFragment advisers = advisers();
        RecyclerView list = advisers.myAdvisersFragment.binding.recyclerView;
        rows(list, 1);
        AddAdviserDialog dialog = addDialog(advisers);
        // Package of 4 users: 3 advisers, 1 added, 2 remaining.
        assertEquals("3", dialog.allAdviserCountView.getText().toString());
        assertEquals("1", dialog.addedAdviserCountView.getText().toString());
        dialog.phoneEditText.setText("09120000002");
        // register sends the number; the dialog closes and the list reloads only after the
        // server's answer, hence the long run.
        dialog.registerButton.performClick();
        host.run(1500);
        assertEquals("مشاور با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        rows(list, 2);
        // The backend agent with the added number now has the account as parent.
        assertEquals(account, Advisers.of(host.backend).agent("09120000002").parent);
    }

    @Test
    public void addAdviserBeyondThePackageLimitShowsTheServersMessage() throws Exception {
        // With 2 seats and one adviser already joined, the server refuses the next one.
        account.subsetCount = 2;
        join("09120000001");
        AddAdviserDialog dialog = addDialog(advisers());
        dialog.phoneEditText.setText("09120000002");
        dialog.registerButton.performClick();
        host.run(1500);
        assertEquals("ظرفیت مشاوران پکیج شما تکمیل شده است.", ShadowToast.getTextOfLatestToast());
        // On refusal the dialog stays open and the agent's parent remains null.
        assertTrue(dialog.isShowing());
        assertNull(Advisers.of(host.backend).agent("09120000002").parent);
    }

    @Test
    public void addAdviserChecksThePhoneBeforeSending() throws Exception {
        AddAdviserDialog dialog = addDialog(advisers());
        // Three local checks run in order on each click: empty input, length other than 11 digits
        // (ten are typed here), then the number's format.
        dialog.registerButton.performClick();
        assertEquals("شماره موبایل مشاور مورد نظر خود را وارد کنید.", ShadowToast.getTextOfLatestToast());
        dialog.phoneEditText.setText("0912000000");
        dialog.registerButton.performClick();
        assertEquals("شماره وارد شده باید شامل 11 رقم باشد.", ShadowToast.getTextOfLatestToast());
        dialog.phoneEditText.setText("19120000002");
        dialog.registerButton.performClick();
        assertEquals("فرمت شماره وارد شده اشتباه است.", ShadowToast.getTextOfLatestToast());
        // No host.run is needed since these checks are synchronous, and submitting staying false
        // shows no request went out.
        assertFalse(dialog.submitting);
    }

    @Test
    public void deleteAdviserLeavesTheTeamAndTheList() throws Exception {
        join("09120000001");
        join("09120000002");
        AdvisersFragment advisers = advisers();
        RecyclerView list = advisers.myAdvisersFragment.binding.recyclerView;
        rows(list, 2);
        // Row 0 is the first joined adviser; its delete button opens a confirmation dialog that
        // shows that adviser's phone.
        row(list, 0, R.id.recycler_item_my_adviser_delete_btn).performClick();
        DeleteAdviserDialog dialog = (DeleteAdviserDialog) ShadowDialog.getLatestDialog();
        assertEquals("09120000001", dialog.phoneText.getText().toString());
        dialog.deleteButton.performClick();
        host.run(1500);
        assertEquals("مشاور با موفقیت حذف شد.", ShadowToast.getTextOfLatestToast());
        rows(list, 1);
        // Leaving the team clears the backend account's parent.
        assertNull(Advisers.of(host.backend).agent("09120000001").parent);
    }

    /** My advisers' first row, by the view clicked in it. */
    private void openFromMyAdvisers(int id) throws InterruptedException {
        AdvisersFragment advisers = advisers();
        RecyclerView list = advisers.myAdvisersFragment.binding.recyclerView;
        rows(list, 1);
        row(list, 0, id).performClick();
        host.run(1000);
    }

    @Test
    public void editAdviserLoadsTheFormAndSavesNameAndRegions() throws Exception {
        BackendServer.Account reza = join("09120000001");
        // regions holds the adviser's region ids; id 2 is what the edit form shows and what must
        // survive the save.
        reza.regions.add(2);
        openFromMyAdvisers(R.id.edit_adviser);
        assertTrue(host.current instanceof EditAdvisorActivity);
        EditAdvisorActivity edit = (EditAdvisorActivity) host.current;
        // The edit screen receives the adviser's backend id as userId.
        assertEquals(reza.id, edit.userId);
        assertEquals("رضا", edit.binding.firstNameInput.getText().toString());
        assertEquals("منطقه ۲", edit.binding.regionText.getText().toString());
        // The picker opens with the adviser's region checked; closed with X, it changes nothing.
        edit.binding.regionText.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker counts one checked region, the one seeded above.
        assertTrue(((TextView) picker.findViewById(R.id.dialog_selected_region_selected_count)).getText().toString()
                .startsWith("انتخاب محله 1 از"));
        picker.findViewById(R.id.dialog_select_region_close_imageView).performClick();
        host.run(300);
        edit.binding.lastNameInput.setText("احمدی‌نژاد");
        // selectButton saves; on success the screen toasts and finishes.
        edit.binding.selectButton.performClick();
        host.run(1500);
        assertEquals("عملیات موفقیت آمیز بود", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        assertEquals("احمدی‌نژاد", reza.lastName);
        // Regions stay exactly [2] because the picker was closed without submitting.
        assertEquals(java.util.Arrays.asList(2), reza.regions);
    }

    @Test
    public void editAdviserWithAnEmptyNameMarksTheField() throws Exception {
        BackendServer.Account reza = join("09120000001");
        openFromMyAdvisers(R.id.edit_adviser);
        EditAdvisorActivity edit = (EditAdvisorActivity) host.current;
        edit.binding.firstNameInput.setText("");
        edit.binding.selectButton.performClick();
        host.run(1500);
        // An empty first name is caught locally: the field gets an error, the screen stays open
        // and the backend keeps the old name.
        assertEquals("این فیلد الزامی است. ", String.valueOf(edit.binding.firstNameInput.getError()));
        assertFalse(edit.isFinishing());
        assertEquals("رضا", reza.firstName);
    }

    @Test
    public void adviserRowOpensThePerformanceReport() throws Exception {
        BackendServer.Account reza = join("09120000001");
        Advisers.of(host.backend).work(reza).targets.addProperty("file_count", 4);
        openFromMyAdvisers(R.id.mcv_root);
        assertTrue(host.current instanceof AdviserPerformanceActivity);
        AdviserPerformanceActivity report = (AdviserPerformanceActivity) host.current;
        // The report loads its rows after opening, so the wait ends once the adapter has any item.
        host.waitUntil(() -> report.adapter.getItemCount() != 0);
        assertEquals("رضا احمدی", report.binding.nameTextView.getText().toString());
        // Five rows, ads first: Reza's two seeded estates (days 0 and 7) against a target of 4.
        assertEquals(5, report.adapter.getItemCount());
        // Row 1 is the estates row; its order value is 0, its 30-day count is the two seeded
        // estates and its target is the file_count set above.
        nb.ContactCount estates = report.adapter.advisers.get(1);
        assertEquals(0, estates.order);
        assertEquals(2, estates.getCounts().getLast30Days());
        assertEquals(4, estates.getTarget());
    }

    /** Reza's performance report, opened from my advisers. */
    private AdviserPerformanceActivity report() throws InterruptedException {
        // Clicking mcv_root, the row card itself, opens the performance report of the only joined
        // adviser.
        openFromMyAdvisers(R.id.mcv_root);
        AdviserPerformanceActivity report = (AdviserPerformanceActivity) host.current;
        host.waitUntil(() -> report.adapter.getItemCount() != 0);
        return report;
    }

    /**
     * Same wait as rows(), but for an adapter that screens expose directly instead of through a
     * RecyclerView.
     */
    private void waitForRows(androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter, int count)
            throws InterruptedException {
        host.waitUntil(() -> adapter.getItemCount() == count);
        assertEquals(count, adapter.getItemCount());
    }

    @Test
    public void reportOpensTheAdvisersEstateFiles() throws Exception {
        BackendServer.Account reza = join("09120000001");
        AdviserPerformanceActivity report = report();
        // Row 1 is the estates' row; its button opens the adviser's estate files.
        row(report.binding.recyclerView, 1, R.id.recycler_item_adviser_performance_in_last_30day_showBtn).performClick();
        host.run(500);
        assertTrue(host.current instanceof AdviserEstateListActivity);
        AdviserEstateListActivity estates = (AdviserEstateListActivity) host.current;
        // Both of the adviser's seeded estates are listed, the second one a RENT deal.
        waitForRows(estates.adapter, 2);
        assertEquals("RENT", ((com.vallatia.amlakplus.model.File) estates.adapter.getCurrentList().get(1)).getTransactionType());
        // an estate's owner's number, from the stand-in
        row(estates.binding.recyclerView, 0, R.id.recycler_item_hot_file_showNumberBtn).performClick();
        host.run(1500);
        app.ui3.ShowNumberSheet sheet = null;
        // The show-number sheet is found in the estates activity's fragments; the loop keeps the
        // last one seen.
        for (androidx.fragment.app.Fragment shown : estates.getSupportFragmentManager().getFragments()) {
            sheet = shown instanceof app.ui3.ShowNumberSheet ? (app.ui3.ShowNumberSheet) shown : sheet;
        }
        // The sheet's second button shows the owner_phone of the adviser's first estate in the
        // backend.
        assertEquals(Advisers.of(host.backend).work(reza).estates.get(0).get("owner_phone").getAsString(),
                sheet.binding.secondButton.getText().toString());
    }

    @Test
    public void reportOpensTheAdvisersAds() throws Exception {
        // A different agent is joined here; row 0 of its report is the ads row, and its list holds
        // that agent's two seeded ads.
        join("09120000002");
        AdviserPerformanceActivity report = report();
        row(report.binding.recyclerView, 0, R.id.recycler_item_adviser_performance_in_last_30day_showBtn).performClick();
        host.run(500);
        assertTrue(host.current instanceof AdviserAdsListActivity);
        AdviserAdsListActivity ads = (AdviserAdsListActivity) host.current;
        // Mina's two seeded ads.
        waitForRows(ads.adapter, 2);
    }

    private AdviserSettingActivity settings() throws InterruptedException {
        AdviserPerformanceActivity report = report();
        // The header's settings icon (the binding names it backArrowImageView).
        report.binding.backArrowImageView.performClick();
        // The settings screen opens from the report's header icon; it has two tabs, filing and
        // report targets.
        host.run(1500);
        assertTrue(host.current instanceof AdviserSettingActivity);
        return (AdviserSettingActivity) host.current;
    }

    @Test
    public void adviserFilingSettingsLoadAndSave() throws Exception {
        BackendServer.Account reza = join("09120000001");
        AdviserSettingActivity settings = settings();
        app.ui.AdviserFileingSettingFragment filing = settings.firstTab;
        // listState starts null and is set once the filing settings load; only then can its rows
        // be waited on.
        host.waitUntil(() -> filing.listState != null);
        waitForRows(filing.listState, 8);
        host.run(300);
        // The first switch (SALE) off, then save.
        View sale = row(filing.binding.recyclerView, 0, R.id.recycler_item_adviser_fileing_setting_switch);
        sale.performClick();
        filing.binding.button.performClick();
        host.run(1500);
        assertEquals("تغییرات با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast());
        // The saved settings map has an ESTATE group: SALE switched off is stored as 0, while
        // RENT, left alone, stays 1.
        assertEquals(Integer.valueOf(0), Advisers.of(host.backend).work(reza).settings.get("ESTATE").get("SALE"));
        assertEquals(Integer.valueOf(1), Advisers.of(host.backend).work(reza).settings.get("ESTATE").get("RENT"));
    }

    @Test
    public void adviserReportTargetsLoadAndSave() throws Exception {
        BackendServer.Account reza = join("09120000001");
        Advisers.of(host.backend).work(reza).targets.addProperty("ad_count", 3);
        AdviserSettingActivity settings = settings();
        app.ui.AdviserReportSettingFragment targets = settings.secondTab;
        // The targets load into the form asynchronously, so the wait ends once the first field is
        // filled; inputField1 shows ad_count.
        host.waitUntil(() -> targets.binding.inputField1.getText().length() != 0);
        assertEquals("3", targets.binding.inputField1.getText().toString());
        targets.binding.inputField3.setText("12");
        targets.binding.submitButton.performClick();
        host.run(1500);
        assertEquals("تغییرات با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast());
        // inputField3 is the file_count target; saving sends the form's fields, so ad_count stays
        // 3.
        assertEquals(12, Advisers.of(host.backend).work(reza).targets.get("file_count").getAsInt());
        assertEquals(3, Advisers.of(host.backend).work(reza).targets.get("ad_count").getAsInt());
        // A tenth digit is not taken, so the target still fits an int and is saved.
        targets.binding.inputField3.setText("12345678901");
        targets.binding.submitButton.performClick();
        host.run(1500);
        // Eleven digits typed, nine kept: 123456789, well below the int limit of 2147483647.
        assertEquals(123456789, Advisers.of(host.backend).work(reza).targets.get("file_count").getAsInt());
    }

    /** The activity's page of this class, as the framework made it again. */
    private <T> T page(Class<T> type) {
        // After recreate the framework restores the activity's fragments as new instances, so they
        // are searched in its fragment manager rather than taken from old fields.
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) host.current)
                .getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        // No fragment of that class means the page was not restored, and the test fails here.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void adviserSettingsLoadAgainWhenThePhoneTurns() throws Exception {
        join("09120000001");
        settings();
        // Recreating the settings activity rebuilds the filing page, which must load its eight
        // rows again.
        host.recreate();
        app.ui.AdviserFileingSettingFragment filing = page(app.ui.AdviserFileingSettingFragment.class);
        host.waitUntil(() -> filing.listState != null);
        waitForRows(filing.listState, 8);
    }

    /** The deleted items screen, opened from the hub's icon. */
    private AdviserDeletedItemActivity deletedItems() throws InterruptedException {
        AdvisersFragment advisers = advisers();
        advisers.binding.deletedItemImageView.performClick();
        host.run(1000);
        assertTrue(host.current instanceof AdviserDeletedItemActivity);
        return (AdviserDeletedItemActivity) host.current;
    }

    @Test
    public void deletedCustomerIsRestoredToItsAdviser() throws Exception {
        BackendServer.Account reza = join("09120000001");
        Advisers team = Advisers.of(host.backend);
        // The adviser's first customer id; delete moves it to the deleted list with a reason,
        // before the screen is opened.
        long id = team.work(reza).customers.get(0).get("id").getAsLong();
        team.delete(reza, false, id, "معامله انجام شد");
        AdviserDeletedItemActivity deleted = deletedItems();
        RecyclerView list = deleted.customerFragment.binding.recyclerView;
        rows(list, 1);
        row(list, 0, R.id.recycler_item_adviser_deleted_customer_restore_btn).performClick();
        app.ui3.RestoreCustomerDialog dialog = (app.ui3.RestoreCustomerDialog) ShadowDialog.getLatestDialog();
        dialog.restoreButton.performClick();
        host.run(1500);
        // The reload that follows may toast an empty list after it.
        assertTrue(ShadowToast.showedToast("مشتری بازگردانی شد"));
        // After restore the deleted list reloads empty.
        rows(list, 0);
        // The restored customer is back first in the adviser's customers.
        assertEquals(id, team.work(reza).customers.get(0).get("id").getAsLong());
    }

    @Test
    public void deletedCustomerIsDeletedForGood() throws Exception {
        BackendServer.Account reza = join("09120000001");
        Advisers team = Advisers.of(host.backend);
        // Customer count before the soft delete, so the hard delete can be checked as exactly one
        // fewer.
        int customers = team.work(reza).customers.size();
        team.delete(reza, false, team.work(reza).customers.get(0).get("id").getAsLong(), "تکراری");
        AdviserDeletedItemActivity deleted = deletedItems();
        RecyclerView list = deleted.customerFragment.binding.recyclerView;
        rows(list, 1);
        row(list, 0, R.id.recycler_item_adviser_deleted_customer_final_delete_btn).performClick();
        app.ui3.HardDeleteCustomerDialog dialog = (app.ui3.HardDeleteCustomerDialog) ShadowDialog.getLatestDialog();
        dialog.deleteButton.performClick();
        host.run(1500);
        // The reload that follows may toast an empty list after it.
        assertTrue(ShadowToast.showedToast("مشتری حذف نهایی شد"));
        rows(list, 0);
        assertEquals(customers - 1, team.work(reza).customers.size());
        // The deleted customers are kept per parent account id; hard delete empties that entry.
        assertTrue(team.deletedCustomers.get(account.id).isEmpty());
    }

    @Test
    public void aDeletedCustomersCardShownAgainShowsThatCustomersPriceLines() throws Exception {
        BackendServer.Account reza = join("09120000001");
        Advisers team = Advisers.of(host.backend);
        // Three customers with a null, RENT and SALE deal type, all with a rent minimum;
        // addProperty with a null string stores JSON null.
        for (String type : new String[]{null, "RENT", "SALE"}) {
            JsonObject customer = team.customer(reza, 1);
            customer.addProperty("transaction_type", type);
            customer.addProperty("min_rent_amount", 15000000L);
            team.work(reza).customers.add(customer);
            team.delete(reza, false, customer.get("id").getAsLong(), "تکراری");
        }
        AdviserDeletedItemActivity deleted = deletedItems();
        RecyclerView list = deleted.customerFragment.binding.recyclerView;
        rows(list, 3);
        host.run(200);
        // The card that shows the customer without a deal type is bound again, as the list reuses it.
        DeletedCustomerAdapter.DeletedCustomerViewHolder card =
                (DeletedCustomerAdapter.DeletedCustomerViewHolder) list.findViewHolderForAdapterPosition(0);
        // The same holder is bound to positions 1, 2 and back to 0; binding the RENT customer sets
        // the rent label's text.
        deleted.customerFragment.adapter.onBindViewHolder(card, 1);
        assertEquals("اجاره از ", card.rentLabel.getText().toString());
        deleted.customerFragment.adapter.onBindViewHolder(card, 2);
        deleted.customerFragment.adapter.onBindViewHolder(card, 0);
        // After the reuse, the rent line of the no-type customer shows again.
        assertEquals(View.VISIBLE, card.rentLineLayout.getVisibility());
    }

    @Test
    public void deletedEstateIsRestoredOrDeletedForGood() throws Exception {
        BackendServer.Account reza = join("09120000001");
        Advisers team = Advisers.of(host.backend);
        // The adviser's first two estate ids; both are soft-deleted with reasons.
        long first = team.work(reza).estates.get(0).get("id").getAsLong();
        long second = team.work(reza).estates.get(1).get("id").getAsLong();
        team.delete(reza, true, first, "فروخته شد");
        team.delete(reza, true, second, "تکراری");
        AdviserDeletedItemActivity deleted = deletedItems();
        RecyclerView list = deleted.estatesFragment.binding.listRecycler;
        rows(list, 2);
        // Row 0 is restored first; afterwards one deleted estate remains.
        row(list, 0, R.id.recycler_item_adviser_deleted_file_restore_btn).performClick();
        ((app.ui3.RestoreEstateDialog) ShadowDialog.getLatestDialog()).restoreButton.performClick();
        host.run(1500);
        // The reload that follows may toast an empty list after it.
        assertTrue(ShadowToast.showedToast("فایل بازگردانی شد"));
        rows(list, 1);
        // The restored estate is first in the adviser's estates again.
        assertEquals(first, team.work(reza).estates.get(0).get("id").getAsLong());
        row(list, 0, R.id.recycler_item_adviser_deleted_file_final_delete_btn).performClick();
        ((app.ui3.HardDeleteEstateDialog) ShadowDialog.getLatestDialog()).deleteButton.performClick();
        host.run(1500);
        // The reload that follows may toast an empty list after it.
        assertTrue(ShadowToast.showedToast("فایل حذف نهایی شد"));
        rows(list, 0);
        // One estate is left: the restored one, since the other was deleted for good.
        assertEquals(1, team.work(reza).estates.size());
    }

    @Test
    public void deletedItemsShowAgainWhenThePhoneTurns() throws Exception {
        BackendServer.Account reza = join("09120000001");
        Advisers team = Advisers.of(host.backend);
        team.delete(reza, false, team.work(reza).customers.get(0).get("id").getAsLong(), "تکراری");
        deletedItems();
        host.recreate();
        // The customer page is rebuilt by the framework and must show the deleted customer again.
        rows(page(app.ui.AdviserDeletedCustomerFragment.class).binding.recyclerView, 1);
    }

    @Test
    public void editingAnAdviserWhoLeftTheTeamIsRefused() throws Exception {
        BackendServer.Account reza = join("09120000001");
        AdvisersFragment advisers = advisers();
        RecyclerView list = advisers.myAdvisersFragment.binding.recyclerView;
        rows(list, 1);
        // Reza leaves the team while the list still shows him.
        reza.parent = null;
        row(list, 0, R.id.edit_adviser).performClick();
        host.run(1500);
        // The edit screen opened, was refused and closed: the hub shows again.
        assertEquals("شما به این بخش دسترسی ندارید.", ShadowToast.getTextOfLatestToast());
        // The edit screen closes itself after the refusal, leaving MainActivity with the hub.
        assertTrue(host.current instanceof com.vallatia.amlakplus.MainActivity);
    }

    @Test
    public void restoringACustomerNoLongerDeletedShowsTheServersMessage() throws Exception {
        BackendServer.Account reza = join("09120000001");
        Advisers team = Advisers.of(host.backend);
        team.delete(reza, false, team.work(reza).customers.get(0).get("id").getAsLong(), "تکراری");
        AdviserDeletedItemActivity deleted = deletedItems();
        RecyclerView list = deleted.customerFragment.binding.recyclerView;
        rows(list, 1);
        // Meanwhile the deleted customer is gone from the stand-in.
        team.deletedCustomers.get(account.id).clear();
        row(list, 0, R.id.recycler_item_adviser_deleted_customer_restore_btn).performClick();
        ((app.ui3.RestoreCustomerDialog) ShadowDialog.getLatestDialog()).restoreButton.performClick();
        host.run(1500);
        // The server's not-found message is toasted.
        assertEquals("مورد یافت نشد.", ShadowToast.getTextOfLatestToast());
    }
}
