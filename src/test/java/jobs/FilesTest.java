/*
 * Robolectric tests that drive the estate-file screens reached from Home through an AppHost, whose
 * in-memory backend the tests both seed and inspect (accounts, permissions, bookmarks, reports,
 * shared links). Each test gets a new host in setUp and stops it in tearDown. Helpers navigate
 * first: open presses a Home button and waits until some list on the new screen has rows,
 * filingFor narrows the filing by a deal-type chip, and firstCard, report and search build on
 * these. The tests then click cards, chips and sheets, run the host's clock, and assert adapter
 * counts, first ids, toasts, started intents and backend records. The sheet helper finds bottom
 * sheets both on the activity and inside the current screen.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.AllFilesFragment;
import com.vallatia.amlakplus.view.CoWorkerFileFragment;
import com.vallatia.amlakplus.view.EstateCustomerActivity;
import com.vallatia.amlakplus.view.FileingFragment;
import com.vallatia.amlakplus.view.HomeFragment;
import com.vallatia.amlakplus.view.HotFilesFragment;
import com.vallatia.amlakplus.view.UpdatedFileFragment;
import com.vallatia.amlakplus.view.VIPFilesFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import app.ui2.UpdatedFilesAdapter;
import android.content.Intent;
import android.view.View;

import app.ui2.FileAdapter;
import app.ui3.DeletedFilterSheet;
import app.ui3.EstateTypeFilterSheet;
import androidx.recyclerview.widget.RecyclerView;

import app.ui3.PriceFilterSheet;
import app.ui3.RegionFilterSheet;
import app.ui3.RegionSelectDialog;
import app.ui3.SearchFilterSheet;
import app.ui3.SearchHistoryDialog;
import app.ui3.SendReportSheet;
import app.ui3.ShowNumberSheet;

import backend.Files;
import backend.MyFiles;
import com.google.gson.JsonObject;
import app.ui2.HotFileAdapter;
import app.ui3.ShowNumberSheet2;
import app.ui3.TransactionFilterSheet;
import app.ui3.UpdateHistorySheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.AppHost;

/** The estate file lists and the file cards' actions (jobs 16-26), reached from Home. */
@RunWith(RobolectricTestRunner.class)
// The cards set their description as precomputed text; TextView takes it only when the paint it
// was measured with equals the view's, which the legacy graphics of Robolectric never reports.
public class FilesTest {

    /**
     * Replaced in every setUp, so each test starts from the backend data a new AppHost builds and
     * sees none of the previous test's bookmarks, reports or removed permissions.
     */
    AppHost host;

    @Before
    public void setUp() throws Exception {
        // A new host per test; the tests below rely on its fixed data, such as the filing's 34
        // files with ids 1001 to 1034.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Stopping here lets the next test's setUp build its own host instead of sharing a running
        // one.
        host.stop();
    }

    /** Opens a home button's screen and waits for it. */
    <T> T open(int button, Class<T> screen) throws InterruptedException {
        // Home is shown first so that the button id is found among host.current's views; opening
        // another screen directly would miss it.
        HomeTest.home(host);
        host.current.findViewById(button).performClick();
        // Waiting for the type only proves the screen is attached; its list may still be empty,
        // hence the row wait below.
        host.waitFor(screen);
        // the first page of its list (a busy machine may take a while)
        host.waitUntil(() -> hasRows(host.screen().getView()));
        // Extra time after the first rows so later loads and bindings settle before the caller
        // asserts.
        host.run(1000);
        return screen.cast(host.screen());
    }

