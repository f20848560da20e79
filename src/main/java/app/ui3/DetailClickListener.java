/*
 * Click handler for ImageActionSheet views, with its behaviour chosen by the action code given at
 * construction.
 */
package app.ui3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.vallatia.amlakplus.view.SingleImageActivity;

public final class DetailClickListener implements View.OnClickListener {

    public final int action;
    public final ImageActionSheet fragment;


    @Override
    public final void onClick(View view) {
        // Code 0 closes the sheet, 1 opens SingleImageActivity for the sheet's image, and any
        // other code reports the sheet's position to its listener.
        switch (action) {
            case 0:
                fragment.dismiss();
                return;
            case 1:
                {
                    ImageActionSheet sheet = fragment;
                    Intent intent = new Intent(sheet.getActivity(), SingleImageActivity.class);
                    Uri uri = sheet.uri;
                    // A local uri takes precedence, and the sheet's title is sent under the "url"
                    // key only when uri is null.
                    if (uri != null)
                        intent.putExtra("uri", uri.toString());
                    else
                        intent.putExtra("url", sheet.title);
                    sheet.startActivity(intent);
                    return;
                }
            default:
                {
                    ImageActionSheet sheet1 = fragment;
                    sheet1.listener.onAction(sheet1.position);
                    return;
                }
        }
    }

    public DetailClickListener(ImageActionSheet imageActionSheet, int action) {
        this.action = action;
        this.fragment = imageActionSheet;
    }
}
