/*
 * Drives the home dashboard end to end under Robolectric. Each test seeds the backend account for
 * PHONE and stores its token so the app starts straight into Home, then clicks through the
 * dashboard and checks its bindings, its toasts and the screens or activities it starts. The
 * static home() helper is the shared entry point, so any account change a test wants must be made
 * before calling it: it launches the app and waits until permissions, items and the start-up tab
 * transactions have settled. A fresh AppHost per test carries the backend, the current activity
 * and the polling helpers, and it is stopped after each test.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.AllFilesFragment;
import com.vallatia.amlakplus.view.CreateAdActivity;
import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;
import com.vallatia.amlakplus.view.CreateCustomerActivity;
import com.vallatia.amlakplus.view.CreateFileActivity;
import com.vallatia.amlakplus.view.HomeFragment;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.InquiryAdsAdapter;
import app.ui3.InquiryNumberDialog;
import app.ui3.PromotionSheet;

import backend.Ads;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.AppHost;

/** The home dashboard (jobs 11-15), reached from the start with a stored token. */
@RunWith(RobolectricTestRunner.class)
// File cards set precomputed text, which the legacy graphics of Robolectric never accept (FilesTest).
public class HomeTest {

    /**
     * The one account every test signs in as; home() seeds it and reads it by this key in the
     * backend's accounts map.
     */
    static final String PHONE = "09121234567";

    /**
     * Created anew in setUp and stopped in tearDown, so the backend accounts and launched
     * activities of one test never reach the next.
     */
    AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Starts the app for an account with a profile and a package (given by the test) and waits for Home. */
    static HomeFragment home(AppHost host) throws InterruptedException {
        // tokenFor runs before the map lookup so that the account exists when it is read. Tests
        // that change the account before calling home() rely on this second call leaving their
        // changes in place.
        host.backend.tokenFor(PHONE);
        BackendServer.Account account = host.backend.accounts.get(PHONE);
        account.firstName = "Sara";
        account.lastName = "Karimi";
        account.cityId = 1;
        // Name, city and package are set on every call of home(), overriding whatever a test put
        // in these four fields beforehand.
        account.hasPackage = true;
        // commit writes the token synchronously, so it is stored before the launch below, and the
        // start reaches Home with a stored token.
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
        // The app starts from LoginActivity, as from the launcher; with the stored token it goes
        // on to Home by itself, and waitFor blocks until that fragment is the screen.
        host.launch(LoginActivity.class);
        host.waitFor(HomeFragment.class);
        HomeFragment home = (HomeFragment) host.screen();
        // the first page and the promotions
        host.waitUntil(() -> home.userPermissions != null && home.items != null);
        // and the tab transactions MainActivity committed at the start
        host.run(500);
        return home;
    }

    @Test
    public void homeShowsThePackageThePermissionsAndThePromotions() throws Exception {
        host.backend.tokenFor(PHONE);
        BackendServer.Account account = host.backend.accounts.get(PHONE);
        // With the package started 12 days ago, the assertions below expect a one-month package:
        // 12 of 30 days used gives the progress of 40, and 30 minus 12 gives the 18 remaining days
        // in the text.
        account.packageStart = java.time.LocalDate.now().minusDays(12);
        account.score = 75;
        account.showAllEstateButton = true;
        // home() is called only after these fields are set, so the dashboard reads them on its
        // first fetch.
        HomeFragment home = home(host);
        assertTrue(home.userPermissions.contains("user-estate"));
        // The permissions are also persisted to preferences under user_permissions; this test
        // looks there for one it does not check in Home's own set.
        assertTrue(AppHost.prefs().getString("user_permissions", "").contains("user-hot-estate"));
        // Despite their names, errorText and emptyText are the views that carry the package's
        // length and its remaining days and users.
        assertEquals("اکانت  1  ماهه", home.binding.errorText.getText().toString());
        assertEquals("18 روز باقی مانده - 1 کاربره", home.binding.emptyText.getText().toString());
        assertEquals(40, home.binding.loadingBar.getProgress());
        // The score is shown as the plain number set on the account.
        assertEquals("75", home.binding.scoreText.getText().toString());
        assertEquals(View.VISIBLE, home.binding.agentTagText.getVisibility());
        // the filing's files, its hot and updated ones, those taken off it; the customers' matches
        assertEquals("34", home.binding.acceptedBadge.getText().toString());
        assertEquals("8", home.binding.hotBadge.getText().toString());
        assertEquals("6", home.binding.updatedBadge.getText().toString());
        assertEquals("6", home.binding.deletedBadge.getText().toString());
        assertEquals(View.VISIBLE, home.binding.matchedCustomersBadge.getVisibility());
        // Two promotions come back from the backend, and one of their texts must also be among the
        // texts on screen.
        assertEquals(2, home.binding.promotionRecycler.getAdapter().getItemCount());
        assertTrue(host.texts().contains("سازه پارس"));
    }

