/*
 * Receives the result of the blacklist check started from InquiryNumberDialog and updates that
 * dialog. Both callbacks hide the loading view and clear busy; a failure or a body-less response
 * shows a toast. With a body, a non-adviser reveals one text and an adviser with no ads reveals
 * another. An adviser with ads also enlarges the dialog, pushes the inquiry button down and fills
 * the recycler view through a new InquiryAdsAdapter. The two layout-param objects come from the
 * caller and are mutated and reapplied here.
 */
package app.ui3;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallatia.amlakplus.R;

import blacklist.BlackListResponse;
import app.repository.ResponseLogger;
import app.ui2.InquiryAdsAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlackListCallback implements Callback<BlackListResponse> {
   public final ConstraintLayout.LayoutParams contentLayoutParams;
   public final FrameLayout.LayoutParams layoutParams;
   public final InquiryNumberDialog owner;


   @Override
   public void onFailure(Call<BlackListResponse> call, Throwable throwable) {
      Log.i("call checkBlackList API", String.valueOf(throwable.getLocalizedMessage()));
      Toast.makeText(this.owner.getContext(), "\u062e\u0637\u0627\u06cc \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", 1).show();
      InquiryNumberDialog dialog = this.owner;
      dialog.busy = false;
      dialog.loadingView.setVisibility(8);
   }

   @Override
   public void onResponse(Call<BlackListResponse> call, Response<BlackListResponse> result) {
      // Reset before the body is checked so the dialog accepts a new inquiry whatever the outcome.
      this.owner.loadingView.setVisibility(8);
      this.owner.busy = false;
      if(result.body() == null) {
         ResponseLogger.logResponse("call checkBlackList API", "response is null !!!", result, "call checkBlackList API", "call checkBlackList API");
         Toast.makeText(this.owner.getContext(), "\u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f", 1).show();
      } else {
         if(result.body().getData().isAdviser()) {
            // This branch returns early, so the server message and adviser flag are not logged for
            // it.
            if(result.body().getData().getAds().length == 0) {
               this.owner.estateAdviserText.setVisibility(0);
               return;
            } else {
               // enlarge the dialog so the list of ads fits
               FrameLayout.LayoutParams params = this.layoutParams;
               // getDimension returns pixels as a float; the cast to int drops any fraction.
               params.height = (int)this.owner.getContext().getResources().getDimension(R.dimen.four_hun_ninety_dp);
               params.leftMargin = (int)this.owner.getContext().getResources().getDimension(R.dimen.thirty_dp);
               params.rightMargin = (int)this.owner.getContext().getResources().getDimension(R.dimen.thirty_dp);
               this.owner.parentLayout.setLayoutParams(params);
               ConstraintLayout.LayoutParams buttonParams = this.contentLayoutParams;
               buttonParams.topMargin = (int)this.owner.getContext().getResources().getDimension(R.dimen.two_hun_ninety_five_dp);
               this.owner.inquiryButton.setLayoutParams(buttonParams);
               this.owner.estateAdviserText.setVisibility(0);
               this.owner.headerLayout.setVisibility(0);
               this.owner.recyclerView.setVisibility(0);
               // The adapter is kept on the dialog as request before being attached to the
               // recycler view.
               this.owner.request = new InquiryAdsAdapter(result.body().getData().getAds());
               InquiryNumberDialog dialog = this.owner;
               dialog.recyclerView.setAdapter(dialog.request);
            }
         } else {
            this.owner.notEstateAdviserText.setVisibility(0);
         }

         // Reached only for non-advisers and for advisers with ads.
         Log.i("call checkBlackList API", result.body().getMessage());
         StringBuilder message = new StringBuilder();
         message.append("is adviser: ");
         message.append(result.body().getData().isAdviser());
         Log.i("call checkBlackList API", message.toString());
      }

   }

   public BlackListCallback(InquiryNumberDialog owner, FrameLayout.LayoutParams layoutParams, ConstraintLayout.LayoutParams contentLayoutParams) {
      this.owner = owner;
      this.layoutParams = layoutParams;
      this.contentLayoutParams = contentLayoutParams;
   }
}
