/*
 * Handles item actions and pull-to-refresh for the ad list of DivarAdsFragment. With type 0,
 * onAdAction routes on the clicked view's id to editing, deleting, resending or showing the ad's
 * phone number. With any other type it opens the ad's images in ImagesActivity. onRefresh asks the
 * fragment to load its ads again, whatever the type.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Ad;
import com.vallatia.amlakplus.view.CreateAdActivity;
import com.vallatia.amlakplus.view.DivarAdsFragment;
import com.vallatia.amlakplus.view.ImagesActivity;

import app.ui2.AdListAdapter;
import app.ui3.DeleteAdDialog;
import app.ui3.ShowNumberSheet2;
import app.ui3.ResendAdDialog;

public final class DivarAdsListener implements AdListAdapter.AdActionListener,
        AdListAdapter.AdSelectionListener,
        SwipeRefreshLayout.OnRefreshListener {
    private final int type;
    private final DivarAdsFragment fragment;

    public DivarAdsListener(DivarAdsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onAdAction(View v, Ad ad) {
        switch (type) {
            case 0: {
                // Clicks on views whose id matches none of the four listed ones are ignored.
                if (v.getId() == R.id.edit_btn) {
                    Intent intent = new Intent(fragment.requireActivity(), CreateAdActivity.class);
                    intent.putExtra("use_for", 1);
                    // putExtra only accepts the Ad object itself if Ad is Parcelable or
                    // Serializable.
                    intent.putExtra("ad", ad);
                    fragment.startActivity(intent);
                } else if (v.getId() == R.id.delete_btn) {
                    DeleteAdDialog dialog = new DeleteAdDialog(fragment.requireContext(), fragment.category, ad.getId(), ad.getTitle());
                    // Each dialog gets a CallbackHandler bound to the fragment and to that dialog,
                    // set before show so the callback is in place before the user can act.
                    dialog.listener = new CallbackHandler(fragment, dialog);
                    dialog.show();
                } else if (v.getId() == R.id.send_again_btn) {
                    ResendAdDialog dialog = new ResendAdDialog(fragment.requireContext(), fragment.category, ad.getId(), ad.getResponse());
                    dialog.callback = new CallbackHandler(fragment, dialog);
                    dialog.show();
                } else if (v.getId() == R.id.showNumberBtn) {
                    // A null simcard means there is no number to show, so a short toast appears
                    // instead of the sheet.
                    if (ad.getSimcard() == null) {
                        Toast.makeText(fragment.getContext(), "شماره ای برای این آگهی ثبت نشده است.", Toast.LENGTH_SHORT).show();
                    } else {
                        ShowNumberSheet2 sheet = new ShowNumberSheet2(ad.getSimcard().getPhone());
                        sheet.show(fragment.getParentFragmentManager(), "");
                    }
                }
                break;
            }
            default: {
                // An ad with no images does nothing. Otherwise the image URLs are copied in order,
                // so three images fill images[0] to images[2].
                if (ad.getImages().length != 0) {
                    Intent intent = new Intent(fragment.getActivity(), ImagesActivity.class);
                    String[] images = new String[ad.getImages().length];
                    for (int i = 0; i < images.length; i++) {
                        images[i] = ad.getImages()[i].getUrl();
                    }

                    intent.putExtra("images", images);
                    fragment.startActivity(intent);
                }
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        fragment.loadAds();
    }
}
