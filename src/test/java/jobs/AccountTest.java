/*
 * Drives the account tab, its settings screens and the support tab through a real sign-in under
 * Robolectric, checking both what the screens show and what reaches host.backend. Each test gets a
 * fresh AppHost in setUp whose backend holds one account keyed by PHONE, filled in with a name, a
 * city, one region and a package. The helpers build on each other: tab() signs in with a stored
 * token and switches the bottom menu, accountTab() waits for the loaded account, open() clicks one
 * of its buttons, and profile() waits for that screen's data. tearDown stops the host so nothing
 * carries into the next test.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.MainActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.FileingSettingFragment;
import com.vallatia.amlakplus.view.HomeFragment;
import com.vallatia.amlakplus.view.NotificationSettingFragment;
import com.vallatia.amlakplus.view.SupportFragment;
import com.vallatia.amlakplus.view.UserAccountFragment;
import com.vallatia.amlakplus.view.UserPanelTypeFragment;
import com.vallatia.amlakplus.view.UserProfileFragment;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.Advisers;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.AppHost;

/** The account (profile) tab, its settings screens and the support tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Serves as the key into host.backend.accounts and as the value the account tab is expected to
     * store under "phone".
     */
    private static final String PHONE = "09121234567";

    private AppHost host;
    private BackendServer.Account account;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // The next line reads accounts.get(PHONE), so it relies on this call leaving an entry for
        // PHONE.
        host.backend.tokenFor(PHONE);
        // A live reference: tests change it before opening a screen (parent) and read it
        // afterwards (nationalCode) to see what the app saved.
        account = host.backend.accounts.get(PHONE);
        account.firstName = "Sara";
        account.lastName = "Karimi";
        account.cityId = 1;
        // Region id 1 is the one the profile test expects to see as the account's region text.
        account.regions.add(1);
        account.hasPackage = true;
    }

    @After
    public void tearDown() {
        // Stops the host's running app so each test starts from a new AppHost.
        host.stop();
    }

    /** Home, then the bottom menu's tab. */
    private void tab(int id) throws InterruptedException {
        // commit() writes synchronously, so the token is already in prefs when LoginActivity
        // starts and looks for it.
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
        host.launch(LoginActivity.class);
        // Gives the login and splash flow time to move on; waitFor then confirms Home is actually
        // shown before the tab is switched.
        host.run(3000);
        host.waitFor(HomeFragment.class);
        ((MainActivity) host.current).bottomNav.setSelectedItemId(id);
        // Lets the tab switch's fragment change run before callers look for the new screen.
        host.run(500);
    }

    private UserAccountFragment accountTab() throws InterruptedException {
        tab(R.id.profile_nav);
        host.waitFor(UserAccountFragment.class);
        UserAccountFragment fragment = (UserAccountFragment) host.screen();
        // mainLayout becoming visible is the sign the account has loaded; asserting earlier would
        // read empty views.
        host.waitUntil(() -> fragment.binding.mainLayout.getVisibility() == View.VISIBLE);
        return fragment;
    }

    @Test
    public void accountTabShowsTheAccountAndStoresIt() throws Exception {
        UserAccountFragment fragment = accountTab();
        assertEquals(View.VISIBLE, fragment.binding.mainLayout.getVisibility());
        assertEquals("Sara Karimi", fragment.binding.nameTextView.getText().toString());
        // The tab also writes the phone and package title to prefs, which other screens can read
        // without a request.
        assertEquals(PHONE, AppHost.prefs().getString("phone", null));
        assertEquals("کلاسیک", AppHost.prefs().getString("package_title", null));
        // An account without a parent sees the owner-only views.
        assertEquals(View.VISIBLE, fragment.binding.ownerOnlyLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.realEstateBossLayout.getVisibility());
    }

    @Test
    public void adviserAccountShowsItsParentAndNoOwnerViews() throws Exception {
        // The parent must be set before accountTab() so the tab's first load already sees it.
        BackendServer.Account parent = Advisers.of(host.backend).agent("09120000001");
        account.parent = parent;
        UserAccountFragment fragment = accountTab();
        assertEquals(View.VISIBLE, fragment.binding.realEstateBossLayout.getVisibility());
        assertEquals("رضا احمدی", fragment.binding.realEstateBossNameTextView.getText().toString());
        assertEquals(View.GONE, fragment.binding.ownerOnlyLayout.getVisibility());
        // The default is true, so only a stored false makes this pass; a missing key fails.
        assertEquals(false, AppHost.prefs().getBoolean("is_parent_account", true));
    }

    /** A settings button of the account tab, by its id. */
    private void open(int button, Class<?> screen) throws InterruptedException {
        UserAccountFragment fragment = accountTab();
        // The button is looked up under the fragment's root by the id passed in, so one helper
        // serves every settings button.
        fragment.binding.getRoot().findViewById(button).performClick();
        host.waitFor(screen);
    }

    private UserProfileFragment profile() throws InterruptedException {
        open(R.id.user_profile_btn, UserProfileFragment.class);
        UserProfileFragment profile = (UserProfileFragment) host.screen();
        // Shown once both the cities and the account's regions have arrived.
        host.waitUntil(() -> profile.binding.background.getVisibility() == View.VISIBLE);
        return profile;
    }

    @Test
    public void profileShowsTheAccountAndSavesTheNationalCode() throws Exception {
        UserProfileFragment profile = profile();
        assertEquals("Sara Karimi", profile.binding.subTitle.getText().toString());
        assertEquals(PHONE, profile.binding.detailTextView.getText().toString());
        assertEquals("منطقه ۱", profile.binding.priceTextView.getText().toString());
        // editText5 is the national-code field.
        profile.binding.editText5.setText("0012345678");
        profile.binding.button.performClick();
        host.run(1500);
        assertEquals("تغییرات با موفقیت انجام شد.", ShadowToast.getTextOfLatestToast());
        // Read from the backend's account, so it shows the request reached the backend and not
        // just the screen.
        assertEquals("0012345678", account.nationalCode);
        // After a successful save the app goes back to the account tab.
        host.waitFor(UserAccountFragment.class);
    }

    @Test
    public void profileChecksTheNationalCodeAndChanges() throws Exception {
        UserProfileFragment profile = profile();
        // With nothing changed, the click only toasts; no looper run is needed before reading the
        // toast.
        profile.binding.button.performClick();
        assertEquals("تغییری اعمال نکرده اید.", ShadowToast.getTextOfLatestToast());
        profile.binding.editText5.setText("12345");
        profile.binding.button.performClick();
        // String.valueOf turns a missing error into "null", so the assertion fails by comparison
        // instead of throwing.
        assertEquals("کدملی باید شامل 10 رقم باشد", String.valueOf(profile.binding.inputLayout.getError()));
        host.run(500);
        // setUp never sets nationalCode, so null after the 500 ms run means neither invalid click
        // sent anything.
        assertEquals(null, account.nationalCode);
    }

    private RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the wait
        // covers both the adapter and the layout.
        host.waitUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder;
    }

    @Test
    public void filingSettingsLoadAndSave() throws Exception {
        open(R.id.fileing_setting_btn, FileingSettingFragment.class);
        FileingSettingFragment settings = (FileingSettingFragment) host.screen();
        RecyclerView.ViewHolder sale = row(settings.binding.recyclerView, 0);
        assertEquals(8, settings.settingState.getItemCount());
        sale.itemView.findViewById(R.id.recycler_item_adviser_fileing_setting_switch).performClick();
        settings.binding.saveButton.performClick();
        host.run(1500);
        assertEquals("تغییرات با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast());
        // The backend keeps settings by group, then type; reading them there shows the toggle of
        // row 0 was saved.
        assertEquals(Integer.valueOf(0), Advisers.of(host.backend).work(account).settings.get("ESTATE").get("SALE"));
        host.waitFor(UserAccountFragment.class);
    }

    @Test
    public void notificationSettingsLoadAndSave() throws Exception {
        open(R.id.notification_setting_btn, NotificationSettingFragment.class);
        NotificationSettingFragment settings = (NotificationSettingFragment) host.screen();
        RecyclerView.ViewHolder rent = row(settings.binding.recyclerView, 1);
        // Loaded: the loading layout gone, the save button's spinner not shown.
        assertEquals(View.GONE, settings.binding.relativeLayout.getVisibility());
        assertEquals(View.GONE, settings.binding.loadingAnimation.getVisibility());
        rent.itemView.findViewById(R.id.recycler_item_adviser_fileing_setting_switch).performClick();
        // In this screen retryButton is the save button whose spinner is loadingAnimation.
        settings.binding.retryButton.performClick();
        host.run(1500);
        assertEquals("تغییرات با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(0), Advisers.of(host.backend).work(account).settings.get("NOTIFICATION").get("RENT"));
        // SALE was not touched and keeps 1, showing only the tapped row changed.
        assertEquals(Integer.valueOf(1), Advisers.of(host.backend).work(account).settings.get("NOTIFICATION").get("SALE"));
    }

    @Test
    public void panelTypesPageOpens() throws Exception {
        open(R.id.user_panel_type_btn, UserPanelTypeFragment.class);
        // host.texts() gathers the visible texts, so this checks the page rendered, not just that
        // it opened.
        assertTrue(host.texts().contains("مدیریت مشاوران"));
    }

    /** A finger's tap where the view shows in the window: it goes to whatever is on top there. */
    private void tap(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates, e.g. a view at (100, 400) sized 200×60 is
        // tapped at (200, 430).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Sending to the decor view lets normal touch dispatch pick the view on top, unlike
        // performClick, which calls the listener directly.
        View window = host.current.getWindow().getDecorView();
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The same point with ACTION_UP 50 ms later completes a single tap.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        host.run(100);
    }

    @Test
    public void supportTabDialsItsNumbers() throws Exception {
        // Reached through the other tabs: the support tab is the one shown.
        tab(R.id.profile_nav);
        ((MainActivity) host.current).bottomNav.setSelectedItemId(R.id.save_nav);
        // Each switch runs the looper so the fragment change happens before the next selection.
        host.run(500);
        ((MainActivity) host.current).bottomNav.setSelectedItemId(R.id.support_nav);
        host.run(500);
        host.waitFor(SupportFragment.class);
        SupportFragment support = (SupportFragment) host.screen();
        // Each line shows the number its tap dials.
        assertEquals("02155500002", support.binding.subtitleTextView.getText().toString());
        assertEquals("02155500001", support.binding.titleTextView.getText().toString());
        assertEquals("05155500003", support.binding.valueTextView.getText().toString());
        tap(support.binding.subtitleTextView);
        // Intents for activities outside the app are recorded in startedElsewhere; the last one is
        // the dial started by the tap.
        Intent dial = host.startedElsewhere.get(host.startedElsewhere.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel: number matches the one shown in subtitleTextView, so the tapped line dials its
        // own number.
        assertEquals("tel:02155500002", dial.getDataString());
    }
}
