/*
 * Routes callbacks from deleted-customer and deleted-estate dialogs, filter and region sheets, a
 * search-history dialog and a call dialog back to the fragment that opened them. Each constructor
 * fixes a type code and stores two objects, and every callback casts them back according to that
 * code, so an instance must only be registered with the dialog that matches its constructor. The
 * four server-result callbacks map a status string to a toast, a forced return to LoginActivity or
 * a list reload, and then dismiss the dialog. The filter and region callbacks refresh the
 * fragment's chips and data and dismiss the sheet, and onCall opens the dialer.
 */
package app.bundle;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.widget.Toast;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.AllFilesFragment;
import com.vallatia.amlakplus.view.AllMyFilesFragment;
import com.vallatia.amlakplus.view.BuilderFileingFragment;
import com.vallatia.amlakplus.view.BuilderRequestFragment;
import com.vallatia.amlakplus.view.BuildersFragment;
import com.vallatia.amlakplus.view.BuildersListFragment;

import java.util.Objects;

import customerdelete.DeleteCustomerResponse;
import customerrestore.RemoveDeletedCustomerResponse;
import estatedelete.ApiResponse;
import estaterestore.RestoreEstateResponse;
import app.model2.EstateFilter;
import app.model2.FileSearchHistory;
import app.ui.AdviserDeletedCustomerFragment;
import app.ui.AdviserDeletedEstatesFragment;
import app.ui3.CallWithSupportDialog;
import app.ui3.HardDeleteCustomerDialog;
import app.ui3.HardDeleteEstateDialog;
import app.ui3.RegionFilterSheet;
import app.ui3.RequestFilterBottomSheet;
import app.ui3.RestoreCustomerDialog;
import app.ui3.RestoreEstateDialog;
import app.ui3.SearchFilterSheet;
import app.ui3.SearchHistoryDialog;

/**
 * One object implements nine listener interfaces, and its type code decides which callback it
 * answers: 14 to 17 the four result methods, 18, 22 and 24 onFilterApplied, 19, 21 and 29
 * onRegionsSelected, 20 and 23 onSearchHistorySelected, and 25, 27 and 28 onCall. Within a switch,
 * any type without a case of its own takes the default branch.
 */
