/*
 * Runs the construction-market screens in Robolectric, from Home through the builders menu, with
 * clicks against the backend, and checks lists, filter results, phone-number sheets and the
 * account's request counter. setUp grants the account four builder permissions; openBuilders
 * stores a token, launches LoginActivity, waits until Home has its permissions and then opens
 * BuildersFragment. From there each test clicks a menu button to one screen: builder list, project
 * list, builder estates, requests or the project map, and drives its filters and sheets. sheet()
 * polls a fragment manager while running the looper, and rows() waits until a list reaches a
 * count. The error-path tests change the account before openBuilders: a removed permission, a
 * hidden builder button or a spent phone quota.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.BuilderFileingFragment;
import com.vallatia.amlakplus.view.BuilderRequestFragment;
import com.vallatia.amlakplus.view.BuildersFragment;
import com.vallatia.amlakplus.view.BuildersListFragment;
import com.vallatia.amlakplus.view.HomeFragment;
import com.vallatia.amlakplus.view.ProSearchFragment;
import com.vallatia.amlakplus.view.ProjectListFragment;
import com.vallatia.amlakplus.view.ProjectMapFragment;
import com.vallatia.amlakplus.view.ShowTypeBuildingFragment;
import com.vallatia.amlakplus.view.SingleProjectFragment;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.GetBuilderFirstProjectResponse;

import app.databinding.ProjectMapFragmentBinding;
import app.ui2.BuilderAdapter;
import app.ui2.BuilderProjectListAdapter;
import app.ui2.FileListAdapter;
import app.ui2.RequestAdapter;
import app.ui3.CallInfoSheet;
import app.ui3.BuilderPhoneSheet;
import app.ui3.BuilderProjectSheet;
import app.ui3.ProjectStepFilterSheet;
import app.ui3.RegionFilterSheet;
import app.ui3.RegionSelectDialog;
import app.ui3.RequestFilterBottomSheet;
import app.ui3.CallWithSupportDialog;
import app.ui3.ShowNumberSheet2;

import backend.BackendServer;
import start.AppHost;
import start.HostMap;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The construction market (jobs 65-72), from the home screen through the app's own clicks against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildersTest {

    /**
     * Number of the signed-in account; tokenFor with it both creates the account and gives the
     * token stored in openBuilders.
     */
    private static final String PHONE = "09121234567";

    private AppHost host;
    private BackendServer.Account account;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.backend.tokenFor(PHONE);
        account = host.backend.accounts.get(PHONE);
        account.firstName = "Sara";
        account.lastName = "Karimi";
        account.cityId = 1;
        account.hasPackage = true;
        // The builders menu checks these permissions; one test removes user-builders to get the
        // support dialog instead of the list.
        account.permissions.add("user-builders");
        account.permissions.add("user-builder-estates");
        account.permissions.add("user-builder-requests");
        account.permissions.add("user-builder-projects");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Home, once the splash is done with it: when the splash's animation ends before the first page
     * has come, the splash asks again, and the second answer starts MainActivity a second time.
     */
    private HomeFragment home() throws InterruptedException {
        host.waitFor(HomeFragment.class);
        host.run(1000);
        // The second waitFor returns the Home that is current after any second start of
        // MainActivity.
        return host.waitFor(HomeFragment.class);
    }

    /** Signed in with a stored token, Home -> builders. */
    private BuildersFragment openBuilders() throws InterruptedException {
        // commit writes the token synchronously, so LoginActivity finds it on launch.
        AppHost.prefs().edit().putString("token", host.backend.tokenFor(PHONE)).commit();
        host.launch(LoginActivity.class);
        HomeFragment home = home();
        // Waits for the first page: the builders menu reads the permissions it stores.
        host.waitUntil(() -> home.userPermissions != null);
        home.binding.backButton.performClick(); // builders_btn
        return host.waitFor(BuildersFragment.class);
    }

    /**
     * Returns the count after the wait, so callers can assert on it; the list must already have an
     * adapter.
     */
    private int rows(RecyclerView list, int expected) throws InterruptedException {
        host.waitUntil(() -> list.getAdapter().getItemCount() == expected);
        return list.getAdapter().getItemCount();
    }

    private <T extends Fragment> T sheet(Class<T> type) throws InterruptedException {
        // Looks in the current activity's fragment manager; sheets opened from a fragment need the
        // overload with its child manager.
        return sheet(((FragmentActivity) host.current).getSupportFragmentManager(), type);
    }

    private <T extends Fragment> T sheet(androidx.fragment.app.FragmentManager manager, Class<T> type)
            throws InterruptedException {
        // Up to 100 tries with 50 ms of run time each, about five seconds, before failing with the
        // class name.
        for (int i = 0; i < 100; i++) {
            for (Fragment fragment : manager.getFragments()) {
                if (type.isInstance(fragment)) {
                    return type.cast(fragment);
                }
            }
            host.run(50);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private void toast(String text) throws InterruptedException {
        // Waits until the latest toast has this text, then asserts so a timeout reports the toast
        // actually seen.
        host.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buildersListShowsBuildersAndGivesANumber() throws Exception {
        openBuilders().binding.secondButton.performClick(); // builders_list_btn
        BuildersListFragment list = host.waitFor(BuildersListFragment.class);
        // Four builders come from the backend, the first of them with the name checked below.
        assertEquals(4, rows(list.binding.recyclerView, 4));
        assertEquals("رضا احمدی", list.adapter.getCurrentList().get(0).getFullName());
        host.run(300);
        BuilderAdapter.BuilderViewHolder row =
                (BuilderAdapter.BuilderViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0);
        // The call button opens a number sheet with the builder's phone and counts the request on
        // the account.
        row.callButton.performClick();
        ShowNumberSheet2 sheet = sheet(ShowNumberSheet2.class);
        assertEquals("09120000001", sheet.number);
        // builderPhoneRequests is the account's counter for phone requests; after one call it is
        // 2.
        assertEquals(2, account.builderPhoneRequests);
    }

    @Test
    public void projectListShowsProjectsAndTheBuildersNumber() throws Exception {
        openBuilders().binding.thirdButton.performClick(); // project_list_btn
        ProjectListFragment list = host.waitFor(ProjectListFragment.class);
        assertEquals(4, rows(list.binding.resultsRecyclerView, 4));
        assertEquals("برج نگین", list.adapter.getItem(0).getName());
        host.run(300);
        BuilderProjectListAdapter.BuilderProjectViewHolder row = (BuilderProjectListAdapter.BuilderProjectViewHolder)
                list.binding.resultsRecyclerView.findViewHolderForAdapterPosition(0);
        row.binding.highlightText.performClick();
        // The phone sheet belongs to the list fragment, so it is searched in the child fragment
        // manager.
        BuilderPhoneSheet sheet = sheet(list.getChildFragmentManager(), BuilderPhoneSheet.class);
        // The number arrives after the sheet opens, so the wait ends once the primary button shows
        // it.
        host.waitUntil(() -> "09120000001".equals(sheet.binding.primaryButton.getText().toString()));
        assertEquals("09120000001", sheet.binding.primaryButton.getText().toString());
        assertEquals("رضا احمدی", sheet.binding.secondaryButton.getText().toString());
        sheet.binding.primaryButton.performClick();
        host.run(100);
        // The dial intent is not handled inside the app; AppHost records it in startedElsewhere,
        // and the last entry is a tel: URI.
        assertEquals("tel:09120000001", host.startedElsewhere.get(host.startedElsewhere.size() - 1).getDataString());
    }

    @Test
    public void builderEstatesShowTheOwnersNumber() throws Exception {
        openBuilders().binding.firstButton.performClick(); // builders_fileing_btn
        BuilderFileingFragment estates = host.waitFor(BuilderFileingFragment.class);
        assertEquals(3, rows(estates.binding.recyclerView, 3));
        host.run(300);
        FileListAdapter.FileViewHolder row =
                (FileListAdapter.FileViewHolder) estates.binding.recyclerView.findViewHolderForAdapterPosition(0);
        row.showNumberButton.performClick();
        // The first estate's owner number, shown in the same sheet type as for builders.
        assertEquals("09121110001", sheet(ShowNumberSheet2.class).number);
        assertEquals(2, account.builderPhoneRequests);
    }

    @Test
    public void builderRequestsGiveTheRequestersNumber() throws Exception {
        openBuilders().binding.fifthButton.performClick(); // requests_btn
        BuilderRequestFragment requests = host.waitFor(BuilderRequestFragment.class);
        assertEquals(3, rows(requests.binding.recyclerView, 3));
        host.run(300);
        // selectedIndex is 3 before the click and 2 after it, along with the counter change.
        assertEquals(3, requests.selectedIndex);
        RequestAdapter.RequestViewHolder row =
                (RequestAdapter.RequestViewHolder) requests.binding.recyclerView.findViewHolderForAdapterPosition(0);
        row.showNumberButton.performClick();
        CallInfoSheet sheet = sheet(CallInfoSheet.class);
        // The call info sheet holds the requester's number.
        assertEquals("09122220001", sheet.info.getPhone());
        assertEquals(2, requests.selectedIndex);
        assertEquals(2, account.builderPhoneRequests);
    }

    @Test
    public void builderRequestsFilteredByPrice() throws Exception {
        openBuilders().binding.fifthButton.performClick(); // requests_btn
        BuilderRequestFragment requests = host.waitFor(BuilderRequestFragment.class);
        rows(requests.binding.recyclerView, 3);
        requests.binding.filterChip.performClick();
        RequestFilterBottomSheet sheet = (RequestFilterBottomSheet) ShadowDialog.getLatestDialog();
        sheet.binding.sellChip.performClick(); // BUY
        sheet.binding.minPriceEditText.setText("7000000000");
        // The sell chip, the price and the two area fields are all set before search.
        sheet.binding.minAreaEditText.setText("10000000000"); // the highest price
        // The highest area takes nine digits at most, so it still fits an int.
        sheet.binding.maxAreaEditText.setText("12345678901");
        sheet.binding.searchButton.performClick();
        // Only one request matches the chip, price and area filter.
        assertEquals(1, rows(requests.binding.recyclerView, 1));
        assertEquals("امیر فرهادی", requests.adapter.getCurrentList().get(0).getName());
    }

    @Test
    public void builderSearchListsTheBuildersOfThatName() throws Exception {
        openBuilders().binding.secondButton.performClick(); // builders_list_btn
        BuildersListFragment list = host.waitFor(BuildersListFragment.class);
        rows(list.binding.recyclerView, 4);
        list.binding.searchEditText.setText("مریم");
        // The search runs on the Enter key, so a key event is dispatched instead of clicking a
        // button.
        list.binding.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(1, rows(list.binding.recyclerView, 1));
        assertEquals("مریم حسینی", list.adapter.getCurrentList().get(0).getFullName());
    }

    @Test
    public void projectsFilteredByTheirBuildingStep() throws Exception {
        openBuilders().binding.thirdButton.performClick(); // project_list_btn
        ProjectListFragment list = host.waitFor(ProjectListFragment.class);
        rows(list.binding.resultsRecyclerView, 4);
        list.binding.sortChip.performClick();
        ProjectStepFilterSheet sheet = sheet(list.getChildFragmentManager(), ProjectStepFilterSheet.class);
        host.waitUntil(() -> sheet.binding != null);
        ArrayList<View> ready = new ArrayList<>();
        // The step chip is found by its label, because the sheet builds its options at run time.
        sheet.binding.getRoot().findViewsWithText(ready, "آماده تحویل", View.FIND_VIEWS_WITH_TEXT);
        ready.get(0).performClick();
        sheet.binding.applyButton.performClick();
        // Only one project is at that building step.
        assertEquals(1, rows(list.binding.resultsRecyclerView, 1));
        assertEquals("پروژه گوهر", list.adapter.getItem(0).getName());
    }

    @Test
    public void projectsFilteredByRegionUntilTheChipIsClosed() throws Exception {
        openBuilders().binding.thirdButton.performClick(); // project_list_btn
        ProjectListFragment list = host.waitFor(ProjectListFragment.class);
        rows(list.binding.resultsRecyclerView, 4);
        // The region chip needs the regions loaded first; before that it only shows a toast.
        host.waitUntil(() -> list.regions != null);
        list.binding.filterChip.performClick();
        pickFirstRegion(list.getChildFragmentManager());
        assertEquals(1, rows(list.binding.resultsRecyclerView, 1)); // منطقه ۱: برج نگین
        // Clicking the chip's close icon drops the region filter, so all four projects return and
        // the chip is unchecked.
        list.binding.filterChip.performCloseIconClick();
        assertEquals(4, rows(list.binding.resultsRecyclerView, 4));
        assertFalse(list.binding.filterChip.isChecked());
    }

    /** In the region sheet the chip opened, picks the first region (منطقه ۱) and applies it. */
    private void pickFirstRegion(androidx.fragment.app.FragmentManager manager) throws InterruptedException {
        RegionFilterSheet sheet = sheet(manager, RegionFilterSheet.class);
        host.waitUntil(() -> sheet.binding != null);
        // The title opens the region picker dialog; its first row is region 1.
        sheet.binding.titleText.performClick();
        host.run(300);
        RegionSelectDialog picker = (RegionSelectDialog) ShadowDialog.getLatestDialog();
        RecyclerView regions = picker.findViewById(com.vallatia.amlakplus.R.id.dialog_select_region_recyclerView);
        host.run(300);
        // The dialog's list needs the run above to lay out before row 0 can be clicked.
        regions.findViewHolderForAdapterPosition(0).itemView.performClick(); // منطقه ۱
        picker.findViewById(com.vallatia.amlakplus.R.id.dialog_select_region_submit_btn).performClick();
        host.run(300);
        // actionButton applies the chosen region to the list that opened the sheet.
        sheet.binding.actionButton.performClick();
    }

    @Test
    public void buildersFilteredByRegion() throws Exception {
        openBuilders().binding.secondButton.performClick(); // builders_list_btn
        BuildersListFragment list = host.waitFor(BuildersListFragment.class);
        rows(list.binding.recyclerView, 4);
        // The chip offers the regions once they have loaded (a toast says so before).
        host.waitUntil(() -> list.regions != null);
        list.binding.filterChip.performClick();
        pickFirstRegion(list.getChildFragmentManager());
        // Region 1's builders: Reza Ahmadi and Ali Rezaei.
        assertEquals(2, rows(list.binding.recyclerView, 2));
        assertEquals("رضا احمدی", list.adapter.getCurrentList().get(0).getFullName());
    }

    // ---- error paths ----

    private CallWithSupportDialog supportDialog() throws InterruptedException {
        // Waits for the dialog, then checks it is the support dialog and shown; other dialogs fail
        // with their description.
        host.run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("dialog " + dialog, dialog instanceof CallWithSupportDialog && dialog.isShowing());
        return (CallWithSupportDialog) dialog;
    }

    @Test
    public void withoutTheBuildersPermissionTheMenuOffersACallToSupport() throws Exception {
        account.permissions.remove("user-builders");
        BuildersFragment menu = openBuilders();
        menu.binding.secondButton.performClick(); // builders_list_btn
        CallWithSupportDialog dialog = supportDialog();
        // The list is not opened; the menu stays the current screen.
        assertEquals("برای استفاده از بخش سازندگان با پشتیبانی تماس بگیرید", dialog.messageText.getText().toString());
        assertTrue(host.screen() instanceof BuildersFragment);
    }

    @Test
    public void withoutTheBuilderButtonTheMenuHidesBuildersEstatesAndRequests() throws Exception {
        account.showBuilderButton = false;
        BuildersFragment menu = openBuilders();
        // With showBuilderButton false, the builders, estates and requests entries are gone, while
        // the project list stays visible.
        assertEquals(View.GONE, menu.binding.secondButton.getVisibility());
        assertEquals(View.GONE, menu.binding.firstButton.getVisibility());
        assertEquals(View.GONE, menu.binding.fifthButton.getVisibility());
        assertEquals(View.VISIBLE, menu.binding.thirdButton.getVisibility());
    }

    @Test
    public void spentNumberQuotaOffersSupportInsteadOfTheNumber() throws Exception {
        // A spent quota; clicking call then shows the support dialog and the counter stays at 0.
        account.builderPhoneRequests = 0;
        openBuilders().binding.secondButton.performClick(); // builders_list_btn
        BuildersListFragment list = host.waitFor(BuildersListFragment.class);
        rows(list.binding.recyclerView, 4);
        host.run(300);
        ((BuilderAdapter.BuilderViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0))
                .callButton.performClick();
        supportDialog();
        assertEquals(0, account.builderPhoneRequests);
    }

    @Test
    public void projectSearchFromTheMapBringsTheFoundProjectsBack() throws Exception {
        openBuilders().binding.fourthButton.performClick(); // project_map_btn
        ProjectMapFragment map = host.waitFor(ProjectMapFragment.class);
        host.run(500);
        ((ProjectMapFragmentBinding) map.binding).searchButton.performClick();
        ProSearchFragment search = host.waitFor(ProSearchFragment.class);
        host.run(500);
        search.binding.thirdEditText.setText("نگین"); // project name
        // Searching by project name opens a new ProjectMapFragment; the wait below tells it apart
        // from the first map by identity.
        search.binding.firstButton.performClick();
        host.waitUntil(() -> host.screen() != map && host.screen() instanceof ProjectMapFragment);
        ProjectMapFragment found = host.waitFor(ProjectMapFragment.class);
        GetBuilderFirstProjectResponse result =
                (GetBuilderFirstProjectResponse) found.requireArguments().getSerializable("searchList");
        assertEquals(1, result.getData().size());
        assertEquals(1, result.getData().get(0).getId());
        // The map shows the found project, not the city's.
        HostMap hostMap = new HostMap();
        // HostMap gives a map whose markers can be counted and clicked; passing it to onMapReady
        // draws the found project only.
        found.onMapReady(hostMap.map);
        host.run(1000);
        assertEquals(1, hostMap.markers.size());
        // Each marker is tagged with its project id.
        assertEquals(1, hostMap.markers.get(0).tag);
    }

    @Test
    public void mapShowsTheCitysProjectsAndAMarkerOpensTheProject() throws Exception {
        openBuilders().binding.fourthButton.performClick(); // project_map_btn
        ProjectMapFragment map = host.waitFor(ProjectMapFragment.class);
        // The host's map becomes ready.
        HostMap hostMap = new HostMap();
        map.onMapReady(hostMap.map);
        // Markers are added after the city's projects load, hence the wait for three.
        host.waitUntil(() -> hostMap.markers.size() == 3);
        // The projects of the account's city (Tehran), one marker each, tagged with its id.
        assertEquals(3, hostMap.markers.size());
        assertEquals(1, hostMap.markers.get(0).tag);
        // Clicking a marker opens the project sheet for the project with that tag.
        hostMap.click(hostMap.markers.get(0));
        BuilderProjectSheet sheet = sheet(map.getChildFragmentManager(), BuilderProjectSheet.class);
        assertEquals("برج نگین", sheet.project.getName());
        host.waitUntil(() -> sheet.binding != null);
        // The sheet's card opens the single-project page, whose title shows the project's region.
        sheet.binding.cardView.performClick();
        SingleProjectFragment single = host.waitFor(SingleProjectFragment.class);
        assertEquals("برج نگین", single.project.getName());
        assertEquals("منطقه ۱", single.binding.titleTextView.getText().toString());
        host.run(300);
        List<String> texts = host.texts();
        // host.texts lists the screen's texts in order, so the value after each label is the next
        // entry; an empty building age shows as three dashes.
        assertEquals("12", texts.get(texts.indexOf("تعداد طبقات:") + 1));
        assertEquals("---", texts.get(texts.indexOf("سن بنا:") + 1));
    }

    @Test
    public void mapExplainsTheBuildingStages() throws Exception {
        openBuilders().binding.fourthButton.performClick(); // project_map_btn
        ProjectMapFragment map = host.waitFor(ProjectMapFragment.class);
        host.run(500);
        // This image opens the list of building stages, which has eight rows.
        map.binding.firstImageView.performClick();
        ShowTypeBuildingFragment stages = host.waitFor(ShowTypeBuildingFragment.class);
        assertEquals(8, rows(stages.binding.recyclerView, 8));
    }
}
