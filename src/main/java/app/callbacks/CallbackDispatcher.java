/*
 * Routes dialog exits, swipe refreshes, list-row clicks, a token task's completion and adviser
 * registration results to the screen or back-callback object given to the constructor. Each
 * constructor stores that object together with a numeric kind. Methods that serve one screen cast
 * target straight to that screen's type. onRefresh and onExit are shared by several screens, so
 * they switch on kind. An instance works only for the callbacks that match its constructor,
 * because any other callback's cast throws ClassCastException.
 */
package app.callbacks;

import app.ui2.AdviserAdapter;
import app.ui2.AdviserPerformanceAdapter;
import app.ui2.CustomerListAdapter;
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

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import advisoradd.AdviserResponse;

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
import com.vallatia.amlakplus.view.DeleteAdviserCallback;

import app.ui3.AddAdviserDialog;
import app.ui3.DeleteAdviserDialog;
import app.ui3.ExitAppDialog;
import app.ui3.ShowNumberSheet2;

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

import app.ui.AdviserStatisticFragment;
import app.ui.HomeBackCallback;
import app.ui.LoginBackCallback;
import app.ui.OfflineHomeBackCallback;

/**
 * One class backing many small callbacks; {@link #kind} selects which callback {@link #target} serves.
 */
public final class CallbackDispatcher implements AddAdviserDialog.OnAdviserRegisteredListener, AdviserPerformanceAdapter.ItemListener,
        SwipeRefreshLayout.OnRefreshListener, ExitAppDialog.Callback, OnCompleteListener<String>,
        MyFilesAdapter.OnItemClickListener, CustomerListAdapter.OnCustomerClickListener,
        AdviserAdapter.AdviserClickListener {

    /**
     * Set once by the constructor, from 18 to 29. Only onRefresh and onExit read it.
     */
    public final int kind;

    /**
     * The object passed to the constructor. Each callback casts it back to the concrete type it
     * expects.
     */
    public final Object target;

    /**
     * Each constructor ties its argument type to a distinct kind code. The codes are compared only
     * as numbers, so changing one means updating the cases in onRefresh and onExit to match.
     */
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

    @Override
    public void onItemClick(View view, File file) {
        OfflineMyFilesFragment fragment = (OfflineMyFilesFragment) this.target;
        // Clicks on any other view of the row are ignored; only the show-number button acts.
        if (view.getId() == R.id.recycler_item_my_file_showNumberBtn) {
            // A null phone shows a short toast instead of the sheet. An empty string is not null,
            // so it still opens the sheet.
            if (file.getOwnerPhone() == null) {
                Toast.makeText(fragment.getContext(),
                        "\u0634\u0645\u0627\u0631\u0647 \u0627\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                        Toast.LENGTH_SHORT).show();
            } else {
                // The sheet is shown through the parent fragment manager with an empty tag.
                new ShowNumberSheet2(file.getOwnerPhone()).show(fragment.getParentFragmentManager(), "");
            }
        }
    }

    @Override
    public void onCustomerClick(View view, Customer customer) {
        OfflineCustomersFragment fragment = (OfflineCustomersFragment) this.target;
        // Same handling as the files list, but for a customer row's show-number button.
        if (view.getId() == R.id.recycler_item_customer_showNumberBtn) {
            if (customer.getOwnerPhone() == null) {
                Toast.makeText(fragment.getContext(),
                        "\u0634\u0645\u0627\u0631\u0647 \u0627\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                        Toast.LENGTH_SHORT).show();
            } else {
                new ShowNumberSheet2(customer.getOwnerPhone()).show(fragment.getParentFragmentManager(), "");
            }
        }
    }

    @Override
    public void onRefresh() {
        // For example, an instance built from BuilderRequestFragment has kind 21 and reloads
        // requests. One built from BuildersListFragment has kind 22 and falls to the default
        // branch.
        switch (kind) {
            case 19:
                {
                    AdviserStatisticFragment fragment = (AdviserStatisticFragment) this.target;
                    // Reapplies the filter the fragment already holds, so the data reloads with
                    // unchanged criteria.
                    fragment.applyFilter(fragment.filter);
                    return;
                }
            case 21:
                {
                    BuilderRequestFragment fragment = (BuilderRequestFragment) this.target;
                    fragment.loadRequests();
                    return;
                }
            default:
                {
                    BuildersListFragment fragment = (BuildersListFragment) this.target;
                    fragment.loadBuilders();
                    return;
                }
        }
    }

    @Override
    public void onComplete(Task<String> task) {
        LoginFragment fragment = (LoginFragment) this.target;
        // If the task fails, firebaseToken keeps whatever value the fragment already held, and
        // navigation below still happens.
        if (task.isSuccessful()) {
            fragment.firebaseToken = task.getResult();
        }
        // The progress bar and button text are reset before leaving, whether or not the task
        // succeeded.
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.loginButton.setText("\u0645\u0631\u062d\u0644\u0647 \u0628\u0639\u062f");
        Bundle bundle = new Bundle();
        bundle.putString("phone", fragment.phoneNumber);
        bundle.putString("firebase", fragment.firebaseToken);
        // Passes the phone number and token to the verification destination under the keys "phone"
        // and "firebase".
        Navigation.findNavController(fragment.binding.getRoot())
                .navigate(R.id.action_loginFragment_to_verificationFragment, bundle);
    }

    @Override
    public void onExit() {
        // Kind 23 and kind 25 are matched by number; every other kind is treated as
        // OfflineHomeBackCallback (kind 28). In each case finishAffinity closes the current
        // activity and those below it with the same affinity.
        switch (kind) {
            case 23:
                ((HomeBackCallback) target).mFragment.requireActivity().finishAffinity();
                return;
            case 25:
                ((LoginBackCallback) target).fragment.requireActivity().finishAffinity();
                return;
            default:
                ((OfflineHomeBackCallback) target).fragment.requireActivity().finishAffinity();
                return;
        }
    }

    public void onAdviserItemClick(View view, UserProfile adviser) {
        MyAdvisersFragment fragment = (MyAdvisersFragment) this.target;
        // The three view ids are checked in independent ifs, not else-if. Each match starts its
        // own action.
        if (view.getId() == R.id.recycler_item_my_adviser_delete_btn) {
            DeleteAdviserDialog dialog = new DeleteAdviserDialog(fragment.requireContext(), fragment.ownerId, adviser);
            // Wraps the fragment so the dialog can report the deletion result back to it.
            dialog.listener = new DeleteAdviserCallback(fragment);
            dialog.show();
        }
        if (view.getId() == R.id.mcv_root) {
            Intent intent = new Intent(fragment.getActivity(), AdviserPerformanceActivity.class);
            // The performance screen reads the id under "adviserId", while the edit screen below
            // uses "userid".
            intent.putExtra("adviserId", adviser.getId());
            fragment.startActivity(intent);
        }
        if (view.getId() == R.id.edit_adviser) {
            Intent intent = new Intent(fragment.getActivity(), EditAdvisorActivity.class);
            intent.putExtra("userid", adviser.getId());
            fragment.startActivity(intent);
        }
    }

    public void onAdviserResponse(AdviserResponse response) {
        AdvisersFragment fragment = (AdvisersFragment) this.target;
        // The status is compared case-sensitively. Any status other than OK or UNAUTHORIZED is
        // ignored.
        if (response.getStatus().equals("OK")) {
            // After a successful registration, three views reload: the adviser list and the quick
            // view with the default filter, and the statistics tab with its current filter.
            fragment.myAdvisersFragment.searchAdvisers(AdvisersFragment.DEFAULT_FILTER);
            fragment.quickShowFragment.loadAdvisers(AdvisersFragment.DEFAULT_FILTER);
            AdviserStatisticFragment statisticFragment = fragment.tabFragment;
            statisticFragment.applyFilter(statisticFragment.filter);
        } else if (response.getStatus().equals("UNAUTHORIZED")) {
            // UNAUTHORIZED clears every stored preference and opens login. finishAffinity then
            // closes the current activity and those below it with the same affinity.
            fragment.prefs.edit().clear().apply();
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
            fragment.requireActivity().finishAffinity();
        }
    }
}
