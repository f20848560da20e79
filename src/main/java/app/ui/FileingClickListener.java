/*
 * Handles every filter control of the filing fragment, choosing the action by the type fixed at
 * construction. Most opening actions flip a chip's checked state, check a precondition, and show a
 * filter sheet or dialog built on the fragment's shared filter, attaching a callback that holds
 * the fragment and the sheet. The matching clear actions set the related filter fields to null and
 * then call updateFilterChips followed by observeRegions. A few actions show a long toast instead
 * of a sheet when regions are not loaded or no transaction type is chosen, and type 12 navigates
 * back.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.vallatia.amlakplus.view.FileingFragment;

import app.ui3.AreaFilterSheet;
import app.ui3.EstateTypeFilterSheet;
import app.ui3.PriceFilterSheet;
import app.ui3.RegionFilterSheet;
import app.ui3.SearchFilterSheet;
import app.ui3.SearchHistoryDialog;
import app.ui3.TransactionFilterSheet;

public final class FileingClickListener implements View.OnClickListener {
    /**
     * Pairs of values work together: 0, 1, 4, 6, 8 and 10 open sheets, while 2, 3, 5, 7, 9 and 11
     * clear filters; 12 goes back, and any other value opens the search history.
     */
    public final int type;
    public final FileingFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                FileingFragment query = fragment;
                // The chip is flipped before the regions check, so its state changes even when no
                // sheet is shown.
                if (query.binding.residentialChip.isChecked()) {
                    query.binding.residentialChip.setChecked(false);
                } else {
                    query.binding.residentialChip.setChecked(true);
                }
                // Without loaded regions only a long toast appears and no sheet is created.
                if (query.regions == null) {
                    Toast.makeText(query.getContext(), "عدم بارگذاری مناطق در دسترس شما", 1).show();
                    return;
                }

                // The sheet is built on the fragment's own filter object and region list, and its
                // result reaches the fragment through the attached handler.
                SearchFilterSheet searchFilterSheet = new SearchFilterSheet(query.requireContext(), query.filter, query.regions, false);
                searchFilterSheet.filterListener = new CallbackHandler(query, searchFilterSheet);
                searchFilterSheet.show();


                return;
            }

            case 1: {
                FileingFragment query = fragment;
                if (query.binding.allCategoryChip.isChecked()) {
                    query.binding.allCategoryChip.setChecked(false);
                } else {
                    query.binding.allCategoryChip.setChecked(true);
                }
                AreaFilterSheet areaFilterSheet = new AreaFilterSheet(query.requireContext(), query.filter);
                areaFilterSheet.callback = new FileingCallback(query, areaFilterSheet);
                // Shown through the child fragment manager with an empty tag.
                areaFilterSheet.show(query.getChildFragmentManager(), "");

                return;
            }

            case 2: {
                FileingFragment query = fragment;
                // Only the area bounds are cleared here; the chips are refreshed before
                // observeRegions runs.
                query.filter.minArea = null;
                query.filter.maxArea = null;
                query.updateFilterChips();
                query.observeRegions();

                return;
            }

            case 3: {
                FileingFragment query = fragment;
                // Clears all filter state at once: the filter is reset, the search text is emptied
                // and the region selection is cleared before the chips refresh.
                query.filter.reset();
                query.binding.searchEdit.setText("");
                query.clearRegionSelection();
                query.updateFilterChips();
                query.observeRegions();

                return;
            }

            case 4: {
                FileingFragment query = fragment;
                if (query.binding.realestateChip.isChecked()) {
                    query.binding.realestateChip.setChecked(false);
                } else {
                    query.binding.realestateChip.setChecked(true);
                }
                if (query.regions == null) {
                    Toast.makeText(query.getContext(), "عدم بارگذاری مناطق در دسترس شما", 1).show();
                    return;
                }
                // The sheet receives the currently selected region ids, which may be null after a
                // clear.
                RegionFilterSheet regionFilterSheet = new RegionFilterSheet(query.regions, query.filter.regionIds);
                regionFilterSheet.listener = new CallbackHandler(query, regionFilterSheet);
                regionFilterSheet.show(query.getChildFragmentManager(), "");
                return;
            }

            case 5: {
                FileingFragment query = fragment;
                // Both the stored ids and the on-screen region selection are cleared, so the two
                // stay consistent.
                query.filter.regionIds = null;
                query.clearRegionSelection();
                query.updateFilterChips();
                query.observeRegions();


                return;
            }

            case 6: {
                FileingFragment query = fragment;
                if (query.binding.officeChip.isChecked()) {
                    query.binding.officeChip.setChecked(false);
                } else {
                    query.binding.officeChip.setChecked(true);
                }
                // A price range needs a transaction type first; without one only a toast appears.
                if (query.filter.transactionType == null) {
                    Toast.makeText(query.getContext(), "ابتدا نوع معامله را انتخاب کنید.", 1).show();
                    return;
                }
                PriceFilterSheet priceFilterSheet = new PriceFilterSheet(query.filter);
                priceFilterSheet.listener = new FileingResultCallback(query, priceFilterSheet);
                // Unlike the other sheets, this one uses the host activity's fragment manager, so
                // getActivity must not be null here.
                priceFilterSheet.show(query.getActivity().getSupportFragmentManager(), "");

                return;
            }

            case 7: {
                FileingFragment query = fragment;
                // Sale price, rent and deposit bounds are cleared together, whichever transaction
                // type set them.
                query.filter.maxPrice = null;
                query.filter.minPrice = null;
                query.filter.minRent = null;
                query.filter.maxRent = null;
                query.filter.minDeposit = null;
                query.filter.maxDeposit = null;
                query.updateFilterChips();
                query.observeRegions();

                return;
            }

            case 8: {
                FileingFragment query = fragment;
                if (query.binding.otherChip.isChecked()) {
                    query.binding.otherChip.setChecked(false);
                } else {
                    query.binding.otherChip.setChecked(true);
                }
                TransactionFilterSheet transactionFilterSheet = new TransactionFilterSheet(query.requireContext(), query.filter);
                transactionFilterSheet.listener = new FileingFragmentCallback(query, transactionFilterSheet);
                transactionFilterSheet.show(query.getChildFragmentManager(), "");

                return;
            }

            case 9: {
                FileingFragment query = fragment;
                query.filter.transactionType = null;
                query.updateFilterChips();
                query.observeRegions();

                return;
            }

            case 10: {
                FileingFragment query = fragment;
                if (query.binding.commercialChip.isChecked()) {
                    query.binding.commercialChip.setChecked(false);
                } else {
                    query.binding.commercialChip.setChecked(true);
                }
                String string = query.filter.transactionType;
                // A null type shows one toast and "PARTNERSHIP" shows another, with no sheet in
                // either case; any other type opens the estate-type sheet.
                if (string == null) {
                    Toast.makeText(query.getContext(), "ابتدا نوع معامله را انتخاب کنید.", 1).show();
                    return;
                } else if (string.equals("PARTNERSHIP")) {
                    Toast.makeText(query.getContext(), "در نوع معامله مشارکت، نوع ملک را نمیتوانید انتخاب کنید.", 1).show();
                    return;
                } else {
                    EstateTypeFilterSheet estateTypeFilterSheet = new EstateTypeFilterSheet(query.requireContext(), query.filter);
                    estateTypeFilterSheet.listener = new OwnershipDialogCallback(query, estateTypeFilterSheet);
                    estateTypeFilterSheet.show(query.getChildFragmentManager(), "");
                }

                return;
            }

            case 11: {
                FileingFragment query = fragment;
                query.filter.estateType = null;
                query.updateFilterChips();
                query.observeRegions();

                return;
            }

            case 12: {
                Fragment query = fragment;
                int defaultLayout = FileingFragment.DEFAULT_FLAG;
                // Only asks the host activity to handle back navigation.
                query.requireActivity().onBackPressed();

                return;
            }

            default: {
                FileingFragment query = fragment;
                // Any type outside 0 to 12 lands here and, once regions are loaded, opens the
                // search history dialog built on the view model, filter and regions.
                if (query.regions == null) {
                    Toast.makeText(query.getContext(), "عدم بارگذاری مناطق در دسترس شما", 1).show();
                    return;
                } else {
                    SearchHistoryDialog searchHistoryDialog = new SearchHistoryDialog(query.requireContext(), query.viewModel, query.filter, query.regions);
                    searchHistoryDialog.listener = new CallbackHandler(query, searchHistoryDialog);
                    searchHistoryDialog.show();
                }

                return;
            }


        }
    }

    public FileingClickListener(FileingFragment query, int type) {
        this.type = type;
        // The switch has only a default branch, so every type stores the fragment the same way.
        switch (type) {
            default:
                this.fragment = query;
                return;
        }
    }
}
