/*
 * Routes callbacks from many dialogs, bottom sheets and the bottom navigation bar back to the
 * screen that opened them, with one class serving every pairing. Each constructor stamps a fixed
 * kind number, stores the owning screen in target, and stores its dialog or helper object in
 * dialog; all three are final and set once. Each listener method switches on kind, casts target
 * and dialog back to the concrete types for that pairing, updates the screen's state, and
 * refreshes its list or chips. A method only works on an instance built by a matching constructor,
 * because each default branch treats every unlisted kind as its own last pairing.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.view.BuildersListFragment;
import com.vallatia.amlakplus.view.CallSupportToUseServicesFragment;
import com.vallatia.amlakplus.view.CoWorkerFileFragment;
import com.vallatia.amlakplus.view.CreateAdActivity;
import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;
import com.vallatia.amlakplus.view.CreateCustomerActivity;
import com.vallatia.amlakplus.view.CreateFileActivity;
import com.vallatia.amlakplus.view.CustomerEstateActivity;
import com.vallatia.amlakplus.view.CustomersFragment;
import com.vallatia.amlakplus.view.DivarAdsFragment;
import com.vallatia.amlakplus.view.EditAdvisorActivity;
import com.vallatia.amlakplus.view.FileingFragment;
import com.vallatia.amlakplus.view.HotFilesFragment;
import com.vallatia.amlakplus.view.MySimCardsFragment;
import com.vallatia.amlakplus.view.OfflineHomeFragment;
import com.vallatia.amlakplus.view.ProSearchFragment;
import com.vallatia.amlakplus.view.ProjectListFragment;

import app.response.StatusResponse;
import adresend.ResendAdResponse;
import app.model2.CustomerFilter;
import app.model2.EstateFilter;
import app.model2.FileSearchHistory;
import app.region.RegionItem;
import app.status.StatusHolder;
import app.ui2.CreateFileImageAdapter;
import app.ui3.AddSimCardDialog;
import app.ui3.CallWithSupportDialog;
import app.ui3.CustomerFilterSheet;
import app.ui3.CustomerSourceFilterSheet;
import app.ui3.DeleteAdDialog;
import app.ui3.DeleteSimCardDialog;
import app.ui3.EstateTypeFilterSheet2;
import app.ui3.ExitAccountDialog;
import app.ui3.FilterBottomSheet;
import app.ui3.ImageActionSheet;
import app.ui3.ProjectStepFilterSheet;
import app.ui3.RegionFilterSheet;
import app.ui3.RegionSelectDialog;
import app.ui3.ResendAdDialog;
import app.ui3.SearchFilterSheet;
import app.ui3.SearchHistoryDialog;
import app.ui3.TransactionTypeFilterSheet;

import java.util.List;

/**
 * One instance implements every listener interface, but only the methods whose switch covers its
 * kind do meaningful work; calling any other method casts target or dialog to the wrong class and
 * throws ClassCastException.
 */
