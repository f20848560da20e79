/*
 * Handles item clicks, bookmark and share taps, and pull-to-refresh for HotFilesFragment's list.
 * What an item click does depends on kind: 0 opens a sheet with the file and the fragment's token,
 * and any other value opens ImagesActivity with the file's image URLs. Bookmark and share swap the
 * icon for a Lottie animation, call the view model, and pass the views to an observer of the
 * returned LiveData. A refresh simply calls fetchFiles on the fragment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.HotFileAdapter;
import app.ui3.ShowNumberSheet;

import com.airbnb.lottie.LottieAnimationView;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.HotFilesFragment;
import com.vallatia.amlakplus.view.ImagesActivity;

/**
 * Listener for HotFilesFragment list items and swipe-to-refresh.
 * The kind selects what a click on an item does.
 */
public final class HotFilesListener implements
        HotFileAdapter.ItemClickListener,
        HotFileAdapter.ItemActionListener,
        HotFileAdapter.BookmarkClickListener,
        HotFileAdapter.ShareClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Fixed at construction; it changes only onItemClick, since the other callbacks ignore it.
     */
    public final int kind;
    public final HotFilesFragment fragment;

    public HotFilesListener(HotFilesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, File file) {
        switch (kind) {
            case 0:
                new ShowNumberSheet(file, fragment.token).show(fragment.getActivity().getSupportFragmentManager(), "");
                break;
            default:
                // View images from file
                if (file.getImages().length != 0) {
                    Intent intent = new Intent(fragment.getActivity(), ImagesActivity.class);
                    // The images extra holds the URLs in the same order as the file's images.
                    String[] images = new String[file.getImages().length];
                    for (int i = 0; i < images.length; i++) {
                        images[i] = file.getImages()[i].getUrl();
                    }
                    intent.putExtra("images", images);
                    fragment.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onBookmark(ImageView imageView, LottieAnimationView lav, File file) {
        // The icon is hidden and the animation shown before the request, as a loading state while
        // it runs.
        imageView.setVisibility(View.GONE);
        lav.setVisibility(View.VISIBLE);
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed; unlike share, the bookmark observer also gets the file.
        fragment.viewModel.bookmarkFile(fragment.token, file.getId())
                .observe(fragment.getViewLifecycleOwner(), new FileActionObserver(fragment, file, imageView, lav));
    }

    @Override
    public void onShare(ImageView imageView, LottieAnimationView lav, File file) {
        imageView.setVisibility(View.GONE);
        lav.setVisibility(View.VISIBLE);
        fragment.viewModel.shareFile(fragment.token, file.getId())
                .observe(fragment.getViewLifecycleOwner(), new ResponseObserver(fragment, imageView, lav));
    }

    @Override
    public void onRefresh() {
        fragment.fetchFiles();
    }
}