    /**
     * A dashboard button whose permission is missing keeps the user on Home and explains why with
     * a toast.
     */
    @Test
    public void aButtonWithoutItsPermissionShowsAccessRestrictions() throws Exception {
        host.backend.tokenFor(PHONE);
        // The permission is removed before home() so that the list Home fetches at start already
        // lacks it.
        host.backend.accounts.get(PHONE).permissions.remove("user-hot-estate");
        HomeFragment home = home(host);
        host.current.findViewById(R.id.hot_file_btn).performClick();
        // Gives the click's handling time to run before the screen and the latest toast are read.
        host.run(300);
        assertTrue(host.screen() instanceof HomeFragment);
        assertEquals(home.getString(R.string.access_restrictions), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPromotionOpensItsSheetAndIsMarkedSeen() throws Exception {
        HomeFragment home = home(host);
        RecyclerView list = home.binding.promotionRecycler;
        // Clicking the first promotion card opens its sheet; the long run lets the sheet's clip
        // become ready, which is when the seen request goes out.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.run(3000);
        // The sheet is looked up among the current activity's fragments; get() throws if none is a
        // PromotionSheet, which fails the test at this point.
        PromotionSheet sheet = (PromotionSheet) ((FragmentActivity) host.current).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof PromotionSheet).findFirst().get();
        assertEquals("برج نگین غرب", sheet.binding.titleText.getText().toString());
        // the sheet asks for the promotion once its clip is ready to play
        assertEquals(java.util.Collections.singleton(1), host.backend.accounts.get(PHONE).seenPromotions);
    }

    /**
     * Enter in the search box leaves Home for the files list and carries the typed text over as
     * its query.
     */
    @Test
    public void theSearchBoxOpensTheFilesMatchingItsText() throws Exception {
        HomeFragment home = home(host);
        home.binding.searchEdit.setText("ولیعصر");
        // the keyboard's enter: a press and a release
        home.binding.searchEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Both halves of Enter are sent; the refused-search test below gets its toast from the
        // press alone.
        home.binding.searchEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        host.waitFor(AllFilesFragment.class);
        // Waits for the results' first page to arrive and be listed before counting.
        host.run(2000);
        AllFilesFragment files = (AllFilesFragment) host.screen();
        // The query is shown again in the results screen's own search box.
        assertEquals("ولیعصر", files.binding.searchEditText.getText().toString());
        // files 1, 6, 11 ... 31 of the filing are on Valiasr street, the newest first
        assertEquals(7, files.adapter.getItemCount());
        // Every fifth filing file from 1 to 31 matches (1, 6, 11, 16, 21, 26 and 31), which gives
        // the count of 7 above; newest first puts the file with id 1031 on top.
        assertEquals(1031, ((File) files.adapter.getCurrentList().get(0)).getId());
        // back from the results: the dashboard
        ((FragmentActivity) host.current).getOnBackPressedDispatcher().onBackPressed();
        // Passes only if going back from the results returns to the dashboard rather than leaving
        // the activity.
        host.waitFor(HomeFragment.class);
    }

    @Test
    public void aSearchOfTwoLettersIsRefused() throws Exception {
        HomeFragment home = home(host);
        home.binding.searchEdit.setText("ab");
        // Only the press is dispatched; the length check already runs on it.
        home.binding.searchEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        host.run(300);
        assertEquals("برای سرچ حداقل باید 3 کاراکتر وارد کنید.", ShadowToast.getTextOfLatestToast());
        // Home stays the screen, so no search was started.
        assertTrue(host.screen() instanceof HomeFragment);
    }

    /** Opens the phone inquiry from Home and asks about a number. */
    InquiryNumberDialog inquire(String phone) throws InterruptedException {
        // inquire() builds on home(), so it signs in as PHONE; any account it should find must be
        // seeded before it is called.
        home(host);
        host.current.findViewById(R.id.inquiry_number_btn).performClick();
        // The inquiry dialog is taken as the latest dialog; if another dialog had been shown last,
        // this cast would fail.
        InquiryNumberDialog dialog = (InquiryNumberDialog) ShadowDialog.getLatestDialog();
        dialog.phoneEditText.setText(phone);
        dialog.inquiryButton.performClick();
        // Gives the lookup time to return and the dialog time to fill in its result.
        host.run(1500);
        return dialog;
    }

    @Test
    public void theInquiryTellsANumberOfAnAdviserApart() throws Exception {
        // another agency's adviser uses the app with this number, and posted two ads with it
        host.backend.tokenFor("09350000001");
        // The adviser is a second account, in the same city 1 that home() gives PHONE.
        BackendServer.Account adviser = host.backend.accounts.get("09350000001");
        adviser.cityId = 1;
        // Both ads are posted with this SIM card, which ties them to the adviser's number that the
        // inquiry looks up.
        Ads.SimCard card = Ads.simCard(adviser, "09350000001", true);
        Ads.seed(host.backend, adviser, card, "آپارتمان ۱۲۰ متری", "SENDING");
        Ads.seed(host.backend, adviser, card, "آپارتمان ۹۰ متری", "SENDING");
        InquiryNumberDialog dialog = inquire("09350000001");
        assertEquals(View.VISIBLE, dialog.estateAdviserText.getVisibility());
        assertEquals(View.GONE, dialog.notEstateAdviserText.getVisibility());
        // One row for each ad seeded above.
        assertEquals(2, dialog.recyclerView.getAdapter().getItemCount());
        // The first row's region and transaction labels show what the seeded ads carry.
        InquiryAdsAdapter.InquiryViewHolder row =
                (InquiryAdsAdapter.InquiryViewHolder) dialog.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("منطقه ۱", row.region.getText().toString());
        assertEquals("فروش", row.transactionType.getText().toString());
        // The same open dialog is reused for a number with no account, so the two result texts
        // must swap visibility rather than both staying shown.
        dialog.phoneEditText.setText("09350000002");
        dialog.inquiryButton.performClick();
        host.run(1500);
        assertEquals(View.VISIBLE, dialog.notEstateAdviserText.getVisibility());
        assertEquals(View.GONE, dialog.estateAdviserText.getVisibility());
    }

    @Test
    public void theInquiryRefusesAShortNumber() throws Exception {
        // Four digits fall short of the 11 the dialog requires.
        InquiryNumberDialog dialog = inquire("0935");
        assertEquals("شماره تلفن وارد شده باید شامل 11 رقم باشد.", ShadowToast.getTextOfLatestToast());
        // The loading view stays hidden, which shows the short number was refused before any
        // request.
        assertEquals(View.GONE, dialog.loadingView.getVisibility());
    }

    @Test
    public void theCreateMenuOpensOnTheFabAndStartsTheCreateScreens() throws Exception {
        home(host);
        View fab = host.current.findViewById(R.id.activity_main_fab);
        View menu = host.current.findViewById(R.id.activity_main_blur_view);
        // The FAB toggles the blurred create menu: open, closed, then open again for the buttons
        // below.
        fab.performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        fab.performClick();
        assertEquals(View.GONE, menu.getVisibility());
        fab.performClick();
        // Each pair is a button id and the index, into screens, of the activity that button must
        // start.
        int[][] buttons = {{R.id.activity_main_expanded_fab_createNewFile_btn, 0},
                {R.id.activity_main_expanded_fab_createNewCustomer_btn, 1},
                {R.id.activity_main_expanded_fab_createNewAd_btn, 2}};
        Class<?>[] screens = {CreateFileActivity.class, CreateCustomerActivity.class, CreateAdActivity.class};
        // The menu is not reopened between buttons; each click closes it, as the check below
        // asserts.
        for (int[] button : buttons) {
            host.current.findViewById(button[0]).performClick();
            assertEquals(View.GONE, menu.getVisibility());
            // the screen is started (not launched here: each is a job of its own)
            Intent started = shadowOf(host.current).getNextStartedActivity();
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // its own click started.
            assertEquals(screens[button[1]].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void aRefreshWithoutTheServerSaysSoAndStops() throws Exception {
        HomeFragment home = home(host);
        // Stopping the backend after Home has loaded makes the refresh's requests fail.
        host.backend.stop();
        // the pull to refresh, as SwipeRefreshLayout calls its listener
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // SwipeRefreshLayout keeps its listener in the private field mListener, and
        // setRefreshing(true) does not call it, so the test reads the field and calls onRefresh
        // itself.
        listener.setAccessible(true);
        // The spinner is turned on first so the test can see the failed refresh turn it off.
        home.binding.refreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.binding.refreshLayout)).onRefresh();
        host.run(2000);
        assertFalse(home.binding.refreshLayout.isRefreshing());
        // showedToast checks every toast shown, not only the latest.
        assertTrue(ShadowToast.showedToast("خطا در برقراری ارتباط با سرور"));
        // On failure, the promotions area shows an error message in place of its list.
        assertEquals("خطا در دریافت اطلاعات", home.binding.promotionMessageText.getText().toString());
    }

    @Test
    public void theCreateMenusCoWorkerFileButtonLeadsToTheCoWorkerFileScreen() throws Exception {
        home(host);
        host.current.findViewById(R.id.activity_main_fab).performClick();
        host.current.findViewById(R.id.activity_main_expanded_fab_createNewCoWorkerFile_btn).performClick();
        // The co-worker file button starts a screen with isCoWorker set, rather than the co-worker
        // form itself.
        Intent started = shadowOf(host.current).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("isCoWorker", false));
        // the screen the action opens hands the co-worker file on to its own screen
        Activity files = host.launch(started);
        // The started screen finishes itself right away, so it does not stay on the back stack.
        assertTrue(files.isFinishing());
        assertEquals(CreateCoWorkerFileActivity.class.getName(),
                shadowOf(files).getNextStartedActivity().getComponent().getClassName());
    }
}
