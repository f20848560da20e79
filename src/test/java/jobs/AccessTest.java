package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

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

    private static final String PHONE = "09121234567";

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Gives the phone's account a profile and, if asked, a package (only a test may). */
    private BackendServer.Account account(boolean withPackage) {
        host.backend.tokenFor(PHONE);
        BackendServer.Account account = host.backend.accounts.get(PHONE);
        account.firstName = "Sara";
        account.lastName = "Karimi";
        account.cityId = 1;
        account.hasPackage = withPackage;
        return account;
    }

    /** Stores a session token and starts the app from its launcher. */
    private void start() throws InterruptedException {
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
        host.launch(LoginActivity.class);
        host.run(3000);
    }

    private <T> T waitFor(Class<T> screen) throws InterruptedException {
        for (int i = 0; i < 200 && !screen.isInstance(host.screen()); i++) {
            host.run(50);
        }
        assertTrue("expected " + screen.getSimpleName() + ", shows " + host.screen() + "\n"
                + String.join("\n", host.texts()), screen.isInstance(host.screen()));
        return screen.cast(host.screen());
    }

    private void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            host.run(50);
        }
        assertTrue(String.join("\n", host.texts()), condition.getAsBoolean());
    }

    // ---- job 7: packages ----

    /**
     * The package screens: no screen of the app navigates to the package types (the splash sends an
     * account without a package to call support), so the test opens that destination of the login
     * graph; from there the app's own card, discount, wallet and buy buttons run.
     */
    private ChoosePackageDetailFragment packageDetail() throws InterruptedException {
        start();
        CallSupportToUseServicesFragment support = waitFor(CallSupportToUseServicesFragment.class);
        NavHostFragment.findNavController(support).navigate(R.id.choosePackageTypeFragment);
        ChoosePackageTypeFragment types = waitFor(ChoosePackageTypeFragment.class);
        waitUntil(() -> types.binding.packagesLayout.getChildCount() == 2);
        View card = types.binding.packagesLayout.getChildAt(0);
        card.findViewById(R.id.package_layout_select_package_btn).performClick();
        ChoosePackageDetailFragment detail = waitFor(ChoosePackageDetailFragment.class);
        waitUntil(() -> detail.pricing != null);
        return detail;
    }

    private void applyDiscount(ChoosePackageDetailFragment detail, String code) throws InterruptedException {
        detail.binding.editText2.setText(code);
        detail.binding.firstButton.performClick();
        host.run(1000);
    }

    private void buyFromWallet(ChoosePackageDetailFragment detail) throws InterruptedException {
        detail.binding.secondButton.performClick();
        detail.binding.button16.performClick();
        host.run(2000);
    }

    @Test
    public void packageBoughtWithDiscountFromTheWalletOpensTheApp() throws Exception {
        BackendServer.Account account = account(false);
        account.wallet = 1_000_000;
        ChoosePackageDetailFragment detail = packageDetail();
        // The pager opens on the one-month row of the first package: 300,000 for one user.
        assertEquals("300,000", detail.binding.textView.getText().toString());
        applyDiscount(detail, "NEWYEAR");
        assertEquals("مقدار 50000 تومان از فاکتور شما کم شد.", ShadowToast.getTextOfLatestToast());
        assertEquals("250,000", detail.binding.textView.getText().toString());
        buyFromWallet(detail);
        assertTrue(host.current instanceof MainActivity);
        waitFor(HomeFragment.class);
        assertTrue(account.hasPackage);
        assertEquals(750_000, account.wallet);
    }

    @Test
    public void discountCodeThatDoesNotExistIsRefused() throws Exception {
        account(false).wallet = 1_000_000;
        ChoosePackageDetailFragment detail = packageDetail();
        applyDiscount(detail, "NOSUCHCODE");
        assertEquals("کد وارد شده معتبر نمیباشد.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, detail.discount);
        assertEquals("300,000", detail.binding.textView.getText().toString());
    }

    @Test
    public void paymentWithoutWalletCreditIsRefused() throws Exception {
        BackendServer.Account account = account(false);
        ChoosePackageDetailFragment detail = packageDetail();
        buyFromWallet(detail);
        assertEquals("اعتبار کیف پول شما کافی نیست.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen() instanceof ChoosePackageDetailFragment);
        assertFalse(account.hasPackage);
    }
}
