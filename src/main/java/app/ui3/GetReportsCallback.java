/*
 * Fills SendReportSheet with selectable report types once the server returns them. The received
 * types are stored on the sheet as options, and a Chip per type is inflated into horizontal rows
 * inside the sheet's loadingLayout. Each chip is recorded in the sheet's chips array at the same
 * index and gets a ClickDispatcher carrying that index. Afterwards the action button is shown and
 * buttonLayout is hidden; a failure or a body-less response is only logged.
 */
package app.ui3;

import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

import report.ReportType;
import report.ReportTypesResponse;
import app.repository.ResponseLogger;
import app.ui2.ClickDispatcher;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetReportsCallback implements Callback<ReportTypesResponse> {
   public final SendReportSheet owner;


   @Override
   public void onFailure(Call<ReportTypesResponse> call, Throwable throwable) {
      Log.i("getReports API", String.valueOf(throwable.getLocalizedMessage()));
   }

   @Override
   public void onResponse(Call<ReportTypesResponse> call, Response<ReportTypesResponse> result) {
      if(result.body() == null) {
         ResponseLogger.logResponse("getReports API", "response is null !!!", result, "getReports API", "getReports API");
      } else {
         Log.i("getReports API", result.body().getMessage());
         this.owner.options = result.body().getReportTypes();
         SendReportSheet fragment = this.owner;
         fragment.chips = new Chip[fragment.options.length];
         // Keeps row non-null; when there is at least one type, index 0 replaces it before it is
         // used.
         LinearLayout row = new LinearLayout(fragment.binding.loadingLayout.getContext());

         // two chips per row; an odd last row gets an invisible filler chip first
         for(int i = 0; i < this.owner.options.length; ++i) {
            if(i % 2 == 0) {
               row = new LinearLayout(this.owner.binding.loadingLayout.getContext());
               row.setOrientation(0);
               row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
               this.owner.binding.loadingLayout.addView(row);
            }

            ReportType[] options = this.owner.options;
            // For example with 5 types, rows hold chips 0-1 and 2-3, and the last row gets the
            // filler before chip 4; INVISIBLE keeps the filler's space, so chip 4 takes the second
            // slot.
            if(options.length % 2 != 0 && i == options.length - 1) {
               Chip filler = (Chip)this.owner.inflater.inflate(R.layout.send_report_chip, this.owner.binding.loadingLayout, false);
               filler.setVisibility(4);
               row.addView(filler);
            }

            Chip chip = (Chip)this.owner.inflater.inflate(R.layout.send_report_chip, this.owner.binding.loadingLayout, false);
            chip.setText(this.owner.options[i].getTitle());
            row.addView(chip);
            // chips[i] lines up with options[i], so the index carried by ClickDispatcher
            // identifies both.
            this.owner.chips[i] = chip;
            chip.setOnClickListener(new ClickDispatcher(this.owner, i));
         }

         this.owner.binding.actionButton.setVisibility(0);
         this.owner.binding.buttonLayout.setVisibility(8);
      }

   }

   public GetReportsCallback(SendReportSheet owner) {
      this.owner = owner;
   }
}
