package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.HomeFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui3.PromotionSheet;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.AppHost;

/** The home dashboard (jobs 11-15), reached from the start with a stored token. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static final String PHONE = "09121234567";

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
        host.backend.tokenFor(PHONE);
        BackendServer.Account account = host.backend.accounts.get(PHONE);
        account.firstName = "Sara";
        account.lastName = "Karimi";
        account.cityId = 1;
        account.hasPackage = true;
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
        host.launch(LoginActivity.class);
        waitFor(host, HomeFragment.class);
        HomeFragment home = (HomeFragment) host.screen();
        // the first page and the promotions
        for (int i = 0; i < 100 && (home.userPermissions == null || home.items == null); i++) {
            host.run(50);
        }
        return home;
    }

    static void waitFor(AppHost host, Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 200 && !screen.isInstance(host.screen()); i++) {
            host.run(50);
        }
        assertTrue("expected " + screen.getSimpleName() + ", shows " + host.screen() + "\n"
                + String.join("\n", host.texts()), screen.isInstance(host.screen()));
    }

    @Test
    public void homeShowsThePackageThePermissionsAndThePromotions() throws Exception {
        HomeFragment home = home(host);
        assertTrue(home.userPermissions.contains("user-estate"));
        assertTrue(AppHost.prefs().getString("user_permissions", "").contains("user-hot-estate"));
        assertEquals("اکانت  1  ماهه", home.binding.errorText.getText().toString());
        assertEquals("30 روز باقی مانده - 1 کاربره", home.binding.emptyText.getText().toString());
        assertEquals(2, home.binding.promotionRecycler.getAdapter().getItemCount());
        assertTrue(host.texts().contains("سازه پارس"));
    }

    @Test
    public void aButtonWithoutItsPermissionShowsAccessRestrictions() throws Exception {
        host.backend.tokenFor(PHONE);
        host.backend.accounts.get(PHONE).permissions.remove("user-hot-estate");
        HomeFragment home = home(host);
        host.current.findViewById(R.id.hot_file_btn).performClick();
        host.run(300);
        assertTrue(host.screen() instanceof HomeFragment);
        assertEquals(home.getString(R.string.access_restrictions), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPromotionOpensItsSheetAndIsMarkedSeen() throws Exception {
        HomeFragment home = home(host);
        RecyclerView list = home.binding.promotionRecycler;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.run(3000);
        PromotionSheet sheet = (PromotionSheet) ((FragmentActivity) host.current).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof PromotionSheet).findFirst().get();
        assertEquals("برج نگین غرب", sheet.binding.titleText.getText().toString());
        // the sheet asks for the promotion once its clip is ready to play
        assertEquals(java.util.Collections.singleton(1), host.backend.accounts.get(PHONE).seenPromotions);
    }
}
