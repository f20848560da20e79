/*
 * Runs the app end to end under Robolectric. Each test seeds an account on the host's backend,
 * enters through the launcher, clicks real views and waits on host state until the expected screen
 * or data appears. Each test gets its own AppHost, built in setUp and stopped in tearDown.
 * Assertions read back the account's lists (files, folders, uploads, bookmarks, customers), which
 * the tests also change directly before launch. Helpers chain as home, then myFiles, then
 * allMyFiles, then card. galleryPhoto has to run before pickPhoto, so the picker's grid finds a
 * photo to show.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.MainActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.database.AppDatabase;
import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;
import com.vallatia.amlakplus.view.CoWorkerFileFragment;
import com.vallatia.amlakplus.view.CreateFileActivity;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.view.AddFolderActivity;
import com.vallatia.amlakplus.view.AllMyFilesFragment;
import com.vallatia.amlakplus.view.EditFileActivity;
import com.vallatia.amlakplus.view.EstateCustomerActivity;
import com.vallatia.amlakplus.view.AllSavedFileFragment;
import com.vallatia.amlakplus.view.HomeFragment;
import com.vallatia.amlakplus.view.SavedFolderFileFragment;
import com.vallatia.amlakplus.view.SingleImageActivity;
import com.vallatia.amlakplus.view.SavedFragment;
import com.vallatia.amlakplus.view.ImagesActivity;
import com.vallatia.amlakplus.view.MyFileFolderFileFragment;
import com.vallatia.amlakplus.view.MyFilesFragment;

import app.gallery.ImagePickerFragment;
import backend.BackendServer;
import backend.MyFiles;
import start.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The account's own files (jobs 27-35): creating a file with images, editing and deleting it, its
 * images, "My files" and "Saved" with their folders, and the customers that match a file; run from
 * the launcher through the app's own navigation against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFilesTest {

    /**
     * The phone whose account every test acts as; setUp asks the backend for its token and stores
     * it for the app.
     */
    private static final String PHONE = "09121234567";

    /**
     * Built fresh in each setUp, so no screen, backend record or preference set by one test is
     * reused by the next.
     */
    private AppHost host;
    /**
     * The backend's record for PHONE, shared by the test and the app: tests fill its lists before
     * launch and read them afterwards to see what the app sent.
     */
    private BackendServer.Account account;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Called before the lookup below, the same order the saved-files test uses for its second
        // account.
        host.backend.tokenFor(PHONE);
        account = host.backend.accounts.get(PHONE);
        // Profile fields set on the record before any screen starts, so the first request the app
        // makes already sees them.
        account.firstName = "Sara";
        account.lastName = "Karimi";
        account.cityId = 1;
        account.hasPackage = true;
        // commit writes synchronously, so the token is in the preferences before home() launches
        // the login screen.
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
    }

    @After
    public void tearDown() {
        // Pairs with setUp: the host created there is stopped after each test, pass or fail.
        host.stop();
    }

    /** From the launcher to the home dashboard. */
    private MainActivity home() throws InterruptedException {
        // The launcher screen; the tests never enter credentials, since setUp has already stored a
        // token.
        host.launch(LoginActivity.class);
        // As StartTest: the splash's start of MainActivity settles before the home is used.
        host.run(3000);
        // Polls until the shown fragment is the home dashboard.
        host.waitUntil(() -> host.screen() instanceof HomeFragment);
        // Checked again after the wait, so the test fails right here if home is not the screen.
        assertTrue(host.screen() instanceof HomeFragment);
        // host.current is the activity hosting the home fragment; the create buttons and bottom
        // navigation are read from it.
        return (MainActivity) host.current;
    }

    /** The owner name of the file the app stored in Room under this id, or null. */
    private static String inRoom(String column, long id) {
        // Reads the files table through Room's open helper with raw SQL, bypassing any DAO. The
        // column name is concatenated into the query and only the id is bound; try-with-resources
        // closes the cursor.
        try (Cursor row = AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).getOpenHelper()
                .getReadableDatabase().query("SELECT " + column + " FROM files WHERE id = ?", new Object[]{id})) {
            // Returns the first row's value as text, so count_sleep_room comes back as "2". It
            // returns null while no row exists, which lets callers poll until the app has written
            // the file.
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    /** The shown view under root whose text is this, or null. */
    private static View withText(View root, String text) {
        // Pre-order search: the root is tested before its children, with the whole text compared
        // exactly.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Children are searched in index order, and the first non-null result from any
                // subtree ends the search.
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached only when neither the root nor any descendant matched.
        return null;
    }

    /**
     * A photo the device's gallery holds: a file the test writes, offered by a media provider
     * standing in for the device's MediaStore (ids for the picker's grid, the file's path as DATA).
     */
    private File galleryPhoto() throws Exception {
        // The photo goes in the app's cache directory, which the test's Application context can
        // write to without permissions.
        Application app = ApplicationProvider.getApplicationContext();
        File photo = new File(app.getCacheDir(), "IMG_0001.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 64 by 48 bitmap in a single colour, written as JPEG at quality 90, so the file is
            // a real image that image loaders can decode.
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(android.graphics.Color.rgb(120, 160, 200));
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Every query gets the same one-row answer, whatever the uri, selection or order, so both
        // the picker's list and any lookup by id resolve to this one photo.
        ContentProvider media = new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Columns follow whatever projection the caller asks for, so any projection is
                // answered.
                MatrixCursor cursor = new MatrixCursor(projection);
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // The DATA column gets the photo's path and every other column gets 1L. For a
                    // projection of _ID and DATA the row is 1 and the path to IMG_0001.jpg.
                    row[i] = projection[i].equals(MediaStore.Images.Media.DATA) ? photo.getAbsolutePath() : 1L;
                }
                cursor.addRow(row);
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                // Every uri is reported as a JPEG.
                return "image/jpeg";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                // Writes are not supported: insert gives no uri, and delete and update report zero
                // rows.
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        };
        // Registered under the MediaStore authority, so content resolver queries for media reach
        // this provider instead of an empty default.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        // the user allows what the picker asks; as on a phone, only what the manifest declares
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Only some tests use the return value; most call this for its side effects.
        return photo;
    }

    /** Picks the gallery's photo through the create form's add tile and the picker sheet. */
    private void pickPhoto(FragmentActivity activity, RecyclerView images) throws InterruptedException {
        // Position 0 of the form's image list is the add tile; it must be bound before it can be
        // clicked.
        host.waitUntil(() -> images.findViewHolderForAdapterPosition(0) != null);
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Lets the picker sheet's fragment transaction run before the fragment manager is
        // searched.
        host.run(500);
        ImagePickerFragment picker = null;
        // Scans every attached fragment and keeps the last picker found.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ImagePickerFragment) {
                picker = (ImagePickerFragment) fragment;
            }
        }
        assertNotNull("picker not shown", picker);
        RecyclerView grid = picker.getView().findViewById(R.id.recycler);
        ImagePickerFragment shown = picker;
        // The grid fills from the media provider asynchronously, so the wait covers both a
        // non-empty adapter and a bound first cell.
        host.waitUntil(() -> grid.getAdapter().getItemCount() > 0 && grid.findViewHolderForAdapterPosition(0) != null);
        // Selects the only photo the provider offers.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The confirm button is found by its label text under the sheet's view; clicking it hands
        // the selection to the form.
        withText(shown.getView(), "تایید").performClick();
        // Gives the form time to take the picked image and start its upload.
        host.run(500);
    }

    @Test
    public void createFileWithAnImageSendsItAndKeepsItInRoom() throws Exception {
        // Registers the photo and grants permissions before any screen starts, so the picker has
        // something to list.
        galleryPhoto();
        MainActivity main = home();
        main.findViewById(R.id.activity_main_expanded_fab_createNewFile_btn).performClick();
        host.waitUntil(() -> host.current instanceof CreateFileActivity);
        CreateFileActivity form = (CreateFileActivity) host.current;
        // Section three holds the image list, and attachmentAdapter must exist before the add tile
        // can work.
        host.waitUntil(() -> form.binding.sectionThreeLayout.isShown() && form.attachmentAdapter != null);

        pickPhoto(form, form.binding.itemsRecyclerView);
        // uploadCount back at 0 means the upload has finished. Two items are the add tile plus the
        // picked photo.
        host.waitUntil(() -> form.uploadCount == 0 && form.imageAdapter.items.size() == 2);
        // The picked photo reached the backend exactly once.
        assertEquals(1, account.uploads.size());

        // The owner's name goes in nationalIdEditText and the mobile in birthDateEditText, as the
        // owner_name and owner_phone assertions below confirm.
        form.binding.nationalIdEditText.setText("Reza Ahmadi");
        form.binding.birthDateEditText.setText("09351112233");
        // The first chip of each group and spinner index 1 are the choices behind the SALE
        // transaction_type asserted below.
        form.firstChips[0].performClick();
        form.secondChips[0].performClick();
        form.binding.typeSpinner.setSelection(1);
        // two bedrooms
        form.binding.toggleGroup.getChildAt(3).performClick();
        // Lets the toggle and spinner selections reach the form's state before submit reads them.
        host.run(200);
        form.binding.submitButton.performClick();
        // The form finishes only after a successful send; a failed validation keeps it open, as
        // the next test shows.
        host.waitUntil(form::isFinishing);

        assertEquals(1, account.files.size());
        JsonObject file = account.files.get(0);
        assertEquals("Reza Ahmadi", file.get("owner_name").getAsString());
        assertEquals("09351112233", file.get("owner_phone").getAsString());
        assertEquals("SALE", file.get("transaction_type").getAsString());
        // The payload carries one image, the one uploaded above.
        assertEquals(1, file.getAsJsonArray("image").size());
        assertEquals("فایل با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast());
        long id = file.get("id").getAsLong();
        // Room is written after the backend answers and may lag the form's finish, so this polls
        // until the row appears.
        host.waitUntil(() -> inRoom("owner_name", id) != null);
        assertEquals("Reza Ahmadi", inRoom("owner_name", id));
        // The toggle child at index 3 is stored as "2" in count_sleep_room.
        assertEquals("2", inRoom("count_sleep_room", id));
        // the photo sent shows on the file's card in all my files
        host.waitUntil(() -> host.screen() instanceof HomeFragment);
        // host.current is the main activity again once its home fragment is showing.
        host.current.findViewById(R.id.my_file_btn).performClick();
        host.waitUntil(() -> host.screen() instanceof MyFilesFragment);
        ((MyFilesFragment) host.screen()).binding.actionButton.performClick();
        host.waitUntil(() -> host.screen() instanceof AllMyFilesFragment
                && ((AllMyFilesFragment) host.screen()).binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        android.widget.ImageView image = card((AllMyFilesFragment) host.screen(), 0).findViewById(R.id.recycler_item_my_file_imageView);
        // The card's image loads asynchronously from the uploaded file, so this waits for a
        // drawable to be set.
        host.waitUntil(() -> image.getDrawable() != null);
    }

    @Test
    public void createFormWithoutOwnerOrTypesSendsNothing() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.activity_main_expanded_fab_createNewFile_btn).performClick();
        host.waitUntil(() -> host.current instanceof CreateFileActivity);
        CreateFileActivity form = (CreateFileActivity) host.current;
        host.waitUntil(() -> form.binding.sectionThreeLayout.isShown());
        // Two letters and four digits, both too short. No chip or type is chosen, so all four
        // checks fail.
        form.binding.nationalIdEditText.setText("Re");
        form.binding.birthDateEditText.setText("0935");
        form.binding.submitButton.performClick();
        host.run(500);
        // One submit raises both field errors and both toasts, so validation keeps checking after
        // the first failure.
        assertEquals("نام مالک باید حداقل شامل 3 کاراکتر باشد.", form.binding.nationalIdLayout.getError().toString());
        assertEquals("موبایل باید شامل 11 رقم باشد.", form.binding.birthDateLayout.getError().toString());
        assertTrue(ShadowToast.showedToast("لطفا نوع معامله را انتخاب کنید."));
        assertTrue(ShadowToast.showedToast("لطفا نوع ملک را انتخاب کنید."));
        // Nothing reached the backend, and the form stays open for corrections.
        assertTrue(account.files.isEmpty());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void createCoWorkerFileSharesIt() throws Exception {
        galleryPhoto();
        MainActivity main = home();
        main.findViewById(R.id.activity_main_expanded_fab_createNewCoWorkerFile_btn).performClick();
        host.waitUntil(() -> host.current instanceof CreateCoWorkerFileActivity);
        CreateCoWorkerFileActivity form = (CreateCoWorkerFileActivity) host.current;
        // mainLayout being shown means the form has loaded and its controls can be used.
        host.waitUntil(() -> form.binding.mainLayout.isShown());

        pickPhoto(form, form.binding.imagesRecyclerView);
        // Same completion check as the create form: no uploads in flight, and the add tile plus
        // one photo.
        host.waitUntil(() -> form.uploadCount == 0 && form.imageAdapter.items.size() == 2);
        // Together with the spinner picks below, these chips produce the RENT, APARTMENT, region 2
        // and NORTH values asserted after submit.
        form.firstChips[1].performClick();
        form.secondChips[0].performClick();
        form.binding.spinner.setSelection(2);
        // The mortgage field's value comes back as the payload's amount.
        form.binding.mortgageEditText.setText("500000000");
        form.binding.estateDirectionSpinner.setSelection(1);
        host.run(200);
        form.binding.materialButton.performClick();
        host.waitUntil(form::isFinishing);

        assertEquals(1, account.files.size());
        JsonObject file = account.files.get(0);
        assertEquals("RENT", file.get("transaction_type").getAsString());
        assertEquals("APARTMENT", file.get("estate_type").getAsString());
        assertEquals("NORTH", file.get("direction").getAsString());
        assertEquals(2, file.getAsJsonObject("region").get("id").getAsInt());
        // share_to_users is 1 although the test touches no sharing control on this form.
        assertEquals(1, file.get("share_to_users").getAsInt());
        assertEquals(1, file.getAsJsonArray("image").size());
        assertEquals(500000000L, file.get("amount").getAsLong());
        assertEquals("فایل با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast());
        // home's co-worker files: my shared files list it
        host.waitUntil(() -> host.screen() instanceof HomeFragment);
        // The co-worker button opens a fragment whose nested list shows the account's own shared
        // files.
        host.current.findViewById(R.id.coworker_file_btn).performClick();
        // Waits for the nested adapter to exist and to show exactly the one file just created.
        host.waitUntil(() -> host.screen() instanceof CoWorkerFileFragment && ((CoWorkerFileFragment) host.screen())
                .myFilesFragment.adapter != null && ((CoWorkerFileFragment) host.screen()).myFilesFragment.adapter.getItemCount() == 1);
    }

    /** Home's my files button to the folder grid. */
    private MyFilesFragment myFiles() throws InterruptedException {
        // Goes through the launcher each time, so a test that calls this must not have called
        // home() already.
        home();
        host.current.findViewById(R.id.my_file_btn).performClick();
        host.waitUntil(() -> host.screen() instanceof MyFilesFragment);
        return (MyFilesFragment) host.screen();
    }

    /**
     * Collects the owner name of each item for order-sensitive assertions.
     */
    private static List<String> owners(androidx.paging.PagedListAdapter<?, ?> adapter) {
        // With no list submitted, getItemCount is 0, so the loop never reads getCurrentList.
        List<String> owners = new java.util.ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getCurrentList().get(i);
            // Customer items give their owner name; every other item is read as the File model,
            // which is how a folder named Rents comes out as "Rents".
            owners.add(item instanceof Customer ? ((Customer) item).getOwnerName()
                    : ((com.vallatia.amlakplus.model.File) item).getOwnerName());
        }
        return owners;
    }

    @Test
    public void myFilesShowsFoldersAllMyFilesAndAFoldersFiles() throws Exception {
        // Two files, one bookmark folder and one personal folder. Only the personal folder is
        // expected in the My files grid.
        MyFiles.file(account, "Ali Sale", "SALE", "APARTMENT", 1, 900000000L);
        MyFiles.file(account, "Omid Rent", "RENT", "APARTMENT", 2, 300000000L);
        MyFiles.folder(account, MyFiles.BOOKMARK_FOLDER, "Saved sales", "SALE", "APARTMENT");
        MyFiles.folder(account, MyFiles.PERSONAL_FOLDER, "Rents", "RENT", "APARTMENT");
        MyFilesFragment folders = myFiles();
        // The bookmark folder named Saved sales is left out here; the saved-files test finds it
        // under Saved instead.
        host.waitUntil(() -> folders.adapter.getItemCount() == 1);
        assertEquals(java.util.Arrays.asList("Rents"), owners(folders.adapter));

        folders.binding.actionButton.performClick();
        host.waitUntil(() -> host.screen() instanceof AllMyFilesFragment);
        AllMyFilesFragment all = (AllMyFilesFragment) host.screen();
        host.waitUntil(() -> all.adapter.getItemCount() == 2);
        // The file created second is listed first.
        assertEquals(java.util.Arrays.asList("Omid Rent", "Ali Sale"), owners(all.adapter));

        all.binding.backArrowImageView.performClick();
        host.waitUntil(() -> host.screen() instanceof MyFilesFragment);
        // After going back the screen is a new fragment instance, so the old reference is not
        // reused.
        MyFilesFragment back = (MyFilesFragment) host.screen();
        // The folder's cell must be bound before it can be clicked.
        host.waitUntil(() -> back.adapter.getItemCount() == 1
                && back.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        back.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.waitUntil(() -> host.screen() instanceof MyFileFolderFileFragment);
        MyFileFolderFileFragment folder = (MyFileFolderFileFragment) host.screen();
        // The Rents folder (RENT, APARTMENT) holds only the rent file; the sale file stays out.
        host.waitUntil(() -> folder.adapter.getItemCount() == 1);
        assertEquals(java.util.Arrays.asList("Omid Rent"), owners(folder.adapter));
    }

    /** Home, my files, all my files, with its first card laid out. */
    private AllMyFilesFragment allMyFiles(int count) throws InterruptedException {
        MyFilesFragment folders = myFiles();
        folders.binding.actionButton.performClick();
        host.waitUntil(() -> host.screen() instanceof AllMyFilesFragment);
        AllMyFilesFragment all = (AllMyFilesFragment) host.screen();
        // With count 0 there is no cell to bind, so the view-holder check is skipped for empty
        // lists.
        host.waitUntil(() -> all.adapter.getItemCount() == count
                && (count == 0 || all.binding.recyclerView.findViewHolderForAdapterPosition(0) != null));
        return all;
    }

    private static View card(AllMyFilesFragment all, int position) {
        // Returns the bound card's view; callers rely on allMyFiles having waited for position 0
        // to be bound.
        return all.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void editFileFromItsCardUpdatesIt() throws Exception {
        galleryPhoto();
        // Keeps the backend's own object, so the assertions after the edit see the app's changes.
        JsonObject file = MyFiles.file(account, "Ali Sale", "SALE", "APARTMENT", 1, 900000000L);
        AllMyFilesFragment all = allMyFiles(1);
        card(all, 0).findViewById(R.id.recycler_item_my_file_edit_btn).performClick();
        host.waitUntil(() -> host.current instanceof EditFileActivity);
        EditFileActivity edit = (EditFileActivity) host.current;
        host.waitUntil(() -> edit.binding.applyButton.isShown());
        // The title field is prefilled with the file's owner name.
        assertEquals("Ali Sale", edit.binding.titleEditText.getText().toString());
        edit.binding.titleEditText.setText("Ali Rahimi");
        // a photo added while editing
        pickPhoto(edit, edit.binding.resultsRecyclerView);
        // The add tile plus a second item whose kind is 1, the photo just picked.
        host.waitUntil(() -> edit.imagesAdapter.items.size() == 2 && edit.imagesAdapter.items.get(1).kind == 1);
        edit.binding.applyButton.performClick();
        host.waitUntil(edit::isFinishing);
        // The new owner name was sent and stored on the same record.
        assertEquals("Ali Rahimi", file.get("owner_name").getAsString());
        assertEquals(1, file.getAsJsonArray("image").size());
        // Fields the test did not touch keep their seeded values: SALE and region 1.
        assertEquals("SALE", file.get("transaction_type").getAsString());
        assertEquals(1, file.getAsJsonObject("region").get("id").getAsInt());
        assertEquals("فایل با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteFileFromItsCardRemovesIt() throws Exception {
        MyFiles.file(account, "Ali Sale", "SALE", "APARTMENT", 1, 900000000L);
        AllMyFilesFragment all = allMyFiles(1);
        card(all, 0).findViewById(R.id.recycler_item_my_file_delete_btn).performClick();
        // Lets the confirmation dialog show before it is looked up.
        host.run(200);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The delete button opens this dialog; the file is removed only after its delete button is
        // pressed.
        assertTrue(dialog instanceof app.ui3.DeleteFileDialog);
        ((app.ui3.DeleteFileDialog) dialog).deleteButton.performClick();
        // Both the backend record and the on-screen list must be empty; either one alone does not
        // satisfy the wait.
        host.waitUntil(() -> account.files.isEmpty() && all.adapter.getItemCount() == 0);
        assertTrue(ShadowToast.showedToast("فایل با موفقیت حذف شد."));
    }

    @Test
    public void fileImagesOpenInThePager() throws Exception {
        JsonObject file = MyFiles.file(account, "Ali Sale", "SALE", "APARTMENT", 1, 900000000L);
        // Two image entries, 71 and 72, each pointing at a src under the backend's base url.
        for (long id : new long[]{71, 72}) {
            JsonObject image = new JsonObject();
            image.addProperty("id", id);
            image.addProperty("src", host.backend.baseUrl + "uploads/" + id + ".jpg");
            file.getAsJsonArray("image").add(image);
        }
        AllMyFilesFragment all = allMyFiles(1);
        // Tapping the card's image opens the pager with all of the file's images.
        card(all, 0).findViewById(R.id.recycler_item_my_file_imageView).performClick();
        host.waitUntil(() -> host.current instanceof ImagesActivity);
        ImagesActivity images = (ImagesActivity) host.current;
        assertEquals(2, images.binding.viewPager.getAdapter().getCount());
        // images holds the src strings in the file's order, so index 1 is 72.jpg.
        assertEquals(host.backend.baseUrl + "uploads/72.jpg", images.images[1]);
        // The pager opens on index 1, the second image.
        assertEquals(1, images.binding.viewPager.getCurrentItem());
    }

    @Test
    public void savedShowsBookmarkFoldersAllSavedFilesAndAFoldersFiles() throws Exception {
        // A second account owns the files; the tested account only bookmarks two of them.
        host.backend.tokenFor("09120000000");
        BackendServer.Account other = host.backend.accounts.get("09120000000");
        JsonObject sale = MyFiles.file(other, "Hamid Sale", "SALE", "APARTMENT", 1, 700000000L);
        JsonObject rent = MyFiles.file(other, "Nima Rent", "RENT", "APARTMENT", 3, 200000000L);
        // Not bookmarked, so it must not appear anywhere under Saved.
        MyFiles.file(other, "Not Saved", "SALE", "APARTMENT", 1, 100000000L);
        account.bookmarks.add(sale.get("id").getAsLong());
        account.bookmarks.add(rent.get("id").getAsLong());
        // and a file of the agency's filing (sale, apartment): one bookmark set over both
        account.bookmarks.add(1032L);
        // A personal folder and a bookmark folder; the Saved grid lists only the bookmark one.
        MyFiles.folder(account, MyFiles.PERSONAL_FOLDER, "My rents", "RENT", "APARTMENT");
        MyFiles.folder(account, MyFiles.BOOKMARK_FOLDER, "Saved sales", "SALE", "APARTMENT");
        MainActivity main = home();
        // Saved is reached through the bottom navigation, not a home button.
        main.bottomNav.setSelectedItemId(R.id.save_nav);
        host.waitUntil(() -> host.screen() instanceof SavedFragment);
        SavedFragment saved = (SavedFragment) host.screen();
        host.waitUntil(() -> saved.adapter.getItemCount() == 1);
        assertEquals(java.util.Arrays.asList("Saved sales"), owners(saved.adapter));

        saved.binding.allSavedFilesButton.performClick();
        host.waitUntil(() -> host.screen() instanceof AllSavedFileFragment);
        AllSavedFileFragment all = (AllSavedFileFragment) host.screen();
        // Three entries: the two bookmarked files plus the bookmarked file from the agency's
        // filing, which comes first.
        host.waitUntil(() -> all.adapter.getItemCount() == 3);
        assertEquals(java.util.Arrays.asList("علی رضایی", "Nima Rent", "Hamid Sale"), owners(all.adapter));
        // Items in the saved list carry their bookmarked flag.
        assertTrue(((com.vallatia.amlakplus.model.File) all.adapter.getCurrentList().get(2)).hasBookmarked());

        // Back again yields a new SavedFragment, so it is fetched afresh.
        all.binding.backArrowImage.performClick();
        host.waitUntil(() -> host.screen() instanceof SavedFragment);
        SavedFragment back = (SavedFragment) host.screen();
        host.waitUntil(() -> back.adapter.getItemCount() == 1
                && back.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        back.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.waitUntil(() -> host.screen() instanceof SavedFolderFileFragment);
        SavedFolderFileFragment folder = (SavedFolderFileFragment) host.screen();
        host.waitUntil(() -> folder.adapter.getItemCount() == 2);
        // The Saved sales folder (SALE, APARTMENT) holds the agency file and the sale file, while
        // the RENT file stays out.
        assertEquals(java.util.Arrays.asList("علی رضایی", "Hamid Sale"), owners(folder.adapter));
    }

    @Test
    public void addFolderFromMyFilesShowsItInTheGrid() throws Exception {
        // The account has a file, though the new folder is still the only entry in the grid
        // afterwards.
        MyFiles.file(account, "Omid Rent", "RENT", "APARTMENT", 2, 300000000L);
        MyFilesFragment folders = myFiles();
        folders.binding.extendedFab.performClick();
        host.waitUntil(() -> host.current instanceof AddFolderActivity);
        AddFolderActivity add = (AddFolderActivity) host.current;
        // The second type chip and the first status chip give RENT and APARTMENT on the new
        // folder.
        add.typeChips[1].performClick();
        add.statusChips[0].performClick();
        add.binding.createButton.performClick();
        host.waitUntil(add::isFinishing);
        // One folder is created, and it is typed PERSONAL_FOLDER, so it shows under My files.
        assertEquals(1, account.folders.size());
        JsonObject folder = account.folders.get(0);
        assertEquals("PERSONAL_FOLDER", folder.get("type").getAsString());
        assertEquals("RENT", folder.get("transaction_type").getAsString());
        assertEquals("APARTMENT", folder.get("estate_type").getAsString());
        assertTrue(ShadowToast.showedToast("پوشه با موفقیت ثبت شد."));
        // The folder screen reloads on the form's result.
        host.waitUntil(() -> host.screen() instanceof MyFilesFragment
                && ((MyFilesFragment) host.screen()).adapter.getItemCount() == 1);
    }

    @Test
    public void addFolderWithoutTypesSendsNothing() throws Exception {
        // Opens the add-folder form straight from the My files grid's extended button.
        myFiles().binding.extendedFab.performClick();
        host.waitUntil(() -> host.current instanceof AddFolderActivity);
        AddFolderActivity add = (AddFolderActivity) host.current;
        // 900 in maxCreditEdit and 100 in ownerPhoneEdit raise the range error on maxCreditLayout;
        // no chips are picked either.
        add.binding.maxCreditEdit.setText("900");
        add.binding.ownerPhoneEdit.setText("100");
        add.binding.createButton.performClick();
        host.run(500);
        assertEquals("حداقل باید از حداکثر کمتر باشد.", add.binding.maxCreditLayout.getError().toString());
        assertTrue(ShadowToast.showedToast("لطفا نوع معامله را انتخاب کنید."));
        assertTrue(ShadowToast.showedToast("لطفا نوع ملک را انتخاب کنید."));
        // Neither the range error nor the missing types let anything through.
        assertTrue(account.folders.isEmpty());
    }

    @Test
    public void deleteFolderFromTheGridRemovesIt() throws Exception {
        MyFiles.folder(account, MyFiles.PERSONAL_FOLDER, "Rents", "RENT", "APARTMENT");
        MyFilesFragment folders = myFiles();
        // The delete button sits inside the bound cell, so the cell must be laid out first.
        host.waitUntil(() -> folders.adapter.getItemCount() == 1
                && folders.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        folders.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.recycler_item_folder_delete_btn).performClick();
        host.run(200);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The folder's own confirmation dialog, a different class from the file dialog.
        assertTrue(dialog instanceof app.ui3.DeleteFolderDialog);
        ((app.ui3.DeleteFolderDialog) dialog).deleteButton.performClick();
        // Waits for both the backend list and the grid to empty.
        host.waitUntil(() -> account.folders.isEmpty() && folders.adapter.getItemCount() == 0);
        assertTrue(ShadowToast.showedToast("پوشه با موفقیت حذف شد."));
    }

    @Test
    public void customersButtonShowsTheCustomersThatMatchTheFile() throws Exception {
        // Only this test's customers (the stand-in seeds an account that has none yet).
        account.customers = new java.util.ArrayList<>();
        // A SALE apartment file with amount 900000000.
        MyFiles.file(account, "Ali Sale", "SALE", "APARTMENT", 1, 900000000L);
        // Each customer differs from the file in one way: this one is SALE with 1000000000. The
        // next has only 500000000, and the last wants RENT.
        MyFiles.customer(account, "Buyer Fits", "09351230000", "SALE", "APARTMENT", 1000000000L);
        MyFiles.customer(account, "Buyer Poor", "09351230001", "SALE", "APARTMENT", 500000000L);
        MyFiles.customer(account, "Tenant", "09351230002", "RENT", "APARTMENT", null);
        AllMyFilesFragment all = allMyFiles(1);
        card(all, 0).findViewById(R.id.recycler_item_my_file_customers_btn).performClick();
        host.waitUntil(() -> host.current instanceof EstateCustomerActivity);
        EstateCustomerActivity customers = (EstateCustomerActivity) host.current;
        // Only one of the three customers is listed.
        host.waitUntil(() -> customers.estateAdapter.getItemCount() == 1);
        assertEquals(java.util.Arrays.asList("Buyer Fits"), owners(customers.estateAdapter));
        // The file itself, for its details sheet.
        host.waitUntil(() -> customers.pagingHelper != null);
    }

    @Test
    public void customersOfAFileWithoutTheCustomersPermissionLeave() throws Exception {
        MyFiles.file(account, "Ali Sale", "SALE", "APARTMENT", 1, 900000000L);
        // Without this permission the customers screen opens and then closes.
        account.permissions.remove("user-costumers");
        AllMyFilesFragment all = allMyFiles(1);
        card(all, 0).findViewById(R.id.recycler_item_my_file_customers_btn).performClick();
        host.waitUntil(() -> host.current instanceof EstateCustomerActivity);
        EstateCustomerActivity customers = (EstateCustomerActivity) host.current;
        // The activity finishes on its own, without any user action.
        host.waitUntil(customers::isFinishing);
        assertTrue(ShadowToast.showedToast("شما به این بخش دسترسی ندارید."));
        // No customer was loaded before it closed.
        assertEquals(0, customers.estateAdapter.getItemCount());
    }

    @Test
    public void pickedImageOpensFullScreenFromItsSheet() throws Exception {
        galleryPhoto();
        MainActivity main = home();
        main.findViewById(R.id.activity_main_expanded_fab_createNewFile_btn).performClick();
        host.waitUntil(() -> host.current instanceof CreateFileActivity);
        CreateFileActivity form = (CreateFileActivity) host.current;
        host.waitUntil(() -> form.binding.sectionThreeLayout.isShown());
        pickPhoto(form, form.binding.itemsRecyclerView);
        // Position 1 is the picked photo's cell; it must be bound before its image can be tapped.
        host.waitUntil(() -> form.uploadCount == 0 && form.binding.itemsRecyclerView.findViewHolderForAdapterPosition(1) != null);
        // The picked item's uri, compared later with what the full-screen view receives.
        Uri picked = form.imageAdapter.items.get(1).uri;
        ((app.ui2.CreateFileImageAdapter.ImageViewHolder) form.binding.itemsRecyclerView.findViewHolderForAdapterPosition(1))
                .imageView.performClick();
        // Lets the action sheet's fragment transaction run before the scan below.
        host.run(500);
        app.ui3.ImageActionSheet sheet = null;
        for (Fragment fragment : form.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.ui3.ImageActionSheet) {
                sheet = (app.ui3.ImageActionSheet) fragment;
            }
        }
        assertNotNull("image sheet not shown", sheet);
        // The observe action opens the single-image screen.
        sheet.binding.observeButton.performClick();
        host.waitUntil(() -> host.current instanceof SingleImageActivity);
        // The full-screen view gets the picked uri as its "uri" string extra.
        assertEquals(picked.toString(), host.current.getIntent().getStringExtra("uri"));
    }

    @Test
    public void editWithAShortOwnerNameOrBadMobileSendsNothing() throws Exception {
        JsonObject file = MyFiles.file(account, "Ali Sale", "SALE", "APARTMENT", 1, 900000000L);
        AllMyFilesFragment all = allMyFiles(1);
        card(all, 0).findViewById(R.id.recycler_item_my_file_edit_btn).performClick();
        host.waitUntil(() -> host.current instanceof EditFileActivity);
        EditFileActivity edit = (EditFileActivity) host.current;
        // cachedId being set shows the file has finished loading, so the typed values are not
        // overwritten by a late load.
        host.waitUntil(() -> edit.binding.applyButton.isShown() && edit.cachedId != null);
        // Two letters, one short of the three the name check needs.
        edit.binding.titleEditText.setText("Al");
        // Eleven digits, yet still refused, with a format error rather than a length one.
        edit.binding.addressEditText.setText("12345678901");
        edit.binding.applyButton.performClick();
        host.run(500);
        assertEquals("نام مالک باید حداقل شامل 3 کاراکتر باشد.", edit.binding.titleLayout.getError().toString());
        assertEquals("فرمت شماره وارد شده اشتباه است.", edit.binding.addressLayout.getError().toString());
        // The backend record keeps its original owner name, and the edit screen stays open.
        assertEquals("Ali Sale", file.get("owner_name").getAsString());
        assertTrue(!edit.isFinishing());
    }
}
