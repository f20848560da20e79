/*
 * Runs the whole app under Robolectric through AppHost. The host launches activities, lets the
 * looper run for set times and waits for a fragment or a condition. It also owns a BackendServer
 * whose accounts, codes, release and other data the tests seed and inspect. Each test prepares
 * backend state and SharedPreferences, launches LoginActivity, clicks through the real screens,
 * and asserts on views, toasts, dialogs and what the backend recorded. Helpers build on one
 * another (login leads to requestCode; start leads to signUpForm and packageDetail), so a change
 * to an early screen shows up in many tests.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.vallatia.amlakplus.MyFirebaseMessagingService;
import com.vallatia.amlakplus.OfflineActivity;
import com.vallatia.amlakplus.view.FileingFragment;
import com.vallatia.amlakplus.view.LoginFragment;
import com.vallatia.amlakplus.view.OfflineHomeFragment;
import com.vallatia.amlakplus.view.SignUpFormFragment;
import com.vallatia.amlakplus.view.UserAccountFragment;
import com.vallatia.amlakplus.view.VerificationFragment;
import com.vallatia.amlakplus.view.WelcomeFragment;

import app.ui3.AppUpdateDialog;
import app.ui3.DisconnectDialog;
import app.ui3.ExitAccountDialog;
import app.ui3.RegionSelectDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

import androidx.navigation.fragment.NavHostFragment;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.MainActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.CallSupportToUseServicesFragment;
import com.vallatia.amlakplus.view.ChoosePackageDetailFragment;
import com.vallatia.amlakplus.view.ChoosePackageTypeFragment;
import com.vallatia.amlakplus.view.HomeFragment;

import backend.BackendServer;
import start.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Start, session and access (jobs 1-10), through the app from its launcher against the backend
 * stand-in. The launch, login and verification routing themselves are in start.StartTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessTest {

    /**
     * Every account the tests touch uses this one number.
     */
    private static final String PHONE = "09121234567";

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // A new host for every test, so no screen or backend data carries over.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Stops what the host started, after every test, even a failed one.
        host.stop();
    }

    /** Gives the phone's account a profile and, if asked, a package (only a test may). */
    private BackendServer.Account account(boolean withPackage) {
        // The account entry must exist before it is read on the next line, and tokenFor is what
        // brings it about.
        host.backend.tokenFor(PHONE);
        // The live entry is returned, so a test that changes it later also changes what the
        // backend answers.
        BackendServer.Account account = host.backend.accounts.get(PHONE);
        account.firstName = "Sara";
        account.lastName = "Karimi";
        account.cityId = 1;
        // false sends the account to call support after start; true lets it reach home.
        account.hasPackage = withPackage;
        return account;
    }

    /** Stores a session token and starts the app from its launcher. */
    private void start() throws InterruptedException {
        // commit, not apply, so the token is written before the launch reads it.
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
        host.launch(LoginActivity.class);
        // Three seconds give the launch routing time to settle on its first screen.
        host.run(3000);
    }

    private void next(WelcomeFragment welcome) throws InterruptedException {
        welcome.binding.nextButton.performClick();
        host.run(500);
    }

    /** From the launcher without a session to the login screen. */
    private LoginFragment login() throws InterruptedException {
        host.launch(LoginActivity.class);
        // Without a stored token, the launcher shows the welcome screen first.
        next(host.waitFor(WelcomeFragment.class));
        return host.waitFor(LoginFragment.class);
    }

    private VerificationFragment requestCode(String phone) throws InterruptedException {
        LoginFragment login = login();
        login.binding.usernameInput.setText(phone);
        login.binding.loginButton.performClick();
        // Returns once the code has been requested and the verification screen is shown.
        return host.waitFor(VerificationFragment.class);
    }

    // ---- job 1: launch ----

    @Test
    public void expiredTokenClearsTheSessionAndLeadsToWelcome() throws Exception {
        // A token the backend never issued, stored together with a phone.
        AppHost.prefs().edit().putString("token", "expired").putString("phone", PHONE).commit();
        host.launch(LoginActivity.class);
        host.waitFor(WelcomeFragment.class);
        // Both keys are removed, not only the refused token.
        assertFalse(AppHost.prefs().contains("token"));
        assertFalse(AppHost.prefs().contains("phone"));
    }

    @Test
    public void aNewerVersionShowsItsVersionAndNotesAndDownloadsItsPackage() throws Exception {
        host.backend.release.addProperty("version_code", 35);
        host.backend.release.addProperty("title", "2.1.0");
        host.backend.release.addProperty("description", "جستجوی سریع‌تر فایل‌ها");
        // The download URL points back at the same server, so the package is served locally.
        host.backend.release.addProperty("download_url", host.backend.baseUrl + "downloads/amlakplus.apk");
        host.launch(LoginActivity.class);
        host.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        AppUpdateDialog dialog = (AppUpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals("2.1.0", dialog.lastVersionView.getText().toString());
        assertEquals("جستجوی سریع‌تر فایل‌ها", dialog.descriptionView.getText().toString());
        // as on a phone, the public Download folder lies on the external storage
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment
                .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // The storage permissions are granted up front, so the update click goes straight to the
        // download.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.updateButton.performClick();
        // the package downloaded is handed to the installer
        host.waitUntil(() -> !host.startedElsewhere.isEmpty());
        assertEquals("application/vnd.android.package-archive", host.startedElsewhere.get(0).getType());
    }

    // ---- job 2: onboarding ----

    @Test
    public void welcomeOpensOnTheLastOfFourSlidesAndNextLeadsToLogin() throws Exception {
        host.launch(LoginActivity.class);
        WelcomeFragment welcome = host.waitFor(WelcomeFragment.class);
        // Four pages, opened on index 3, which is the last.
        assertEquals(4, welcome.binding.viewPager.getAdapter().getCount());
        assertEquals(3, welcome.binding.viewPager.getCurrentItem());
        // The current slide's indicator is fully opaque; the others are dimmed to 0.3.
        assertEquals(1f, welcome.indicatorViews[3].getAlpha(), 0f);
        assertEquals(0.3f, welcome.indicatorViews[0].getAlpha(), 0f);
        next(welcome);
        host.waitFor(LoginFragment.class);
    }

    // ---- job 3: login ----

    @Test
    public void malformedPhoneIsRefusedWithoutSendingACode() throws Exception {
        LoginFragment login = login();
        // Seven digits fail the length check before any request is sent.
        login.binding.usernameInput.setText("0912123");
        login.binding.loginButton.performClick();
        assertEquals("شماره وارد شده باید شامل 11 رقم باشد.", ShadowToast.getTextOfLatestToast());
        // Eleven digits starting with 1 pass the length check but fail the format check.
        login.binding.usernameInput.setText("19121234567");
        login.binding.loginButton.performClick();
        host.run(1000);
        assertEquals("فرمت شماره وارد شده اشتباه است.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen() instanceof LoginFragment);
        // An empty codes map shows that no sign-in reached the backend.
        assertTrue(host.backend.codes.isEmpty());
    }

    // ---- job 4: verification ----

    @Test
    public void resentCodeReplacesTheFirstAndLogsIn() throws Exception {
        account(true);
        // With a package, the verified login ends at home rather than at call support.
        VerificationFragment verification = requestCode(PHONE);
        String first = host.backend.codes.get(PHONE);
        // The stand-in draws a new code for each sign-in; draw until it differs from the first.
        String second = first;
        // At most 20 resends, each given a second to run; if every draw matches the first, that
        // same code is used.
        for (int i = 0; i < 20 && second.equals(first); i++) {
            verification.binding.messageTextView.performClick();
            host.run(1000);
            second = host.backend.codes.get(PHONE);
        }
        assertEquals("کد مجددا به شماره تلفن شما ارسال شد.", ShadowToast.getTextOfLatestToast());
        // Only the latest code is entered, and the test passes only if it is accepted.
        verification.binding.pinEntryEditText.setText(second);
        verification.binding.submitButton.performClick();
        host.run(2000);
        assertTrue(host.current instanceof MainActivity);
        host.waitFor(HomeFragment.class);
        assertNotNull(AppHost.prefs().getString("token", null));
    }

    @Test
    public void aCodeSentWithoutTheServerSaysSoAndCanBeSentAgain() throws Exception {
        account(true);
        VerificationFragment verification = requestCode(PHONE);
        verification.binding.pinEntryEditText.setText(host.backend.codes.get(PHONE));
        // The server stops after the code is typed, so the submit has nothing to reach.
        host.backend.stop();
        verification.binding.submitButton.performClick();
        host.run(1000);
        assertEquals("خطای برقراری ارتباط با سرور", ShadowToast.getTextOfLatestToast());
        // The button text is restored, so the user can submit again.
        assertEquals("مرحله بعد", verification.binding.submitButton.getText().toString());
    }

    // ---- job 5: sign-up ----

    private SignUpFormFragment signUpForm() throws InterruptedException {
        // An account with no profile, which start routes to the sign-up form.
        host.backend.tokenFor(PHONE);
        start();
        SignUpFormFragment form = host.waitFor(SignUpFormFragment.class);
        // The form counts as ready only once its region adapter exists.
        host.waitUntil(() -> form.regionAdapter != null);
        return form;
    }

    @Test
    public void newUserSignsUpWithCityAndRegionAndGoesToCallSupport() throws Exception {
        SignUpFormFragment form = signUpForm();
        form.binding.nameEdit.setText("Sara");
        form.binding.extraEdit.setText("Karimi");
        // Tehran, the first city after the placeholder; its regions load.
        form.binding.citySpinner.setSelection(1);
        // Waits until the chosen city's regions are loaded: a region must be picked but none has
        // been yet.
        host.waitUntil(() -> form.isRegionChosen && !form.regionSelected);
        host.run(500);
        // The same condition must still hold after another half second of running.
        host.waitUntil(() -> form.isRegionChosen && !form.regionSelected);
        form.binding.regionsText.performClick();
        host.run(500);
        Dialog shown = ShadowDialog.getLatestDialog();
        // The message lists the dialog, the last toast, the flag and the regions, to show what was
        // open instead.
        assertTrue(shown + " " + ShadowToast.getTextOfLatestToast() + " " + form.regionSelected + " " + form.regions,
                shown instanceof RegionSelectDialog);
        RegionSelectDialog dialog = (RegionSelectDialog) shown;
        RecyclerView list = dialog.findViewById(R.id.dialog_select_region_recyclerView);
        // Position 1 is the second region, whose id 2 the backend records below.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.findViewById(R.id.dialog_select_region_submit_btn).performClick();
        assertEquals("منطقه ۲", form.binding.regionsText.getText().toString().trim());
        form.binding.checkBox.setChecked(true);
        form.binding.signUpButton.performClick();
        // Without a package, the account goes to call support after sign-up.
        host.waitFor(CallSupportToUseServicesFragment.class);
        BackendServer.Account account = host.backend.accounts.get(PHONE);
        assertEquals("Sara", account.firstName);
        assertEquals("Karimi", account.lastName);
        assertEquals(1, account.cityId);
        // The backend received the names, city 1 and the single chosen region id.
        assertEquals(java.util.Arrays.asList(2), account.regions);
    }

    @Test
    public void emptyNameIsRefusedOnTheForm() throws Exception {
        SignUpFormFragment form = signUpForm();
        form.binding.extraEdit.setText("Karimi");
        form.binding.signUpButton.performClick();
        host.run(500);
        // Only the empty first-name field is marked; the filled last-name field has no error.
        assertEquals("این فیلد نمیتواند خالی باشد.", form.binding.nameLayout.getError().toString());
        assertNull(form.binding.extraLayout.getError());
        // Nothing is sent: submitting stays false and the backend's first name stays null.
        assertFalse(form.submitting);
        assertNull(host.backend.accounts.get(PHONE).firstName);
    }

    // ---- job 6: call support ----

    @Test
    public void callSupportDialsSupportAndExitsTheAccount() throws Exception {
        account(false);
        // Without a package, the session opens on call support.
        start();
        CallSupportToUseServicesFragment support = host.waitFor(CallSupportToUseServicesFragment.class);
        support.binding.titleTv.performClick();
        // The title tap starts a dial intent, which Robolectric records instead of opening a
        // dialer.
        Intent dial = shadowOf(host.current).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02100000001", dial.getDataString());
        support.binding.actionBtn.performClick();
        ExitAccountDialog dialog = (ExitAccountDialog) ShadowDialog.getLatestDialog();
        // The exit dialog names the phone being logged out.
        assertTrue(dialog.phoneTextView.getText().toString().contains(PHONE));
        dialog.exitButton.performClick();
        host.waitFor(WelcomeFragment.class);
        assertFalse(AppHost.prefs().contains("token"));
    }

    // ---- job 7: packages ----

    /**
     * The package screens: no screen of the app navigates to the package types (the splash sends an
     * account without a package to call support), so the test opens that destination of the login
     * graph; from there the app's own card, discount, wallet and buy buttons run.
     */
    private ChoosePackageDetailFragment packageDetail() throws InterruptedException {
        start();
        CallSupportToUseServicesFragment support = host.waitFor(CallSupportToUseServicesFragment.class);
        NavHostFragment.findNavController(support).navigate(R.id.choosePackageTypeFragment);
        ChoosePackageTypeFragment types = host.waitFor(ChoosePackageTypeFragment.class);
        // The backend supplies two package cards, and the first card is used.
        host.waitUntil(() -> types.binding.packagesLayout.getChildCount() == 2);
        View card = types.binding.packagesLayout.getChildAt(0);
        card.findViewById(R.id.package_layout_select_package_btn).performClick();
        ChoosePackageDetailFragment detail = host.waitFor(ChoosePackageDetailFragment.class);
        // Prices are shown only once pricing has loaded.
        host.waitUntil(() -> detail.pricing != null);
        return detail;
    }

    private void applyDiscount(ChoosePackageDetailFragment detail, String code) throws InterruptedException {
        detail.binding.editText2.setText(code);
        // firstButton sends the code typed in editText2, and a second of running lets the answer
        // arrive.
        detail.binding.firstButton.performClick();
        host.run(1000);
    }

    private void buyFromWallet(ChoosePackageDetailFragment detail) throws InterruptedException {
        // Clicks secondButton and then button16, then lets two seconds run for the purchase
        // answer.
        detail.binding.secondButton.performClick();
        detail.binding.button16.performClick();
        host.run(2000);
    }

    @Test
    public void packageBoughtWithDiscountFromTheWalletOpensTheApp() throws Exception {
        BackendServer.Account account = account(false);
        // One million in the wallet covers every price in these tests.
        account.wallet = 1_000_000;
        ChoosePackageDetailFragment detail = packageDetail();
        // The pager opens on the one-month row of the first package: 300,000 for one user.
        assertEquals("300,000", detail.binding.textView.getText().toString());
        applyDiscount(detail, "NEWYEAR");
        assertEquals("مقدار 50000 تومان از فاکتور شما کم شد.", ShadowToast.getTextOfLatestToast());
        // 300,000 less the 50,000 discount.
        assertEquals("250,000", detail.binding.textView.getText().toString());
        // for two users: 1.8 times the price, less the discount
        detail.requireView().findViewById(R.id.increase_user_btn).performClick();
        // 300,000 × 1.8 = 540,000, less 50,000, gives 490,000.
        assertEquals("490,000", detail.binding.textView.getText().toString());
        buyFromWallet(detail);
        assertTrue(host.current instanceof MainActivity);
        HomeFragment home = host.waitFor(HomeFragment.class);
        assertTrue(account.hasPackage);
        // 1,000,000 − 490,000 = 510,000 left in the wallet.
        assertEquals(510_000, account.wallet);
        // Home shows the package bought
        host.waitUntil(() -> home.userPermissions != null);
        // Home shows the remaining days and the two users just bought.
        assertEquals("30 روز باقی مانده - 2 کاربره", home.binding.emptyText.getText().toString());
        assertEquals("کلاسیک", AppHost.prefs().getString("package_title", null));
    }

    @Test
    public void packageBoughtWhileOneRunsIsTheReservePackage() throws Exception {
        BackendServer.Account account = account(false);
        account.wallet = 1_000_000;
        ChoosePackageDetailFragment detail = packageDetail();
        // meanwhile the account was given a package
        account.hasPackage = true;
        buyFromWallet(detail);
        HomeFragment home = host.waitFor(HomeFragment.class);
        host.waitUntil(() -> home.userPermissions != null);
        // The new package is shown as the reserve, with one user, since none was added.
        assertEquals("پکیج رزرو - 1 کاربره", home.binding.emptyText.getText().toString());
        // The package already running fills the other line.
        assertEquals("30 روز باقی مانده - 1 کاربره", home.binding.locationText.getText().toString());
    }

    @Test
    public void discountCodeThatDoesNotExistIsRefused() throws Exception {
        account(false).wallet = 1_000_000;
        ChoosePackageDetailFragment detail = packageDetail();
        applyDiscount(detail, "NOSUCHCODE");
        assertEquals("کد وارد شده معتبر نمیباشد.", ShadowToast.getTextOfLatestToast());
        // A refused code leaves discount at zero and the price at 300,000.
        assertEquals(0, detail.discount);
        assertEquals("300,000", detail.binding.textView.getText().toString());
    }

    @Test
    public void paymentWithoutWalletCreditIsRefused() throws Exception {
        // No wallet amount is set here, unlike in the purchase tests.
        BackendServer.Account account = account(false);
        ChoosePackageDetailFragment detail = packageDetail();
        buyFromWallet(detail);
        assertEquals("اعتبار کیف پول شما کافی نیست.", ShadowToast.getTextOfLatestToast());
        // The purchase stops on the detail screen and no package is granted.
        assertTrue(host.screen() instanceof ChoosePackageDetailFragment);
        assertFalse(account.hasPackage);
    }

    // ---- job 8: log out ----

    @Test
    public void exitFromTheAccountTabClearsTheSessionAndReturnsToLogin() throws Exception {
        account(true);
        start();
        host.waitFor(HomeFragment.class);
        ((MainActivity) host.current).bottomNav.setSelectedItemId(R.id.profile_nav);
        // Selecting the profile tab opens the account screen.
        UserAccountFragment account = host.waitFor(UserAccountFragment.class);
        // The screen's content appears only once the account has loaded.
        host.waitUntil(() -> account.binding.mainLayout.getVisibility() == View.VISIBLE);
        account.binding.exitBtn.performClick();
        ExitAccountDialog dialog = (ExitAccountDialog) ShadowDialog.getLatestDialog();
        dialog.exitButton.performClick();
        host.run(1000);
        // Exit leaves MainActivity for LoginActivity and removes the session.
        assertTrue(host.current instanceof LoginActivity);
        assertFalse(AppHost.prefs().contains("token"));
        host.waitFor(WelcomeFragment.class);
    }

    // ---- job 9: push ----

    @Test
    public void pushNotificationOpensItsTarget() throws Exception {
        account(true);
        // A session is stored, but nothing is launched before the push arrives.
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
        // A notification message as FCM delivers it: the notification part under gcm.n.*, with
        // gcm.n.e marking it as one, and the data part as plain keys.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "فایل جدید");
        message.putString("gcm.n.body", "یک فایل جدید در منطقه شما ثبت شد");
        message.putString("click_action", "FILING");
        message.putString("id", "7");
        // Robolectric creates the service and onMessageReceived is called directly, with no
        // delivery through Firebase.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("فایل جدید", shadowOf(notification).getContentTitle().toString());
        // Tapping the notification starts the activity its intent names.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        // The saved intent is what the PendingIntent would start: MainActivity, with click_action
        // and id copied into extras.
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("FILING", opened.getStringExtra("notification_action"));
        assertEquals("7", opened.getStringExtra("notification_file_id"));
        // a second notification opens its own target
        message.putString("gcm.n.title", "فرصت قرارداد");
        // The same bundle is reused, with only the title, action and id changed.
        message.putString("click_action", "CONTRACT_CHANCE");
        message.putString("id", "12");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        Notification second = null;
        // Picks the notification with the second title; if several match, the last one in the list
        // wins.
        for (Notification posted : shadowOf(manager).getAllNotifications()) {
            second = shadowOf(posted).getContentTitle().toString().equals("فرصت قرارداد") ? posted : second;
        }
        Intent secondOpened = shadowOf(second.contentIntent).getSavedIntent();
        assertEquals("CONTRACT_CHANCE", secondOpened.getStringExtra("notification_action"));
        assertEquals("12", secondOpened.getStringExtra("notification_file_id"));
        // Launching the first notification's intent opens the filing screen.
        host.launch(opened);
        host.waitFor(FileingFragment.class);
    }

    // ---- job 10: offline switch ----

    private void back() throws InterruptedException {
        ((androidx.activity.ComponentActivity) host.current).getOnBackPressedDispatcher().onBackPressed();
        // Half a second lets the previous screen come back.
        host.run(500);
    }

    @Test
    public void offlineModeListsTheFilesSavedFilesCustomersAndContractsTheDatabaseHolds() throws Exception {
        BackendServer.Account account = account(true);
        // Two files are added for the account; the pause below separates them in time for the
        // newest-first check at the end.
        backend.MyFiles.file(account, "مالک", "SALE", "APARTMENT", 1, 900000000L);
        Thread.sleep(1000);
        backend.MyFiles.file(account, "مالک دوم", "RENT", "APARTMENT", 1, 500000000L);
        com.google.gson.JsonObject contract = new com.google.gson.JsonObject();
        contract.addProperty("id", 10);
        contract.addProperty("owner_name", "موجر");
        contract.addProperty("tenant_name", "مستاجر");
        contract.addProperty("end_date", "2025-12-14");
        contract.addProperty("created_at", "2024-12-14 10:30:00");
        // One contract, for the contracts list.
        account.contracts.add(contract);
        start();
        host.waitFor(HomeFragment.class);
        host.run(1000);
        // Online, the app stores in Room the pages it shows: a filing file bookmarked from its
        // card, my files, the saved files, the customers and the contracts.
        host.await(R.id.fileing_btn).performClick();
        FileingFragment filing = host.waitFor(FileingFragment.class);
        host.waitUntil(() -> filing.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        ((app.ui2.FileAdapter.FileViewHolder) filing.binding.recyclerView.findViewHolderForAdapterPosition(0))
                .bookmarkIcon.performClick();
        // Waits for the backend to record the bookmark before leaving the screen.
        host.waitUntil(() -> account.bookmarks.contains(1034L));
        back();
        host.waitFor(HomeFragment.class);
        host.await(R.id.my_file_btn).performClick();
        host.waitFor(com.vallatia.amlakplus.view.MyFilesFragment.class).binding.actionButton.performClick();
        com.vallatia.amlakplus.view.AllMyFilesFragment mine = host.waitFor(com.vallatia.amlakplus.view.AllMyFilesFragment.class);
        host.waitUntil(() -> mine.adapter.getItemCount() == 2);
        back();
        // Two backs: from all my files to my files, then to home.
        back();
        host.waitFor(HomeFragment.class);
        host.await(R.id.customers_btn).performClick();
        com.vallatia.amlakplus.view.CustomersFragment people = host.waitFor(com.vallatia.amlakplus.view.CustomersFragment.class);
        host.waitUntil(() -> people.adapter.getItemCount() == 3);
        back();
        host.waitFor(HomeFragment.class);
        host.await(R.id.rent_contract_btn).performClick();
        com.vallatia.amlakplus.view.ContractFragment leases = host.waitFor(com.vallatia.amlakplus.view.ContractFragment.class);
        host.waitUntil(() -> leases.adapter.getItemCount() == 1);
        back();
        host.waitFor(HomeFragment.class);
        ((MainActivity) host.current).bottomNav.setSelectedItemId(R.id.save_nav);
        host.waitFor(com.vallatia.amlakplus.view.SavedFragment.class).binding.allSavedFilesButton.performClick();
        com.vallatia.amlakplus.view.AllSavedFileFragment saved = host.waitFor(com.vallatia.amlakplus.view.AllSavedFileFragment.class);
        // The saved list holds the one file bookmarked above.
        host.waitUntil(() -> saved.adapter.getItemCount() == 1);

        ConnectivityManager connectivity = ((MainActivity) host.current).connectivityManager;
        // Every registered network callback is told the network was lost, as the system would
        // report a disconnect.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        host.run(500);
        ((DisconnectDialog) ShadowDialog.getLatestDialog()).offlineButton.performClick();
        // The offline button switches to the offline home.
        OfflineHomeFragment home = host.waitFor(OfflineHomeFragment.class);
        host.run(300);

        home.binding.thirdButton.performClick();
        com.vallatia.amlakplus.view.OfflineMyFilesFragment files =
                host.waitFor(com.vallatia.amlakplus.view.OfflineMyFilesFragment.class);
        // The two files stored while online are now listed from the database.
        host.waitUntil(() -> files.adapter.getItemCount() == 2);
        // newest first, as the online list shows them
        assertEquals("مالک دوم", files.adapter.getItem(0).getOwnerName());
        ((androidx.activity.ComponentActivity) host.current).getOnBackPressedDispatcher().onBackPressed();
        // The home fragment is fetched again after each back, so the next click lands on the
        // screen now shown.
        home = host.waitFor(OfflineHomeFragment.class);
        host.run(300);
        home.binding.fifthButton.performClick();
        com.vallatia.amlakplus.view.OfflineSavedFragment bookmarks =
                host.waitFor(com.vallatia.amlakplus.view.OfflineSavedFragment.class);
        // The one bookmarked file.
        host.waitUntil(() -> bookmarks.adapter.getItemCount() == 1);
        ((androidx.activity.ComponentActivity) host.current).getOnBackPressedDispatcher().onBackPressed();
        home = host.waitFor(OfflineHomeFragment.class);
        host.run(300);
        home.binding.firstButton.performClick();
        com.vallatia.amlakplus.view.OfflineCustomersFragment customers =
                host.waitFor(com.vallatia.amlakplus.view.OfflineCustomersFragment.class);
        // The same three customers as online.
        host.waitUntil(() -> customers.adapter.getItemCount() == 3);
        ((androidx.activity.ComponentActivity) host.current).getOnBackPressedDispatcher().onBackPressed();
        home = host.waitFor(OfflineHomeFragment.class);
        host.run(300);
        home.binding.fourthButton.performClick();
        com.vallatia.amlakplus.view.OfflineContractFragment contracts =
                host.waitFor(com.vallatia.amlakplus.view.OfflineContractFragment.class);
        // The one contract added to the account.
        host.waitUntil(() -> contracts.adapter.getItemCount() == 1);
    }

    @Test
    public void lostNetworkOffersOfflineMode() throws Exception {
        account(true);
        start();
        host.waitFor(HomeFragment.class);
        ConnectivityManager connectivity = ((MainActivity) host.current).connectivityManager;
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            // The same loss signal as in the offline listing test.
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        host.run(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DisconnectDialog);
        ((DisconnectDialog) dialog).offlineButton.performClick();
        host.run(1000);
        // Offline mode is a separate activity, opened on its home screen.
        assertTrue(host.current instanceof OfflineActivity);
        assertTrue(host.screen() instanceof OfflineHomeFragment);
    }
}
