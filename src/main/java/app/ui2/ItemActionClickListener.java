/*
 * Handles clicks for two adapters through one listener class. The first constructor takes its type
 * code from the caller (0 for an image tap, 1 for a remove). The second always uses 2, for an
 * adviser performance row. The image codes forward the attachment and the bound position to the
 * image adapter's listeners. Code 2 opens a screen chosen by the row's order value.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.callbacks.CallbackDispatcher;
import app.model2.Attachment;
import nb.ContactCount;
import com.vallatia.amlakplus.view.AdviserAdsListActivity;
import com.vallatia.amlakplus.view.AdviserEstateListActivity;
import com.vallatia.amlakplus.view.AdviserPerformanceActivity;

public final class ItemActionClickListener
implements View.OnClickListener {
    public final int type;
    public final Object host;
    public final int position;
    /**
     * Holds an Attachment or a ContactCount, depending on the constructor used, and onClick casts
     * it back according to type.
     */
    public final Object item;

    public ItemActionClickListener(CreateFileImageAdapter createFileImageAdapter, int position, Attachment attachment, int type) {
        this.type = type;
        this.host = createFileImageAdapter;
        this.position = position;
        this.item = attachment;
    }

    public ItemActionClickListener(AdviserPerformanceAdapter adviserPerformanceAdapter, int position, ContactCount contactCount) {
        this.type = 2;
        this.host = adviserPerformanceAdapter;
        this.position = position;
        this.item = contactCount;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CreateFileImageAdapter adapter = (CreateFileImageAdapter) this.host;
                Attachment attachment = (Attachment) this.item;
                CreateFileImageAdapter.OnImageClickListener listener = adapter.imageClickListener;
                if (listener != null && this.position != -1) {
                    listener.onImageClick(attachment, this.position);
                }
                break;
            }
            case 1: {
                CreateFileImageAdapter adapter = (CreateFileImageAdapter) this.host;
                Attachment attachment = (Attachment) this.item;
                CreateFileImageAdapter.OnImageRemoveListener listener = adapter.imageRemoveListener;
                if (listener != null && this.position != -1) {
                    listener.onImageRemove(attachment, this.position);
                }
                break;
            }
            // Code 2, and any code other than 0 or 1, ends up here.
            default: {
                AdviserPerformanceAdapter adapter = (AdviserPerformanceAdapter) this.host;
                ContactCount contactCount = (ContactCount) this.item;
                AdviserPerformanceAdapter.ItemListener listener = adapter.listener;
                if (listener != null && this.position != -1) {
                    // The listener is unwrapped as a CallbackDispatcher whose target must be the
                    // AdviserPerformanceActivity. Any other listener class throws
                    // ClassCastException on this line.
                    AdviserPerformanceActivity activity = (AdviserPerformanceActivity) ((CallbackDispatcher) listener).target;
                    int contactType = contactCount.order;
                    // An order of 4 opens the ads list and 0 opens the estate list, both passing
                    // the activity's adviserId under the adviserId extra. An order of 1 shows a
                    // short toast, and other values do nothing.
                    if (contactType == 4) {
                        Intent intent = new Intent(activity, AdviserAdsListActivity.class);
                        intent.putExtra("adviserId", activity.adviserId);
                        activity.startActivity(intent);
                    } else if (contactType == 0) {
                        Intent intent = new Intent(activity, AdviserEstateListActivity.class);
                        intent.putExtra("adviserId", activity.adviserId);
                        activity.startActivity(intent);
                    } else if (contactType == 1) {
                        Toast.makeText(activity,
                                "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    }
}
