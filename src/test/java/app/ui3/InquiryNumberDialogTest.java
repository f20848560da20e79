/*
 * Opens InquiryNumberDialog directly on a themed application context, holding one user's token,
 * against a BackendServer seeded with ads. Clicking the inquiry button either rejects an empty
 * field with a toast or sends the typed number to the backend. Once the answer arrives, the
 * dialog's request field holds an InquiryAdsAdapter, and the test builds that adapter's rows by
 * hand through onCreateViewHolder and onBindViewHolder.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.vallatia.amlakplus.R;

import api.ApiClient;
import app.ui2.InquiryAdsAdapter;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone inquiry dialog: its empty-field check, and its confirm path, which asks the backend
 * stand-in about the entered number and lists that number's ads through InquiryAdsAdapter.
 */
@RunWith(RobolectricTestRunner.class)
public class InquiryNumberDialogTest {

    private static final String ADVISER = "09120000001";

    private BackendServer backend;
    private InquiryNumberDialog dialog;

    @Before
    public void open() throws Exception {
        backend = new BackendServer();
        System.setProperty("api.base_url", backend.start());
        ApiClient.retrofit = null;
        // The returned token is discarded; the call only makes the backend know the adviser's
        // number.
        backend.tokenFor(ADVISER);
        backend.ads.add(ad(ADVISER, "SALE", "2024-12-14 10:30:00"));
        backend.ads.add(ad(ADVISER, "RENT", null));
        // An ad under another number, which the inquiry for ADVISER must leave out.
        backend.ads.add(ad("09359999999", "SALE", null));
        // The dialog acts as this second user, not as the adviser being looked up.
        String token = backend.tokenFor("09121234567");
        dialog = new InquiryNumberDialog(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), token);
    }

    /**
     * Gson's addProperty stores a null createdAt as JSON null, which is what separates the dated
     * ad from the undated one. district is a nested object with an id and a name.
     */
    private static JsonObject ad(String phone, String transactionType, String createdAt) {
        JsonObject region = new JsonObject();
        region.addProperty("id", 1);
        region.addProperty("name", "منطقه ۱");
        JsonObject ad = new JsonObject();
        ad.addProperty("phone", phone);
        ad.addProperty("transaction_type", transactionType);
        ad.addProperty("created_at", createdAt);
        ad.add("district", region);
        return ad;
    }

    @After
    public void close() {
        ApiClient.retrofit = null;
        System.clearProperty("api.base_url");
        backend.stop();
    }

    @Test
    public void anEmptyNumberIsRefusedWithItsMessage() {
        dialog.inquiryButton.performClick();
        assertEquals("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.",
                ShadowToast.getTextOfLatestToast());
        // No adapter was set, so no request was answered; the escaped text above is compared
        // exactly.
        assertNull(dialog.request);
    }

    @Test
    public void anAdvisersNumberListsItsAdsRowByRow() throws Exception {
        dialog.phoneEditText.setText(ADVISER);
        dialog.inquiryButton.performClick();
        long end = System.currentTimeMillis() + 10_000;
        // Idles the main looper so the Retrofit answer is delivered, giving up after 10,000 ms.
        while (dialog.request == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        InquiryAdsAdapter adapter = dialog.request;
        // Two, not three: the other number's ad is not listed.
        assertEquals(2, adapter.getItemCount());
        // 0 is View.VISIBLE.
        assertEquals(0, dialog.estateAdviserText.getVisibility());

        InquiryAdsAdapter.InquiryViewHolder first =
                (InquiryAdsAdapter.InquiryViewHolder) adapter.onCreateViewHolder(dialog.recyclerView, 0);
        adapter.onBindViewHolder(first, 0);
        // Rows are numbered from 1, while positions start at 0.
        assertEquals("1", first.rowNum.getText().toString());
        assertEquals("فروش", first.transactionType.getText().toString());
        assertEquals("منطقه ۱", first.region.getText().toString());
        // The created_at value is shown as a Jalali date without zero padding.
        assertEquals("1403/9/24", first.date.getText().toString());

        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(dialog.recyclerView, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals("رهن، اجاره", ((InquiryAdsAdapter.InquiryViewHolder) second).transactionType.getText().toString());
        // A null created_at shows the unknown text instead of a date.
        assertEquals("نامشخص", ((InquiryAdsAdapter.InquiryViewHolder) second).date.getText().toString());
        assertTrue(((InquiryAdsAdapter.InquiryViewHolder) second).layout.getBackground() != null);
    }
}
