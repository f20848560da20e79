/*
 * Serves as the result listener for many region, filter, search-history and logout dialogs, with
 * one instance per pairing of a screen and the dialog it opened. Each constructor fixes a kind and
 * stores the receiving screen or sheet as target and the dialog as dialog. Each callback except
 * onExit then switches on kind, casts both fields back to concrete types, updates the target, and
 * dismisses the dialog last. Callbacks that change a filter write into the fragment's filter,
 * refresh its chips, and then reload or re-observe its files. An instance must only receive the
 * callback it was built for, because a kind that lands in the wrong branch makes the casts throw
 * ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.view.SignUpFormFragment;
import com.vallatia.amlakplus.view.UpdatedFileFragment;
import com.vallatia.amlakplus.view.UserAccountFragment;
import com.vallatia.amlakplus.view.VIPFilesFragment;

import app.model2.EstateFilter;
import app.model2.FileSearchHistory;
import app.ui2.RegionSelectAdapter;
import app.ui3.DeletedFilterSheet;
import app.ui3.ExitAccountDialog;
import app.ui3.RegionFilterSheet;
import app.ui3.RegionSelectDialog;
import app.ui3.SearchFilterSheet;
import app.ui3.SearchHistoryDialog;

import java.util.List;
import java.util.Objects;

public final class RegionPickerListener implements RegionSelectDialog.RegionSelectionListener, RegionFilterSheet.Callback, SearchHistoryDialog.OnSearchHistorySelectedListener, SearchFilterSheet.FilterListener, ExitAccountDialog.ExitListener, DeletedFilterSheet.DeletedFilterListener, RegionSelectAdapter.RegionSelectListener {
    /**
     * Set by the constructor overload: 0 is sign-up regions; 1 to 3 pair UpdatedFileFragment with
     * the region, history and filter sheets; 4 is logout; 5 to 8 pair VIPFilesFragment with the
     * region, deleted, filter and history sheets; 9 and 10 are region pickers inside the two
     * filter sheets; 11 pairs a picker with a TextView.
     */
    public final int kind;
    /**
     * The screen or sheet that receives the result, typed as Object so that one field fits every
     * kind.
     */
    public final Object target;
    /**
     * The dialog that produced the result. Each branch dismisses it after the target has been
     * updated.
     */
    public final Object dialog;

    @Override
    public void onSearchHistorySelected(final FileSearchHistory fileSearchHistory) {
        switch (kind) {
            // The default branch serves kind 8, whose constructor pairs VIPFilesFragment with
            // SearchHistoryDialog. Kind 2 does the same work for UpdatedFileFragment.
            default:
                VIPFilesFragment vipFilesFragment = (VIPFilesFragment) target;
                SearchHistoryDialog searchHistoryDialog = (SearchHistoryDialog) dialog;
                // The chosen history entry is applied to the filter first, so the search box text,
                // the chips and the file query all read the updated filter.
                vipFilesFragment.filter.applyHistory(fileSearchHistory);
                vipFilesFragment.binding.searchEditText.setText(vipFilesFragment.filter.title);
                vipFilesFragment.updateChips();
                vipFilesFragment.observeFiles();
                searchHistoryDialog.dismiss();
                break;
            case 2:
                UpdatedFileFragment updatedFileFragment = (UpdatedFileFragment) target;
                SearchHistoryDialog searchHistoryDialog2 = (SearchHistoryDialog) dialog;
                updatedFileFragment.currentFilter.applyHistory(fileSearchHistory);
                updatedFileFragment.binding.searchEditText.setText(updatedFileFragment.currentFilter.title);
                updatedFileFragment.updateFilterChips();
                updatedFileFragment.loadFiles();
                searchHistoryDialog2.dismiss();
                break;
        }
    }

    @Override
    public void onFilterApplied(EstateFilter estateFilter) {
        switch (kind) {
            // The default branch handles kind 7, the VIPFilesFragment filter sheet, and kind 3
            // handles the UpdatedFileFragment one. Both pass the new filter in before refreshing
            // chips and files.
            default:
                VIPFilesFragment vIPFilesFragment = (VIPFilesFragment) target;
                SearchFilterSheet searchFilterSheet = (SearchFilterSheet) dialog;
                vIPFilesFragment.onFilterChanged(estateFilter);
                vIPFilesFragment.updateChips();
                vIPFilesFragment.observeFiles();
                searchFilterSheet.dismiss();
                return;
            case 3:
                UpdatedFileFragment updatedFileFragment = (UpdatedFileFragment) target;
                SearchFilterSheet searchFilterSheet2 = (SearchFilterSheet) dialog;
                updatedFileFragment.applyFilter(estateFilter);
                updatedFileFragment.updateFilterChips();
                updatedFileFragment.loadFiles();
                searchFilterSheet2.dismiss();
                return;
        }
    }

    @Override
    public void onRegionsSelected(int[] iArr) {
        switch (kind) {
            // The default branch handles kind 6 and writes the chosen ids into deletedIds. Unlike
            // kind 5, it refreshes chips and files without calling onFilterChanged.
            default:
                VIPFilesFragment vIPFilesFragment = (VIPFilesFragment) target;
                DeletedFilterSheet deletedFilterSheet = (DeletedFilterSheet) dialog;
                vIPFilesFragment.filter.deletedIds = iArr;
                vIPFilesFragment.updateChips();
                vIPFilesFragment.observeFiles();
                deletedFilterSheet.dismiss();
                return;
            case 5:
                VIPFilesFragment vIPFilesFragment2 = (VIPFilesFragment) target;
                RegionFilterSheet regionFilterSheet = (RegionFilterSheet) dialog;
                // The region ids are written into the fragment's own filter, which is then passed
                // back through onFilterChanged before the chips and files are refreshed.
                vIPFilesFragment2.filter.regionIds = iArr;
                vIPFilesFragment2.onFilterChanged(vIPFilesFragment2.filter);
                vIPFilesFragment2.updateChips();
                vIPFilesFragment2.observeFiles();
                regionFilterSheet.dismiss();
                return;
            case 1:
                UpdatedFileFragment updatedFileFragment = (UpdatedFileFragment) target;
                RegionFilterSheet regionFilterSheet2 = (RegionFilterSheet) dialog;
                // Follows the same sequence for UpdatedFileFragment, going through applyFilter and
                // then loadFiles.
                updatedFileFragment.currentFilter.regionIds = iArr;
                updatedFileFragment.applyFilter(updatedFileFragment.currentFilter);
                updatedFileFragment.updateFilterChips();
                updatedFileFragment.loadFiles();
                regionFilterSheet2.dismiss();
                return;
        }
    }

    @Override
    public void onSelected(List list, List list2) {
        String str;
        switch (kind) {
            case 9:
                RegionFilterSheet regionFilterSheet = (RegionFilterSheet) target;
                RegionSelectDialog regionSelectDialog = (RegionSelectDialog) dialog;
                // The chosen regions replace the sheet's stored selection, and the title shows
                // their names, or is emptied when none are chosen.
                regionFilterSheet.selectedRegions = list2;
                if (list2.size() == 0) {
                    regionFilterSheet.binding.titleText.setText("");
                } else {
                    String string = "";
                    for (Object region : list2) {
                        // Each name is followed by a separator of two spaces, a comma and two
                        // spaces, and then the last three characters are cut. For regions A and B
                        // this builds "A  ,  B  ,  " and leaves "A  ,  B  ".
                        string = string + ((Region) region).getName() + "  ,  ";
                    }
                    if (!Objects.equals(string, "")) {
                        string = string.substring(0, string.length() - 3);
                    }
                    regionFilterSheet.binding.titleText.setText(string);
                }
                regionSelectDialog.dismiss();
                return;
            case 0:
                SignUpFormFragment signUpFormFragment = (SignUpFormFragment) target;
                RegionSelectDialog regionSelectDialog2 = (RegionSelectDialog) dialog;
                signUpFormFragment.selectedRegions = list2;
                if (list2.size() == 0) {
                    // An empty selection restores the placeholder text and its color. A non-empty
                    // one switches the text to black and shows the joined names.
                    signUpFormFragment.binding.regionsText.setText("انتخاب محله");
                    signUpFormFragment.binding.regionsText.setTextColor(Color.parseColor("#889294"));
                } else {
                    signUpFormFragment.binding.regionsText.setTextColor(android.graphics.Color.BLACK);
                    String string2 = "";
                    for (Object region2 : list2) {
                        string2 = string2 + ((Region) region2).getName() + "  ,  ";
                    }
                    if (!Objects.equals(string2, "")) {
                        str = string2.substring(0, string2.length() - 3);
                    } else {
                        str = string2;
                    }
                    signUpFormFragment.binding.regionsText.setText(str);
                }
                regionSelectDialog2.dismiss();
                return;
            // The default branch handles kind 10, the region picker opened from SearchFilterSheet.
            // It writes the joined names into the sheet's rentEdit field, or clears it when
            // nothing is chosen.
            default:
                SearchFilterSheet searchFilterSheet = (SearchFilterSheet) target;
                RegionSelectDialog regionSelectDialog3 = (RegionSelectDialog) dialog;
                searchFilterSheet.selectedRegions = list2;
                if (list2.size() == 0) {
                    searchFilterSheet.binding.rentEdit.setText("");
                } else {
                    String string3 = "";
                    for (Object region3 : list2) {
                        string3 = string3 + ((Region) region3).getName() + "  ,  ";
                    }
                    if (!Objects.equals(string3, "")) {
                        string3 = string3.substring(0, string3.length() - 3);
                    }
                    searchFilterSheet.binding.rentEdit.setText(string3);
                }
                regionSelectDialog3.dismiss();
                return;
        }
    }

    @Override
    public void onExit() {
        // This callback does not check kind and assumes the instance came from the
        // UserAccountFragment constructor (kind 4).
        UserAccountFragment userAccountFragment = (UserAccountFragment) target;
        ExitAccountDialog exitAccountDialog = (ExitAccountDialog) dialog;
        // The stored preferences and the view model's session are cleared before the login screen
        // opens. The dialog is dismissed before the new activity starts and finishAffinity closes
        // the old ones.
        PreferencesUtils.clearPreferences(userAccountFragment.preferences);
        userAccountFragment.viewModel.clearSession();
        Intent intent = new Intent(userAccountFragment.getActivity(), LoginActivity.class);
        exitAccountDialog.dismiss();
        userAccountFragment.startActivity(intent);
        userAccountFragment.requireActivity().finishAffinity();
    }

    /**
     * The parameter types of the chosen overload decide the kind, so the overload picked at the
     * call site fixes which branch every callback takes.
     */
    public RegionPickerListener(SignUpFormFragment signUpFormFragment, RegionSelectDialog regionSelectDialog) {
        this.kind = 0;
        target = signUpFormFragment;
        dialog = regionSelectDialog;
    }

    public RegionPickerListener(UpdatedFileFragment updatedFileFragment, RegionFilterSheet regionFilterSheet) {
        this.kind = 1;
        target = updatedFileFragment;
        dialog = regionFilterSheet;
    }

    public RegionPickerListener(UpdatedFileFragment updatedFileFragment, SearchHistoryDialog searchHistoryDialog) {
        this.kind = 2;
        target = updatedFileFragment;
        dialog = searchHistoryDialog;
    }

    public RegionPickerListener(UpdatedFileFragment updatedFileFragment, SearchFilterSheet searchFilterSheet) {
        this.kind = 3;
        target = updatedFileFragment;
        dialog = searchFilterSheet;
    }

    public RegionPickerListener(UserAccountFragment userAccountFragment, ExitAccountDialog exitAccountDialog) {
        this.kind = 4;
        target = userAccountFragment;
        dialog = exitAccountDialog;
    }

    public RegionPickerListener(VIPFilesFragment vIPFilesFragment, DeletedFilterSheet deletedFilterSheet) {
        this.kind = 6;
        target = vIPFilesFragment;
        dialog = deletedFilterSheet;
    }

    public RegionPickerListener(VIPFilesFragment vIPFilesFragment, RegionFilterSheet regionFilterSheet) {
        this.kind = 5;
        target = vIPFilesFragment;
        dialog = regionFilterSheet;
    }

    public RegionPickerListener(VIPFilesFragment vIPFilesFragment, SearchFilterSheet searchFilterSheet) {
        this.kind = 7;
        target = vIPFilesFragment;
        dialog = searchFilterSheet;
    }

    public RegionPickerListener(VIPFilesFragment vIPFilesFragment, SearchHistoryDialog searchHistoryDialog) {
        this.kind = 8;
        target = vIPFilesFragment;
        dialog = searchHistoryDialog;
    }

    public RegionPickerListener(RegionFilterSheet regionFilterSheet, RegionSelectDialog regionSelectDialog) {
        this.kind = 9;
        target = regionFilterSheet;
        dialog = regionSelectDialog;
    }

    public RegionPickerListener(SearchFilterSheet searchFilterSheet, RegionSelectDialog regionSelectDialog) {
        this.kind = 10;
        target = searchFilterSheet;
        dialog = regionSelectDialog;
    }

    public RegionPickerListener(RegionSelectDialog regionSelectDialog, TextView textView) {
        this.kind = 11;
        dialog = regionSelectDialog;
        target = textView;
    }
}