    /** The filing, narrowed by the deal sheet's chip at this index (0 sale, 1 rent ...). */
    FileingFragment filingFor(int deal) throws InterruptedException {
        // The filing's otherChip opens the TransactionFilterSheet, as the tests below show by
        // fetching it right after the click.
        FileingFragment filing = open(R.id.fileing_btn, FileingFragment.class);
        filing.binding.otherChip.performClick();
        host.run(300);
        TransactionFilterSheet sheet = sheet(TransactionFilterSheet.class);
        // The index picks the chip in the sheet's array; nothing is checked here, so an index
        // outside the array throws ArrayIndexOutOfBoundsException.
        sheet.chips[deal].performClick();
        sheet.binding.actionButton.performClick();
        // 1500 ms for the filtered list to reload; callers assert right away, including the empty
        // result of index 3.
        host.run(1500);
        return filing;
    }

    /**
     * Depth-first search that is true at the first RecyclerView holding at least one child view. A
     * RecyclerView with no children is still a ViewGroup, but the loop finds nothing in it and
     * returns false. A null view or a plain view also gives false.
     */
    static boolean hasRows(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasRows(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void filingPagesTheAgencysFilesNewestFirst() throws Exception {
        FileingFragment filing = open(R.id.fileing_btn, FileingFragment.class);
        assertTrue(filing.adapter.getItemCount() >= 15);
        assertEquals(1034, ((File) filing.adapter.getCurrentList().get(0)).getId());
        // scrolling down loads the next pages: 34 files on the filing
        for (int i = 0; i < 5; i++) {
            // Each scroll to the last row asks the list for its next page; the 500 ms run lets
            // that page arrive before the next scroll.
            filing.binding.recyclerView.scrollToPosition(filing.adapter.getItemCount() - 1);
            host.run(500);
        }
        // All 34 files in descending id order, so the last index, 33, holds 1034 minus 33, that is
        // 1001.
        assertEquals(34, filing.adapter.getItemCount());
        assertEquals(1001, ((File) filing.adapter.getCurrentList().get(33)).getId());
    }

    @Test
    public void filingWithoutTheEstatePermissionAtTheServerSaysNoAccessAndGoesBack() throws Exception {
        // Home is reached before the permission is removed, so the button still shows and only the
        // server's answer refuses the screen.
        HomeTest.home(host);
        host.backend.accounts.get(HomeTest.PHONE).permissions.remove("user-estate");
        host.current.findViewById(R.id.fileing_btn).performClick();
        host.run(2000);
        assertEquals("شما به این بخش دسترسی ندارید.", ShadowToast.getTextOfLatestToast());
        // After the refusal toast the app returns to Home; waitFor fails the test if it never
        // does.
        host.waitFor(HomeFragment.class);
    }

    @Test
    public void hotFilesShowTheHotFilesOfTheFiling() throws Exception {
        HotFilesFragment hot = open(R.id.hot_file_btn, HotFilesFragment.class);
        // Eight hot files, with 1008 as the first shown.
        assertEquals(8, hot.adapter.getItemCount());
        assertEquals(1008, ((File) hot.adapter.getCurrentList().get(0)).getId());
    }

    @Test
    public void updatedFilesShowTheirOldPricesAndTheirHistory() throws Exception {
        // This screen's adapter field is fileAdapter, not adapter as on the other screens.
        UpdatedFileFragment updated = open(R.id.updated_fileing_btn, UpdatedFileFragment.class);
        // files 15-20 had their price changed, the last changed first
        assertEquals(6, updated.fileAdapter.getItemCount());
        assertEquals(1020, ((File) updated.fileAdapter.getCurrentList().get(0)).getId());
        // Row 0 is file 1020; its holder exposes the more-info and history buttons.
        UpdatedFilesAdapter.UpdatedFileViewHolder row = (UpdatedFilesAdapter.UpdatedFileViewHolder)
                updated.binding.recyclerView.findViewHolderForAdapterPosition(0);
        row.moreInfoButton.performClick();
        host.run(300);
        // The more-info text must be among the texts on screen; host.texts() collects them, so an
        // exact string match is required.
        assertTrue(host.texts().contains("تا تاریخ 1405/09/01 قیمت فروش: 8,800,000,000 بوده است."));
        row.updateHistoryButton.performClick();
        host.run(500);
        UpdateHistorySheet sheet = sheet(UpdateHistorySheet.class);
        // The history sheet lists three price changes for file 1020.
        assertEquals(3, sheet.adapter.getItemCount());
    }

    @Test
    public void vipFilesShowTheFilesTakenOffByTheReasonsPicked() throws Exception {
        VIPFilesFragment vip = open(R.id.vip_fileing_btn, VIPFilesFragment.class);
        // Six removed files, newest 1040 first.
        assertEquals(6, vip.adapter.getItemCount());
        assertEquals(1040, ((File) vip.adapter.getCurrentList().get(0)).getId());
        // the reasons came from the stand-in: sold, rented, withdrawn
        assertEquals(3, vip.items.size());
        // On this screen chipCoWorker opens the DeletedFilterSheet of removal reasons rather than
        // a co-worker filter.
        vip.binding.chipCoWorker.performClick();
        host.run(300);
        DeletedFilterSheet sheet = sheet(DeletedFilterSheet.class);
        // The reason at position 0 is picked by clicking its chip inside the item view, not the
        // row itself.
        sheet.binding.deletedRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.deleted_item_chip).performClick();
        sheet.binding.applyButton.performClick();
        host.run(1500);
        // sold: files 36 and 39
        assertEquals(2, vip.adapter.getItemCount());
        assertEquals(1039, ((File) vip.adapter.getCurrentList().get(0)).getId());
        // The chip shows as checked once a reason filter is applied.
        assertTrue(vip.binding.chipCoWorker.isChecked());
        // a card's buttons: the owner's number and the report
        FileAdapter.FileViewHolder card = (FileAdapter.FileViewHolder) vip.binding.recyclerView
                .findViewHolderForAdapterPosition(0);
        card.showNumberButton.performClick();
        host.run(1500);
        // The number appears as the sheet's second button text after the backend answers, hence
        // the 1500 ms run before it.
        assertEquals("09121000039", sheet(ShowNumberSheet.class).binding.secondButton.getText().toString());
        card.sendReportButton.performClick();
        host.run(1500);
        // Only the sheet's presence is checked; sheet throws AssertionError if it is absent.
        sheet(SendReportSheet.class);
    }

    @Test
    public void coWorkerFilesShowTheSharedFilesOfCoWorkersAndMine() throws Exception {
        // a co-worker here created a file with the co-worker form (shared with users)
        host.backend.tokenFor("09120000000");
        JsonObject created = MyFiles.file(host.backend.accounts.get("09120000000"), "Hamid", "SALE", "APARTMENT", 1, 7L);
        // The flag is set on the JsonObject that MyFiles.file returned; the count of four below
        // depends on the file showing as shared.
        created.addProperty("share_to_users", 1);
        CoWorkerFileFragment shared = open(R.id.coworker_file_btn, CoWorkerFileFragment.class);
        // The co-worker screen loads two tabs, so it gets more time on top of open's wait.
        host.run(1500);
        // the co-workers' tab: that file, then the three files a co-worker shared, the newest first
        assertEquals(4, shared.coWorkerFilesFragment.adapter.getItemCount());
        // The created file has the newest id, so it sorts above the shared files, of which 2003 is
        // the newest.
        assertEquals(created.get("id").getAsLong(), ((File) shared.coWorkerFilesFragment.adapter.getCurrentList().get(0)).getId());
        assertEquals(2003, ((File) shared.coWorkerFilesFragment.adapter.getCurrentList().get(1)).getId());
        // mine: none shared yet
        assertEquals(0, shared.myFilesFragment.adapter.getItemCount());
        // a created file is bookmarked as any other, and a shared card gives its owner's number
        RecyclerView list = shared.coWorkerFilesFragment.binding.recyclerView;
        ((HotFileAdapter.HotFileViewHolder) list.findViewHolderForAdapterPosition(0)).bookmarkIcon.performClick();
        host.run(1500);
        assertEquals("فایل با موفقیت ذخیره شد.", ShadowToast.getTextOfLatestToast());
        // Bookmarking the created file stores its generated id, read back from the JsonObject, in
        // the viewer's account.
        assertTrue(host.backend.accounts.get(HomeTest.PHONE).bookmarks.contains(created.get("id").getAsLong()));
        // Row 1 is scrolled into view so that findViewHolderForAdapterPosition returns a bound
        // holder and not null.
        list.scrollToPosition(1);
        host.run(300);
        ((HotFileAdapter.HotFileViewHolder) list.findViewHolderForAdapterPosition(1)).showNumberButton.performClick();
        host.run(500);
        // ShowNumberSheet2 exposes the number as a field rather than as button text.
        assertEquals("09192000003", sheet(ShowNumberSheet2.class).number);
        // A turn of the phone makes the two pages again, through their empty constructors.
        host.recreate();
        host.run(500);
    }

    /** The card of the filing's first file. */
    FileAdapter.FileViewHolder firstCard() throws InterruptedException {
        // open waits for any row, but row 0's holder may not yet be bound, hence the extra wait
        // before returning it.
        FileingFragment filing = open(R.id.fileing_btn, FileingFragment.class);
        host.waitUntil(() -> filing.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return (FileAdapter.FileViewHolder) filing.binding.recyclerView.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void aCardShowsTheOwnersNumberAndDialsIt() throws Exception {
        firstCard().showNumberButton.performClick();
        host.run(1500);
        ShowNumberSheet sheet = sheet(ShowNumberSheet.class);
        // file 34's owner
        assertEquals("09121000034", sheet.binding.secondButton.getText().toString());
        // Showing a number is recorded per account under the file's id, here 1034L.
        assertTrue(host.backend.accounts.get(HomeTest.PHONE).phonesShown.contains(1034L));
        sheet.binding.secondButton.performClick();
        // The dial intent is read from the shadow of host.current, so the sheet must start it from
        // that activity.
        Intent dial = shadowOf(host.current).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09121000034", dial.getDataString());
        // no link for this file
        sheet.binding.firstButton.performClick();
        assertEquals("لینک ندارد.", ShadowToast.getTextOfLatestToast());
        // file 33 came from a site's ad: its link opens
        sheet.dismiss();
        // host.screen() is still the filing, since the sheet never left it.
        RecyclerView list = ((FileingFragment) host.screen()).binding.recyclerView;
        list.scrollToPosition(1);
        host.run(300);
        ((FileAdapter.FileViewHolder) list.findViewHolderForAdapterPosition(1)).showNumberButton.performClick();
        host.run(1500);
        sheet(ShowNumberSheet.class).binding.firstButton.performClick();
        Intent ad = shadowOf(host.current).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        // A file that came from an ad opens its link with ACTION_VIEW.
        assertEquals("https://site.example/ad/1033", ad.getDataString());
    }

    @Test
    public void aCardsCustomersButtonShowsTheFileAndTheCustomersItMatches() throws Exception {
        // The customer is created before the card is opened so that the matching query on the
        // customers screen can return it.
        host.backend.tokenFor(HomeTest.PHONE);
        MyFiles.customer(host.backend.accounts.get(HomeTest.PHONE), "Buyer", "09351230000", "SALE", "EARTH", null);
        firstCard().customersButton.performClick();
        // The customers button starts a new activity, so the wait is on host.current rather than
        // on a fragment.
        host.waitUntil(() -> host.current instanceof EstateCustomerActivity);
        EstateCustomerActivity customers = (EstateCustomerActivity) host.current;
        // Both the paging helper and a non-empty list must exist before the count below is read.
        host.waitUntil(() -> customers.pagingHelper != null && customers.estateAdapter.getItemCount() != 0);
        // file 34's details, for its sheet, and the one customer who wants a plot for sale
        assertTrue(customers.pagingHelper != null && !customers.isFinishing());
        // Only the one customer seeded above matches file 34.
        assertEquals(1, customers.estateAdapter.getItemCount());
    }

    /** Opens the report sheet of the filing's first card (file 34). */
    SendReportSheet report() throws InterruptedException {
        // When the filing is already on screen its row 0 is reused, so a second call in one test
        // does not return Home and reopen the list.
        FileAdapter.FileViewHolder card = host.screen() instanceof FileingFragment
                ? (FileAdapter.FileViewHolder) ((FileingFragment) host.screen()).binding.recyclerView
                        .findViewHolderForAdapterPosition(0)
                : firstCard();
        card.sendReportButton.performClick();
        host.run(1500);
        // sheet throws AssertionError if the report sheet did not appear within 1500 ms.
        return sheet(SendReportSheet.class);
    }

    @Test
    public void aCardReportsTheFileWithTheReasonPicked() throws Exception {
        SendReportSheet sheet = report();
        // The reason chip at index 1 is checked by its label before it is used.
        assertEquals("شماره مالک اشتباه است", sheet.chips[1].getText().toString());
        sheet.chips[1].performClick();
        sheet.binding.actionButton.performClick();
        host.run(1500);
        assertEquals("گزارش با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast());
        // The backend stores the reason of the chip at index 1 as 2 in slot 1 of the first report
        // record.
        assertEquals(2, Files.find(host.backend, 1034).reports.get(0)[1]);
    }

    @Test
    public void aReportNeedsAReasonAndIsSentOnce() throws Exception {
        SendReportSheet sheet = report();
        // Sending with no reason picked only shows a toast; nothing reaches the backend.
        sheet.binding.actionButton.performClick();
        assertEquals("باید یکی از گزارش ها را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        sheet.chips[0].performClick();
        // a double tap sends it once
        sheet.binding.actionButton.performClick();
        sheet.binding.actionButton.performClick();
        host.run(1500);
        assertFalse(ShadowToast.showedToast("قبلا گزارش داده اید"));
        // report() reuses the filing on screen, so this reopens the sheet for the same file 1034.
        SendReportSheet again = report();
        again.chips[0].performClick();
        again.binding.actionButton.performClick();
        host.run(1500);
        assertEquals("قبلا گزارش داده اید", ShadowToast.getTextOfLatestToast());
        // The refused second report adds no record, so exactly one remains.
        assertEquals(1, Files.find(host.backend, 1034).reports.size());
    }

    @Test
    public void aCardsBookmarkSavesTheFileAndTakesItBack() throws Exception {
        FileAdapter.FileViewHolder card = firstCard();
        // The first click saves; the same icon's next click removes, so the icon works as a
        // toggle.
        card.bookmarkIcon.performClick();
        host.run(1500);
        assertEquals("فایل با موفقیت ذخیره شد.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.backend.accounts.get(HomeTest.PHONE).bookmarks.contains(1034L));
        // The icon stays visible after saving, so it can be clicked again below.
        assertEquals(View.VISIBLE, card.bookmarkIcon.getVisibility());
        card.bookmarkIcon.performClick();
        host.run(1500);
        assertEquals("فایل از ذخیره ها حذف شد.", ShadowToast.getTextOfLatestToast());
        // After the removal the account holds no bookmark at all.
        assertTrue(host.backend.accounts.get(HomeTest.PHONE).bookmarks.isEmpty());
    }

    @Test
    public void aCardSharesTheFilesLinkWithOtherApps() throws Exception {
        FileAdapter.FileViewHolder card = firstCard();
        card.shareIcon.performClick();
        host.run(1500);
        // The backend records the link it made for the share; the intent's text is built from that
        // value.
        String link = host.backend.accounts.get(HomeTest.PHONE).sharedLinks.get(0);
        // The share goes to another app, so the host records it in startedElsewhere; the last
        // entry is the newest.
        Intent share = host.startedElsewhere.get(host.startedElsewhere.size() - 1);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://site.example/estate/" + link, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(View.VISIBLE, card.shareIcon.getVisibility());
    }

    @Test
    public void aFilterAppliedOnTheFilingIsKeptInTheSearchHistoryAndAppliedAgain() throws Exception {
        FileingFragment filing = filingFor(1);
        // for rent: files 3, 6 ... 33
        assertEquals(11, filing.adapter.getItemCount());
        assertTrue(filing.binding.otherChip.isChecked());
        // reopened, the sheet shows rent, and applied unchanged keeps it
        filing.binding.otherChip.performClick();
        host.run(300);
        TransactionFilterSheet sheet = sheet(TransactionFilterSheet.class);
        // Reopened, the sheet restores the rent chip from the current filter.
        assertTrue(sheet.chips[1].isChecked());
        sheet.binding.actionButton.performClick();
        host.run(1500);
        assertEquals(11, filing.adapter.getItemCount());
        // the deal type's close icon: the whole filing again
        filing.binding.otherChip.performCloseIconClick();
        host.run(1500);
        assertTrue(filing.adapter.getItemCount() >= 15);
        // the search box lists the searches made: the one for rent on top
        filing.binding.searchEdit.performClick();
        host.run(1000);
        // The search box opens a history dialog rather than taking text.
        SearchHistoryDialog history = (SearchHistoryDialog) ShadowDialog.getLatestDialog();
        // (the newest first; the database may hold the searches of earlier tests of this run)
        assertEquals("RENT", history.adapter.items.get(0).transactionType);
        // Clicking the top history entry applies that saved filter again, giving the same 11 rent
        // files.
        history.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.run(1500);
        assertEquals(11, filing.adapter.getItemCount());
        assertEquals("RENT", filing.filter.transactionType);
    }

    @Test
    public void theRegionSheetNarrowsTheFilingToTheRegionsPicked() throws Exception {
        FileingFragment filing = open(R.id.fileing_btn, FileingFragment.class);
        filing.binding.realestateChip.performClick();
        host.run(300);
        RegionFilterSheet sheet = sheet(RegionFilterSheet.class);
        // the account's city's regions, from the stand-in
        assertEquals(3, sheet.regions.size());
        // The title opens the RegionSelectDialog; the run lets its list bind before row 0 is
        // clicked.
        sheet.binding.titleText.performClick();
        RegionSelectDialog picker = (RegionSelectDialog) ShadowDialog.getLatestDialog();
        host.run(300);
        RecyclerView list = picker.findViewById(R.id.dialog_select_region_recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker's submit only hands the pick back to the sheet; the sheet's own button then
        // applies it.
        picker.findViewById(R.id.dialog_select_region_submit_btn).performClick();
        sheet.binding.actionButton.performClick();
        host.run(1500);
        // region 1: files 5, 10 ... 30
        assertEquals(6, filing.adapter.getItemCount());
        assertEquals(1030, ((File) filing.adapter.getCurrentList().get(0)).getId());
        assertTrue(filing.binding.realestateChip.isChecked());
    }

    @Test
    public void thePriceSheetNarrowsTheFilingToThePricesAsked() throws Exception {
        // Sale is set first; the price filter then narrows within it.
        FileingFragment filing = filingFor(0);
        filing.binding.officeChip.performClick();
        host.run(300);
        PriceFilterSheet price = sheet(PriceFilterSheet.class);
        // the lowest price: 10 billion
        price.binding.thirdEditText.setText("10000000000");
        price.binding.submitButton.performClick();
        host.run(1500);
        // for sale from 10 billion (200 m² and up): files 28, 29, 31, 32 and 34
        assertEquals(5, filing.adapter.getItemCount());
        assertEquals(1034, ((File) filing.adapter.getCurrentList().get(0)).getId());
        // officeChip shows the price filter as active.
        assertTrue(filing.binding.officeChip.isChecked());
    }

    @Test
    public void theAdvancedFilterNarrowsTheFilingByDealAndEstateType() throws Exception {
        FileingFragment filing = open(R.id.fileing_btn, FileingFragment.class);
        filing.binding.residentialChip.performClick();
        host.run(300);
        // residentialChip opens the advanced SearchFilterSheet as a dialog, so it is read from
        // ShadowDialog rather than found with sheet.
        SearchFilterSheet sheet = (SearchFilterSheet) ShadowDialog.getLatestDialog();
        // for rent, a villa
        sheet.dealTypeChips[1].performClick();
        sheet.propertyTypeChips[2].performClick();
        // from 150 m²
        sheet.binding.heatEdit.setText("150");
        sheet.binding.submitButton.performClick();
        host.run(1500);
        assertEquals("RENT", filing.filter.transactionType);
        assertEquals("VILLA", filing.filter.estateType);
        // files 21 and 33 (every third, for rent; every fourth from the first, a villa; 60 + 5 n m²)
        assertEquals(2, filing.adapter.getItemCount());
        assertEquals(1033, ((File) filing.adapter.getCurrentList().get(0)).getId());
        // The advanced filter also marks the deal chip and the estate-type chip as checked, since
        // it sets both.
        assertTrue(filing.binding.otherChip.isChecked());
        assertTrue(filing.binding.commercialChip.isChecked());
        // reopened, the sheet shows the area, and applied unchanged keeps it
        filing.binding.residentialChip.performClick();
        host.run(300);
        sheet = (SearchFilterSheet) ShadowDialog.getLatestDialog();
        // The sheet reopens with the area entered before, and applying it unchanged keeps the two
        // files.
        assertEquals("150", sheet.binding.heatEdit.getText().toString());
        sheet.binding.submitButton.performClick();
        host.run(1500);
        assertEquals(2, filing.adapter.getItemCount());
    }

    @Test
    public void theEstateTypeSheetOffersTheTypesOfTheDealPicked() throws Exception {
        FileingFragment filing = filingFor(1);
        filing.binding.commercialChip.performClick();
        host.run(300);
        EstateTypeFilterSheet types = sheet(EstateTypeFilterSheet.class);
        // no land for rent
        assertEquals(View.GONE, types.chips[3].getVisibility());
        types.chips[0].performClick();
        types.binding.actionButton.performClick();
        host.run(1500);
        // apartments for rent: files 12 and 24
        assertEquals(2, filing.adapter.getItemCount());
        assertEquals(1024, ((File) filing.adapter.getCurrentList().get(0)).getId());
    }

    @Test
    public void anOpenFilterSheetClosesWhenThePhoneTurns() throws Exception {
        FileingFragment filing = filingFor(1);
        filing.binding.commercialChip.performClick();
        host.run(300);
        sheet(EstateTypeFilterSheet.class);
        // Recreating the activity while the sheet is open is the case under test.
        host.recreate();
        host.run(500);
        // A recreated sheet has no filter to show and closes itself.
        assertThrows(AssertionError.class, () -> sheet(EstateTypeFilterSheet.class));
    }

    @Test
    public void aFilterWithoutFilesSaysSo() throws Exception {
        // partnership: none on the filing
        FileingFragment filing = filingFor(3);
        assertEquals(0, filing.adapter.getItemCount());
        // An empty result also shows a toast.
        assertEquals("فایلی جهت نمایش وجود ندارد.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coWorkerFilesNarrowByTheDealTypeAndOpenTheSheetsThatNeedIt() throws Exception {
        CoWorkerFileFragment shared = open(R.id.coworker_file_btn, CoWorkerFileFragment.class);
        host.run(1500);
        // On this screen the deal filter sits on transactionChip, not on otherChip.
        shared.binding.transactionChip.performClick();
        host.run(300);
        TransactionFilterSheet deal = sheet(TransactionFilterSheet.class);
        deal.chips[1].performClick();
        deal.binding.actionButton.performClick();
        host.run(1500);
        // the co-worker's one file for rent
        assertEquals(1, shared.coWorkerFilesFragment.adapter.getItemCount());
        assertEquals(2002, ((File) shared.coWorkerFilesFragment.adapter.getCurrentList().get(0)).getId());
        assertTrue(shared.binding.transactionChip.isChecked());
        // with a deal type the price sheet opens
        shared.binding.priceChip.performClick();
        host.run(300);
        sheet(PriceFilterSheet.class);
    }

    @Test
    public void coWorkerRegionSheetReopensWithTheRegionsPicked() throws Exception {
        CoWorkerFileFragment shared = open(R.id.coworker_file_btn, CoWorkerFileFragment.class);
        host.run(1500);
        shared.binding.regionChip.performClick();
        host.run(300);
        RegionFilterSheet sheet = sheet(RegionFilterSheet.class);
        sheet.binding.titleText.performClick();
        RegionSelectDialog picker = (RegionSelectDialog) ShadowDialog.getLatestDialog();
        host.run(300);
        RecyclerView list = picker.findViewById(R.id.dialog_select_region_recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(R.id.dialog_select_region_submit_btn).performClick();
        sheet.binding.actionButton.performClick();
        host.run(1500);
        // Reopening the region sheet must show the region picked before as its title, trimmed of
        // spaces.
        shared.binding.regionChip.performClick();
        host.run(300);
        assertEquals("منطقه ۱", sheet(RegionFilterSheet.class).binding.titleText.getText().toString().trim());
    }

    /** Searches from Home's box and waits for the results. */
    AllFilesFragment search(String text) throws InterruptedException {
        HomeFragment home = HomeTest.home(host);
        // Enter is sent as a single key-down event; that alone starts the search.
        home.binding.searchEdit.setText(text);
        home.binding.searchEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Results appear on a new AllFilesFragment, which is awaited and then given 1500 ms to
        // fill.
        host.waitFor(AllFilesFragment.class);
        host.run(1500);
        return (AllFilesFragment) host.screen();
    }

    @Test
    public void searchResultsNarrowByTheDealTypeChip() throws Exception {
        AllFilesFragment files = search("خیابان");
        // the files on streets (not on the boulevard)
        assertEquals(27, files.adapter.getItemCount());
        // On the results screen lastChip opens the deal sheet.
        files.binding.lastChip.performClick();
        host.run(300);
        TransactionFilterSheet sheet = sheet(TransactionFilterSheet.class);
        sheet.chips[1].performClick();
        sheet.binding.actionButton.performClick();
        host.run(1500);
        // for rent: every third file
        assertEquals(8, files.adapter.getItemCount());
        assertEquals(1030, ((File) files.adapter.getCurrentList().get(0)).getId());
        assertTrue(files.binding.lastChip.isChecked());
    }

    /** The bottom sheet of this type the screen shows. */
    <T> T sheet(Class<T> type) {
        // host.current must be a FragmentActivity, or the cast throws ClassCastException.
        FragmentActivity activity = (FragmentActivity) host.current;
        // A copy, so that adding the screen's child fragments cannot change the fragment manager's
        // own list.
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        // Sheets may be shown by the activity or by the current screen; both managers are
        // searched, the activity's first.
        if (host.screen() != null) {
            fragments.addAll(host.screen().getChildFragmentManager().getFragments());
        }
        for (Fragment fragment : fragments) {
            // The first fragment that is an instance of the type wins; subclasses match too.
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Tests use this AssertionError to fail when a sheet is missing, and
        // anOpenFilterSheetClosesWhenThePhoneTurns expects it.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }
}
