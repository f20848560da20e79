/*
 * Handles the close and apply buttons of CustomerFilterSheet, passing the sheet's current
 * selections to its listener on apply.
 */
package app.ui3;

import android.view.View;

import app.model2.CustomerFilter;
import app.ui.CallbackHandler;

public final class ReportSubmitClickListener implements View.OnClickListener {
   public final int action;
   public final CustomerFilterSheet report;


   public ReportSubmitClickListener(CustomerFilterSheet report, int action) {
      this.action = action;
      this.report = report;
   }

   // action 0 closes the sheet, any other value applies the selected filter
   @Override
   public final void onClick(View view) {
      if (this.action != 0) {
         CustomerFilterSheet sheet = this.report;
         CustomerFilter filter = sheet.filter;
         // Writes into the sheet's existing filter object, so the listener receives the same
         // instance the sheet keeps; the listener is cast to CallbackHandler and must be of that
         // type.
         filter.transactionType = sheet.propertyType;
         filter.estateType = sheet.estateType;
         filter.from = sheet.customerType;
         ((CallbackHandler) sheet.listener).onCustomersUpdated(filter);
      } else {
         this.report.dismiss();
      }

   }
}
