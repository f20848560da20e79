/*
 * Robolectric tests that start the app through AppHost and sign in with a stored token. They drive
 * the ads and SIM-card screens by clicking their buttons and filling their inputs, then check both
 * the views and host.backend, whose ads list and account SIM cards the app's requests change.
 * setUp prepares one account before each test and tearDown stops the host. Private helpers chain
 * the navigation: openAds leads on to openMyAds and openSimCards, and openNewAd reaches the ad
 * form from Home. Ads and cards are seeded through Ads before a screen opens, so that the screen's
 * first load already sees them.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.CreateAdActivity;
import com.vallatia.amlakplus.view.AdsFragment;
import com.vallatia.amlakplus.view.DivarAdsFragment;
import com.vallatia.amlakplus.view.HomeFragment;
import com.vallatia.amlakplus.view.MyAdsFragment;
import com.vallatia.amlakplus.view.MySimCardsFragment;

import app.ui2.AdListAdapter;
import app.ui2.SimCardAdapter2;
import app.ui3.AddSimCardDialog;
import app.ui3.DeleteAdDialog;
import app.ui3.DeleteSimCardDialog;
import app.ui3.ResendAdDialog;
import app.ui3.VerifySimCardDialog;

import com.google.gson.JsonObject;

import backend.Ads;
import backend.BackendServer;
import start.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Classified ads and SIM cards (jobs 45-51), from the home screen through the app's own clicks
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The signed-in user's number; the token, the account and every seeded ad belong to it.
     */
    private static final String PHONE = "09121234567";
    /**
     * The SIM-card number used for seeding, for typing into the add dialog and for checking the
     * sent ad's simcard object.
     */
    private static final String SIM = "09351112233";

    private AppHost host;
    private BackendServer.Account account;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.backend.tokenFor(PHONE);
        account = host.backend.accounts.get(PHONE);
        // The account is filled before any activity starts, so the first requests see these
        // values; a test may change it further, as one does by removing a permission, before
        // opening a screen.
        account.firstName = "Sara";
        account.lastName = "Karimi";
        account.cityId = 1;
        account.hasPackage = true;
    }

    @After
    public void tearDown() {
        // Stops this test's host; setUp builds a new AppHost for the next test.
        host.stop();
    }

    /**
     * Home, once the splash is done with it: when the splash's animation ends before the first page
     * has come, the splash asks again, and the second answer starts MainActivity a second time.
     */
    private HomeFragment home() throws InterruptedException {
        host.waitFor(HomeFragment.class);
        host.run(1000);
        // This second lookup is the one callers keep, so their clicks reach the Home of the later
        // MainActivity.
        return host.waitFor(HomeFragment.class);
    }

    /** Signed in with a stored token, Home -> ads. */
    private AdsFragment openAds() throws InterruptedException {
        // commit, unlike apply, writes synchronously, so LoginActivity finds the token as soon as
        // it starts.
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
        host.launch(LoginActivity.class);
        HomeFragment home = home();
        // Waits for the first page's permissions: the ads button checks user-ads.
        host.waitUntil(() -> home.userPermissions != null);
        home.binding.agentCallButton.performClick(); // ads_btn
        return host.waitFor(AdsFragment.class);
    }

    private DivarAdsFragment openMyAds() throws InterruptedException {
        openAds().binding.positiveButton.performClick(); // my_ads_btn
        MyAdsFragment myAds = host.waitFor(MyAdsFragment.class);
        // 1500 ms lets the page's first load finish; the nested DivarAdsFragment is returned,
        // since it owns the list and its adapter.
        host.run(1500);
        return myAds.divarFragment;
    }

    private int rows(RecyclerView list, int expected) throws InterruptedException {
        // Waits until the adapter reaches the expected size, then returns the count read again, so
        // the caller's assertEquals reports the real count if the wait ends without reaching it.
        host.waitUntil(() -> list.getAdapter().getItemCount() == expected);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void adsSectionListsMyDivarAds() throws Exception {
        // true gives a card that ads can be sent through; the error tests pass false for a card
        // that is not verified.
        Ads.SimCard card = Ads.simCard(account, SIM, true);
        Ads.seed(host.backend, account, card, "آپارتمان ۱۲۰ متری سعادت آباد", "PUBLISHED");
        Ads.seed(host.backend, account, card, "آپارتمان ۸۰ متری پونک", "FAILED_SEND");
        DivarAdsFragment divar = openMyAds();
        assertEquals(2, rows(divar.binding.recyclerView, 2));
        // The ad seeded second is expected at position 0.
        assertEquals("آپارتمان ۸۰ متری پونک", divar.adapter.getItem(0).getTitle());
        // A turn of the phone makes the pages again, through their empty constructors.
        host.recreate();
    }

    private AdListAdapter.AdViewHolder adRow(DivarAdsFragment divar, int position) throws InterruptedException {
        // 200 ms for the list to lay out; before that, findViewHolderForAdapterPosition returns
        // null and the cast result fails on its first use.
        host.run(200);
        return (AdListAdapter.AdViewHolder) divar.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private <T extends Dialog> T dialog(Class<T> type) throws InterruptedException {
        host.run(200);
        // Only the most recent dialog is read, so each call must follow the click that opens the
        // dialog it expects.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message includes whatever dialog was found, so a failure names what actually showed.
        assertTrue("dialog " + dialog, type.isInstance(dialog) && dialog.isShowing());
        return type.cast(dialog);
    }

    private void toast(String text) throws InterruptedException {
        // The assert after the wait turns a wait that ended without the text into a failure that
        // names the expected text.
        host.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingAnAdRemovesItFromTheList() throws Exception {
        Ads.SimCard card = Ads.simCard(account, SIM, true);
        Ads.seed(host.backend, account, card, "آپارتمان ۱۲۰ متری سعادت آباد", "PUBLISHED");
        Ads.seed(host.backend, account, card, "آپارتمان ۸۰ متری پونک", "PUBLISHED");
        DivarAdsFragment divar = openMyAds();
        rows(divar.binding.recyclerView, 2);
        // Row 0 is the ad seeded second, which the dialog's title then confirms.
        adRow(divar, 0).binding.firstActionButton.performClick(); // delete_btn
        DeleteAdDialog dialog = dialog(DeleteAdDialog.class);
        assertEquals("آپارتمان ۸۰ متری پونک", dialog.titleView.getText().toString());
        dialog.deleteButton.performClick();
        toast("آگهی با موفقیت حذف شد.");
        assertEquals(1, rows(divar.binding.recyclerView, 1));
        assertEquals("آپارتمان ۱۲۰ متری سعادت آباد", divar.adapter.getItem(0).getTitle());
        // The ad is gone from the backend too, not only from the list.
        assertEquals(1, host.backend.ads.size());
    }

    @Test
    public void resendingAFailedAdSendsItAgain() throws Exception {
        Ads.SimCard card = Ads.simCard(account, SIM, true);
        Ads.seed(host.backend, account, card, "آپارتمان ۸۰ متری پونک", "FAILED_SEND");
        DivarAdsFragment divar = openMyAds();
        rows(divar.binding.recyclerView, 1);
        adRow(divar, 0).binding.fourthButton.performClick(); // send_again_btn
        ResendAdDialog dialog = dialog(ResendAdDialog.class);
        assertEquals("تصویر آگهی نامعتبر است", dialog.responseText.getText().toString());
        dialog.resendButton.performClick();
        toast("آگهی با موفقیت ارسال شد.");
        // The backend status changes by the time the toast shows; the list catches up only after
        // its reload.
        assertEquals("SENDING", host.backend.ads.get(0).get("status").getAsString());
        // The list loads again and shows the ad being sent.
        host.waitUntil(() -> "SENDING".equals(divar.adapter.getItem(0).getStatus()));
        assertEquals("SENDING", divar.adapter.getItem(0).getStatus());
    }

    private MySimCardsFragment openSimCards() throws InterruptedException {
        openAds().binding.negativeButton.performClick(); // my_simcards_btn
        MySimCardsFragment simCards = host.waitFor(MySimCardsFragment.class);
        // 1000 ms for the card list's first load.
        host.run(1000);
        return simCards;
    }

    private SimCardAdapter2.SimCardViewHolder simRow(MySimCardsFragment simCards) throws InterruptedException {
        host.run(200);
        // Always position 0, since each test here has at most one card; the holder is fetched
        // again on every call because a reload can bind the row to a different holder.
        return (SimCardAdapter2.SimCardViewHolder) simCards.binding.recyclerView.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void simCardIsAddedVerifiedOnDivarAndDeleted() throws Exception {
        MySimCardsFragment simCards = openSimCards();
        simCards.binding.fab.performClick();
        AddSimCardDialog add = dialog(AddSimCardDialog.class);
        add.phoneEditText.setText(SIM);
        add.registerButton.performClick();
        toast("سیم کارت با موفقیت ثبت شد.");
        assertEquals(1, rows(simCards.binding.recyclerView, 1));
        assertEquals("غیر فعال", simRow(simCards).binding.titleText.getText().toString());

        simRow(simCards).binding.secondButton.performClick(); // divar_btn
        VerifySimCardDialog verify = dialog(VerifySimCardDialog.class);
        // Waits for the dialog's code request before typing the code.
        host.waitUntil(() -> verify.pendingCode != null);
        // The code Divar texted to the card.
        verify.codeInput.setText(account.simCards.get(0).code);
        verify.registerButton.performClick();
        toast("سیم کارت با شماره " + SIM + " با موفقیت در دیوار ثبت شد.");
        assertEquals("VERIFIED", account.simCards.get(0).divar);
        // The list loads again and shows the card active on Divar.
        for (int i = 0; i < 100 && !"فعال".equals(simRow(simCards).binding.titleText.getText().toString()); i++) {
            host.run(50);
        }
        assertEquals("فعال", simRow(simCards).binding.titleText.getText().toString());

        simRow(simCards).binding.firstButton.performClick(); // delete_btn
        DeleteSimCardDialog delete = dialog(DeleteSimCardDialog.class);
        delete.deleteButton.performClick();
        toast("سیمکارت با موفقیت حذف شد.");
        // The list and the account's cards both end empty.
        assertEquals(0, rows(simCards.binding.recyclerView, 0));
        assertTrue(account.simCards.isEmpty());
    }

    /** Signed in with a stored token, Home; the create menu's "new ad" opens the ad form. */
    private CreateAdActivity openNewAd() throws InterruptedException {
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
        host.launch(LoginActivity.class);
        home();
        // The button lives in the activity's layout rather than in HomeFragment, so it is looked
        // up on host.current.
        host.current.findViewById(R.id.activity_main_expanded_fab_createNewAd_btn).performClick();
        host.waitUntil(() -> host.current instanceof CreateAdActivity);
        // Asserted after the wait so that a timeout fails with the name of the screen actually
        // shown.
        assertTrue("shows " + host.current, host.current instanceof CreateAdActivity);
        return (CreateAdActivity) host.current;
    }

    /** Waits for the form, which shows once the ads config has come. */
    private void formShown(CreateAdActivity form) throws InterruptedException {
        host.await(form.binding.featureEditTextLayout.getId());
    }

    @Test
    public void newAdIsSentToDivarThroughTheVerifiedSimCard() throws Exception {
        Ads.simCard(account, SIM, true);
        CreateAdActivity form = openNewAd();
        formShown(form);
        form.binding.buyerButton.performClick(); // Divar
        form.categoryChips[0].performClick(); // SALE
        form.subCategoryChips[3].performClick(); // EARTH
        // The form reuses inputs with unrelated ids: searchMaxAreaFromEditText carries the title
        // and floorQuantityEditText the sale amount, as the assertions below read them back.
        form.binding.searchMaxAreaFromEditText.setText("زمین ۲۰۰ متری مناسب ساخت");
        form.binding.editText.setText("زمین با سند تک برگ، بر خیابان اصلی، مناسب ساخت");
        form.binding.spinner1.setSelection(1);
        form.binding.featureEditText.setText("200");
        // 5000000000 is above Integer.MAX_VALUE (2147483647), so the amount must travel as a long,
        // which is why the assertion reads it with getAsLong.
        form.binding.floorQuantityEditText.setText("5000000000");
        // Lets queued work from the inputs run before the form is submitted.
        host.run(200);
        form.binding.realEstateButton.performClick();
        toast("آگهی با موفقیت ارسال شد");
        // A successful send closes the form.
        assertTrue(form.isFinishing());
        assertEquals(1, host.backend.ads.size());
        JsonObject ad = host.backend.ads.get(0);
        assertEquals("زمین ۲۰۰ متری مناسب ساخت", ad.get("title").getAsString());
        assertEquals("SALE", ad.get("transaction_type").getAsString());
        assertEquals("EARTH", ad.get("estate_type").getAsString());
        assertEquals(5000000000L, ad.get("amount").getAsLong());
        assertEquals(SIM, ad.getAsJsonObject("simcard").get("phone").getAsString());
    }

    @Test
    public void editedAdIsSentWithItsChanges() throws Exception {
        Ads.SimCard card = Ads.simCard(account, SIM, true);
        Ads.seed(host.backend, account, card, "آپارتمان ۱۲۰ متری سعادت آباد", "PUBLISHED");
        DivarAdsFragment divar = openMyAds();
        rows(divar.binding.recyclerView, 1);
        adRow(divar, 0).binding.secondActionButton.performClick(); // edit_btn
        host.waitUntil(() -> host.current instanceof CreateAdActivity);
        CreateAdActivity form = (CreateAdActivity) host.current;
        formShown(form);
        // The form comes filled from the ad.
        assertEquals("آپارتمان ۱۲۰ متری سعادت آباد", form.binding.searchMaxAreaFromEditText.getText().toString());
        form.binding.searchMaxAreaFromEditText.setText("آپارتمان ۱۲۰ متری سعادت آباد، نوساز");
        form.binding.realEstateButton.performClick();
        toast("ویرایش آگهی با موفقیت ارسال شد");
        JsonObject ad = host.backend.ads.get(0);
        assertEquals("آپارتمان ۱۲۰ متری سعادت آباد، نوساز", ad.get("title").getAsString());
        // The edit sets status EDITED, while fields left untouched keep the values from the seeded
        // ad: count_sleep_room 2 and divar_region_id 1.
        assertEquals("EDITED", ad.get("status").getAsString());
        assertEquals(2, ad.get("count_sleep_room").getAsInt());
        assertEquals(1, ad.get("divar_region_id").getAsInt());
    }

    @Test
    public void rentAdIsSentWithItsDepositAndRent() throws Exception {
        Ads.simCard(account, SIM, true);
        CreateAdActivity form = openNewAd();
        formShown(form);
        form.binding.buyerButton.performClick(); // Divar
        form.categoryChips[1].performClick(); // RENT
        form.subCategoryChips[1].performClick(); // COMMERCIAL_OFFICE
        form.binding.searchMaxAreaFromEditText.setText("دفتر کار ۶۰ متری اجاره ای");
        form.binding.editText.setText("دفتر کار نوساز با آسانسور و پارکینگ در طبقه سوم");
        form.binding.spinner1.setSelection(2);
        form.binding.featureEditText.setText("60");
        form.binding.floorNumberEditText.setText("300000000"); // deposit
        form.binding.editText9.setText("15000000"); // rent
        host.run(200);
        form.binding.realEstateButton.performClick();
        toast("آگهی با موفقیت ارسال شد");
        JsonObject ad = host.backend.ads.get(0);
        assertEquals("RENT", ad.get("transaction_type").getAsString());
        // For a rent the deposit input is sent as amount and the rent input as rent_amount.
        assertEquals(300000000L, ad.get("amount").getAsLong());
        assertEquals(15000000L, ad.get("rent_amount").getAsLong());
    }

    // ---- error paths ----

    @Test
    public void withoutTheAdsPermissionHomeRefusesTheSection() throws Exception {
        // Removed before sign-in, so the permissions of the first page lack it.
        account.permissions.remove("user-ads");
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
        host.launch(LoginActivity.class);
        HomeFragment home = home();
        host.waitUntil(() -> home.userPermissions != null);
        home.binding.agentCallButton.performClick(); // ads_btn
        toast("شما به این بخش دسترسی ندارید");
        // Gives any navigation time to happen, so the Home check below means the click was
        // refused.
        host.run(300);
        assertTrue(host.screen() instanceof HomeFragment);
    }

    @Test
    public void noAdsShowsTheEmptyMessage() throws Exception {
        DivarAdsFragment divar = openMyAds();
        // With nothing seeded, the list shows a toast and no rows.
        toast("آگهی برای نمایش وجود ندارد");
        assertEquals(0, divar.adapter.getItemCount());
    }

    @Test
    public void newAdWithoutAVerifiedSimCardClosesTheForm() throws Exception {
        // A card exists but is not verified, and the form treats that the same as having no card.
        Ads.simCard(account, SIM, false);
        CreateAdActivity form = openNewAd();
        toast("سیم کارت فعالی ندارید");
        // The form checks for a card once it opens and finishes before it can be filled.
        assertTrue(form.isFinishing());
    }

    @Test
    public void incompleteAdIsNotSent() throws Exception {
        Ads.simCard(account, SIM, true);
        CreateAdActivity form = openNewAd();
        formShown(form);
        form.binding.searchMaxAreaFromEditText.setText("زمین");
        form.binding.realEstateButton.performClick();
        host.run(500);
        // One click produces both the title error on its input layout and a toast for a second
        // missing field, and nothing reaches the backend.
        assertEquals("عنوان باید بیش از 10 کاراکتر باشد.", form.binding.seekMaxAreaFromTextInputLayout.getError().toString());
        assertEquals("محله آگهی خود را انتخاب کنید.", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(host.backend.ads.isEmpty());
    }

    @Test
    public void simCardWithAShortOrTakenNumberIsRefused() throws Exception {
        Ads.simCard(account, SIM, false);
        MySimCardsFragment simCards = openSimCards();
        simCards.binding.fab.performClick();
        AddSimCardDialog add = dialog(AddSimCardDialog.class);
        // Seven digits, short of the eleven required, so the length check refuses it.
        add.phoneEditText.setText("0935111");
        add.registerButton.performClick();
        toast("شماره وارد شده باید شامل 11 رقم باشد.");
        // The right length, but already seeded for this account, so it is refused and the dialog
        // stays open.
        add.phoneEditText.setText(SIM);
        add.registerButton.performClick();
        toast("این سیم کارت قبلا ثبت شده است");
        assertTrue(add.isShowing());
        assertEquals(1, account.simCards.size());
    }

    @Test
    public void wrongVerificationCodeLeavesTheSimCardInactive() throws Exception {
        Ads.simCard(account, SIM, false);
        MySimCardsFragment simCards = openSimCards();
        rows(simCards.binding.recyclerView, 1);
        simRow(simCards).binding.secondButton.performClick(); // divar_btn
        VerifySimCardDialog verify = dialog(VerifySimCardDialog.class);
        host.waitUntil(() -> verify.pendingCode != null);
        String code = account.simCards.get(0).code;
        assertNotNull(code);
        // Picks a code that always differs from the real one: 4321 when the real code is 1234,
        // otherwise 1234.
        verify.codeInput.setText(code.equals("1234") ? "4321" : "1234");
        verify.registerButton.performClick();
        toast("کد تایید اشتباه است");
        assertTrue(verify.isShowing());
        // The card keeps CREATED, its state from before verification.
        assertEquals("CREATED", account.simCards.get(0).divar);
    }
}
