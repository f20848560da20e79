/*
 * Handles the buttons of a row in UpdatedFilesAdapter, with one listener per button, told apart by
 * its action code. Code 0 shares the row's file. Any code outside 0 to 5 bookmarks it. Both hide
 * the button, show a loading animation and observe the fragment's view-model result. Codes 1 to 4
 * open the file and 5 reports it through the adapter's listeners. Every branch first checks that
 * its listener is set and that the holder still has an adapter position.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.UpdatedFileFragment;

import app.ui.FileActionObserver;
import app.ui.ResponseObserver;
import app.ui.UpdatedFileActionListener;

public final class FileActionClickListener2 implements View.OnClickListener {

    public final int action;
    public final UpdatedFilesAdapter.UpdatedFileViewHolder holder;

    @Override
    public final void onClick(View view) {

        UpdatedFilesAdapter.UpdatedFileViewHolder viewHolder = holder;
        switch (action) {
            case 0: {
                // The share listener is cast to UpdatedFileActionListener because that cast is how
                // the fragment, its view model and its token are reached.
                if (viewHolder.adapter.shareListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    // NO_POSITION appears when the row was removed or the data changed since
                    // layout. The click is then ignored instead of reading the wrong item.
                    if (position != RecyclerView.NO_POSITION) {
                        ImageView shareButton = viewHolder.shareButton;
                        LottieAnimationView shareLoadingView = viewHolder.shareLoadingView;
                        File file = (File) viewHolder.adapter.getItem(position);
                        UpdatedFileFragment fragment = ((UpdatedFileActionListener) viewHolder.adapter.shareListener).fragment;
                        // The button is swapped for the loading view before the request is made.
                        // ResponseObserver receives both views along with the fragment.
                        shareButton.setVisibility(View.GONE);
                        shareLoadingView.setVisibility(View.VISIBLE);
                        // Observing with the view lifecycle owner ties the observer to the
                        // fragment's view, so it is removed when that view is destroyed.
                        fragment.viewModel.shareFile(fragment.token, file.getId())
                                .observe(fragment.getViewLifecycleOwner(), new ResponseObserver(fragment, shareButton, shareLoadingView));
                    }
                }
                return;
            }
            case 1:
            case 2:
            case 3:
            // Four buttons share one handler; the clicked view is passed on together with the
            // file.
            case 4: {
                if (viewHolder.adapter.fileClickListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        File file = (File) viewHolder.adapter.getItem(position);
                        viewHolder.adapter.fileClickListener.onItemClick(view, file);
                    }
                }
                return;
            }
            case 5: {
                if (viewHolder.adapter.reportListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        File file = (File) viewHolder.adapter.getItem(position);
                        viewHolder.adapter.reportListener.onItemClick(view, file);
                    }
                }
                return;
            }
            // Every code not handled above ends up here as a bookmark request. FileActionObserver
            // also receives the file.
            default: {
                if (viewHolder.adapter.bookmarkListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        ImageView actionButton = viewHolder.bookmarkButton;
                        LottieAnimationView actionLoadingView = viewHolder.bookmarkLoadingView;
                        File file = (File) viewHolder.adapter.getItem(position);
                        UpdatedFileFragment fragment = ((UpdatedFileActionListener) viewHolder.adapter.bookmarkListener).fragment;
                        actionButton.setVisibility(View.GONE);
                        actionLoadingView.setVisibility(View.VISIBLE);
                        fragment.viewModel.bookmarkFile(fragment.token, file.getId())
                                .observe(fragment.getViewLifecycleOwner(), new FileActionObserver(fragment, file, actionButton, actionLoadingView));
                    }
                }
                return;
            }
        }
    }

    public FileActionClickListener2(UpdatedFilesAdapter.UpdatedFileViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }
}
