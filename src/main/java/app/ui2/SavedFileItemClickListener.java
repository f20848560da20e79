/*
 * Handles every click in a saved-file row. Each clickable view gets its own instance, and its
 * action number picks a branch. On click it reads the row's current position and takes that File
 * from SavedFilesAdapter2. It then either forwards the file to AllSavedFileClickListener or starts
 * a share or bookmark request through the fragment behind that listener. The share and bookmark
 * branches swap an icon for its loading animation and leave the outcome to an observer bound to
 * the fragment's view lifecycle. Every callback the adapter holds is cast to
 * AllSavedFileClickListener, so that class must be the one installed.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.AllSavedFileFragment;

import app.ui.AllSavedFileClickListener;
import app.ui.FileActionObserver;
import app.ui.ResponseObserver;

/**
 * One instance is attached to each clickable view of a saved-file row, and action picks the
 * branch. 0 (the share icon) shares the file, 1 to 6 go to selectionCallback, 7 (the image) goes
 * to shareCallback, and any other value, negatives included, bookmarks.
 */
public final class SavedFileItemClickListener implements View.OnClickListener {
    /**
     * Gives access to the adapter, its callbacks, and the row's icon and loading views.
     */
    public final SavedFilesAdapter2.FileViewHolder holder;
    // Selects which view of the row this listener is attached to.
    public final int action;

    /**
     * The switch has only a default arm, so holder is assigned for every action value.
     */
    public SavedFileItemClickListener(SavedFilesAdapter2.FileViewHolder holder, int action) {
        // Both fields are final, so the branch a listener takes is fixed for its lifetime.
        this.action = action;
        switch (action) {
            default:
                this.holder = holder;
        }
    }

