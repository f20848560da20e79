/*
 * Handles events from the VIP file list for VIPFilesFragment. Button taps open the report sheet,
 * the phone-number sheet or the customers screen, and image taps open ImagesActivity with the URLs
 * of all of a file's images. Bookmark and share start view-model requests; while a request runs,
 * its icon is swapped for a Lottie animation, and an observer tied to the view lifecycle handles
 * the reply. Pull-to-refresh reloads through the fragment's observeFiles.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.EstateCustomerActivity;
import com.vallatia.amlakplus.view.ImagesActivity;
import com.vallatia.amlakplus.view.VIPFilesFragment;

import app.ui2.FileAdapter;
import app.ui3.SendReportSheet;
import app.ui3.ShowNumberSheet;

/**
 * One class serves several adapter listener roles for VIPFilesFragment. kind only switches
 * onFileClick; the other callbacks ignore it.
 */
public final class VipFilesCallbacks implements FileAdapter.OnFileClickListener, FileAdapter.OnFileActionListener, FileAdapter.OnBookmarkListener, FileAdapter.OnShareListener, SwipeRefreshLayout.OnRefreshListener {
    // Selects which click handler this instance serves: 0 = item buttons, otherwise images.
    public final int kind;
    public final VIPFilesFragment fragment;

    public VipFilesCallbacks(VIPFilesFragment fragment, int kind) {
        this.kind=kind;
        this.fragment=fragment;
    }

    @Override
    public void onFileClick(View view,File file) {
        switch (kind) {
            case 0: {
                VIPFilesFragment f = fragment;
                // Only the three known button ids do anything; taps on any other view are ignored
                // in kind 0.
                if (view.getId() == R.id.recycler_item_file_send_report_btn) {
                    new SendReportSheet(f.token, file.getId()).show(f.getActivity().getSupportFragmentManager(), "");
                } else if (view.getId() == R.id.recycler_item_file_showNumberBtn) {
                    new ShowNumberSheet(file, f.token).show(f.getActivity().getSupportFragmentManager(), "");
                } else if (view.getId() == R.id.recycler_item_file_customers_btn) {
                    Intent intent = new Intent(f.getActivity(), EstateCustomerActivity.class);
                    intent.putExtra("fileId", file.getId());
                    f.startActivity(intent);
                }
                break;
            }
            default: {
                Fragment f2 = fragment;
                // Files without images do nothing. Otherwise every URL is copied into a String
                // array, so a file with 3 images sends 3 URLs under the images extra.
                if (file.getImages().length != 0) {
                    Intent intent = new Intent(f2.getActivity(), ImagesActivity.class);
                    int length = file.getImages().length;
                    String[] urls = new String[length];
                    for (int i = 0; i < length; i++) {
                        urls[i] = file.getImages()[i].getUrl();
                    }
                    intent.putExtra("images", urls);
                    f2.startActivity(intent);
                }
                break;
            }

        }
    }    @Override
    public void onBookmark(ImageView image, LottieAnimationView lottie,File file) {
        VIPFilesFragment f = fragment;
        // The icon is hidden and the animation shown before the request starts; FileActionObserver
        // receives both views and the file so it can handle the reply.
        image.setVisibility(View.GONE);
        lottie.setVisibility(View.VISIBLE);
        f.viewModel.bookmarkFile(f.token, file.getId()).observe(f.getViewLifecycleOwner(), new FileActionObserver(f, file, image, lottie));
    }    @Override
    public void onShare(ImageView share, LottieAnimationView shareLottie,File file) {
        VIPFilesFragment f = fragment;
        share.setVisibility(View.GONE);
        shareLottie.setVisibility(View.VISIBLE);
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed.
        f.viewModel.shareFile(f.token, file.getId()).observe(f.getViewLifecycleOwner(), new ResponseObserver(f, share, shareLottie));
    }

    /**
     * The adapter's action listener (kind 0) reports the card's buttons here; the kind switch in
     * onFileClick sends them to the report and number sheets.
     */
    @Override
    public void onFileAction(View view, File file) {
        onFileClick(view, file);
    }

    @Override
    public void onRefresh() {
        VIPFilesFragment f = fragment;
        f.observeFiles();
    }


}
