/*
 * Routes a file list's adapter callbacks and pull-to-refresh for FileingFragment. The type fixed
 * at construction decides what a click does: type 0 opens the report sheet, the phone-number sheet
 * or the customers screen depending on the clicked view's id, and any other type opens the file's
 * images. Bookmark and share swap the row's button for a progress animation and then observe the
 * LiveData returned by the fragment's viewModel. FileActionObserver or ResponseObserver receives
 * that button and progress view.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.EstateCustomerActivity;
import com.vallatia.amlakplus.view.FileingFragment;
import com.vallatia.amlakplus.view.ImagesActivity;

import app.ui2.FileAdapter;
import app.ui3.SendReportSheet;
import app.ui3.ShowNumberSheet;

public final class FileItemListener implements
        FileAdapter.OnFileClickListener,
        FileAdapter.OnFileActionListener,
        FileAdapter.OnBookmarkListener,
        FileAdapter.OnShareListener,
        SwipeRefreshLayout.OnRefreshListener {

    public final int type;
    public final FileingFragment fragment;

    public FileItemListener(FileingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // type 0 handles the item buttons, any other type opens the file images
    @Override
    public void onFileClick(View view, File file) {
        switch (type) {
            case 0:
                // Ids other than the three checked here reach the return, so that click does
                // nothing.
                if (view.getId() == R.id.recycler_item_file_send_report_btn) {
                    // The sheet is shown on the activity's fragment manager with an empty tag and
                    // is given the fragment's token and the file id.
                    new SendReportSheet(fragment.token, file.getId()).show(fragment.getActivity().getSupportFragmentManager(), "");
                } else if (view.getId() == R.id.recycler_item_file_showNumberBtn) {
                    new ShowNumberSheet(file, fragment.token).show(fragment.getActivity().getSupportFragmentManager(), "");
                } else if (view.getId() == R.id.recycler_item_file_customers_btn) {
                    Intent intent = new Intent(fragment.getActivity(), EstateCustomerActivity.class);
                    intent.putExtra("fileId", file.getId());
                    fragment.startActivity(intent);
                }
                return;
            default:
                // A file with no images opens nothing; otherwise each image URL is copied in
                // order, so three images give a three-element images extra.
                if (file.getImages().length != 0) {
                    Intent intent = new Intent(fragment.getActivity(), ImagesActivity.class);
                    String[] images = new String[file.getImages().length];
                    for (int i = 0; i < images.length; i++)
                        images[i] = file.getImages()[i].getUrl();
                    intent.putExtra("images", images);
                    fragment.startActivity(intent);
                }
        }
    }

    /**
     * The adapter's callback for the row's buttons. It dispatches on type exactly like
     * onFileClick, so the instance the adapter calls must be the type 0 one.
     */
    @Override
    public void onFileAction(View view, File file) {
        onFileClick(view, file);
    }

    @Override
    public void onRefresh() {
        // A pull to refresh reloads through observeRegions.
        fragment.observeRegions();
    }

    @Override
    public void onBookmark(ImageView bookmarkBtn, LottieAnimationView progress, File file) {
        bookmarkBtn.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        // Observed with the view lifecycle owner, so the observer stops receiving once the
        // fragment's view is destroyed; each tap observes a newly returned result.
        fragment.viewModel.bookmarkFile(fragment.token, file.getId())
                .observe(fragment.getViewLifecycleOwner(), new FileActionObserver(fragment, file, bookmarkBtn, progress));
    }

    @Override
    public void onShare(ImageView shareBtn, LottieAnimationView progress, File file) {
        shareBtn.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        fragment.viewModel.shareFile(fragment.token, file.getId())
                .observe(fragment.getViewLifecycleOwner(), new ResponseObserver(fragment, shareBtn, progress));
    }

}
