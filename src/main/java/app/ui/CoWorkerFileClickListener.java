/*
 * Handles taps, bookmark, share and pull-to-refresh for file cards in the co-worker files list,
 * acting through the fragment it holds. The mode fixed at construction picks the click behaviour:
 * mode 0 serves the card's buttons, and any other mode opens the file's image gallery. Bookmark
 * and share hide the tapped icon, show a Lottie animation in its place, and pass both views to an
 * observer of the view model's result. Refresh reapplies the fragment's current filter.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.EstateCustomerActivity;
import com.vallatia.amlakplus.view.FilesOfCoWorkerFragment;
import com.vallatia.amlakplus.view.ImagesActivity;

import java.util.Objects;

import app.ui2.HotFileAdapter;
import app.ui3.ShowNumberSheet2;

public final class CoWorkerFileClickListener implements HotFileAdapter.ItemClickListener, HotFileAdapter.ItemActionListener, HotFileAdapter.BookmarkClickListener, HotFileAdapter.ShareClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final FilesOfCoWorkerFragment fragment;
    /**
     * 0 routes clicks to the number and customers buttons; every other value opens the file's
     * images.
     */
    public final int mode;

    @Override
    public void onItemClick(View view, File file) {
        switch (mode) {
            case 0: {
                FilesOfCoWorkerFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                // In mode 0, clicks on views with any other id do nothing.
                if (view.getId() == R.id.recycler_item_hot_file_showNumberBtn) {
                    // If the file has no stored owner phone, only a toast is shown; otherwise a
                    // bottom sheet displays the number.
                    if (file.getOwnerPhone() == null) {
                        Toast.makeText(fragment.getContext(), "شماره ای برای این فایل ثبت نشده است.", Toast.LENGTH_SHORT).show();
                    } else {
                        ShowNumberSheet2 sheet = new ShowNumberSheet2(file.getOwnerPhone());
                        sheet.show(fragment.getParentFragmentManager(), "");
                    }
                } else if (view.getId() == R.id.recycler_item_hot_file_customers_btn) {
                    Intent intent = new Intent(fragment.requireActivity(), EstateCustomerActivity.class);
                    // The customers screen receives only the file id, under the "fileId" key.
                    intent.putExtra("fileId", file.getId());
                    fragment.startActivity(intent);
                }
                return;
            }
            default: {
                FilesOfCoWorkerFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                String[] images;
                // A file with no images starts nothing; otherwise its image URLs are copied in
                // order, so a file with three images passes a three-element array.
                if (file.getImages().length != 0) {
                    Intent intent = new Intent(fragment.getActivity(), ImagesActivity.class);
                    images = new String[file.getImages().length];
                    for (int i = 0; i < images.length; i += 1) {
                        images[i] = file.getImages()[i].getUrl();
                    }
                    intent.putExtra("images", images);
                    fragment.startActivity(intent);
                }
                return;
            }
        }
    }

    @Override
    public void onBookmark(ImageView view, LottieAnimationView view1, File file) {
        FilesOfCoWorkerFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        view.setVisibility(View.GONE);
        view1.setVisibility(View.VISIBLE);
        // The result is observed with the fragment's view lifecycle owner, and the observer is
        // given the file along with both views.
        fragment.viewModel.bookmarkFile(fragment.userToken, file.getId()).observe(fragment.getViewLifecycleOwner(), new FileActionObserver(fragment, file, view, view1));
    }

    @Override
    public void onShare(ImageView view, LottieAnimationView view1, File file) {
        FilesOfCoWorkerFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        view.setVisibility(View.GONE);
        view1.setVisibility(View.VISIBLE);
        // Share follows the same steps as bookmark, but its observer gets only the fragment and
        // the two views, not the file.
        fragment.viewModel.shareFile(fragment.userToken, file.getId()).observe(fragment.getViewLifecycleOwner(), new ResponseObserver(fragment, view, view1));
    }

    @Override
    public void onRefresh() {
        FilesOfCoWorkerFragment fragment = this.fragment;
        fragment.applyFilter(fragment.filter);
    }

    public CoWorkerFileClickListener(FilesOfCoWorkerFragment fragment, int arg1) {
        this.mode = arg1;
        this.fragment = fragment;
    }
}
