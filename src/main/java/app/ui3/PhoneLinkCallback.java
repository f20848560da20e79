/*
 * Handles the answer to the request for a file's phone and link. Any failure, whether transport or
 * HTTP, shows a toast and closes the sheet. On success the data is kept in the sheet's repository,
 * where ContactClickListener reads it, and the card is shown. For a bookmarked file with status
 * OK, the phone is also written into the file and the file is stored in the local database in the
 * background.
 */
package app.ui3;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import estatephone.EstatePhoneResponse;
import app.repository.InsertFileAction;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneLinkCallback implements Callback<EstatePhoneResponse> {

    public final ShowNumberSheet fragment;

    public PhoneLinkCallback(ShowNumberSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<EstatePhoneResponse> call, Throwable t) {

        Log.i("getPhoneAndLink API", String.valueOf(t.getLocalizedMessage()));
        Toast.makeText(fragment.getContext(),
                "خطا در برقراری ارتباط با سرور",
                Toast.LENGTH_LONG).show();
        fragment.dismiss();
    }

    @Override
    public void onResponse(Call<EstatePhoneResponse> call, Response<EstatePhoneResponse> response) {

        if (response.body() == null) {

            // Without a body, only the code, the message and the error body are logged, using "{}"
            // when there is no error body; the user sees just the generic toast.
            Log.i("getPhoneAndLink API", String.valueOf(response.code()));
            Log.i("getPhoneAndLink API", response.message());

            try {

                JSONObject jObjError = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "{}");
                Log.i("getPhoneAndLink API", jObjError.toString());

            } catch (JSONException | IOException jsonException) {

                jsonException.printStackTrace();
            }

            Toast.makeText(fragment.getContext(),
                    "خطا در برقراری ارتباط با سرور",
                    Toast.LENGTH_LONG).show();
            fragment.dismiss();

        }else {
            Log.i("getPhoneAndLink API", response.body().getStatus());


            // The owner's phone is written into the file, and the file is stored locally, only when
            // the file is bookmarked and the status is "OK".
            if (fragment.card.hasBookmarked() && response.body().getStatus().equals("OK")) {
                // The phone is set before the insert is built, so the stored file carries it.
                fragment.card.setOwnerPhone(response.body().getData().getPhone());
                ShowNumberSheet showNumberSheet = fragment;
                // The store is created on first use, since InsertFileCallback adds its
                // subscription to it.
                if (showNumberSheet.store == null) {
                    showNumberSheet.store = new CompositeDisposable();
                }
                // Insert the file into the local database off the main thread
                InsertFileAction insertFileAction = new InsertFileAction(showNumberSheet);
                // InsertFileAction runs on the io scheduler, and the result is delivered to
                // InsertFileCallback on the main thread.
                Completable completable = Completable.fromAction(insertFileAction).subscribeOn(Schedulers.io());
                Scheduler scheduler = AndroidSchedulers.mainThread();
                InsertFileCallback insertFileCallback = new InsertFileCallback(showNumberSheet);
                // A NullPointerException from subscribe is rethrown as it is. Any other non-fatal
                // throwable goes to RxJavaPlugins.onError and is rethrown as the cause of a new
                // NullPointerException.
                try {
                    completable.observeOn(scheduler).subscribe(insertFileCallback);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    RxJavaPlugins.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    npe.initCause(e);
                    throw npe;
                }
            }

            // repository is replaced even when the status is not OK, and it may become null.
            fragment.repository = response.body().getData();

            if (fragment.repository != null && fragment.repository.getPhone() != null) {

                fragment.binding.secondButton.setText(fragment.repository.getPhone());
            } else {

                // When there is no phone, a fixed label is shown in place of the number.
                fragment.binding.secondButton.setText("ثبت نشده");
            }

            // The result card is shown and relativeLayout hidden only after the data is in place.
            fragment.binding.cardView.setVisibility(View.VISIBLE);
            fragment.binding.relativeLayout.setVisibility(View.GONE);
        }
    }
}
