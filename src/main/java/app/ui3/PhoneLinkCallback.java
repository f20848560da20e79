package app.ui3;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.contact.ContactResponse;
import app.repository.InsertFileAction;

/**
 * Handles the phone and link request. a gets transport failures and b gets HTTP responses.
 */
public class PhoneLinkCallback implements bg.d_2<ContactResponse> {

    public final ShowNumberSheet fragment;

    public PhoneLinkCallback(ShowNumberSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(bg.b_2<ContactResponse> call, Throwable t) {

        Log.i("getPhoneAndLink API", t.getLocalizedMessage());
        Toast.makeText(fragment.t(),
                "خطا در برقراری ارتباط با سرور",
                Toast.LENGTH_LONG).show();
        // Both failure paths end the same way, with a toast followed by I0.
        fragment.I0();
    }

    @Override
    public void b(bg.b_2<ContactResponse> call, bg.z_2<ContactResponse> response) {

        // A null body means the server answered with an error. Its body is logged as JSON when it
        // parses, and otherwise only the stack trace is printed.
        if (response.b == null) {

            Log.i("getPhoneAndLink API", String.valueOf(response.a()));
            Log.i("getPhoneAndLink API", response.c());

            try {

                JSONObject jObjError = new JSONObject(response.c.string());
                Log.i("getPhoneAndLink API", jObjError.toString());

            } catch (JSONException | IOException jsonException) {

                jsonException.printStackTrace();
            }

            Toast.makeText(fragment.t(),
                    "خطا در برقراری ارتباط با سرور",
                    Toast.LENGTH_LONG).show();
            fragment.I0();

        }else {
            Log.i("getPhoneAndLink API", response.b.getStatus());


            // The phone number is passed to listing and the file is stored locally only when
            // listing.p0() holds and the status is "OK".
            if (fragment.listing.p0() && response.b.getStatus().equals("OK")) {
                fragment.listing.V0(response.b.getData().getPhone());
                ShowNumberSheet showNumberSheet = fragment;
                // The store is created on the first insert and reused after that.
                if (showNumberSheet.store == null) {
                    showNumberSheet.store = new le.b_2(0);
                }
                // Insert the file into the local database off the main thread
                InsertFileAction insertFileAction = new InsertFileAction(showNumberSheet);
                ke.a_2 completable = new re.a_2(insertFileAction).d(ze.a_2.b);
                ke.l_2 scheduler = je.b_2.a();
                InsertFileCallback insertFileCallback = new InsertFileCallback(showNumberSheet);
                // A NullPointerException is rethrown as is. Any other Throwable is reported and
                // rethrown wrapped in a NullPointerException, because this method cannot declare
                // checked exceptions.
                try {
                    completable.b(new re.b_2.a_2(insertFileCallback, scheduler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    od.d_2.t(e);
                    ye.a_2.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    npe.initCause(e);
                    throw npe;
                }
            }

            // The repository is set for any non-null body, whatever its status. From then on the
            // dial and link buttons act on it.
            fragment.repository = response.b.getData();

            if (fragment.repository.getPhone() != null) {

                fragment.binding.phoneText.setText(fragment.repository.getPhone());
            } else {

                fragment.binding.phoneText.setText("ثبت نشده");
            }

            // The content appears only after data arrives.
            fragment.binding.contentLayout.setVisibility(View.VISIBLE);
            fragment.binding.progressLayout.setVisibility(View.GONE);
        }
    }
}
