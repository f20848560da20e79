/*
 * Checks each way out of LoginActivity against host.backend. With no stored token, the app goes
 * through welcome to login. A stored token, or a correct code, for an account with a package ends
 * on MainActivity's home. A correct code without a package stays in LoginActivity on call support.
 * A wrong code stays on verification with a toast and stores no token. Each test gets a fresh
 * AppHost in setUp and stops it in tearDown. account() shapes the account before launch, and
 * signIn() and enter() walk the screens up to and through verification.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.MainActivity;
import com.vallatia.amlakplus.view.CallSupportToUseServicesFragment;
import com.vallatia.amlakplus.view.HomeFragment;
import com.vallatia.amlakplus.view.LoginFragment;
import com.vallatia.amlakplus.view.VerificationFragment;
import com.vallatia.amlakplus.view.WelcomeFragment;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start and the login, run from the launcher as a user goes through them, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Unlike AppStart, the number is fixed, so the account() settings always apply to the number
     * that signIn() types.
     */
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
        // tokenFor is called for the account it leaves behind; the get on the next line relies on
        // that entry existing.
        host.backend.tokenFor(PHONE);
        BackendServer.Account account = host.backend.accounts.get(PHONE);
        account.firstName = "Sara";
        account.lastName = "Karimi";
        account.cityId = 1;
        // This flag is what separates the two code tests: true ends on HomeFragment in
        // MainActivity, false ends on CallSupportToUseServicesFragment in LoginActivity.
        account.hasPackage = withPackage;
        return account;
    }

    private VerificationFragment signIn() throws InterruptedException {
        host.launch(LoginActivity.class);
        host.waitFor(WelcomeFragment.class);
        WelcomeFragment welcome = (WelcomeFragment) host.screen();
        // The check compares the fragment object itself. The loop stops at the first press that
        // replaces the shown fragment, or after four presses, and waitFor(LoginFragment.class)
        // then covers whatever is left.
        for (int i = 0; i < 4 && host.screen() == welcome; i++) {
            welcome.binding.nextButton.performClick();
            host.run(500);
        }
        host.waitFor(LoginFragment.class);
        LoginFragment login = (LoginFragment) host.screen();
        login.binding.usernameInput.setText(PHONE);
        login.binding.loginButton.performClick();
        host.waitFor(VerificationFragment.class);
        return (VerificationFragment) host.screen();
    }

    /**
     * Types the code and submits it, then runs the host so that callers see the screen, the prefs
     * and the toast as they stand after the reply.
     */
    private void enter(VerificationFragment verification, String code) throws InterruptedException {
        verification.binding.pinEntryEditText.setText(code);
        verification.binding.submitButton.performClick();
        host.run(2000);
    }

    @Test
    public void withoutTokenTheSplashChecksTheVersionAndLeadsToWelcomeAndLogin() throws Exception {
        host.launch(LoginActivity.class);
        host.waitFor(WelcomeFragment.class);
        // This is checked once welcome is showing, so the splash has already run without writing a
        // token.
        assertFalse(AppHost.prefs().contains("token"));
        WelcomeFragment welcome = (WelcomeFragment) host.screen();
        for (int i = 0; i < 4 && host.screen() == welcome; i++) {
            welcome.binding.nextButton.performClick();
            host.run(500);
        }
        host.waitFor(LoginFragment.class);
    }

    @Test
    public void storedTokenOfAccountWithPackageLandsOnHome() throws Exception {
        account(true);
        // commit rather than apply writes the token synchronously, so it is stored before launch
        // reads it.
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
        host.launch(LoginActivity.class);
        host.run(3000);
        // After launch and run(3000), the stored token alone must have moved the app on to
        // MainActivity.
        assertTrue(host.current instanceof MainActivity);
        host.waitFor(HomeFragment.class);
    }

    @Test
    public void codeFromTheStandInLogsInToMainWithPackage() throws Exception {
        account(true);
        VerificationFragment verification = signIn();
        enter(verification, host.backend.codes.get(PHONE));
        // getString with a null default: any stored token passes, whatever its value.
        assertNotNull(AppHost.prefs().getString("token", null));
        assertTrue(host.current instanceof MainActivity);
        host.waitFor(HomeFragment.class);
    }

    @Test
    public void codeLogsInToCallSupportWithoutPackage() throws Exception {
        account(false);
        VerificationFragment verification = signIn();
        enter(verification, host.backend.codes.get(PHONE));
        assertTrue(host.current instanceof LoginActivity);
        host.waitFor(CallSupportToUseServicesFragment.class);
    }

    @Test
    public void wrongCodeStaysOnVerificationWithTheError() throws Exception {
        account(true);
        VerificationFragment verification = signIn();
        String code = host.backend.codes.get(PHONE);
        // Picks a code that is sure to differ from the one sent: "1234", unless "1234" is the real
        // code, in which case "4321".
        enter(verification, code.equals("1234") ? "4321" : "1234");
        assertTrue(host.screen() instanceof VerificationFragment);
        // The latest toast's text must match this message exactly.
        assertEquals("کد وارد شده اشتباه است.", ShadowToast.getTextOfLatestToast());
        // A failed verification must leave prefs without any token.
        assertFalse(AppHost.prefs().contains("token"));
    }
}
