/*
 * Drives sign-in end to end over HTTP. Each test starts a fresh BackendServer and points ApiClient
 * at its URL through the api.base_url system property. It then enqueues real Retrofit calls with
 * the app's own callbacks and blocks in await until a callback has filled a MutableLiveData. The
 * code the backend issued is read straight from its codes map, so no message is needed. Setup and
 * teardown must wrap every test, because the URL property and the cached retrofit are
 * process-wide.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import api.ApiClient;
import api.ApiService;
import app.response.error.ErrorResponse;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Logging in against the backend stand-in through the app's own ApiClient, ApiService and
 * callbacks: sign-in sends a code, get-token checks it, and the token opens the account.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String PHONE = "09121234567";

    private BackendServer backend;
    private ApiService api;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        // start returns the server's base URL, which must be in the property before getApiService
        // below builds its client.
        System.setProperty("api.base_url", backend.start());
        // The static client is dropped so this test's URL is used, not one cached by an earlier
        // test.
        ApiClient.retrofit = null;
        api = ApiClient.getApiService();
    }

    @After
    public void stopBackend() {
        // Cleared again so a later test in the same JVM never reaches this stopped server.
        ApiClient.retrofit = null;
        System.clearProperty("api.base_url");
        backend.stop();
    }

    /**
     * Polls for up to 10,000 ms. Each round idles the main looper so callbacks posted there run,
     * then sleeps 10 ms. The first non-null value is returned; a value still null at the deadline
     * fails with the message below.
     */
    private static <T> T await(MutableLiveData<T> data) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            // Retrofit hands each answer to the main looper, as on a phone.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer from the backend", data.getValue());
        return data.getValue();
    }

    private ErrorResponse signIn(String phone) throws InterruptedException {
        MutableLiveData<ErrorResponse> sent = new MutableLiveData<>();
        // The callback writes the answer into sent, which await watches.
        api.signIn(phone).enqueue(new LoginCallback3(null, sent));
        return await(sent);
    }

    private app.response.ApiResponse getToken(int code) throws InterruptedException {
        MutableLiveData<app.response.ApiResponse> token = new MutableLiveData<>();
        // Always asks for PHONE's token, so signIn must have been called for PHONE first; only the
        // code comes from the caller.
        api.getAuthToken(PHONE, code, null, "robolectric", "35", "ANDROID", null)
                .enqueue(new GetTokenCallback(null, token));
        return await(token);
    }

    @Test
    public void theSentCodeYieldsATokenThatOpensTheAccount() throws Exception {
        assertEquals("OK", signIn(PHONE).getStatus());

        // codes maps each phone to the code last issued for it, as a string, hence the parse.
        app.response.ApiResponse token = getToken(Integer.parseInt(backend.codes.get(PHONE)));
        assertEquals("OK", token.getStatus());

        MutableLiveData<app.response2.ApiResponse> page = new MutableLiveData<>();
        // The token must be sent as a Bearer header. The first-page answer is app.response2's
        // ApiResponse, a different type from the token's.
        api.getFirstPage("Bearer " + token.getData().getToken()).enqueue(new FirstPageCallback(null, page));
        app.response2.ApiResponse account = await(page);
        assertEquals("OK", account.getStatus());
        assertEquals(PHONE, account.getData().getUser().getPhone());
    }

    @Test
    public void aWrongCodeIsRefusedAsInvalidCode() throws Exception {
        signIn(PHONE);
        // Adding one gives a code that can never equal the one issued.
        int wrong = Integer.parseInt(backend.codes.get(PHONE)) + 1;
        assertEquals("INVALID_CODE", getToken(wrong).getStatus());
    }

    @Test
    public void aMalformedPhoneIsAValidationError() throws Exception {
        assertEquals("VALIDATION_ERROR", signIn("12345").getStatus());
    }

    @Test
    public void theAccountWithoutATokenIsUnauthorized() throws Exception {
        MutableLiveData<app.response2.ApiResponse> page = new MutableLiveData<>();
        // No token named nobody was ever issued, so the backend refuses this header.
        api.getFirstPage("Bearer nobody").enqueue(new FirstPageCallback(null, page));
        assertEquals("UNAUTHORIZED", await(page).getStatus());
    }
}
