/*
 * Opens a picker when a field of SearchFilterSheet gains focus, the picker being chosen by the
 * mode given at construction. The region mode shows a RegionSelectDialog over the sheet's region
 * list, wires RegionPickerListener to it and attaches DismissFocusClearListener as its dismiss
 * listener. The two date modes build identically configured PersianDatePickerDialog instances
 * shown in a bottom sheet. They differ only in the listener that receives the date and in which
 * input layout has its error cleared.
 */
package app.ui3;

import android.graphics.Typeface;
import android.view.View;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;

import java.util.List;
import java.util.Objects;

import app.ui.DismissFocusClearListener;
import app.ui.RegionPickerListener;
import androidx.core.content.res.ResourcesCompat;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

public final class DatePickerFocusListener implements View.OnFocusChangeListener {
   public final int mode;
   public final SearchFilterSheet owner;


   public DatePickerFocusListener(SearchFilterSheet owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   // mode 0 opens the region picker, mode 1 the start date picker, any other the end date picker
   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      switch(this.mode) {
      case 0:
         SearchFilterSheet regionSheet = this.owner;
         // Throws NullPointerException at once if owner is null, before any dialog is built.
         Objects.requireNonNull(regionSheet);
         // Only gaining focus opens the dialog; losing focus does nothing in this mode.
         if(hasFocus) {
            List<Region> regions = regionSheet.regions;
            RegionSelectDialog regionDialog = new RegionSelectDialog(regionSheet.context, regions, regions.size());
            regionDialog.listener = new RegionPickerListener(regionSheet, regionDialog);
            regionDialog.setOnDismissListener(new DismissFocusClearListener(regionSheet));
            regionDialog.show();
         }
         break;
      case 1:
         SearchFilterSheet startSheet = this.owner;
         if(hasFocus) {
            Typeface startTypeface = ResourcesCompat.getFont(startSheet.context, R.font.yekan_bakh_fa_heavy);
            PersianDatePickerDialog startPicker = new PersianDatePickerDialog(startSheet.context);
            startPicker.setPositiveButtonString("\u062a\u0646\u0638\u06cc\u0645");
            startPicker.setNegativeButton("\u0628\u06cc\u062e\u06cc\u0627\u0644");
            startPicker.setTodayButton("\u0627\u0645\u0631\u0648\u0632");
            startPicker.setTodayButtonVisible(true);
            startPicker.setMinYear(1390);
            startPicker.setMaxYear(-1);
            startPicker.setInitDate(-1, 1, 1);
            startPicker.setActionTextColor(-7829368);
            startPicker.setTypeFace(startTypeface);
            startPicker.setTitleType(2);
            startPicker.setShowInBottomSheet(true);
            // StartDatePickerListener receives the chosen date on behalf of the sheet.
            startPicker.setListener(new StartDatePickerListener(startSheet));
            startPicker.show();
         }

         // Runs on both gaining and losing focus, so the error on yearInputLayout is cleared even
         // when no picker opens.
         startSheet.binding.yearInputLayout.setError(null);
         break;
      default:
         SearchFilterSheet endSheet = this.owner;
         if(hasFocus) {
            Typeface endTypeface = ResourcesCompat.getFont(endSheet.context, R.font.yekan_bakh_fa_heavy);
            PersianDatePickerDialog endPicker = new PersianDatePickerDialog(endSheet.context);
            endPicker.setPositiveButtonString("\u062a\u0646\u0638\u06cc\u0645");
            endPicker.setNegativeButton("\u0628\u06cc\u062e\u06cc\u0627\u0644");
            endPicker.setTodayButton("\u0627\u0645\u0631\u0648\u0632");
            endPicker.setTodayButtonVisible(true);
            endPicker.setMinYear(1390);
            endPicker.setMaxYear(-1);
            endPicker.setInitDate(-1, 1, 1);
            endPicker.setActionTextColor(-7829368);
            endPicker.setTypeFace(endTypeface);
            endPicker.setTitleType(2);
            endPicker.setShowInBottomSheet(true);
            // EndDatePickerListener receives the chosen date on behalf of the sheet.
            endPicker.setListener(new EndDatePickerListener(endSheet));
            endPicker.show();
         }

         // As in the start case, the error on balconyInputLayout is cleared on every focus change,
         // not only when focus is gained.
         endSheet.binding.balconyInputLayout.setError(null);
      }

   }
}
