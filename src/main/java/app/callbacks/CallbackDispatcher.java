package app.callbacks;

import a5.a0_2;

import app.ui2.AdviserAdapter;
import adapters.AdviserRequestAdapter;
import adapters.CustomerListAdapter;
import app.ui2.MyFilesAdapter;

import app.model2.UserProfile;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import advisoradd.AdviserResponse;

import b9.j0_2;
import b9.y_2;

import c4.h_2;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.AdviserPerformanceActivity;
import com.vallatia.amlakplus.view.AdvisersFragment;
import com.vallatia.amlakplus.view.BuilderRequestFragment;
import com.vallatia.amlakplus.view.BuildersListFragment;
import com.vallatia.amlakplus.view.EditAdvisorActivity;
import com.vallatia.amlakplus.view.LoginFragment;
import com.vallatia.amlakplus.view.MyAdvisersFragment;
import com.vallatia.amlakplus.view.OfflineCustomersFragment;
import com.vallatia.amlakplus.view.OfflineMyFilesFragment;

import dialogs.CloseAppDialog;
import app.ui3.DeleteAdviserDialog;
import app.ui3.ExitAppDialog;
import app.ui3.ShowNumberSheet2;

import e4.n_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import p3.m_2;
import p3.s_2;

import q3.i_2;

import s5.g_2;
import s5.o_2;

import app.ui.AdviserStatisticFragment;
import app.ui.HomeBackCallback;
import app.ui.LoginBackCallback;
import app.ui.OfflineHomeBackCallback;

import t5.l_2;

import v3.k_2;
import v3.p_2;

import z3.k0_2;
import z3.w0_2;

/**
 * One class backing many small callbacks; {@link #kind} selects which callback {@link #target} serves.
 */