    /**
     * Every branch follows one pattern: a null callback or NO_POSITION drops the click, and
     * otherwise the item at the current position is handled.
     */
    @Override
    public final void onClick(View v) {
        // Each branch reads the position when the click happens, not when the row was bound, so a
        // row that moved since binding still acts on its current item.
        switch (action) {
            case 0:
                // Branch 0 is gated on deleteCallback, not shareCallback; with deleteCallback null
                // the share icon does nothing.
                if (holder.adapter.deleteCallback != null) {
                    int i = holder.getAdapterPosition();
                    // A row being removed or waiting for layout reports NO_POSITION (-1). Calling
                    // getItem with it would fail, so the click is dropped.
                    if (i != RecyclerView.NO_POSITION) {
                        // The callback and the views are read into locals once, after the position
                        // check.
                        SavedFilesAdapter2.DeleteCallback deleteCallback = holder.adapter.deleteCallback;
                        ImageView shareIcon = holder.shareIcon;
                        LottieAnimationView shareLoading = holder.shareLoading;
                        File savedFile = holder.adapter.getItem(i);
                        // deleteCallback must be an AllSavedFileClickListener, because its
                        // fragment supplies the view model, token and lifecycle owner. Any other
                        // implementation throws ClassCastException here.
                        AllSavedFileClickListener allSavedFileClickListener = (AllSavedFileClickListener) deleteCallback;

                        // The fragment must still have its view at click time, since
                        // getViewLifecycleOwner throws IllegalStateException without one.
                        AllSavedFileFragment fragment = allSavedFileClickListener.fragment;
                        // Show the loading animation in place of the icon until the request answers.
                        shareIcon.setVisibility(View.GONE);
                        // Both views change before the request is made, so the animation shows
                        // even if the answer comes at once.
                        shareLoading.setVisibility(View.VISIBLE);
                        // The observer is given both views. What the row shows after the answer
                        // depends on it, not on this method.
                        fragment.viewModel.shareFile(fragment.token, savedFile.getId())
                                .observe(fragment.getViewLifecycleOwner(), new ResponseObserver(fragment, shareIcon, shareLoading));
                    }
                }
                break;
            // Cases 1 to 6 are the same. The clicked view v is what tells the receiver which
            // action was chosen.
            case 1:
                // Each of these branches needs selectionCallback; a null one drops the click.
                if (holder.adapter.selectionCallback != null) {
                    int i = holder.getAdapterPosition();
                    if (i != RecyclerView.NO_POSITION) {
                        SavedFilesAdapter2.SelectionCallback selectionCallback = holder.adapter.selectionCallback;
                        // The callback must be an AllSavedFileClickListener, which receives the
                        // view and the file through onSavedFileAction; any other type throws
                        // ClassCastException.
                        File savedFile = holder.adapter.getItem(i);
                        ((AllSavedFileClickListener) selectionCallback).onSavedFileAction(v, savedFile);
                    }
                }
                break;
            case 2:
                if (holder.adapter.selectionCallback != null) {
                    int i = holder.getAdapterPosition();
                    if (i != RecyclerView.NO_POSITION) {
                        SavedFilesAdapter2.SelectionCallback selectionCallback = holder.adapter.selectionCallback;
                        File savedFile = holder.adapter.getItem(i);
                        ((AllSavedFileClickListener) selectionCallback).onSavedFileAction(v, savedFile);
                    }
                }
                break;
            case 3:
                if (holder.adapter.selectionCallback != null) {
                    int i = holder.getAdapterPosition();
                    if (i != RecyclerView.NO_POSITION) {
                        SavedFilesAdapter2.SelectionCallback selectionCallback = holder.adapter.selectionCallback;
                        File savedFile = holder.adapter.getItem(i);
                        ((AllSavedFileClickListener) selectionCallback).onSavedFileAction(v, savedFile);
                    }
                }
                break;
            case 4:
                if (holder.adapter.selectionCallback != null) {
                    int i = holder.getAdapterPosition();
                    if (i != RecyclerView.NO_POSITION) {
                        SavedFilesAdapter2.SelectionCallback selectionCallback = holder.adapter.selectionCallback;
                        File savedFile = holder.adapter.getItem(i);
                        ((AllSavedFileClickListener) selectionCallback).onSavedFileAction(v, savedFile);
                    }
                }
                break;
            case 5:
                if (holder.adapter.selectionCallback != null) {
                    int i = holder.getAdapterPosition();
                    if (i != RecyclerView.NO_POSITION) {
                        SavedFilesAdapter2.SelectionCallback selectionCallback = holder.adapter.selectionCallback;
                        File savedFile = holder.adapter.getItem(i);
                        ((AllSavedFileClickListener) selectionCallback).onSavedFileAction(v, savedFile);
                    }
                }
                break;
            case 6:
                if (holder.adapter.selectionCallback != null) {
                    int i = holder.getAdapterPosition();
                    if (i != RecyclerView.NO_POSITION) {
                        SavedFilesAdapter2.SelectionCallback selectionCallback = holder.adapter.selectionCallback;
                        File savedFile = holder.adapter.getItem(i);
                        ((AllSavedFileClickListener) selectionCallback).onSavedFileAction(v, savedFile);
                    }
                }
                break;
            // Only share checks shareCallback. A null shareCallback ignores the click even when
            // selectionCallback is set.
            case 7:
                if (holder.adapter.shareCallback != null) {
                    int i = holder.getAdapterPosition();
                    if (i != RecyclerView.NO_POSITION) {
                        // shareCallback is cast to the same AllSavedFileClickListener and receives
                        // the image view through the same onSavedFileAction as the selection
                        // branches.
                        SavedFilesAdapter2.ShareCallback shareCallback = holder.adapter.shareCallback;
                        File savedFile = holder.adapter.getItem(i);
                        ((AllSavedFileClickListener) shareCallback).onSavedFileAction(v, savedFile);
                    }
                }
                break;
            // This also catches action values nobody registered, so an out-of-range value
            // bookmarks instead of doing nothing.
            default:
                // Bookmarking needs bookmarkCallback; a null one drops the click, as in the other
                // branches.
                if (holder.adapter.bookmarkCallback != null) {
                    int i = holder.getAdapterPosition();
                    if (i != RecyclerView.NO_POSITION) {
                        SavedFilesAdapter2.BookmarkCallback bookmarkCallback = holder.adapter.bookmarkCallback;
                        ImageView bookmarkIcon = holder.bookmarkIcon;
                        LottieAnimationView bookmarkLoading = holder.bookmarkLoading;
                        File savedFile = holder.adapter.getItem(i);
                        // Same cast as branch 0: bookmarkCallback must be an
                        // AllSavedFileClickListener, and its fragment makes the request.
                        AllSavedFileClickListener allSavedFileClickListener = (AllSavedFileClickListener) bookmarkCallback;
                        // Observed with the view lifecycle, so the observer is dropped when the
                        // fragment's view is destroyed and a late answer does not reach it.
                        AllSavedFileFragment fragment = allSavedFileClickListener.fragment;
                        // Show the loading animation in place of the icon until the request answers.
                        bookmarkIcon.setVisibility(View.GONE);
                        // As in branch 0, the animation shows before the request goes out.
                        bookmarkLoading.setVisibility(View.VISIBLE);
                        // Unlike share, the observer also gets the file itself, along with the
                        // icon and loading views.
                        fragment.viewModel.bookmarkFile(fragment.token, savedFile.getId())
                                .observe(fragment.getViewLifecycleOwner(), new FileActionObserver(fragment, savedFile, bookmarkIcon, bookmarkLoading));
                    }
                }
        }
    }
}
