package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.AdsFragment;
import com.vallatia.amlakplus.view.DivarAdsFragment;
import com.vallatia.amlakplus.view.HomeFragment;
import com.vallatia.amlakplus.view.MyAdsFragment;
import com.vallatia.amlakplus.view.MySimCardsFragment;

import backend.Ads;
import backend.BackendServer;
import start.AppHost;
import start.TextMeasurePaint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Classified ads and SIM cards (jobs 45-51), from the home screen through the app's own clicks
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextMeasurePaint.class)
public class AdsTest {

    private static final String PHONE = "09121234567";
    private static final String SIM = "09351112233";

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
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private <T> T waitFor(Class<T> screen) throws InterruptedException {
        for (int i = 0; i < 200 && !screen.isInstance(host.screen()); i++) {
            host.run(50);
        }
        assertTrue("expected " + screen.getSimpleName() + ", shows " + host.screen() + "\n"
                + String.join("\n", host.texts()), screen.isInstance(host.screen()));
        return screen.cast(host.screen());
    }

    /** Signed in with a stored token, Home -> ads. */
    private AdsFragment openAds() throws InterruptedException {
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
        host.launch(LoginActivity.class);
        HomeFragment home = waitFor(HomeFragment.class);
        // Waits for the first page's permissions: the ads button checks user-ads.
        for (int i = 0; i < 100 && home.userPermissions == null; i++) {
            host.run(50);
        }
        home.binding.agentCallButton.performClick(); // ads_btn
        return waitFor(AdsFragment.class);
    }

    private DivarAdsFragment openMyAds() throws InterruptedException {
        openAds().binding.positiveButton.performClick(); // my_ads_btn
        MyAdsFragment myAds = waitFor(MyAdsFragment.class);
        host.run(1500);
        return myAds.divarFragment;
    }

    private int rows(RecyclerView list, int expected) throws InterruptedException {
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != expected; i++) {
            host.run(50);
        }
        return list.getAdapter().getItemCount();
    }

    @Test
    public void adsSectionListsMyDivarAds() throws Exception {
        Ads.SimCard card = Ads.simCard(account, SIM, true);
        Ads.seed(host.backend, account, card, "آپارتمان ۱۲۰ متری سعادت آباد", "PUBLISHED");
        Ads.seed(host.backend, account, card, "آپارتمان ۸۰ متری پونک", "FAILED_SEND");
        DivarAdsFragment divar = openMyAds();
        assertEquals(2, rows(divar.binding.recyclerView, 2));
        assertEquals("آپارتمان ۸۰ متری پونک", divar.adapter.getItem(0).getTitle());
    }
}
