/*
 * Handles the result of one image upload or one image delete for CreateAdActivity; the list
 * position it was built with identifies the image. An upload result marks the imageAdapter item at
 * that position as uploaded with its server id, or as failed with id and kind set to -1. A delete
 * result either removes the item or turns its delete control back on. Every non-null upload result
 * decrements the activity's uploadCount, and every non-null delete result clears its deleting
 * flag. An UNAUTHORIZED status on either path clears preferences and restarts at LoginActivity.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.CreateAdActivity;

import app.ui2.CreateFileImageAdapter;
import uploaddelete.DeleteUploadedFileResponse;
import upload.UploadEstateFileResponse;

public final class CreateAdObserver2 implements androidx.lifecycle.Observer {
    // 0 = image upload result, otherwise image delete result.
    public final int kind;
    public final CreateAdActivity activity;
    /**
     * Index into imageAdapter.items, read only when the result arrives. If items before it are
     * inserted or removed in the meantime, the result is applied to a different image.
     */
    public final int index;

    public CreateAdObserver2(CreateAdActivity activity,int index,int kind) {
        this.kind=kind;
        this.activity=activity;
        this.index=index;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                CreateAdActivity c = activity;
                int position = index;
                UploadEstateFileResponse result = (UploadEstateFileResponse) value;
                if (result != null) {
                    // NETWORK_ERROR and UNKNOWN_ERROR go to the generic upload-failure toast in
                    // the outer else branch; all other statuses are sorted inside this branch.
                    if (!result.getStatus().equals("NETWORK_ERROR") && !result.getStatus().equals("UNKNOWN_ERROR")) {
                        if (result.getStatus().equals("UNAUTHORIZED")) {
                            Toast.makeText(c,
                                    "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.",
                                    Toast.LENGTH_SHORT).show();
                            c.prefs.edit().clear().apply();
                            c.startActivity(new Intent(c, LoginActivity.class));
                            c.finishAffinity();
                        } else if (!result.getStatus().equals("ERROR") && !result.getStatus().equals("VALIDATION_ERROR")) {
                            if (result.getStatus().equals("OK")) {
                                // kind 1 together with the server-assigned id records a finished
                                // upload; the failure paths set both values to -1 instead.
                                c.imageAdapter.items.get(position).kind = 1;
                                c.imageAdapter.items.get(position).id = result.getData().getId();
                            }
                        } else {
                            // A null server message falls back to a fixed toast text.
                            String message = result.message;
                            Toast.makeText(c,
                                    message == null
                                    ? "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"
                                    : message, Toast.LENGTH_SHORT).show();
                            c.imageAdapter.items.get(position).id = -1L;
                            c.imageAdapter.items.get(position).kind = -1;
                        }
                    } else {
                        Toast.makeText(c,
                                "\u062e\u0637\u0627 \u062f\u0631 \u0622\u067e\u0644\u0648\u062f \u0639\u06a9\u0633",
                                Toast.LENGTH_SHORT).show();
                        c.imageAdapter.items.get(position).id = -1L;
                        c.imageAdapter.items.get(position).kind = -1;
                    }
                    c.imageAdapter.notifyDataSetChanged();
                    // Reached for every non-null result, whether success, failure or UNAUTHORIZED,
                    // so the count drops by one for each delivered upload result.
                    c.uploadCount--;
                }
                break;
            }
            default: {
                CreateAdActivity c2 = activity;
                int position = index;
                DeleteUploadedFileResponse result = (DeleteUploadedFileResponse) value;
                if (result != null) {
                    // NETWORK_ERROR and UNKNOWN_ERROR share the fallback toast in the outer else
                    // branch and re-enable deleting for the item.
                    boolean networkError = result.getStatus().equals("NETWORK_ERROR");
                    String defaultMessage = "\u062e\u0637\u0627 \u062f\u0631 \u062d\u0630\u0641 \u0639\u06a9\u0633";
                    if (!networkError && !result.getStatus().equals("UNKNOWN_ERROR")) {
                        if (result.getStatus().equals("UNAUTHORIZED")) {
                            Toast.makeText(c2,
                                    "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a",
                                    Toast.LENGTH_SHORT).show();
                            c2.prefs.edit().clear().apply();
                            c2.startActivity(new Intent(c2, LoginActivity.class));
                            c2.finishAffinity();
                        } else if (result.getStatus().equals("ERROR")) {
                            String message = result.message;
                            Toast.makeText(c2, message != null ? message : defaultMessage, Toast.LENGTH_SHORT).show();
                            // Setting deleteEnabled back to true lets the user retry the failed
                            // delete on this item.
                            c2.imageAdapter.items.get(position).deleteEnabled = true;
                            c2.imageAdapter.notifyDataSetChanged();
                        } else if (result.getStatus().equals("OK")) {
                            CreateFileImageAdapter adapter = c2.imageAdapter;
                            // remove(int) removes by position, so every later item moves down one
                            // index.
                            adapter.items.remove(position);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(c2, "\u062e\u0637\u0627 \u062f\u0631 \u062d\u0630\u0641 \u0639\u06a9\u0633",
                                Toast.LENGTH_SHORT).show();
                        c2.imageAdapter.items.get(position).deleteEnabled = true;
                        c2.imageAdapter.notifyDataSetChanged();
                    }
                    // deleting is cleared for every non-null result. UNAUTHORIZED, and any status
                    // other than ERROR and OK, leave the item and the adapter untouched.
                    c2.deleting = false;
                }
                break;
            }
        }
    }
}