public final class CallbackHandler implements
        CallWithSupportDialog.OnCallWithSupportListener,
        ExitAccountDialog.ExitListener,
        SearchHistoryDialog.OnSearchHistorySelectedListener,
        RegionFilterSheet.Callback,
        SearchFilterSheet.FilterListener,
        ImageActionSheet.ImageActionListener,
        RegionSelectDialog.RegionSelectionListener,
        FilterBottomSheet.FilterChangeListener,
        CustomerFilterSheet.FilterListener,
        EstateTypeFilterSheet2.FilterListener,
        CustomerSourceFilterSheet.CustomerFilterListener,
        TransactionTypeFilterSheet.TransactionFilterListener,
        DeleteAdDialog.DeleteAdListener,
        ResendAdDialog.ResendAdCallback,
        AddSimCardDialog.AddSimCardListener,
        DeleteSimCardDialog.DeleteSimCardListener,
        BottomNavigationView.OnNavigationItemReselectedListener,
        ProjectStepFilterSheet.StepFilterListener
{

    // Selects which owner/dialog pair this callback instance serves.
    public final int kind;
    /**
     * The owning screen for this pairing: usually a fragment or activity, but a SparseArray of
     * navigation tags for kind 25.
     */
    public final Object target;
    /**
     * Usually the dialog or sheet to dismiss once the callback is handled. Kind 0 stores a phone
     * number String here and kind 25 stores a FragmentManager, so readers must cast according to
     * kind.
     */
    public final Object dialog;

    // ---------- BottomNavigation ----------
    public CallbackHandler(SparseArray ref, FragmentManager dialog) {
        // Kind 25 reuses both generic fields for non-screen objects: the SparseArray goes in
        // target and the FragmentManager goes in dialog.
        this.kind = 25;
        this.target = ref;
        this.dialog = dialog;
    }

    /**
     * Kind 25: the bottom bar's tab was tapped again. target maps graph ids to host tags and
     * dialog is the fragment manager; the tab's controller pops back to its start destination.
     */
    @Override
    public void onNavigationItemReselected(MenuItem item) {
        // The tapped menu item's id is the key into the SparseArray, and the stored value must be
        // a String tag naming the tab's NavHostFragment.
        String selectedTag = (String) ((SparseArray) target).get(item.getItemId());
        NavHostFragment selectedFragment = (NavHostFragment) ((FragmentManager) dialog).findFragmentByTag(selectedTag);
        NavController navController = selectedFragment.getNavController();
        // Passing false for inclusive keeps the start destination on the stack, so the tab shows
        // its root screen instead of an empty host. For example, a stack of start, list and detail
        // is cut back to start alone.
        navController.popBackStack(navController.getGraph().getStartDestination(), false);
    }

    // ---------- BuildersListFragment ----------
    public CallbackHandler(BuildersListFragment ref, String phone) {
        // Kind 0 has no dialog object to dismiss, so dialog holds the phone number to dial
        // instead.
        this.kind = 0;
        this.target = ref;
        this.dialog = phone;
    }

    @Override
    public void onCall() {
        BuildersListFragment builders = (BuildersListFragment) target;
        String phone = (String) dialog;

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed. A phone of "0912" becomes the URI "tel:0912".
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        // The dialer is started through the fragment, so the fragment must still be attached to
        // its activity.
        builders.startActivity(intent);
    }

    // ---------- CallSupportToUseServicesFragment ----------
    public CallbackHandler(CallSupportToUseServicesFragment ref, ExitAccountDialog dialog) {
        this.kind = 1;
        this.target = ref;
        this.dialog = dialog;
    }

    @Override
    public void onExit() {
        // Case 1 handles CallSupportToUseServicesFragment. The default branch is written for kind
        // 26, the OfflineHomeFragment pairing.
        switch (kind) {
            case 1: {
                CallSupportToUseServicesFragment fragment = (CallSupportToUseServicesFragment) target;
                ExitAccountDialog dialog = (ExitAccountDialog) this.dialog;

                // Preferences are cleared before navigating, so the first screen reached by the
                // action already sees a signed-out state.
                PreferencesUtils.clearPreferences(fragment.prefs);
                Navigation.findNavController(fragment.binding.getRoot()).navigate(R.id.action_callSupportToUseServices_to_firstFragment, null);

                // The dialog is dismissed only after navigation has been requested.
                dialog.dismiss();
                return;
            }
            default: {
                OfflineHomeFragment fragment = (OfflineHomeFragment) target;
                ExitAccountDialog dialog = (ExitAccountDialog) this.dialog;

                // Clearing through an editor and apply() empties the stored values in memory at
                // once and writes them out in the background.
                fragment.preferences.edit().clear().apply();

                Intent intent = new Intent(fragment.requireActivity(), LoginActivity.class);
                // The dialog is dismissed before the login activity starts and before the current
                // activity is torn down.
                dialog.dismiss();
                fragment.startActivity(intent);

                // finishAffinity closes this activity and the activities beneath it in the same
                // task, so Back cannot return to the signed-in screens.
                fragment.requireActivity().finishAffinity();
                return;
            }
        }
    }

    // ---------- RegionFilterSheet ----------
    public CallbackHandler(CoWorkerFileFragment ref, RegionFilterSheet dialog) {
        // CoWorkerFileFragment is paired under three kinds (2, 3 and 4); the kind alone tells the
        // callbacks which dialog class target's partner is.
        this.kind = 3;
        this.target = ref;
        this.dialog = dialog;
    }

    // ---------- CoWorkerFileFragment ----------
    public CallbackHandler(CoWorkerFileFragment ref, SearchFilterSheet dialog) {
        this.kind = 4;
        this.target = ref;
        this.dialog = dialog;
    }

    @Override
    public void onFilterApplied(EstateFilter filter) {
        // Case 4 serves CoWorkerFileFragment and case 18 serves FileingFragment. The default
        // branch expects kind 21, the HotFilesFragment pairing.
        switch (kind) {
            case 4: {
                CoWorkerFileFragment fragment = (CoWorkerFileFragment) target;
                SearchFilterSheet dialog = (SearchFilterSheet) this.dialog;

                // The new filter is stored first, so the chip update and the refresh that follow
                // both read it.
                fragment.onFilterChanged(filter);
                fragment.updateChipStates();
                fragment.refreshFragments();

                dialog.dismiss();
                return;
            }
            case 18: {
                FileingFragment fragment = (FileingFragment) target;
                SearchFilterSheet dialog = (SearchFilterSheet) this.dialog;

                fragment.applyFilter(filter);
                fragment.updateFilterChips();
                // FileingFragment reloads its data through observeRegions rather than a separate
                // fetch call.
                fragment.observeRegions();
                dialog.dismiss();
                return;
            }
            default: {
                HotFilesFragment fragment = (HotFilesFragment) target;
                SearchFilterSheet dialog = (SearchFilterSheet) this.dialog;

                fragment.onFilterChanged(filter);
                fragment.updateFilterChips();
                // HotFilesFragment reloads with fetchFiles after its chips reflect the new filter.
                fragment.fetchFiles();

                dialog.dismiss();
                return;
            }
        }
    }

    public CallbackHandler(CoWorkerFileFragment ref, SearchHistoryDialog dialog) {
        this.kind = 2;
        this.target = ref;
        this.dialog = dialog;
    }

    @Override
    public void onSearchHistorySelected(FileSearchHistory searchHistory) {
        // Case 2 serves CoWorkerFileFragment and case 19 serves FileingFragment. The default
        // branch expects kind 20, the HotFilesFragment pairing.
        switch (kind) {
            case 2: {
                CoWorkerFileFragment fragment = (CoWorkerFileFragment) target;
                SearchHistoryDialog dialog = (SearchHistoryDialog) this.dialog;

                // applyHistory loads the saved search into the fragment's existing filter object.
                // The search text is then copied into the edit box so the visible query matches
                // the filter being run.
                fragment.selectedFilter.applyHistory(searchHistory);
                fragment.binding.searchEditText.setText(fragment.selectedFilter.searchText);
                fragment.updateChipStates();
                fragment.refreshFragments();

                dialog.dismiss();
                return;
            }
            case 19: {
                FileingFragment fragment = (FileingFragment) target;
                SearchHistoryDialog dialog = (SearchHistoryDialog) this.dialog;

                // Same sequence as case 2, but FileingFragment keeps its filter in a field named
                // filter and its search box as searchEdit.
                fragment.filter.applyHistory(searchHistory);
                fragment.binding.searchEdit.setText(fragment.filter.searchText);
                fragment.updateFilterChips();
                fragment.observeRegions();

                dialog.dismiss();
                return;
            }
            default: {
                HotFilesFragment fragment = (HotFilesFragment) target;
                SearchHistoryDialog dialog = (SearchHistoryDialog) this.dialog;

                // HotFilesFragment keeps its filter in currentFilter. The chips are updated before
                // fetchFiles runs the search.
                fragment.currentFilter.applyHistory(searchHistory);
                fragment.binding.searchEditText.setText(fragment.currentFilter.searchText);
                fragment.updateFilterChips();
                fragment.fetchFiles();

                dialog.dismiss();
                return;
            }
        }
    }

    // ---------- ImageActionSheet ----------
    public CallbackHandler(CreateAdActivity ref, ImageActionSheet dialog) {
        this.kind = 5;
        this.target = ref;
        this.dialog = dialog;
    }

    @Override
    public void onRegionsSelected(int[] ids) {
        // Case 3 serves CoWorkerFileFragment, case 17 FileingFragment and case 22
        // HotFilesFragment. The default branch expects kind 29, the ProjectListFragment pairing.
        switch (kind) {
            case 3: {
                CoWorkerFileFragment fragment = (CoWorkerFileFragment) target;
                RegionFilterSheet dialog = (RegionFilterSheet) this.dialog;

                // The selected ids array is stored in the filter as-is. Passing that same filter
                // to onFilterChanged then reapplies it with the new regions included.
                fragment.selectedFilter.regionIds = ids;
                fragment.onFilterChanged(fragment.selectedFilter);
                fragment.updateChipStates();
                fragment.refreshFragments();

                dialog.dismiss();
                return;
            }
            case 17: {
                FileingFragment fragment = (FileingFragment) target;
                RegionFilterSheet dialog = (RegionFilterSheet) this.dialog;

                fragment.filter.regionIds = ids;
                // FileingFragment's applyFilter receives its own filter object back after
                // regionIds is replaced.
                fragment.applyFilter(fragment.filter);
                fragment.updateFilterChips();
                fragment.observeRegions();

                dialog.dismiss();
                return;
            }
            case 22: {
                HotFilesFragment fragment = (HotFilesFragment) target;
                RegionFilterSheet dialog = (RegionFilterSheet) this.dialog;

                fragment.currentFilter.regionIds = ids;
                fragment.onFilterChanged(fragment.currentFilter);
                fragment.updateFilterChips();
                fragment.fetchFiles();

                dialog.dismiss();
                return;
            }
            default: {
                ProjectListFragment fragment = (ProjectListFragment) target;
                RegionFilterSheet dialog = (RegionFilterSheet) this.dialog;

                // ProjectListFragment only needs the ids set on its filter; refreshProjects then
                // reads the filter directly.
                fragment.filter.regionIds = ids;
                fragment.updateFilterChips();
                fragment.refreshProjects();
                dialog.dismiss();
                return;
            }
        }
    }

    @Override
    public void onAction(int position) {
        // Case 5 serves CreateAdActivity and case 6 serves CreateCoWorkerFileActivity. The default
        // branch expects kind 8, the CreateFileActivity pairing.
        switch (kind) {
            case 5: {
                CreateAdActivity activity = (CreateAdActivity) target;
                ImageActionSheet dialog = (ImageActionSheet) this.dialog;

                // While any upload is still counted as running, removal is refused: a fixed toast
                // is shown and the sheet stays open, so the image list cannot shift under an
                // upload in progress.
                if(activity.uploadCount!=0){
                    Toast.makeText(activity,"\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u0647\u0645\u0647 \u0639\u06a9\u0633 \u0647\u0627 \u0622\u067e\u0644\u0648\u062f \u0634\u0648\u0646\u062f.",Toast.LENGTH_SHORT).show();
                }
                else{
                    CreateFileImageAdapter imageAdapter = activity.imageAdapter;
                    // position is the index of the chosen image in the adapter's items. Once it is
                    // removed, every later image moves up one place.
                    imageAdapter.items.remove(position);
                    // A full refresh is used because removal shifts the position of every row
                    // after the removed one.
                    imageAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
                return;
            }
            case 6: {
                CreateCoWorkerFileActivity activity = (CreateCoWorkerFileActivity) target;
                ImageActionSheet actionSheet = (ImageActionSheet) this.dialog;
                // Same guard as case 5, applied to the co-worker file screen's upload count and
                // image adapter.
                if(activity.uploadCount!=0){
                    Toast.makeText(activity,"\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u0647\u0645\u0647 \u0639\u06a9\u0633 \u0647\u0627 \u0622\u067e\u0644\u0648\u062f \u0634\u0648\u0646\u062f.",Toast.LENGTH_SHORT).show();
                }
                else{
                    CreateFileImageAdapter imageAdapter = activity.imageAdapter;
                    imageAdapter.items.remove(position);
                    imageAdapter.notifyDataSetChanged();
                    actionSheet.dismiss();
                }
                return;
            }
            default: {
                CreateFileActivity activity = (CreateFileActivity) target;
                ImageActionSheet actionSheet = (ImageActionSheet) this.dialog;

                // Same guard as case 5, applied to the file creation screen's upload count and
                // image adapter.
                if(activity.uploadCount!=0){
                    Toast.makeText(activity,"\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u0647\u0645\u0647 \u0639\u06a9\u0633 \u0647\u0627 \u0622\u067e\u0644\u0648\u062f \u0634\u0648\u0646\u062f.",Toast.LENGTH_SHORT).show();
                }
                else{
                    CreateFileImageAdapter imageAdapter = activity.imageAdapter;
                    imageAdapter.items.remove(position);
                    imageAdapter.notifyDataSetChanged();
                    actionSheet.dismiss();
                }
                return;
            }
        }
    }

    public CallbackHandler(CreateCoWorkerFileActivity ref, ImageActionSheet dialog) {
        this.kind = 6;
        this.target = ref;
        this.dialog = dialog;
    }

    public CallbackHandler(CreateCustomerActivity ref, RegionSelectDialog dialog) {
        this.kind = 7;
        this.target = ref;
        this.dialog = dialog;
    }

    @Override
    public void onSelected(List allRegions, List selectedRegions) {
        // Case 7 serves CreateCustomerActivity and case 16 serves EditAdvisorActivity. The default
        // branch expects kind 27, the ProSearchFragment pairing.
        switch (kind) {
            case 7: {
                CreateCustomerActivity activity = (CreateCustomerActivity) target;
                RegionSelectDialog dialog = (RegionSelectDialog) this.dialog;

                // The activity keeps the very list the dialog passed in, not a copy made here.
                activity.districtList = selectedRegions;

                if (selectedRegions.size() == 0) {
                    activity.binding.seventeenthEditText.setText("");
                    activity.districtList.clear();
                } else {
                    // Each RegionFormatter.appendRegion result becomes the accumulated text for
                    // the next region, with the separator argument placed between names.
                    String selectedAreas = "";

                    for (Region item : (List<Region>) selectedRegions) {
                        selectedAreas = RegionFormatter.appendRegion(item, new StringBuilder().append(selectedAreas), "  ,  ");
                    }
                    if (!selectedAreas.equals("")) {
                        // The last three characters are trimmed from the joined text. The empty
                        // check keeps substring from receiving a negative end index.
                        selectedAreas =  selectedAreas.substring(0, selectedAreas.length() - 3);

                    }
                    activity.binding.seventeenthEditText.setText(selectedAreas);
                }

                dialog.dismiss();
                return;
            }
            case 16: {
                EditAdvisorActivity activity = (EditAdvisorActivity) target;
                RegionSelectDialog dialog = (RegionSelectDialog) this.dialog;
                // The advisers list is emptied first so that it is rebuilt from the checked flags
                // in allRegions alone.
                activity.advisers.clear();

                if (selectedRegions.size() == 0)
                    activity.binding.regionText.setText("");
                else {

                    String selectedAreasStr = "";

                    for (Region item : (List<Region>) selectedRegions) {
                        selectedAreasStr = RegionFormatter.appendRegion(item, new StringBuilder().append(selectedAreasStr), "  ,  ");
                    }

                    // The last three characters are trimmed here as well; this branch is only
                    // reached when at least one region is selected.
                    selectedAreasStr = selectedAreasStr.substring(0, selectedAreasStr.length() - 3);
                    activity.binding.regionText.setText(selectedAreasStr);

                }


                // For each region, the checked flag is copied onto every entry of advisersList
                // with the same id, and each checked region is added to advisers. For example,
                // with regions 4 (checked) and 7 (unchecked) and advisersList holding only 7,
                // entry 7 becomes unchecked and advisers ends with one item, id 4.
                for ( int i=0; i<allRegions.size();i++){

                    for(int k=0;k < activity.advisersList.size();k++) {

                        if(activity.advisersList.get(k).getId() == ((Region) allRegions.get(i)).getId()) {
                            activity.advisersList.get(k).setChecked(((Region) allRegions.get(i)).checked);
                        }
                    }

                    if(((Region) allRegions.get(i)).checked){

                        activity.advisers.add(new RegionItem(((Region) allRegions.get(i)).getId(),((Region) allRegions.get(i)).getName(),true));

                    }

                }

                // After the dialog closes, an empty region field is given a fixed placeholder
                // label so it never shows blank.
                dialog.dismiss();

                if(activity.binding.regionText.getText().toString().isEmpty()){
                    activity.binding.regionText.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0627\u0645 \u0645\u062d\u0644\u0647");
                }
                return;
            }
            default: {
                ProSearchFragment fragment = (ProSearchFragment) target;
                RegionSelectDialog dialog = (RegionSelectDialog) this.dialog;

                // The fragment keeps the list the dialog returned, and its text field is rebuilt
                // from that list.
                fragment.selectedRegions = selectedRegions;
                if (selectedRegions.size() == 0)
                    fragment.binding.secondEditText.setText("");
                else {

                    String selectedAreasStr = "";

                    for (Region item : (List<Region>) selectedRegions) {
                        selectedAreasStr = RegionFormatter.appendRegion(item, new StringBuilder().append(selectedAreasStr), "  ,  ");
                    }

                    if (!selectedAreasStr.equals(""))
                        selectedAreasStr = selectedAreasStr.substring(0, selectedAreasStr.length() - 3);

                    fragment.binding.secondEditText.setText(selectedAreasStr);

                }

                dialog.dismiss();
                return;
            }
        }
    }

    public CallbackHandler(CreateFileActivity ref, ImageActionSheet dialog) {
        this.kind = 8;
        this.target = ref;
        this.dialog = dialog;
    }

    public CallbackHandler(CustomerEstateActivity ref, FilterBottomSheet dialog) {
        this.kind = 9;
        this.target = ref;
        this.dialog = dialog;
    }

    public void onValueChanged(String value) {
        // Kind 9 stores the value as the activity's filter. Any other kind, meant for 28, writes
        // it into the project filter's step and casts dialog to ProjectStepFilterSheet.
        switch (kind) {
            case 9: {
                CustomerEstateActivity activity = (CustomerEstateActivity) target;
                FilterBottomSheet dialog = (FilterBottomSheet) this.dialog;

                // The sheet's value string is stored directly as the activity's filter before the
                // chip and the list are refreshed.
                activity.filter = value;
                activity.updateFilterChip();
                activity.reloadEstates();

                dialog.dismiss();
                return;
            }
            default: {
                ProjectListFragment fragment = (ProjectListFragment) target;
                ProjectStepFilterSheet dialog = (ProjectStepFilterSheet) this.dialog;

                fragment.filter.step = value;
                fragment.updateFilterChips();
                fragment.refreshProjects();
                dialog.dismiss();
                return;
            }
        }
    }

    public CallbackHandler(CustomersFragment ref, CustomerFilterSheet dialog) {
        this.kind = 10;
        this.target = ref;
        this.dialog = dialog;
    }

    public void onCustomersUpdated(CustomerFilter filter) {
        // All four branches run the same refresh on CustomersFragment and differ only in which
        // sheet class dialog is cast to. The default branch expects kind 13, the
        // TransactionTypeFilterSheet pairing.
        switch (kind) {
            case 10: {
                CustomersFragment fragment = (CustomersFragment) target;
                CustomerFilterSheet dialog = (CustomerFilterSheet) this.dialog;

                fragment.updateFilterChips();
                fragment.loadCustomers();
                dialog.dismiss();
                return;
            }
            case 11: {
                CustomersFragment fragment = (CustomersFragment) target;
                EstateTypeFilterSheet2 dialog = (EstateTypeFilterSheet2) this.dialog;

                fragment.updateFilterChips();
                fragment.loadCustomers();
                dialog.dismiss();
                return;
            }
            case 12: {
                CustomersFragment fragment = (CustomersFragment) target;
                CustomerSourceFilterSheet dialog = (CustomerSourceFilterSheet) this.dialog;

                fragment.updateFilterChips();
                fragment.loadCustomers();
                dialog.dismiss();
                return;
            }
            default: {
                CustomersFragment fragment = (CustomersFragment) target;
                TransactionTypeFilterSheet dialog = (TransactionTypeFilterSheet) this.dialog;

                fragment.updateFilterChips();
                fragment.loadCustomers();
                dialog.dismiss();
                return;
            }
        }
    }

    public CallbackHandler(CustomersFragment ref, EstateTypeFilterSheet2 dialog) {
        this.kind = 11;
        this.target = ref;
        this.dialog = dialog;
    }

    public CallbackHandler(CustomersFragment ref, CustomerSourceFilterSheet dialog) {
        this.kind = 12;
        this.target = ref;
        this.dialog = dialog;
    }

    public CallbackHandler(CustomersFragment ref, TransactionTypeFilterSheet dialog) {
        this.kind = 13;
        this.target = ref;
        this.dialog = dialog;
    }

    public CallbackHandler(DivarAdsFragment ref, DeleteAdDialog dialog) {
        this.kind = 14;
        this.target = ref;
        this.dialog = dialog;
    }

    public void onAdDeleteResult(StatusResponse result) {
        // Used for kind 14 only. The status string picks one of four outcomes: success, expired
        // session, validation error, or any other failure.
        DivarAdsFragment fragment = (DivarAdsFragment) target;
        DeleteAdDialog dialog = (DeleteAdDialog) this.dialog;

        if (result.getStatus().equals("OK")) {

            // Toast duration 1 is Toast.LENGTH_LONG and 0 is Toast.LENGTH_SHORT. On success the
            // dialog closes and the ad list is reloaded.
            Toast.makeText(fragment.getContext(), "\u0622\u06af\u0647\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u0634\u062f.", 1).show();
            dialog.dismiss();
            fragment.loadAds();

        } else if (result.getStatus().equals("UNAUTHORIZED") ){
            // On an unauthorized status, preferences are cleared, the login screen opens, and
            // finishAffinity removes the signed-in activities beneath it.
            Toast.makeText(fragment.getContext(), "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.", 1).show();
            fragment.prefs.edit().clear().apply();
            fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
            fragment.requireActivity().finishAffinity();
            dialog.dismiss();
        } else if (result.getStatus().equals("VALIDATION_ERROR") ){
            // A validation error shows the server's message when one is present, otherwise a fixed
            // text. The dialog stays open so the user can try again.
            if(result.message!=null){
                Toast.makeText(fragment.requireContext(), result.message, 0).show();
            }
            else{
                Toast.makeText(fragment.requireContext(), "\u0634\u0646\u0627\u0633\u0647 \u0622\u06af\u0647\u06cc \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a", 0).show();
            }
        }else {
            // Any other status follows the same message-or-fallback rule and also leaves the
            // dialog open.
            if(result.message!=null){
                Toast.makeText(fragment.requireContext(), result.message, 0).show();
            }
            else{
                Toast.makeText(fragment.getContext(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", 1).show();
            }
        }

    }

    public CallbackHandler(DivarAdsFragment ref, ResendAdDialog dialog) {
        this.kind = 15;
        this.target = ref;
        this.dialog = dialog;
    }

    public void onAdSubmitResult(ResendAdResponse result) {
        // Used for kind 15. It follows the same four-way status handling as the ad delete result,
        // but here the dialog is dismissed before the session is cleared.
        DivarAdsFragment fragment = (DivarAdsFragment) target;
        ResendAdDialog dialog = (ResendAdDialog) this.dialog;

        // Success shows a toast, closes the dialog and reloads the ads so the resent ad appears in
        // the list.
        if (result.getStatus().equals("OK")) {

            Toast.makeText(fragment.getContext(), "\u0622\u06af\u0647\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", 1).show();
            dialog.dismiss();
            fragment.loadAds();

        } else if (result.getStatus().equals("UNAUTHORIZED") ){
            dialog.dismiss();
            Toast.makeText(fragment.getContext(), "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.", 1).show();
            fragment.prefs.edit().clear().apply();
            fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
            fragment.requireActivity().finishAffinity();

        } else if (result.getStatus().equals("VALIDATION_ERROR") ){
            // Validation and other failures leave the resend dialog open and show result.message,
            // or a fixed text when it is null.
            if(result.message!=null){
                Toast.makeText(fragment.requireContext(), result.message, 0).show();
            }
            else{
                Toast.makeText(fragment.requireContext(), "\u0634\u0646\u0627\u0633\u0647 \u0622\u06af\u0647\u06cc \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a", 0).show();
            }
        }else {
            if(result.message!=null){
                Toast.makeText(fragment.requireContext(), result.message, 0).show();
            }
            else{
                Toast.makeText(fragment.getContext(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", 1).show();
            }
        }

    }

    public CallbackHandler(EditAdvisorActivity ref, RegionSelectDialog dialog) {
        // Kind 16 is routed to the EditAdvisorActivity branch of onSelected.
        this.kind = 16;
        this.target = ref;
        this.dialog = dialog;
    }

    public CallbackHandler(FileingFragment ref, RegionFilterSheet dialog) {
        // Kinds 17, 18 and 19 all pair FileingFragment, one for each of its three dialogs.
        this.kind = 17;
        this.target = ref;
        this.dialog = dialog;
    }

    public CallbackHandler(FileingFragment ref, SearchFilterSheet dialog) {
        this.kind = 18;
        this.target = ref;
        this.dialog = dialog;
    }

    public CallbackHandler(FileingFragment ref, SearchHistoryDialog dialog) {
        this.kind = 19;
        this.target = ref;
        this.dialog = dialog;
    }

    public CallbackHandler(HotFilesFragment ref, SearchHistoryDialog dialog) {
        // Kinds 20, 21 and 22 pair HotFilesFragment and reach the default branches of
        // onSearchHistorySelected and onFilterApplied and case 22 of onRegionsSelected.
        this.kind = 20;
        this.target = ref;
        this.dialog = dialog;
    }

    public CallbackHandler(HotFilesFragment ref, SearchFilterSheet dialog) {
        this.kind = 21;
        this.target = ref;
        this.dialog = dialog;
    }

    public CallbackHandler(HotFilesFragment ref, RegionFilterSheet dialog) {
        this.kind = 22;
        this.target = ref;
        this.dialog = dialog;
    }

    public CallbackHandler(MySimCardsFragment ref, AddSimCardDialog dialog) {
        // Kinds 23 and 24 both target MySimCardsFragment. onSimCardDeleteResult casts dialog to
        // DeleteSimCardDialog, so it expects kind 24.
        this.kind = 23;
        this.target = ref;
        this.dialog = dialog;
    }

    public void onSimCardDeleteResult(StatusHolder result) {
        // The same four-way status handling as the ad results, except that messages come from
        // StatusHolder's label field and success reloads the SIM card list.
        MySimCardsFragment fragment = (MySimCardsFragment) target;
        DeleteSimCardDialog dialog = (DeleteSimCardDialog) this.dialog;

        if (result.getStatus().equals("OK")) {

            Toast.makeText(fragment.getContext(), "\u0633\u06cc\u0645\u06a9\u0627\u0631\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u0634\u062f.", 1).show();
            dialog.dismiss();
            fragment.loadSimCards();

        } else if (result.getStatus().equals("UNAUTHORIZED") ){
            dialog.dismiss();
            Toast.makeText(fragment.getContext(), "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.", 1).show();
            fragment.prefs.edit().clear().apply();
            fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
            fragment.requireActivity().finishAffinity();
        } else if (result.getStatus().equals("VALIDATION_ERROR") ){
            // A validation error shows the label when one is present, otherwise a fixed text
            // through ToastHelper; the dialog stays open.
            if(result.label!=null){
                Toast.makeText(fragment.requireContext(), result.label, 0).show();
            }
            else{
                ToastHelper.showToast(fragment,"\u0634\u0646\u0627\u0633\u0647 \u0633\u06cc\u0645\u06a9\u0627\u0631\u062a \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a",0);
            }
        }else {
            // Other failures show the label when one is present, otherwise a fixed long toast; the
            // dialog stays open.
            if(result.label!=null){
                Toast.makeText(fragment.requireContext(), result.label, 0).show();
            }
            else{
                Toast.makeText(fragment.getContext(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", 1).show();
            }
        }

    }

    public CallbackHandler(MySimCardsFragment ref, DeleteSimCardDialog dialog) {
        this.kind = 24;
        this.target = ref;
        this.dialog = dialog;
    }

    public CallbackHandler(OfflineHomeFragment ref, ExitAccountDialog dialog) {
        // Kind 26 reaches the default branch of onExit, which clears preferences and restarts at
        // the login activity.
        this.kind = 26;
        this.target = ref;
        this.dialog = dialog;
    }

    public CallbackHandler(ProSearchFragment ref, RegionSelectDialog dialog) {
        // Kind 27 reaches the default branch of onSelected, which writes the region text into the
        // ProSearchFragment's field.
        this.kind = 27;
        this.target = ref;
        this.dialog = dialog;
    }

    public CallbackHandler(ProjectListFragment ref, ProjectStepFilterSheet dialog) {
        // Kind 28 reaches the default branch of onValueChanged, which stores the value as the
        // project filter's step.
        this.kind = 28;
        this.target = ref;
        this.dialog = dialog;
    }

    public CallbackHandler(ProjectListFragment ref, RegionFilterSheet dialog) {
        // Kind 29 reaches the default branch of onRegionsSelected, which sets the project filter's
        // region ids and refreshes the projects.
        this.kind = 29;
        this.target = ref;
        this.dialog = dialog;
    }


}
