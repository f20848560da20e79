/*
 * Handles the filter sheet's buttons: mode 0 dismisses the SearchFilterSheet, and any other mode
 * validates its inputs. Only if every check passes does it turn them into bounds on the sheet's
 * shared EstateFilter and hand that filter to the sheet's filterListener. All checks run even
 * after one fails, so every faulty field gets its error from one click. An empty field never fails
 * a check and becomes null in the filter, and commas are stripped from price fields before
 * parsing.
 */
package app.ui3;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.model2.EstateFilter;

/**
 * mode picks the action and owner is the sheet that is both read and written; onClick keeps no
 * state of its own between clicks.
 */
public final class FilterApplyListener
implements View.OnClickListener {
  public final int mode;
  public final SearchFilterSheet owner;

  @Override
  public final void onClick(View view) {
    SearchFilterSheet searchFilterSheet = this.owner;
    switch (mode) {
      case 0: {
        searchFilterSheet.dismiss();
        break;
      }
      default: {
        // Pass flag: the phone-number check sets it to 1 or 0, and each later check can only lower
        // it to 0, so it ends at 1 only if every check passed.
        int valid;
        // If rentAreaEdit has text, it must be exactly 11 characters; for example "0912" (4
        // characters) gets the length error and skips the prefix test.
        if (searchFilterSheet.binding.rentAreaEdit.getText().toString().length() != 0 && searchFilterSheet.binding.rentAreaEdit.getText().length() != 11) {
          searchFilterSheet.binding.rentAreaInputLayout.setError("\u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 11 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f.");
          valid = 0;
        } else if (searchFilterSheet.binding.rentAreaEdit.getText().length() == 0 || searchFilterSheet.binding.rentAreaEdit.getText().toString().startsWith("09")) {
          // Empty text, or an 11-character value starting with "09", passes; an 11-character value
          // such as "02112345678" gets the format error instead.
          valid = 1;
        } else {
          searchFilterSheet.binding.rentAreaInputLayout.setError("\u0641\u0631\u0645\u062a \u0634\u0645\u0627\u0631\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a.");
          valid = 0;
        }
        // phoneEdit text is optional but, if given, needs at least 3 characters: "ab" fails, while
        // "" and "abc" pass.
        if (searchFilterSheet.binding.phoneEdit.getText().toString().length() != 0 && searchFilterSheet.binding.phoneEdit.getText().toString().length() < 3) {
          searchFilterSheet.binding.phoneInputLayout.setError("\u0646\u0628\u0627\u06cc\u062f \u06a9\u0645\u062a\u0631 \u0627\u0632 3 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f.");
          valid = 0;
        }
        // The heat and city fields form a minimum and maximum pair, compared only when both are
        // filled; equal values pass, while 120 against 80 marks both layouts.
        if (searchFilterSheet.binding.heatEdit.getText().toString().length() != 0 && searchFilterSheet.binding.cityEdit.getText().toString().length() != 0
            && Integer.parseInt(searchFilterSheet.binding.heatEdit.getText().toString()) > Integer.parseInt(searchFilterSheet.binding.cityEdit.getText().toString())) {
          searchFilterSheet.binding.cityInputLayout.setError("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u0642\u0644 \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627\u0634\u062f.");
          searchFilterSheet.binding.heatInputLayout.setError("\u062d\u062f\u0627\u0627\u0642\u0644 \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u06a9\u062b\u0631 \u06a9\u0645\u062a\u0631 \u0628\u0627\u0634\u062f.");
          valid = 0;
        }
        // The ipc and deposit pair is compared as long values after removing commas, so
        // "1,500,000" is read as 1500000 and fails against a maximum of "900,000".
        if (searchFilterSheet.binding.ipcEdit.getText().toString().length() != 0 && searchFilterSheet.binding.depositEdit.getText().toString().length() != 0
            && Long.parseLong(searchFilterSheet.binding.ipcEdit.getText().toString().replace(",", "")) > Long.parseLong(searchFilterSheet.binding.depositEdit.getText().toString().replace(",", ""))) {
          searchFilterSheet.binding.ipcInputLayout.setError("\u062d\u062f\u0627\u0642\u0644 \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u06a9\u062b\u0631 \u06a9\u0645\u062a\u0631 \u0628\u0627\u0634\u062f.");
          searchFilterSheet.binding.depositInputLayout.setError("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u0642\u0644 \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627\u0634\u062f.");
          valid = 0;
        }
        // The ownerName and enterNote pair is the second price range; the same comparison applies
        // whether it later fills the rent bounds or the sale bounds.
        if (searchFilterSheet.binding.ownerNameEdit.getText().toString().length() != 0 && searchFilterSheet.binding.enterNoteEdit.getText().toString().length() != 0
            && Long.parseLong(searchFilterSheet.binding.ownerNameEdit.getText().toString().replace(",", "")) > Long.parseLong(searchFilterSheet.binding.enterNoteEdit.getText().toString().replace(",", ""))) {
          searchFilterSheet.binding.ownerNameInputLayout.setError("\u062d\u062f\u0627\u0642\u0644 \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u06a9\u062b\u0631 \u06a9\u0645\u062a\u0631 \u0628\u0627\u0634\u062f.");
          searchFilterSheet.binding.enterNoteInputLayout.setError("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u0642\u0644 \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627\u0634\u062f.");
          valid = 0;
        }
        // The height and contract pair feeds minFloor and maxFloor below and is compared as int
        // values.
        if (searchFilterSheet.binding.heightEdit.getText().toString().length() != 0 && searchFilterSheet.binding.contractEdit.getText().toString().length() != 0
            && Integer.parseInt(searchFilterSheet.binding.heightEdit.getText().toString()) > Integer.parseInt(searchFilterSheet.binding.contractEdit.getText().toString())) {
          searchFilterSheet.binding.heightInputLayout.setError("\u062d\u062f\u0627\u0642\u0644 \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u06a9\u062b\u0631 \u06a9\u0645\u062a\u0631 \u0628\u0627\u0634\u062f.");
          searchFilterSheet.binding.contractInputLayout.setError("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u0642\u0644 \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627\u0634\u062f.");
          valid = 0;
        }
        // The floor and bathroom pair feeds the build-year bounds, so the minimum year must not
        // exceed the maximum.
        if (searchFilterSheet.binding.floorEdit.getText().toString().length() != 0 && searchFilterSheet.binding.bathroomEdit.getText().toString().length() != 0
            && Integer.parseInt(searchFilterSheet.binding.floorEdit.getText().toString()) > Integer.parseInt(searchFilterSheet.binding.bathroomEdit.getText().toString())) {
          searchFilterSheet.binding.floorInputLayout.setError("\u062d\u062f\u0627\u0642\u0644 \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u06a9\u062b\u0631 \u06a9\u0645\u062a\u0631 \u0628\u0627\u0634\u062f.");
          searchFilterSheet.binding.bathroomInputLayout.setError("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u0642\u0644 \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627\u0634\u062f.");
          valid = 0;
        }
        // Each build year is also checked on its own: it must lie between 1330 and
        // getCachedCount() inclusive, and that upper bound is written into the error text. A
        // minimum of 1320 fails here even if the pair check above passed.
        if (searchFilterSheet.binding.floorEdit.getText().length() != 0 && (Integer.parseInt(searchFilterSheet.binding.floorEdit.getText().toString()) < 1330
            || Integer.parseInt(searchFilterSheet.binding.floorEdit.getText().toString()) > searchFilterSheet.getCachedCount())) {
          searchFilterSheet.binding.floorInputLayout.setError("\u0633\u0627\u0644 \u0633\u0627\u062e\u062a \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 1330 \u062a\u0627 " + searchFilterSheet.getCachedCount() + " \u0628\u0627\u0634\u062f.");
          valid = 0;
        }
        if (searchFilterSheet.binding.bathroomEdit.getText().length() != 0 && (Integer.parseInt(searchFilterSheet.binding.bathroomEdit.getText().toString()) < 1330
            || Integer.parseInt(searchFilterSheet.binding.bathroomEdit.getText().toString()) > searchFilterSheet.getCachedCount())) {
          searchFilterSheet.binding.bathroomInputLayout.setError("\u0633\u0627\u0644 \u0633\u0627\u062e\u062a \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 1330 \u062a\u0627 " + searchFilterSheet.getCachedCount() + " \u0628\u0627\u0634\u062f.");
          valid = 0;
        }
        // Runs only when both date fields show text, and it compares the sheet's fromCalendar and
        // toCalendar rather than the text; after is strict, so the same moment at both ends
        // passes.
        if (searchFilterSheet.binding.yearEdit.getText().toString().length() != 0 && searchFilterSheet.binding.balconyEdit.getText().toString().length() != 0
            && searchFilterSheet.fromCalendar.after(searchFilterSheet.toCalendar)) {
          searchFilterSheet.binding.yearInputLayout.setError("\u062a\u0627\u0631\u06cc\u062e \u0634\u0631\u0648\u0639 \u0628\u0627\u06cc\u062f \u0642\u0628\u0644 \u0627\u0632 \u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646 \u0628\u0627\u0634\u062f.");
          searchFilterSheet.binding.balconyInputLayout.setError("\u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646 \u0628\u0627\u06cc\u062f \u0628\u0639\u062f \u0627\u0632 \u062a\u0627\u0631\u06cc\u062e \u0634\u0631\u0648\u0639 \u0628\u0627\u0634\u062f.");
          valid = 0;
        }
        // Leaves the filter untouched when anything failed, so the previously applied values
        // remain in the shared EstateFilter.
        if (valid == 0) break;
        int[] regionIds;
        // Region ids are copied in selection order; no selection yields null, not an empty array.
        if (!searchFilterSheet.selectedRegions.isEmpty()) {
          regionIds = new int[searchFilterSheet.selectedRegions.size()];
          for (int i = 0; i < searchFilterSheet.selectedRegions.size(); ++i) {
            regionIds[i] = searchFilterSheet.selectedRegions.get(i).getId();
          }
        } else {
          regionIds = null;
        }
        // Like each optional field below, empty text becomes null; phoneEdit's text fills
        // ownerName and rentAreaEdit's text fills ownerPhone.
        String ownerName = searchFilterSheet.binding.phoneEdit.getText().toString().length() != 0 ? searchFilterSheet.binding.phoneEdit.getText().toString() : null;
        String ownerPhone = searchFilterSheet.binding.rentAreaEdit.getText().toString().length() != 0 ? searchFilterSheet.binding.rentAreaEdit.getText().toString() : null;
        // Commas are stripped before parsing, the same way the validation above reads these
        // fields.
        Long minPrice = searchFilterSheet.binding.ipcEdit.getText().toString().length() != 0
            ? Long.valueOf(Long.parseLong(searchFilterSheet.binding.ipcEdit.getText().toString().replace(",", ""))) : null;
        Long maxPrice = searchFilterSheet.binding.depositEdit.getText().toString().length() != 0
            ? Long.valueOf(Long.parseLong(searchFilterSheet.binding.depositEdit.getText().toString().replace(",", ""))) : null;
        Long maxRent;
        Long minRent;
        Long maxSalePrice;
        Long minSalePrice;
        // the second price range is rent for RENT deals and sale price otherwise
        if (searchFilterSheet.dealType.equals("RENT")) {
          minRent = searchFilterSheet.binding.ownerNameEdit.getText().toString().length() != 0
              ? Long.valueOf(Long.parseLong(searchFilterSheet.binding.ownerNameEdit.getText().toString().replace(",", ""))) : null;
          maxRent = searchFilterSheet.binding.enterNoteEdit.getText().toString().length() != 0
              ? Long.valueOf(Long.parseLong(searchFilterSheet.binding.enterNoteEdit.getText().toString().replace(",", ""))) : null;
          // The sale bounds are nulled so that a rent search overwrites any sale bounds an earlier
          // apply left in the shared filter; the else branch does the same for rent.
          maxSalePrice = null;
          minSalePrice = null;
        } else {
          minSalePrice = searchFilterSheet.binding.ownerNameEdit.getText().toString().length() != 0
              ? Long.valueOf(Long.parseLong(searchFilterSheet.binding.ownerNameEdit.getText().toString().replace(",", ""))) : null;
          maxSalePrice = searchFilterSheet.binding.enterNoteEdit.getText().toString().length() != 0
              ? Long.valueOf(Long.parseLong(searchFilterSheet.binding.enterNoteEdit.getText().toString().replace(",", ""))) : null;
          maxRent = null;
          minRent = null;
        }
        // minArea and maxArea come from the heat and city fields, which were already checked as an
        // ordered pair.
        Integer minArea = searchFilterSheet.binding.heatEdit.getText().toString().length() != 0
            ? Integer.valueOf(Integer.parseInt(searchFilterSheet.binding.heatEdit.getText().toString())) : null;
        Integer maxArea = searchFilterSheet.binding.cityEdit.getText().toString().length() != 0
            ? Integer.valueOf(Integer.parseInt(searchFilterSheet.binding.cityEdit.getText().toString())) : null;
        // Build-year text reaching this point has already passed the range check of 1330 to
        // getCachedCount().
        Integer minBuildYear = searchFilterSheet.binding.floorEdit.getText().length() != 0
            ? Integer.valueOf(Integer.parseInt(searchFilterSheet.binding.floorEdit.getText().toString())) : null;
        Integer maxBuildYear;
        if (searchFilterSheet.binding.bathroomEdit.getText().length() != 0) {
          maxBuildYear = Integer.parseInt(searchFilterSheet.binding.bathroomEdit.getText().toString());
        } else {
          maxBuildYear = null;
        }
        Integer minFloor = searchFilterSheet.binding.heightEdit.getText().toString().length() != 0
            ? Integer.valueOf(Integer.parseInt(searchFilterSheet.binding.heightEdit.getText().toString())) : null;
        Integer maxFloor = searchFilterSheet.binding.contractEdit.getText().toString().length() != 0
            ? Integer.valueOf(Integer.parseInt(searchFilterSheet.binding.contractEdit.getText().toString())) : null;
        // Options 0 to 3 set the minimum to 0, and the last option sets it to 4. With no choice,
        // both bounds stay null.
        Integer minRoomCount = searchFilterSheet.roomIndex != -1 ? Integer.valueOf(0) : null;
        int roomIndex = searchFilterSheet.roomIndex;
        Integer maxRoomCount;
        // the last option stands for "four or more"
        if (roomIndex == 4) {
          minRoomCount = 4;
          maxRoomCount = 50;
        } else if (roomIndex != -1 && roomIndex < 4) {
          // Indexes 0 to 3 give a maximum of index plus one, so index 2 means 0 to 3 rooms; an
          // index of -1 leaves both bounds null.
          maxRoomCount = roomIndex + 1;
        } else {
          maxRoomCount = null;
        }
        // size counts every checked button in dealTypeToggleGroup. The loop then scans the first
        // five children and stores each checked button's label as an int, in child order. With
        // labels 1 to 5 and the second and fourth checked, the result is [2, 4]; with none checked
        // it is null.
        int size = searchFilterSheet.binding.dealTypeToggleGroup.getCheckedButtonIds().size();
        int[] checkedValues;
        if (size != 0) {
          checkedValues = new int[size];
          int index = 0;
          for (int i = 0; i < 5; i++) {
            // The cast and the parse need each of these five children to be a MaterialButton whose
            // label is a number.
            MaterialButton button = (MaterialButton) searchFilterSheet.binding.dealTypeToggleGroup.getChildAt(i);
            if (button.isChecked()) {
              checkedValues[index] = Integer.parseInt(button.getText().toString());
              index++;
            }
          }
        } else {
          checkedValues = null;
        }
        // filter is the sheet's own object and is changed in place; every field below is
        // overwritten on each successful apply.
        EstateFilter filter = searchFilterSheet.filter;
        filter.regionIds = regionIds;
        filter.ownerName = ownerName;
        filter.ownerPhone = ownerPhone;
        // Deal type, ownership, property type, construction status and the two dates are copied
        // from sheet fields, not read from inputs here.
        filter.transactionType = searchFilterSheet.dealType;
        filter.ownership = searchFilterSheet.ownership;
        filter.estateType = searchFilterSheet.propertyType;
        filter.minPrice = minPrice;
        filter.maxPrice = maxPrice;
        filter.minSalePrice = minSalePrice;
        filter.maxSalePrice = maxSalePrice;
        filter.minRent = minRent;
        filter.maxRent = maxRent;
        filter.minArea = minArea;
        filter.maxArea = maxArea;
        filter.minBuildYear = minBuildYear;
        filter.maxBuildYear = maxBuildYear;
        filter.minFloor = minFloor;
        filter.maxFloor = maxFloor;
        filter.minRoomCount = minRoomCount;
        filter.maxRoomCount = maxRoomCount;
        filter.checkedValues = checkedValues;
        filter.constructionStatus = searchFilterSheet.constructionStatus;
        filter.fromDate = searchFilterSheet.fromDate;
        filter.toDate = searchFilterSheet.toDate;
        // The four chips become 1 or 0, so an unchecked chip means 0 rather than null.
        filter.hasElevator = searchFilterSheet.binding.brokeChip.isChecked() ? 1 : 0;
        searchFilterSheet.filter.hasParking = searchFilterSheet.binding.buyerChip.isChecked() ? 1 : 0;
        searchFilterSheet.filter.hasStorage = searchFilterSheet.binding.dontCoordinateChip.isChecked() ? 1 : 0;
        searchFilterSheet.filter.hasBalcony = searchFilterSheet.binding.completedChip.isChecked() ? 1 : 0;
        // The listener receives the same instance the sheet keeps; the sheet is not dismissed
        // here.
        searchFilterSheet.filterListener.onFilterApplied(searchFilterSheet.filter);
        break;
      }
    }
  }

  public FilterApplyListener(SearchFilterSheet searchFilterSheet, int n) {
    this.mode = n;
    this.owner = searchFilterSheet;
  }
}
