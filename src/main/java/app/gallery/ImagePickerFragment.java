/*
 * Runs in a fixed order: onAttach picks the result callback, onCreate reads the arguments over the
 * field defaults, onCreateView builds the header and grid in code, and onViewCreated either loads
 * images or asks for the read permission, whose answer loads them through
 * onRequestPermissionsResult. Images are queried on a worker thread and handed back to the main
 * thread through mainHandler. Taps reach selectionChanged through the adapter's count callback,
 * camera and gallery answers reach onActivityResult, and each path that delivers a result also
 * dismisses the sheet.
 */
package app.gallery;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallatia.amlakplus.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * A bottom sheet that lists the device's images, newest first, in a grid, and hands the picked ones
 * to the UriResultCallback of the fragment or activity that shows it, together with the request tag
 * it was given.
 *
 * With multiSelect the user ticks images (between multiSelectMin and multiSelectMax of them) and
 * confirms with the done button; the header counts what is still needed or what is chosen. Without
 * it, a tap on an image picks it at once, and the grid starts with a camera and a gallery tile; the
 * camera and gallery buttons are shown as well. The camera writes the photo to a file of the app's
 * pictures folder, shared through the FileProvider named by "provider"; the gallery (another app)
 * answers with one image. Either returns that one image.
 *
 * Arguments: "provider", "multiSelect", "multiSelectMin", "multiSelectMax", "titleResMulti" and
 * "titleResMultiMore" (plurals for the header), "titleResMultiLimit" (the over-the-limit header),
 * "peekHeight" (a dimension resource) and "requestTag".
 *
 * The clicks of the header and the buttons go through PickerClickListener; the sheet's behaviour is
 * set up by BottomSheetShowListener when the dialog shows.
 */
public class ImagePickerFragment extends BottomSheetDialogFragment {

    /** Told the picked images and the request tag the picker was shown with. */
    public interface UriResultCallback {
        /**
         * Within this class it is only called with a non-empty list: one uri from the camera or
         * the gallery, or the tap of single-select mode.
         */
        void onUrisSelected(List<? extends Uri> uris, String tag);
    }

    /** Request codes of the camera and of the gallery (PickerClickListener's action 1 uses the latter). */
    public static final int REQUEST_PHOTO = 0x3000;
    /**
     * Fragment request codes for startActivityForResult must fit in the lower 16 bits, which these
     * do; onActivityResult acts only on REQUEST_PHOTO and REQUEST_GALLERY.
     */
    public static final int REQUEST_GALLERY = 0x3001;
    /**
     * Used only with requestPermissions; onRequestPermissionsResult ignores every other code.
     */
    public static final int REQUEST_READ_PERMISSION = 0x3002;

    /**
     * FileProvider authority for the camera file; with the empty default, or any authority not
     * declared in the manifest, getUriForFile throws IllegalArgumentException and onActionClick
     * returns without starting the camera.
     */
    public String provider = "";
    /**
     * Read when the header and the adapter are first made, so the arguments must fix it before
     * onCreateView; the cached adapter does not follow a later change.
     */
    public boolean multiSelect;
    /**
     * Bounds on how many images done accepts; the default max leaves no upper limit. With min 2
     * and max 5, one tick shows the titleResMulti plural for 1 still needed and keeps done
     * disabled, and six ticks show the titleResMultiLimit text with 5.
     */
    public int multiSelectMin = 1;
    public int multiSelectMax = Integer.MAX_VALUE;
    /**
     * titleResMulti is given the number still missing and titleResMultiMore the number chosen;
     * both default to the same plural.
     */
    public int titleResMulti = R.plurals.imagePickerMulti;
    public int titleResMultiMore = R.plurals.imagePickerMulti;
    public int titleResMultiLimit = R.string.imagePickerMultiLimit;
    public int peekHeightRes = R.dimen.peekHeight;
    /** The request tag, handed back with the result. */
    public String selectionMode;

    /**
     * Set in onAttach; stays null when neither the parent fragment nor the host implements
     * UriResultCallback, and then picks are dropped but the sheet still closes.
     */
    public UriResultCallback resultCallback;
    public BottomSheetBehavior bottomSheetBehavior;
    /** The uri the camera writes to, while it runs. */
    public Uri photoUri;