public final class ActionDispatcher implements
        HardDeleteCustomerDialog.HardDeleteListener,
        RestoreCustomerDialog.RestoreListener,
        HardDeleteEstateDialog.OnHardDeleteListener,
        RestoreEstateDialog.OnRestoreListener,
        SearchFilterSheet.FilterListener,
        RegionFilterSheet.Callback,
        SearchHistoryDialog.OnSearchHistorySelectedListener,
        CallWithSupportDialog.OnCallWithSupportListener,
        RequestFilterBottomSheet.FilterListener {
    /**
     * Set only by the constructors, to a value from 14 to 29. It selects the branch and the casts
     * in every method below.
     */
    public final int type;
    /**
     * Holds the fragment the callback acts on, except for types 25, 27 and 28, where it holds the
     * phone number String to dial.
     */
    public final Object target;
    /**
     * Holds the dialog or sheet that is dismissed after handling, except for types 25, 27 and 28,
     * where it holds the fragment that starts the dial activity.
     */
    public final Object payload;

    /* ---------------- CONSTRUCTORS ---------------- */

    // HardDeleteCustomerDialog
    public ActionDispatcher(
            AdviserDeletedCustomerFragment self,
            HardDeleteCustomerDialog dialog
    ) {
        // Type 14 is read back by onDeleteResult, which casts target and payload to exactly these
        // two parameter types.
        this.type = 14;
        this.target = self;
        this.payload = dialog;
    }

    // RestoreCustomerDialog
    public ActionDispatcher(
            AdviserDeletedCustomerFragment self,
            RestoreCustomerDialog dialog
    ) {
        // Type 15 is read back by onRequestResult with the same two casts.
        this.type = 15;
        this.target = self;
        this.payload = dialog;
    }

    // HardDeleteEstateDialog
    public ActionDispatcher(
            AdviserDeletedEstatesFragment self,
            HardDeleteEstateDialog dialog
    ) {
        // Type 16 pairs with onRemoveResult.
        this.type = 16;
        this.target = self;
        this.payload = dialog;
    }

    // RestoreEstateDialog
    public ActionDispatcher(
            AdviserDeletedEstatesFragment self,
            RestoreEstateDialog dialog
    ) {
        // Type 17 pairs with onFileResponse.
        this.type = 17;
        this.target = self;
        this.payload = dialog;
    }

    /**
     * Type 18: onFilterApplied applies the sheet's filter to this fragment and reloads through
     * observeFiles.
     */
    public ActionDispatcher(
            AllFilesFragment allFilesFragment,
            SearchFilterSheet searchFilterSheet
    ) {
        type = 18;
        target = allFilesFragment;
        payload = searchFilterSheet;
    }

    /**
     * Type 19: onRegionsSelected writes the chosen regions into this fragment's filter.
     */
    public ActionDispatcher(
            AllFilesFragment allFilesFragment,
            RegionFilterSheet regionFilterSheet
    ) {
        type = 19;
        target = allFilesFragment;
        payload = regionFilterSheet;
    }

    /**
     * Type 20: onSearchHistorySelected restores a past search into this fragment.
     */
    public ActionDispatcher(
            AllFilesFragment allFilesFragment,
            SearchHistoryDialog searchHistoryDialog
    ) {
        type = 20;
        target = allFilesFragment;
        payload = searchHistoryDialog;
    }

    /**
     * Type 21: the region branch for AllMyFilesFragment, which reloads through loadFiles.
     */
    public ActionDispatcher(
            AllMyFilesFragment target,
            RegionFilterSheet payload
    ) {
        type = 21;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 22: the filter branch for AllMyFilesFragment.
     */
    public ActionDispatcher(
            AllMyFilesFragment target,
            SearchFilterSheet payload
    ) {
        type = 22;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 23 has no case label, so onSearchHistorySelected reaches it through its default branch.
     */
    public ActionDispatcher(
            AllMyFilesFragment target,
            SearchHistoryDialog payload
    ) {
        type = 23;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 24 likewise reaches the default branch of onFilterApplied.
     */
    public ActionDispatcher(
            BuilderFileingFragment target,
            SearchFilterSheet payload
    ) {
        type = 24;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Types 25, 27 and 28 swap the usual roles: the fragment goes into payload and the phone
     * number into target, and onCall reads them back the same way.
     */
    public ActionDispatcher(
            BuilderFileingFragment payload,
            String target
    ) {
        type = 25;
        this.payload = payload;
        this.target = target;
    }

    public ActionDispatcher(
            BuilderRequestFragment target,
            RequestFilterBottomSheet payload
    ) {
        type = 26;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 27 is dialled through case 27 of onCall.
     */
    public ActionDispatcher(
            BuilderRequestFragment payload,
            String target
    ) {
        type = 27;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Type 28 is dialled through the default branch of onCall.
     */
    public ActionDispatcher(
            BuildersFragment payload,
            String target
    ) {
        type = 28;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Type 29 reaches the default branch of onRegionsSelected.
     */
    public ActionDispatcher(
            BuildersListFragment target,
            RegionFilterSheet payload
    ) {
        type = 29;
        this.target = target;
        this.payload = payload;
    }

    /* ---------------- HardDeleteCustomerDialog ---------------- */

    public void onDeleteResult(DeleteCustomerResponse response) {
        // These casts hold only for a type 14 instance; an instance built by another constructor
        // throws ClassCastException here.
        AdviserDeletedCustomerFragment f = (AdviserDeletedCustomerFragment) target;
        HardDeleteCustomerDialog d = (HardDeleteCustomerDialog) payload;

        // Statuses are tested in the order ERROR, UNAUTHORIZED, UNKNOWN_ERROR or NETWORK_ERROR,
        // then OK. Any other string skips every branch and only dismisses. getStatus() is the
        // receiver of equals, so a null status throws NullPointerException before the dismiss.
        if (response.getStatus().equals("ERROR")) {
            // An ERROR shows the message text carried in the response.
            Toast.makeText(f.getContext(), response.message, Toast.LENGTH_SHORT).show();
        } else if (response.getStatus().equals("UNAUTHORIZED")) {
            // Every stored preference is cleared before LoginActivity starts. finishAffinity then
            // finishes this activity and those below it in the task with the same affinity, so
            // Back cannot return to this screen.
            f.preferences.edit().clear().apply();
            Intent intent = new Intent(f.getActivity(), LoginActivity.class);
            f.startActivity(intent);
            f.requireActivity().finishAffinity();
        } else if (response.getStatus().equals("UNKNOWN_ERROR") || response.getStatus().equals("NETWORK_ERROR")) {
            // Both transport failures share one fixed message, shown briefly.
            Toast.makeText(f.getContext(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", Toast.LENGTH_SHORT).show();
        } else if (response.getStatus().equals("OK")) {
            Toast.makeText(f.getContext(), "\u0645\u0634\u062a\u0631\u06cc \u062d\u0630\u0641 \u0646\u0647\u0627\u06cc\u06cc \u0634\u062f", Toast.LENGTH_LONG).show();
            // Only OK reloads the list, so after any failure the rows on screen stay as they were.
            f.setupPagedList();
        }

        // Runs after every branch, including UNAUTHORIZED, where the activity is already
        // finishing.
        d.dismiss();
    }

    /* ---------------- RestoreCustomerDialog ---------------- */

    public void onRequestResult(RemoveDeletedCustomerResponse response) {
        // Type 15 casts. The handling matches onDeleteResult, with its own OK text.
        AdviserDeletedCustomerFragment f = (AdviserDeletedCustomerFragment) target;
        RestoreCustomerDialog d = (RestoreCustomerDialog) payload;

        if (response.getStatus().equals("ERROR")) {
            Toast.makeText(f.getContext(), response.message, Toast.LENGTH_SHORT).show();
        } else if (response.getStatus().equals("UNAUTHORIZED")) {
            f.preferences.edit().clear().apply();
            Intent intent = new Intent(f.getActivity(), LoginActivity.class);
            f.startActivity(intent);
            f.requireActivity().finishAffinity();
        } else if (response.getStatus().equals("UNKNOWN_ERROR") || response.getStatus().equals("NETWORK_ERROR")) {
            Toast.makeText(f.getContext(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", Toast.LENGTH_SHORT).show();
        } else if (response.getStatus().equals("OK")) {
            Toast.makeText(f.getContext(), "\u0645\u0634\u062a\u0631\u06cc \u0628\u0627\u0632\u06af\u0631\u062f\u0627\u0646\u06cc \u0634\u062f", Toast.LENGTH_LONG).show();
            f.setupPagedList();
        }

        // The dialog is dismissed whatever the status, as in onDeleteResult.
        d.dismiss();
    }

    /* ---------------- HardDeleteEstateDialog ---------------- */

    public void onRemoveResult(ApiResponse response) {
        // Only type 16 gives these casts. Status handling is the same as in onDeleteResult, except
        // that OK reloads through refreshList.
        AdviserDeletedEstatesFragment f = (AdviserDeletedEstatesFragment) target;
        HardDeleteEstateDialog d = (HardDeleteEstateDialog) payload;

        if (response.getStatus().equals("ERROR")) {
            Toast.makeText(f.getContext(), response.message, Toast.LENGTH_SHORT).show();
        } else if (response.getStatus().equals("UNAUTHORIZED")) {
            f.preferences.edit().clear().apply();
            Intent intent = new Intent(f.getActivity(), LoginActivity.class);
            f.startActivity(intent);
            f.requireActivity().finishAffinity();
        } else if (response.getStatus().equals("UNKNOWN_ERROR") || response.getStatus().equals("NETWORK_ERROR")) {
            Toast.makeText(f.getContext(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", Toast.LENGTH_SHORT).show();
        } else if (response.getStatus().equals("OK")) {
            Toast.makeText(f.getContext(), "\u0641\u0627\u06cc\u0644 \u062d\u0630\u0641 \u0646\u0647\u0627\u06cc\u06cc \u0634\u062f", Toast.LENGTH_LONG).show();
            // Estate screens reload through refreshList rather than setupPagedList.
            f.refreshList();
        }

        d.dismiss();
    }

    /* ---------------- RestoreEstateDialog ---------------- */

    public void onFileResponse(RestoreEstateResponse response) {
        // Type 17 casts. This follows the same chain as onRemoveResult, with the restore text on
        // OK.
        AdviserDeletedEstatesFragment f = (AdviserDeletedEstatesFragment) target;
        RestoreEstateDialog d = (RestoreEstateDialog) payload;

        if (response.getStatus().equals("ERROR")) {
            Toast.makeText(f.getContext(), response.message, Toast.LENGTH_SHORT).show();
        } else if (response.getStatus().equals("UNAUTHORIZED")) {
            f.preferences.edit().clear().apply();
            Intent intent = new Intent(f.getActivity(), LoginActivity.class);
            f.startActivity(intent);
            f.requireActivity().finishAffinity();
        } else if (response.getStatus().equals("UNKNOWN_ERROR") || response.getStatus().equals("NETWORK_ERROR")) {
            Toast.makeText(f.getContext(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", Toast.LENGTH_SHORT).show();
        } else if (response.getStatus().equals("OK")) {
            Toast.makeText(f.getContext(), "\u0641\u0627\u06cc\u0644 \u0628\u0627\u0632\u06af\u0631\u062f\u0627\u0646\u06cc \u0634\u062f", Toast.LENGTH_LONG).show();
            f.refreshList();
        }

        d.dismiss();
    }

    /* ---------------- SearchFilterSheet.FilterListener ---------------- */

    @Override
    public void onFilterApplied(EstateFilter filter) {
        // Only 18 and 22 have cases; type 24, and any other code that reaches here, takes the
        // default branch.
        switch (type) {
            case 18: {
                AllFilesFragment fragment = (AllFilesFragment) target;
                SearchFilterSheet sheet = (SearchFilterSheet) payload;


                // The filter is handed over before the chip redraw and the reload, and the sheet
                // closes only after both.
                fragment.onFilterChanged(filter);
                fragment.updateChips();
                fragment.observeFiles();
                sheet.dismiss();
                break;
            }
            case 22: {
                AllMyFilesFragment fragment = (AllMyFilesFragment) target;
                SearchFilterSheet sheet = (SearchFilterSheet) payload;


                fragment.onFilterChanged(filter);
                fragment.updateChips();
                // AllMyFilesFragment reloads with loadFiles where AllFilesFragment calls
                // observeFiles.
                fragment.loadFiles();
                sheet.dismiss();
                break;
            }
            default: {

                // This branch does not use the filter argument. It redraws the chips and reloads
                // builders from whatever state the fragment already holds.
                BuilderFileingFragment fragment = (BuilderFileingFragment) target;
                SearchFilterSheet sheet = (SearchFilterSheet) payload;
                fragment.updateFilterChips();
                fragment.loadBuilders();
                sheet.dismiss();
            }
        }
    }

    /* ---------------- RegionFilterSheet.Callback ---------------- */

    @Override
    public void onRegionsSelected(int[] regions) {
        switch (type) {
            case 19: {
                AllFilesFragment fragment = (AllFilesFragment) target;
                RegionFilterSheet sheet = (RegionFilterSheet) payload;

                // The fragment's own filter object is changed in place, and the regions array is
                // stored as given, without a copy, as the region ids the request sends.
                EstateFilter filter = fragment.filter;
                filter.regionIds = regions;
                // onFilterChanged receives the same object the fragment already owns, which now
                // holds the new regions.
                fragment.onFilterChanged(filter);
                fragment.updateChips();
                fragment.observeFiles();
                sheet.dismiss();
                break;
            }
            case 21: {
                AllMyFilesFragment fragment = (AllMyFilesFragment) target;
                RegionFilterSheet sheet = (RegionFilterSheet) payload;

                EstateFilter filter = fragment.filter;
                // For AllMyFilesFragment the array goes into the regions field, while case 19 and
                // the default branch write regionIds.
                filter.regions = regions;
                fragment.onFilterChanged(filter);
                fragment.updateChips();
                fragment.loadFiles();
                sheet.dismiss();
                break;
            }
            default: {
                BuildersListFragment fragment = (BuildersListFragment) target;
                RegionFilterSheet sheet = (RegionFilterSheet) payload;

                // The builders list skips onFilterChanged. Its filter is written directly, and
                // only its single chip is redrawn before loadBuilders.
                fragment.filter.regionIds = regions;
                fragment.updateFilterChip();
                fragment.loadBuilders();
                sheet.dismiss();
            }
        }
    }

    /**
     * Type 20 serves AllFilesFragment; every other code, type 23 among them, is treated as
     * AllMyFilesFragment.
     */
    @Override
    public void onSearchHistorySelected(FileSearchHistory history) {
        switch (type) {
            case 20: {
                AllFilesFragment fragment = (AllFilesFragment) target;
                SearchHistoryDialog dialog = (SearchHistoryDialog) payload;

                EstateFilter filter = fragment.filter;
                // applyHistory changes the fragment's own filter in place. Its searchText is then
                // put back into the search box so the box shows the restored query.
                filter.applyHistory(history);
                fragment.binding.searchEditText.setText(filter.searchText);
                fragment.updateChips();
                fragment.observeFiles();
                dialog.dismiss();
                break;
            }
            default: {
                AllMyFilesFragment fragment = (AllMyFilesFragment) target;
                SearchHistoryDialog dialog = (SearchHistoryDialog) payload;

                EstateFilter filter = fragment.filter;
                filter.applyHistory(history);
                fragment.binding.searchEditText.setText(filter.searchText);
                fragment.updateChips();
                // These are the same steps as case 20, reloading with loadFiles.
                fragment.loadFiles();
                dialog.dismiss();
            }
        }
    }

    /**
     * Opens the dialer on the number stored in target; only the fragment class used to start the
     * activity differs between branches.
     */
    @Override
    public void onCall() {
        switch (type) {
            case 25: {
                BuilderFileingFragment fragment = (BuilderFileingFragment) payload;
                String phoneNumber = (String) target;

                // ACTION_DIAL only fills in the dialer and needs no CALL_PHONE permission, so the
                // user still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number is appended as given: "123" becomes tel:123, and a null number gives
                // tel:null.
                intent.setData(Uri.parse("tel:" + phoneNumber));
                // Fragment.startActivity throws IllegalStateException when the fragment is not
                // attached to an activity.
                fragment.startActivity(intent);
                break;
            }
            case 27: {
                BuilderRequestFragment fragment = (BuilderRequestFragment) payload;
                String phoneNumber = (String) target;

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                fragment.startActivity(intent);
                break;
            }
            default: {

                // Type 28, and any code without a case, lands here.
                BuildersFragment fragment = (BuildersFragment) payload;
                String phoneNumber = (String) target;
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                fragment.startActivity(intent);
            }
        }
    }
}
