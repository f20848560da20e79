package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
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
import org.robolectric.annotation.Config;

/**
 * Logging in against the backend stand-in through the app's own ApiClient, ApiService and
 * callbacks: sign-in sends a code, get-token checks it, and the token opens the account.
 */
// The app's own Application joins the build with the Hilt component (issue 9); until then these
// backend-layer tests run under a plain Application.
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String PHONE = "09121234567";

    private BackendServer backend;
    private ApiService api;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        System.setProperty("api.base_url", backend.start());
        ApiClient.retrofit = null;
        api = ApiClient.getApiService();
        // On a phone Retrofit hands callbacks to the main thread; on the JVM it calls them on
        // OkHttp's thread, so LiveData is told that every thread is the main one.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
    }

    @After
    public void stopBackend() {
        ArchTaskExecutor.getInstance().setDelegate(null);
        ApiClient.retrofit = null;
        System.clearProperty("api.base_url");
        backend.stop();
    }

    private static <T> T await(MutableLiveData<T> data) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertNotNull("no answer from the backend", data.getValue());
        return data.getValue();
    }

    private ErrorResponse signIn(String phone) throws InterruptedException {
        MutableLiveData<ErrorResponse> sent = new MutableLiveData<>();
        api.signIn(phone).enqueue(new LoginCallback3(null, sent));
        return await(sent);
    }

    private app.response.ApiResponse getToken(int code) throws InterruptedException {
        MutableLiveData<app.response.ApiResponse> token = new MutableLiveData<>();
        api.getAuthToken(PHONE, code, null, "robolectric", "35", "ANDROID", null)
                .enqueue(new GetTokenCallback(null, token));
        return await(token);
    }

    @Test
    public void theSentCodeYieldsATokenThatOpensTheAccount() throws Exception {
        assertEquals("OK", signIn(PHONE).getStatus());

        app.response.ApiResponse token = getToken(Integer.parseInt(backend.codes.get(PHONE)));
        assertEquals("OK", token.getStatus());

        MutableLiveData<app.response2.ApiResponse> page = new MutableLiveData<>();
        api.getFirstPage("Bearer " + token.getData().getToken()).enqueue(new FirstPageCallback(null, page));
        app.response2.ApiResponse account = await(page);
        assertEquals("OK", account.getStatus());
        assertEquals(PHONE, account.getData().getUser().getPhone());
    }

    @Test
    public void aWrongCodeIsRefusedAsInvalidCode() throws Exception {
        signIn(PHONE);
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
        api.getFirstPage("Bearer nobody").enqueue(new FirstPageCallback(null, page));
        assertEquals("UNAUTHORIZED", await(page).getStatus());
    }
}
