/*
 * Drives the login flow once through AppHost, printing the current activity, its shown fragment
 * and the on-screen texts after each step. Each later step casts host.screen() to the fragment it
 * expects, so a different screen stops the run at that cast.
 */
package start;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.LoginFragment;
import com.vallatia.amlakplus.view.VerificationFragment;
import com.vallatia.amlakplus.view.WelcomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): runs the app in its host, Robolectric, against the backend stand-in.
 * It launches LoginActivity and prints what the screen shows, then signs in with a phone number and
 * the code the stand-in sent, and prints the screen the code routes to. The number is that of an
 * agent who signed up before (a new number goes on to the sign-up form); the stand-in answers
 * unpaid (no package), so that is the call-support screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * The system property start.phone overrides the default number. Whatever number is used is set
     * up in host.backend before launch, so it is always treated as an account that already exists.
     */
    private static final String PHONE = System.getProperty("start.phone", "09121234567");

    private static void print(AppHost host, String title) {
        // The " / fragment" part is left out when screen() returns null. Each string from texts()
        // then follows on its own line.
        System.out.println("=== " + title + ": " + host.current.getClass().getSimpleName()
                + (host.screen() == null ? "" : " / " + host.screen().getClass().getSimpleName()));
        for (String text : host.texts()) {
            System.out.println(text);
        }
    }

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        try {
            // The agent signed up earlier: the stand-in knows the name, and no package.
            host.backend.tokenFor(PHONE);
            // accounts.get is read right after tokenFor, so tokenFor must have left an entry for
            // the number; otherwise this line throws NullPointerException.
            host.backend.accounts.get(PHONE).firstName = "Sara";
            host.backend.accounts.get(PHONE).lastName = "Karimi";
            host.launch(LoginActivity.class);
            print(host, "launch");
            host.run(3000);
            print(host, "after the splash");
            // Each press may move to another welcome page or on to login. The loop ends only when
            // the shown fragment is no longer a WelcomeFragment.
            while (host.screen() instanceof WelcomeFragment) {
                ((WelcomeFragment) host.screen()).binding.nextButton.performClick();
                host.run(500);
            }
            LoginFragment login = (LoginFragment) host.screen();
            login.binding.usernameInput.setText(PHONE);
            print(host, "login");
            login.binding.loginButton.performClick();
            host.run(2000);
            VerificationFragment verification = (VerificationFragment) host.screen();
            // The code is read only after the login step, whose request is what makes host.backend
            // hold a code for the number.
            verification.binding.pinEntryEditText.setText(host.backend.codes.get(PHONE));
            print(host, "verification, with the code the stand-in sent");
            verification.binding.submitButton.performClick();
            host.run(3000);
            print(host, "after verification");
        } finally {
            // stop runs even when a cast or a click throws, so the host is shut down in every
            // case.
            host.stop();
        }
    }
}