    /** Hides the sheet's content as it slides down; closes the picker once the sheet is hidden. */
    public final Lazy<BottomSheetBehavior.BottomSheetCallback> sheetCallback = LazyKt.lazy(() -> new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // dismissAllowingStateLoss, unlike dismiss, does not throw if the fragment's state was
            // already saved.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismissAllowingStateLoss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            View root = getView();
            if (root != null) {
                // slideOffset runs from -1 (hidden) to 0 (collapsed) and up to 1 (expanded); only
                // the downward part fades, so -0.25 gives alpha 0.75, while expanding keeps 1.
                root.setAlpha(slideOffset < 0f ? 1f + slideOffset : 1f);
            }
        }
    });

    /**
     * Made lazily by getGridAdapter and kept across onDestroyView, so a recreated view reuses it
     * with its uris.
     */
    private ImageGridAdapter gridAdapter;
    /**
     * Cleared in onDestroyView so lookups never return views of a destroyed hierarchy.
     */
    private final Map<Integer, View> viewCache = new HashMap<>();
    /**
     * Bound to the main looper so showImages runs on the UI thread after the worker query.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until onCreateView; selectionChanged checks headerView before touching these.
     */
    private TextView headerView;
    private TextView emptyView;
    private Button doneButton;
    private Button clearButton;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment is tried first, so a picker nested in a fragment reports there even
        // when the activity also implements the callback.
        Fragment parent = getParentFragment();
        if (parent instanceof UriResultCallback) {
            resultCallback = (UriResultCallback) parent;
        } else if (context instanceof UriResultCallback) {
            resultCallback = (UriResultCallback) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Each key falls back to the field's current value; requestTag has no fallback and gives
        // null when absent.
        if (args != null) {
            provider = args.getString("provider", provider);
            multiSelect = args.getBoolean("multiSelect", multiSelect);
            multiSelectMin = args.getInt("multiSelectMin", multiSelectMin);
            multiSelectMax = args.getInt("multiSelectMax", multiSelectMax);
            titleResMulti = args.getInt("titleResMulti", titleResMulti);
            titleResMultiMore = args.getInt("titleResMultiMore", titleResMultiMore);
            titleResMultiLimit = args.getInt("titleResMultiLimit", titleResMultiLimit);
            peekHeightRes = args.getInt("peekHeight", peekHeightRes);
            selectionMode = args.getString("requestTag");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, this));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        header.setPadding(padding, padding, padding, padding);
        headerView = new TextView(context);
        headerView.setTextSize(16);
        headerView.setOnClickListener(new PickerClickListener(this, 0));
        header.addView(headerView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // The number tells PickerClickListener which control fired: 0 header, 1 gallery, 2 camera,
        // 3 done, 4 clear.
        Button galleryButton = button(context, "گالری", new PickerClickListener(this, 1));
        Button cameraButton = button(context, "دوربین", new PickerClickListener(this, 2));
        clearButton = button(context, "پاک کردن", new PickerClickListener(this, 4));
        doneButton = button(context, "تایید", new PickerClickListener(this, 3));
        // Single-select shows gallery and camera; multi-select shows clear and done instead.
        galleryButton.setVisibility(multiSelect ? View.GONE : View.VISIBLE);
        cameraButton.setVisibility(multiSelect ? View.GONE : View.VISIBLE);
        clearButton.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        doneButton.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        header.addView(galleryButton);
        header.addView(cameraButton);
        header.addView(clearButton);
        header.addView(doneButton);
        root.addView(header);

        FrameLayout body = new FrameLayout(context);
        RecyclerView recycler = new RecyclerView(context);
        // Given a fixed id so findCachedViewById can reach the grid.
        recycler.setId(R.id.recycler);
        // About 110 dp per column and never fewer than one: a 1080-pixel-wide screen at density 3
        // gives 1080 / 330 = 3 columns.
        int columns = Math.max(1, getResources().getDisplayMetrics().widthPixels / dp(110));
        recycler.setLayoutManager(new GridLayoutManager(context, columns));
        recycler.setAdapter(getGridAdapter());
        body.addView(recycler, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Overlays the grid in the same FrameLayout and shows loading text until showImages
        // decides whether it stays.
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setPadding(padding, padding, padding, padding);
        emptyView.setText("در حال بارگذاری...");
        body.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Sets the first header text and disables done and clear in multi-select; in single-select
        // a zero count does nothing.
        selectionChanged(0);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Checked on every new view; when the permission is missing, the answer arrives in
        // onRequestPermissionsResult, which loads then.
        if (ContextCompat.checkSelfPermission(requireContext(), readPermission()) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            requestPermissions(new String[]{readPermission()}, REQUEST_READ_PERMISSION);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_READ_PERMISSION) {
            return;
        }
        // grantResults can be empty when the request is interrupted, so its length is checked
        // before the first entry is read.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else if (emptyView != null) {
            emptyView.setText("دسترسی به تصاویر داده نشد");
        }
    }

    /** A view of the sheet by id, looked up once. */
    public View findCachedViewById(int id) {
        // A miss is stored as null, and since get then returns null again, the next call looks it
        // up afresh; before the view exists or after it is gone the result is null.
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /** The grid's adapter, made on first use: tiles only without multiSelect. */
    public ImageGridAdapter getGridAdapter() {
        if (gridAdapter == null) {
            // Camera-tile taps start the camera directly; any other tile action runs the gallery
            // button's path through a PickerClickListener with action 1 and no view.
            gridAdapter = new ImageGridAdapter(multiSelect, !multiSelect, !multiSelect, action -> {
                if (action == TileAction.CAMERA) {
                    onActionClick();
                } else {
                    new PickerClickListener(this, 1).onClick(null);
                }
                return Unit.INSTANCE;
            }, count -> {
                // Every selection change from the grid goes through selectionChanged, which in
                // single-select returns the pick at once.
                selectionChanged(count);
                return Unit.INSTANCE;
            });
        }
        return gridAdapter;
    }

    /** Starts the camera on a new file of the app's pictures folder; the photo comes back to onActivityResult. */
    public void onActionClick() {
        Context context = requireContext();
        try {
            // getExternalFilesDir can return null when storage is unavailable; createTempFile then
            // uses the default temp directory, which the provider may not cover, and getUriForFile
            // fails into the catch.
            File folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // createTempFile adds random characters between prefix and suffix, so two shots in the
            // same millisecond get different files.
            File photo = File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", folder);
            photoUri = FileProvider.getUriForFile(context, provider, photo);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Lets the camera app write to and read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled results and unrelated codes go to super and leave the sheet open.
        if (resultCode != Activity.RESULT_OK || (requestCode != REQUEST_PHOTO && requestCode != REQUEST_GALLERY)) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Camera apps given EXTRA_OUTPUT may return no data intent, so the photo's uri comes from
        // photoUri; the gallery's comes from data.
        Uri picked = requestCode == REQUEST_PHOTO ? photoUri : data == null ? null : data.getData();
        if (picked != null && resultCallback != null) {
            resultCallback.onUrisSelected(Collections.singletonList(picked), selectionMode);
        }
        // The sheet closes after any accepted result, even when no uri came back.
        dismissAllowingStateLoss();
    }

    /**
     * Shows how many images are chosen and enables done and clear accordingly. Without multiSelect
     * the one image tapped is returned at once.
     */
    public void selectionChanged(int count) {
        if (!multiSelect) {
            if (count > 0) {
                ImageGridAdapter adapter = getGridAdapter();
                // Leading tiles are the items beyond the image count: with 2 tiles and 10 images,
                // itemCount 12 gives tiles 2, and selected position 5 maps to uris index 3; a
                // position on a tile gives a negative index and is skipped.
                int tiles = adapter.getItemCount() - adapter.getUris().size();
                List<Uri> picked = new ArrayList<>();
                for (int position : adapter.getSelectedPositions()) {
                    int index = position - tiles;
                    if (index >= 0 && index < adapter.getUris().size()) {
                        picked.add(adapter.getUris().get(index));
                    }
                }
                if (resultCallback != null && !picked.isEmpty()) {
                    resultCallback.onUrisSelected(picked, selectionMode);
                }
                dismissAllowingStateLoss();
            }
            return;
        }
        // Guards calls made before onCreateView has built the header.
        if (headerView == null) {
            return;
        }
        if (count < multiSelectMin) {
            int missing = multiSelectMin - count;
            // getQuantityString picks the plural form for missing and also formats that number
            // into the text.
            headerView.setText(getResources().getQuantityString(titleResMulti, missing, missing));
        } else if (count > multiSelectMax) {
            headerView.setText(getString(titleResMultiLimit, multiSelectMax));
        } else {
            headerView.setText(getResources().getQuantityString(titleResMultiMore, count, count));
        }
        // Done is enabled only when multiSelectMin <= count <= multiSelectMax; an alpha of 0.2
        // marks a disabled button.
        doneButton.setEnabled(count >= multiSelectMin && count <= multiSelectMax);
        doneButton.setAlpha(doneButton.isEnabled() ? 1f : 0.2f);
        clearButton.setEnabled(count > 0);
        clearButton.setAlpha(clearButton.isEnabled() ? 1f : 0.2f);
    }

    /** Reads the device's images, newest first, off the main thread, then fills the grid. */
    private void loadImages() {
        // The application context lets the worker query without holding the fragment's activity.
        Context context = requireContext().getApplicationContext();
        Executors.newSingleThreadExecutor().execute(() -> {
            List<Uri> images = new ArrayList<>();
            String[] columns = {MediaStore.Images.ImageColumns._ID};
            // Only _ID is fetched and each uri is the collection uri with that id appended,
            // ordered by DATE_ADDED descending; try-with-resources closes the cursor, and a null
            // cursor yields an empty list.
            try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                    null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")) {
                if (cursor != null) {
                    int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID);
                    while (cursor.moveToNext()) {
                        images.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn)));
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // Posted to the main thread because the adapter and views must be touched there.
            mainHandler.post(() -> showImages(images));
        });
    }

    private void showImages(List<Uri> images) {
        // The view may be gone by the time the query ends; the list is then dropped.
        if (getView() == null) {
            return;
        }
        ImageGridAdapter adapter = getGridAdapter();
        adapter.setUris(images);
        adapter.notifyDataSetChanged();
        // The overlay switches from loading text to the no-images text and is shown only when the
        // list is empty.
        emptyView.setText("عکسی یافت نشد");
        emptyView.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static String readPermission() {
        // From API 33 image access needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    private Button button(Context context, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setOnClickListener(listener);
        return button;
    }

    private int dp(int value) {
        // Rounds dp times screen density to pixels: 12 dp at density 2.75 gives 33 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
