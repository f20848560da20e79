/*
 * Keeps typed, final references to six views of one layout: a loading overlay, a floating add
 * button, a button, a content container, and a list inside a pull-to-refresh container. The
 * constructor stores them once and they never change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class SavedFilesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ExtendedFloatingActionButton addFolderFab;

  @NonNull
  public final MaterialButton allSavedFilesButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Arguments are positional, so a subclass must pass views in exactly this order.
   * verticalLineLogo is typed as plain View, so any view passed there compiles.
   */
  public SavedFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loadingLayout, ExtendedFloatingActionButton addFolderFab,
      MaterialButton allSavedFilesButton, ConstraintLayout contentLayout, ImageView logo,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView title,
      View verticalLineLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.addFolderFab = addFolderFab;
    this.allSavedFilesButton = allSavedFilesButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
