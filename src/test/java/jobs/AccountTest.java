package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.MainActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.HomeFragment;
import com.vallatia.amlakplus.view.UserAccountFragment;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.AppHost;
import start.TextMeasurePaintShadow;

/** The account (profile) tab, its settings screens and the support tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextMeasurePaintShadow.class)
public class AccountTest {

    private static final String PHONE = "09121234567";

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
        account.regions.add(1);
        account.hasPackage = true;
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private void waitFor(Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 200 && !screen.isInstance(host.screen()); i++) {
            host.run(50);
        }
        assertTrue("expected " + screen.getSimpleName() + ", shows " + host.screen() + "\n"
                + String.join("\n", host.texts()), screen.isInstance(host.screen()));
    }

    /** Home, then the bottom menu's tab. */
    private void tab(int id) throws InterruptedException {
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
        host.launch(LoginActivity.class);
        host.run(3000);
        waitFor(HomeFragment.class);
        ((MainActivity) host.current).bottomNav.setSelectedItemId(id);
        host.run(500);
    }

    private UserAccountFragment accountTab() throws InterruptedException {
        tab(R.id.profile_nav);
        waitFor(UserAccountFragment.class);
        UserAccountFragment fragment = (UserAccountFragment) host.screen();
        for (int i = 0; i < 100 && fragment.binding.mainLayout.getVisibility() != View.VISIBLE; i++) {
            host.run(50);
        }
        return fragment;
    }

    @Test
    public void accountTabShowsTheAccountAndStoresIt() throws Exception {
        UserAccountFragment fragment = accountTab();
        assertEquals(View.VISIBLE, fragment.binding.mainLayout.getVisibility());
        assertEquals("Sara Karimi", fragment.binding.nameTextView.getText().toString());
        assertEquals(PHONE, AppHost.prefs().getString("phone", null));
        assertEquals("پکیج یک ماهه", AppHost.prefs().getString("package_title", null));
        // An account without a parent sees the owner-only views.
        assertEquals(View.VISIBLE, fragment.binding.ownerOnlyLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.realEstateBossLayout.getVisibility());
    }

    @Test
    public void adviserAccountShowsItsParentAndNoOwnerViews() throws Exception {
        BackendServer.Account parent = host.backend.accounts.get("09120000001");
        account.parent = parent;
        UserAccountFragment fragment = accountTab();
        assertEquals(View.VISIBLE, fragment.binding.realEstateBossLayout.getVisibility());
        assertEquals("رضا احمدی", fragment.binding.realEstateBossNameTextView.getText().toString());
        assertEquals(View.GONE, fragment.binding.ownerOnlyLayout.getVisibility());
        assertEquals(false, AppHost.prefs().getBoolean("is_parent_account", true));
    }
}