public final class CallbackDispatcher implements ne.c_2, w3.b_2.a_2, k_2.d_2, k_2.b_2, o_2.a_2, o_2.b_2, g_2,
        e4.a_2.d_2, a0_2.a_2, h_2.a_2, l_2.b_2.a_2, u9.a_2.a_3, j7.a_2, AdviserRequestAdapter.OnResponseListener,
        SwipeRefreshLayout.OnRefreshListener, ExitAppDialog.Callback, CloseAppDialog.Callback, j7.d_2,
        MyFilesAdapter.OnItemClickListener, CustomerListAdapter.OnCustomerClickListener,
        AdviserAdapter.AdviserClickListener {

    /**
     * Set once by the constructor. Each callback casts target according to kind, so invoking a
     * callback for another kind fails with ClassCastException.
     */
    public final int kind;

    public final Object target;

    /**
     * Each constructor pairs one target type with one kind; the switch statements below depend on
     * these numbers.
     */
    public CallbackDispatcher(SQLiteDatabase t) {
        kind = 5;
        this.target = t;
    }

    public CallbackDispatcher(j0_2 t) {
        kind = 15;
        this.target = t;
    }

    public CallbackDispatcher(AdviserPerformanceActivity t) {
        kind = 18;
        this.target = t;
    }

    public CallbackDispatcher(AdvisersFragment t) {
        kind = 20;
        this.target = t;
    }

    public CallbackDispatcher(BuilderRequestFragment t) {
        kind = 21;
        this.target = t;
    }

    public CallbackDispatcher(BuildersListFragment t) {
        kind = 22;
        this.target = t;
    }

    public CallbackDispatcher(LoginFragment t) {
        kind = 24;
        this.target = t;
    }

    public CallbackDispatcher(MyAdvisersFragment t) {
        kind = 26;
        this.target = t;
    }

    public CallbackDispatcher(OfflineCustomersFragment t) {
        kind = 27;
        this.target = t;
    }

    public CallbackDispatcher(OfflineMyFilesFragment t) {
        kind = 29;
        this.target = t;
    }

    public CallbackDispatcher(n_2 t) {
        kind = 11;
        this.target = t;
    }

    public CallbackDispatcher(e4.r_2 t) {
        kind = 10;
        this.target = t;
    }

    public CallbackDispatcher(g5.c_2 t) {
        kind = 12;
        this.target = t;
    }

    public CallbackDispatcher(Exception t) {
        kind = 9;
        this.target = t;
    }

    public CallbackDispatcher(Map t) {
        kind = 6;
        this.target = t;
    }

    public CallbackDispatcher(CountDownLatch t) {
        kind = 16;
        this.target = t;
    }

    public CallbackDispatcher(ke.d_2 t) {
        kind = 0;
        this.target = t;
    }

    public CallbackDispatcher(HomeBackCallback t) {
        kind = 23;
        this.target = t;
    }

    public CallbackDispatcher(AdviserStatisticFragment t) {
        kind = 19;
        this.target = t;
    }

    public CallbackDispatcher(OfflineHomeBackCallback t) {
        kind = 28;
        this.target = t;
    }

    public CallbackDispatcher(LoginBackCallback t) {
        kind = 25;
        this.target = t;
    }

    public CallbackDispatcher(o3.b_2 t) {
        kind = 1;
        this.target = t;
    }

    public CallbackDispatcher(l_2 t) {
        kind = 13;
        this.target = t;
    }

    public CallbackDispatcher(u3.k_2 t) {
        kind = 3;
        this.target = t;
    }

    public CallbackDispatcher(v3.c_2 t) {
        kind = 2;
        this.target = t;
    }

    public CallbackDispatcher(p_2 t) {
        kind = 4;
        this.target = t;
    }

    public CallbackDispatcher(w1.d_2 t) {
        kind = 17;
        this.target = t;
    }

    public CallbackDispatcher(y8.b_2 t) {
        kind = 14;
        this.target = t;
    }

    public CallbackDispatcher(k0_2 t) {
        kind = 7;
        this.target = t;
    }

    public CallbackDispatcher(w0_2 t) {
        kind = 8;
        this.target = t;
    }

    @Override
    public void onItemClick(View view, File file) {
        OfflineMyFilesFragment fragment = (OfflineMyFilesFragment) this.target;
        // Only the show-number button reacts; clicks on other views are ignored.
        if (view.getId() == R.id.recycler_item_my_file_showNumberBtn) {
            // A missing number shows a short toast instead of opening the sheet.
            if (file.getPhoneNumber() == null) {
                Toast.makeText(fragment.t(),
                        "\u0634\u0645\u0627\u0631\u0647 \u0627\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                        Toast.LENGTH_SHORT).show();
            } else {
                new ShowNumberSheet2(file.getPhoneNumber()).O0(fragment.C(), "");
            }
        }
    }

    @Override
    public Object apply(Object input) {
        try {
            switch (kind) {
                case 0:
                    return this.target;
                case 1:
                    {
                        o3.b_2 backend = (o3.b_2) this.target;
                        o3.b_2.a_2 request = (o3.b_2.a_2) input;
                        d.l_2.b("CctTransportBackend", "Making request to: %s", request.a);
                        HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                        // Fixed 30000 ms (30 s) connect timeout; the read timeout comes from the
                        // backend.
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(backend.g);
                        connection.setDoOutput(true);
                        // Redirects are not followed here so that 301, 302 and 307 reach the
                        // caller with their Location.
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                        // The body written below is always gzip-compressed, so this header is sent
                        // unconditionally.
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.c;
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        // Only failures while sending the body are mapped to an error response.
                        try {
                            // Closing the gzip stream finishes the compressed body before the
                            // response code is read below.
                            try (OutputStream outputStream = connection.getOutputStream();
                                    OutputStream stream = new GZIPOutputStream(outputStream)) {
                                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                                ((q9.d_2) backend.a).a(request.b, writer);
                            }
                        } catch (ConnectException | UnknownHostException e) {
                            d.l_2.d("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                            return new o3.b_2.b_3(500, null, 0L);
                        } catch (o9.c_2 | IOException e) {
                            d.l_2.d("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                            return new o3.b_2.b_3(400, null, 0L);
                        }
                        // Failures from here on are not mapped to a response; they leave through
                        // rethrowUnchecked.
                        int responseCode = connection.getResponseCode();
                        d.l_2.g("CctTransportBackend", "Status Code: " + responseCode);
                        d.l_2.g("CctTransportBackend",
                                "Content-Type: " + connection.getHeaderField("Content-Type"));
                        d.l_2.g("CctTransportBackend",
                                "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                        // Other 3xx codes such as 303 or 308 are not treated as redirects; they
                        // fall through as plain non-200 results.
                        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                            if (responseCode != 200) {
                                // For a non-200 status the body is never read and the next-request
                                // delay is 0.
                                return new o3.b_2.b_3(responseCode, null, 0L);
                            }
                            try (InputStream inputStream = connection.getInputStream();
                                    InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                            ? new GZIPInputStream(inputStream)
                                            : inputStream) {
                                long nextRequestMillis =
                                        ((m_2) s_2.a(new BufferedReader(new InputStreamReader(stream)))).a;
                                return new o3.b_2.b_3(responseCode, null, nextRequestMillis);
                            }
                        }
                        String location = connection.getHeaderField("Location");
                        // Without a Location header, new URL(null) throws MalformedURLException,
                        // which propagates unchecked.
                        return new o3.b_2.b_3(responseCode, new URL(location), 0L);
                    }
                case 6:
                    {
                        Map map = (Map) this.target;
                        Cursor cursor = (Cursor) input;
                        // Groups rows by the id in column 0; the set for an id is created on its
                        // first row, and columns 1 and 2 go into each entry.
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(0);
                            Set entries = (Set) map.get(id);
                            if (entries == null) {
                                entries = new HashSet<>();
                                map.put(id, entries);
                            }
                            entries.add(new k_2.c_2(cursor.getString(1), cursor.getString(2), null));
                        }
                        return null;
                    }
                default:
                    {
                        w1.d_2 owner = (w1.d_2) this.target;
                        List items = (List) input;
                        return owner.E(items);
                    }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onCustomerClick(View view, Customer customer) {
        OfflineCustomersFragment fragment = (OfflineCustomersFragment) this.target;
        // Same handling as the file list: only the show-number button reacts, and a null number
        // shows a toast.
        if (view.getId() == R.id.recycler_item_customer_showNumberBtn) {
            if (customer.getPhoneNumber() == null) {
                Toast.makeText(fragment.t(),
                        "\u0634\u0645\u0627\u0631\u0647 \u0627\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                        Toast.LENGTH_SHORT).show();
            } else {
                new ShowNumberSheet2(customer.getPhoneNumber()).O0(fragment.C(), "");
            }
        }
    }

    @Override
    public void c(Object input) {
        // Hands the exception captured at construction to the input.
        Exception exception = (Exception) this.target;
        ((d4.h_2.a_2) input).e(exception);
    }

    @Override
    public void d(Object input, s5.k_2 flags) {
        w0_2 owner = (w0_2) this.target;
        w0_2.c_2 listener = (w0_2.c_2) input;
        // The flags are wrapped before being passed to the listener together with the owner.
        listener.w(owner, new w0_2.d_2(flags));
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 19:
                {
                    AdviserStatisticFragment fragment = (AdviserStatisticFragment) this.target;
                    // Refreshing reuses the filter the fragment already holds.
                    fragment.load(fragment.filter);
                    return;
                }
            case 21:
                {
                    BuilderRequestFragment fragment = (BuilderRequestFragment) this.target;
                    fragment.loadData();
                    return;
                }
            default:
                {
                    BuildersListFragment fragment = (BuildersListFragment) this.target;
                    fragment.loadData();
                    return;
                }
        }
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 2:
                return ((v3.c_2) this.target).m();
            default:
                {
                    u3.k_2 uploader = (u3.k_2) this.target;
                    // Calls c.b with 1 for every transport context returned by b.o0().
                    for (i_2 transportContext : uploader.b.o0()) {
                        uploader.c.b(transportContext, 1);
                    }
                    return null;
                }
        }
    }

    @Override
    public void f(Object input) {
        k0_2 source = (k0_2) this.target;
        w0_2.c_2 listener = (w0_2.c_2) input;
        listener.l(source);
    }

    @Override
    public Object g(j7.i_2 task) {
        switch (kind) {
            case 15:
                {
                    j0_2 sender = (j0_2) this.target;
                    boolean enqueued = false;
                    // On success, every stored file for this report id is deleted from the three
                    // directories. On failure, the files stay and false is returned.
                    if (task.m()) {
                        y_2 report = (y_2) task.i();
                        String message = "Crashlytics report successfully enqueued to DataTransport: " + report.b();
                        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                            Log.d("FirebaseCrashlytics", message, null);
                        }
                        g9.e_2 fileStore = sender.b;
                        String reportId = report.b();
                        g9.b_2 filter = new g9.b_2(reportId);
                        for (java.io.File file : (ArrayList<java.io.File>) (ArrayList) g9.e_2.a(g9.e_2.e(fileStore.c, filter),
                                g9.e_2.e(fileStore.e, filter), g9.e_2.e(fileStore.d_4, filter))) {
                            file.delete();
                        }
                        enqueued = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                task.h());
                    }
                    return enqueued;
                }
            default:
                {
                    // Counts down whether the task succeeded or failed, so a waiter is always
                    // released.
                    CountDownLatch latch = (CountDownLatch) this.target;
                    latch.countDown();
                    return null;
                }
        }
    }

    @Override
    public void h(j7.i_2 task) {
        LoginFragment fragment = (LoginFragment) this.target;
        // Navigation continues even if the token task failed; firebaseToken then keeps its
        // previous value.
        if (task.m()) {
            fragment.firebaseToken = (String) task.i();
        }
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.nextButton.setText("\u0645\u0631\u062d\u0644\u0647 \u0628\u0639\u062f");
        Bundle bundle = new Bundle();
        bundle.putString("phone", fragment.phoneNumber);
        bundle.putString("firebase", fragment.firebaseToken);
        Navigation.findNavController(fragment.binding.root)
                .navigate(R.id.action_loginFragment_to_verificationFragment, bundle);
    }

    @Override
    public void i(u9.b_2 provider) {
        y8.b_2 holder = (y8.b_2) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the provided component in the holder once it becomes available.
        holder.b.set((y8.a_2) provider.get());
    }

    @Override
    public void onExit() {
        switch (kind) {
            case 23:
                ((HomeBackCallback) target).fragment.s0().finishAffinity();
                return;
            case 25:
                ((LoginBackCallback) target).fragment.s0().finishAffinity();
                return;
            default:
                ((OfflineHomeBackCallback) target).fragment.s0().finishAffinity();
                return;
        }
    }

    public void l(Display display) {
        l_2 helper = (l_2) this.target;
        if (display != null) {
            // k is the refresh period in nanoseconds and l is 80% of it. At 60 Hz, k = 16666666
            // and l = 13333332.
            helper.l = (helper.k = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display, both fields get the same value, Long.MIN_VALUE + 1.
            helper.k = -9223372036854775807L;
            helper.l = -9223372036854775807L;
        }
    }

    public void onAdviserClicked(View view, UserProfile adviser) {
        // The id checks are independent; a click matches at most one of them.
        MyAdvisersFragment fragment = (MyAdvisersFragment) this.target;
        if (view.getId() == R.id.recycler_item_my_adviser_delete_btn) {
            DeleteAdviserDialog dialog = new DeleteAdviserDialog(fragment.u0(), fragment.viewModel, adviser);
            dialog.listener = new MyAdvisersFragment.DeleteAdviserCallback(fragment);
            dialog.show();
        }
        if (view.getId() == R.id.mcv_root) {
            Intent intent = new Intent(fragment.q(), AdviserPerformanceActivity.class);
            // Performance and edit screens receive the id under different extra keys, "adviserId"
            // and "userid".
            intent.putExtra("adviserId", adviser.getId());
            fragment.startActivity(intent);
        }
        if (view.getId() == R.id.edit_adviser) {
            Intent intent = new Intent(fragment.q(), EditAdvisorActivity.class);
            intent.putExtra("userid", adviser.getId());
            fragment.startActivity(intent);
        }
    }

    public void onAdviserResponse(AdviserResponse response) {
        AdvisersFragment fragment = (AdvisersFragment) this.target;
        // The status must be non-null. Any status other than OK or UNAUTHORIZED is ignored.
        if (response.getStatus().equals("OK")) {
            // All three views reload after a successful response: both lists with the default
            // filter, statistics with the filter it already has.
            fragment.myAdvisersList.reload(AdvisersFragment.DEFAULT_FILTER);
            fragment.requestsList.reload(AdvisersFragment.DEFAULT_FILTER);
            AdviserStatisticFragment statisticFragment = fragment.statisticFragment;
            statisticFragment.load(statisticFragment.filter);
        } else if (response.getStatus().equals("UNAUTHORIZED")) {
            // Clears every preference, not only credentials, before returning to login.
            fragment.preferences.edit().clear().apply();
            fragment.startActivity(new Intent(fragment.q(), LoginActivity.class));
            fragment.s0().finishAffinity();
        }
    }

    @Override
    public long j(long time) {
        return ((e4.r_2) target).g(time);
    }

    // Lets a checked exception pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is rethrown unwrapped; the
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
