/*
 * Maps this module's layout resource ids and root-view tags to data-binding objects for 110 bound
 * layouts. A static block translates each R.layout id into a dense internal id from 1 to 110.
 * getDataBinder looks that id up, checks the root view's tag against the expected
 * "layout/<name>_0" string, and constructs the matching binding. Ids 101 and above go to
 * createLateBinding. getLayoutId runs the reverse path, from tag to resource id, through a
 * HashMap, and convertBrIdToString turns a binding-variable id into its name. Every table is
 * filled in a static initializer, so it is complete before the method that reads it first runs.
 */
package com.vallatia.amlakplus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ContractFormBinding;
import app.databinding.FileDetailBinding;
import app.databinding.BuildingDetailBinding;
import app.databinding.BottomSheetListBinding;
import app.databinding.MyFilesSearchBinding;
import app.databinding.EditProfileBinding;
import app.databinding.SimCardListBinding;
import app.databinding.BuildingStepsBinding;
import app.databinding.BuildingCardBinding;
import app.databinding.CreateNewFileBinding;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.ObserveCardBindingImpl;
import app.databinding.ExitAppDialogBindingImpl;
import app.databinding.FragmentFileingBinding;
import app.databinding.SaveListBinding;
import app.databinding.SignUpFormBinding2;
import app.databinding.ListItemCoverBinding;
import app.databinding.SimCardsBindingImpl;
import app.databinding.PriceFilterBindingImpl;
import app.databinding.ExitAccountDialogBindingImpl;
import app.databinding.SearchResultsBindingImpl;
import app.databinding.SaveScreenBindingImpl;
import app.databinding.BuilderProjectItemBinding2;
import app.databinding.TitleDetailsItemBinding;
import app.databinding.ListScreenBinding2;
import app.databinding.ImageOnlyBinding;
import app.databinding.FilterFormBinding;
import app.databinding.BuildingItemBinding;
import app.databinding.ProjectListBinding;
import app.databinding.RecyclerRefreshBinding2;
import app.databinding.ContactInfoBinding;
import app.databinding.BuilderTypeBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.ActivityFilterDialogBinding;
import app.databinding.VideoItemBinding;
import app.databinding.ListItemBinding2;
import app.databinding.SearchScreenBinding;
import app.databinding.ListingStatusBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.AreaFilterBindingImpl;
import app.databinding.RegionSelectBindingImpl;
import app.databinding.SplashScreenBindingImpl;
import app.databinding.ListScreenBindingImpl3;
import app.databinding.UserAccountBindingImpl;
import app.databinding.FileingFragmentBindingImpl;
import app.databinding.ContactSheetBindingImpl;
import app.databinding.FilterSearchBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.ExitDialogBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeFragmentBinding2;
import app.databinding.CoWorkerFragmentBinding;
import app.databinding.SearchFilterBinding;
import app.databinding.SearchBinding;
import app.databinding.SaveRecyclerBinding;
import app.databinding.PackageDetailBinding;
import app.databinding.HotFilesBinding;
import app.databinding.BuildingSearchBinding;
import app.databinding.ProfileBinding2;
import app.databinding.CreateAdFragmentBindingImpl;
import app.databinding.FilterBindingImpl;
import app.databinding.RegisterStepBinding;
import app.databinding.AverageStatsBinding;
import app.databinding.PackageTypeBinding;
import app.databinding.LoginFragmentBinding2;
import app.databinding.SearchListBinding;
import app.databinding.VerificationFragmentBinding2;
import app.databinding.CreateFileBinding;
import app.databinding.EstateSearchBindingImpl;
import app.databinding.PhoneNumberDialogBindingImpl;
import app.databinding.CoWorkerFragmentBindingImpl;
import app.databinding.CoWorkerTabsBindingImpl;
import app.databinding.ProjectMapFragmentBinding;
import app.databinding.FileingFragmentBinding;
import app.databinding.CreateCustomerBinding;
import app.databinding.CustomerFilterBindingImpl;
import app.databinding.BottomSheetBindingImpl;
import app.databinding.AdviserListBindingImpl;
import app.databinding.ContractListBindingImpl;
import app.databinding.RecyclerListBindingImpl2;
import app.databinding.OnboardingBindingImpl;
import app.databinding.CreateNewFileBinding2;
import app.databinding.DeletedItemsBinding;
import app.databinding.PhoneNumberCardBinding;
import app.databinding.EstateSearchBinding;
import app.databinding.SwipeRecyclerBinding;
import app.databinding.SwipeRecyclerAltBinding;
import app.databinding.EstateItemBinding;
import app.databinding.CustomerEstateBinding;
import app.databinding.PropertyTypeFilterBinding;
import app.databinding.DealTypeFilterBinding;
import app.databinding.EstateSearchBinding2;
import app.databinding.LoadingRecyclerBinding;
import app.databinding.FileListBinding;
import app.databinding.ProgressRecyclerBinding;
import app.databinding.ChartCardBinding;
import app.databinding.AddFolderComponent;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.UpdateHistoryBinding;
import app.databinding.DescriptionBindingImpl;
import app.databinding.ListScreenBindingImpl2;
import app.databinding.ToolbarListBinding2;
import app.databinding.SavedFilesBindingImpl;
import app.databinding.RecyclerRefreshBinding3;
import app.databinding.MainMenuBinding;
import app.databinding.SwipeListBindingImpl;
import app.databinding.ListScreenBindingImpl;
import app.databinding.ProfileMenuBinding;
import app.databinding.SearchScreenBindingImpl;
import app.databinding.AppBarRecyclerBinding2;
import app.databinding.ProfileBinding;

/**
 * As a DataBinderMapper subclass, the data binding library calls its getDataBinder, getLayoutId
 * and convertBrIdToString. A null or 0 result tells the caller that this mapper has no answer for
 * that input, so the caller can go on to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run densely from 1 to 110, with one constant per bound layout. They follow the
     * alphabetical order of the layout names, and that order is what the put calls and both
     * switches use. 0 is left unused because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder reads 0 as "not a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYADDCONTRACT = 1;

    private static final int LAYOUT_ACTIVITYADDFOLDER = 2;

    private static final int LAYOUT_ACTIVITYADVISERADSLIST = 3;

    private static final int LAYOUT_ACTIVITYADVISERDELETEDITEM = 4;

    private static final int LAYOUT_ACTIVITYADVISERESTATELIST = 5;

    private static final int LAYOUT_ACTIVITYADVISERPERFORMANCE = 6;

    private static final int LAYOUT_ACTIVITYADVISERSETTING = 7;

    private static final int LAYOUT_ACTIVITYCREATEAD = 8;

    private static final int LAYOUT_ACTIVITYCREATECOWORKERFILE = 9;

    private static final int LAYOUT_ACTIVITYCREATECUSTOMER = 10;

    private static final int LAYOUT_ACTIVITYCREATEFILE = 11;

    private static final int LAYOUT_ACTIVITYCUSTOMERESTATE = 12;

    private static final int LAYOUT_ACTIVITYEDITFILE = 13;

    private static final int LAYOUT_ACTIVITYESTATECUSTOMER = 14;

    private static final int LAYOUT_ACTIVITYIMAGES = 15;

    private static final int LAYOUT_ACTIVITYMYSIMCARDS = 16;

    private static final int LAYOUT_ACTIVITYSINGLEIMAGE = 17;

    /**
     * Ids 18 to 40 are the bottom_sheet layouts. All of them, like ids 1 to 17, are resolved in
     * the first switch of getDataBinder.
     */
    private static final int LAYOUT_BOTTOMSHEETADVISERSTATISTICSFILTER = 18;

    private static final int LAYOUT_BOTTOMSHEETAREAFILTER = 19;

    private static final int LAYOUT_BOTTOMSHEETBUILDERFILECALLINFO = 20;

    private static final int LAYOUT_BOTTOMSHEETBUILDERREQUESTFILTER = 21;

    private static final int LAYOUT_BOTTOMSHEETCUSTOMERFILESOURCEFILTER = 22;

    private static final int LAYOUT_BOTTOMSHEETCUSTOMERFILTER = 23;

    private static final int LAYOUT_BOTTOMSHEETCUSTOMERSOURCEFILTER = 24;

    private static final int LAYOUT_BOTTOMSHEETDELETEDFILTER = 25;

    private static final int LAYOUT_BOTTOMSHEETESTATETYPEFILTER = 26;

    private static final int LAYOUT_BOTTOMSHEETFILEDETAIL = 27;

    private static final int LAYOUT_BOTTOMSHEETIMAGEACTION = 28;

    private static final int LAYOUT_BOTTOMSHEETPRICEFILTER = 29;

    private static final int LAYOUT_BOTTOMSHEETPROJECTSTEPFILTER = 30;

    private static final int LAYOUT_BOTTOMSHEETPROMOTION = 31;

    private static final int LAYOUT_BOTTOMSHEETREGIONFILTER = 32;

    private static final int LAYOUT_BOTTOMSHEETSEARCHFILTER = 33;

    private static final int LAYOUT_BOTTOMSHEETSEARCHHISTORYDIALOG = 34;

    private static final int LAYOUT_BOTTOMSHEETSENDREPORT = 35;

    private static final int LAYOUT_BOTTOMSHEETSHOWBUILDERPROJECTPHONEDIALOG = 36;

    private static final int LAYOUT_BOTTOMSHEETSHOWNUMBER = 37;

    private static final int LAYOUT_BOTTOMSHEETSHOWONLYNUMBER = 38;

    private static final int LAYOUT_BOTTOMSHEETTRANSACTIONFILTER = 39;

    private static final int LAYOUT_BOTTOMSHEETUPDATEHISTORY = 40;

    /**
     * Ids 41 to 43 are the dialog layouts, still in the range handled by the first switch.
     */
    private static final int LAYOUT_DIALOGEXITAPP = 41;

    private static final int LAYOUT_DIALOGEXITFROMACCOUNTDIALOG = 42;

    private static final int LAYOUT_DIALOGRVBUILDING = 43;

    /**
     * The fragment layouts take ids 44 to 102. The first switch handles ids up to 50, the second
     * switch handles 51 to 100, and createLateBinding handles 101 and 102. One kind of layout is
     * therefore spread over all three dispatch places.
     */
    private static final int LAYOUT_FRAGMENTADS = 44;

    private static final int LAYOUT_FRAGMENTADVISERDELETEDCUSTOMER = 45;

    private static final int LAYOUT_FRAGMENTADVISERDELETEDESTATE = 46;

    private static final int LAYOUT_FRAGMENTADVISERFILEINGSETTING = 47;

    private static final int LAYOUT_FRAGMENTADVISERREPORTSETTING = 48;

    private static final int LAYOUT_FRAGMENTADVISERSTATISTIC = 49;

    /**
     * 50 is the highest id that the first switch of getDataBinder handles. The checks there
     * against 51 and 101 are literal numbers, not these constants. Renumbering the constants would
     * therefore move layouts between the switches without any compile error, and a case left in
     * the wrong switch would never be reached.
     */
    private static final int LAYOUT_FRAGMENTADVISERS = 50;

    /**
     * 51 is the first id that falls past the first switch. It is matched only in the nested switch
     * that getDataBinder runs for ids 51 to 100.
     */
    private static final int LAYOUT_FRAGMENTADVISERSQUICKSHOW = 51;

    private static final int LAYOUT_FRAGMENTALLFILES = 52;

    private static final int LAYOUT_FRAGMENTALLMYFILES = 53;

    private static final int LAYOUT_FRAGMENTALLSAVEDFILE = 54;

    private static final int LAYOUT_FRAGMENTBUILDERFILEING = 55;

    private static final int LAYOUT_FRAGMENTBUILDERREQUEST = 56;

    private static final int LAYOUT_FRAGMENTBUILDERS = 57;

    private static final int LAYOUT_FRAGMENTBUILDERSLIST = 58;

    private static final int LAYOUT_FRAGMENTCALLSUPPORTTOUSESERVICES = 59;

    private static final int LAYOUT_FRAGMENTCHOOSEPACKAGEDETAIL = 60;

    private static final int LAYOUT_FRAGMENTCHOOSEPACKAGETYPE = 61;

    private static final int LAYOUT_FRAGMENTCOWORKERFILE = 62;

    private static final int LAYOUT_FRAGMENTCONTRACT = 63;

    private static final int LAYOUT_FRAGMENTCUSTOMERS = 64;

    private static final int LAYOUT_FRAGMENTDIVARADS = 65;

    private static final int LAYOUT_FRAGMENTEDITADVISOR = 66;

    private static final int LAYOUT_FRAGMENTFILEING = 67;

    private static final int LAYOUT_FRAGMENTFILEINGSETTING = 68;

    private static final int LAYOUT_FRAGMENTFILESOFCOWORKER = 69;

    private static final int LAYOUT_FRAGMENTFILESOFME = 70;

    private static final int LAYOUT_FRAGMENTFIRST = 71;

    private static final int LAYOUT_FRAGMENTHOME = 72;

    private static final int LAYOUT_FRAGMENTHOTFILES = 73;

    private static final int LAYOUT_FRAGMENTLOGIN = 74;

    private static final int LAYOUT_FRAGMENTMYADS = 75;

    private static final int LAYOUT_FRAGMENTMYADVISERS = 76;

    private static final int LAYOUT_FRAGMENTMYFILEFOLDERFILE = 77;

    private static final int LAYOUT_FRAGMENTMYFILES = 78;

    private static final int LAYOUT_FRAGMENTMYSIMCARDS = 79;

    private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 80;

    private static final int LAYOUT_FRAGMENTOFFLINECONTRACT = 81;

    private static final int LAYOUT_FRAGMENTOFFLINECUSTOMERS = 82;

    private static final int LAYOUT_FRAGMENTOFFLINEHOME = 83;

    private static final int LAYOUT_FRAGMENTOFFLINEMYFILES = 84;

    private static final int LAYOUT_FRAGMENTOFFLINESAVED = 85;

    private static final int LAYOUT_FRAGMENTPROSEARCH = 86;

    private static final int LAYOUT_FRAGMENTPROJECTLIST = 87;

    private static final int LAYOUT_FRAGMENTPROJECTMAP = 88;

    private static final int LAYOUT_FRAGMENTSAVED = 89;

    private static final int LAYOUT_FRAGMENTSAVEDFOLDERFILE = 90;

    private static final int LAYOUT_FRAGMENTSHEYPOORADS = 91;

    private static final int LAYOUT_FRAGMENTSHOWTYPEBUILDING = 92;

    private static final int LAYOUT_FRAGMENTSIGNUPFORM = 93;

    private static final int LAYOUT_FRAGMENTSINGLEPROJECT = 94;

    private static final int LAYOUT_FRAGMENTSUPPORT = 95;

    private static final int LAYOUT_FRAGMENTUPDATEDFILE = 96;

    private static final int LAYOUT_FRAGMENTUSERACCOUNT = 97;

    private static final int LAYOUT_FRAGMENTUSERPANELTYPE = 98;

    private static final int LAYOUT_FRAGMENTUSERPROFILE = 99;

    private static final int LAYOUT_FRAGMENTVERIFICATION = 100;

    /**
     * 101 is the first id passed on to createLateBinding, as chosen by the localizedLayoutId >=
     * 101 check in getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTVIPFILES = 101;

    private static final int LAYOUT_FRAGMENTWELCOME = 102;

    /**
     * Ids 103 to 109 are the recycler_item layouts. All of them are resolved in createLateBinding.
     */
    private static final int LAYOUT_RECYCLERITEMAD = 103;

    private static final int LAYOUT_RECYCLERITEMADVISERSTATISTIC = 104;

    private static final int LAYOUT_RECYCLERITEMBUILDERPROJECT = 105;

    private static final int LAYOUT_RECYCLERITEMBUILDERPROMOTION = 106;

    private static final int LAYOUT_RECYCLERITEMFILESEARCHHISTORY = 107;

    private static final int LAYOUT_RECYCLERITEMSHOWTYPE = 108;

    private static final int LAYOUT_RECYCLERITEMSIMCARD = 109;

    /**
     * 110 is the highest id. It equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
     * to the HashMap in InnerLayoutIdLookup, which both hold exactly one entry per constant.
     */
    private static final int LAYOUT_VIEWAMLAKPLUSUPDATESLOG = 110;

    /**
     * Keyed by R.layout resource id and valued by the internal constants above. The static block
     * below fills it while the class initializes, which happens before any getDataBinder call.
     * With an initial capacity of 110, the 110 put calls fit without the array growing.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

    static {
      // R.layout values are resource ids assigned by the build, so they are neither small nor
      // contiguous. Translating them here lets both switches and createLateBinding work on the
      // dense 1 to 110 range. Each layout is put exactly once, so no key is overwritten.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_contract, LAYOUT_ACTIVITYADDCONTRACT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_folder, LAYOUT_ACTIVITYADDFOLDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adviser_ads_list, LAYOUT_ACTIVITYADVISERADSLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adviser_deleted_item, LAYOUT_ACTIVITYADVISERDELETEDITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adviser_estate_list, LAYOUT_ACTIVITYADVISERESTATELIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adviser_performance, LAYOUT_ACTIVITYADVISERPERFORMANCE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adviser_setting, LAYOUT_ACTIVITYADVISERSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_ad, LAYOUT_ACTIVITYCREATEAD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_co_worker_file, LAYOUT_ACTIVITYCREATECOWORKERFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_customer, LAYOUT_ACTIVITYCREATECUSTOMER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_file, LAYOUT_ACTIVITYCREATEFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_estate, LAYOUT_ACTIVITYCUSTOMERESTATE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_file, LAYOUT_ACTIVITYEDITFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_estate_customer, LAYOUT_ACTIVITYESTATECUSTOMER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images, LAYOUT_ACTIVITYIMAGES);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_sim_cards, LAYOUT_ACTIVITYMYSIMCARDS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_image, LAYOUT_ACTIVITYSINGLEIMAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_adviser_statistics_filter, LAYOUT_BOTTOMSHEETADVISERSTATISTICSFILTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_area_filter, LAYOUT_BOTTOMSHEETAREAFILTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_builder_file_call_info, LAYOUT_BOTTOMSHEETBUILDERFILECALLINFO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_builder_request_filter, LAYOUT_BOTTOMSHEETBUILDERREQUESTFILTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_customer_file_source_filter, LAYOUT_BOTTOMSHEETCUSTOMERFILESOURCEFILTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_customer_filter, LAYOUT_BOTTOMSHEETCUSTOMERFILTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_customer_source_filter, LAYOUT_BOTTOMSHEETCUSTOMERSOURCEFILTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_deleted_filter, LAYOUT_BOTTOMSHEETDELETEDFILTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_estate_type_filter, LAYOUT_BOTTOMSHEETESTATETYPEFILTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_file_detail, LAYOUT_BOTTOMSHEETFILEDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_image_action, LAYOUT_BOTTOMSHEETIMAGEACTION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_price_filter, LAYOUT_BOTTOMSHEETPRICEFILTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_project_step_filter, LAYOUT_BOTTOMSHEETPROJECTSTEPFILTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_promotion, LAYOUT_BOTTOMSHEETPROMOTION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_region_filter, LAYOUT_BOTTOMSHEETREGIONFILTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_search_filter, LAYOUT_BOTTOMSHEETSEARCHFILTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_search_history_dialog, LAYOUT_BOTTOMSHEETSEARCHHISTORYDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_send_report, LAYOUT_BOTTOMSHEETSENDREPORT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_show_builder_project_phone_dialog, LAYOUT_BOTTOMSHEETSHOWBUILDERPROJECTPHONEDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_show_number, LAYOUT_BOTTOMSHEETSHOWNUMBER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_show_only_number, LAYOUT_BOTTOMSHEETSHOWONLYNUMBER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_transaction_filter, LAYOUT_BOTTOMSHEETTRANSACTIONFILTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_update_history, LAYOUT_BOTTOMSHEETUPDATEHISTORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_from_account_dialog, LAYOUT_DIALOGEXITFROMACCOUNTDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rv_building, LAYOUT_DIALOGRVBUILDING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ads, LAYOUT_FRAGMENTADS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adviser_deleted_customer, LAYOUT_FRAGMENTADVISERDELETEDCUSTOMER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adviser_deleted_estate, LAYOUT_FRAGMENTADVISERDELETEDESTATE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adviser_fileing_setting, LAYOUT_FRAGMENTADVISERFILEINGSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adviser_report_setting, LAYOUT_FRAGMENTADVISERREPORTSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adviser_statistic, LAYOUT_FRAGMENTADVISERSTATISTIC);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advisers, LAYOUT_FRAGMENTADVISERS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advisers_quick_show, LAYOUT_FRAGMENTADVISERSQUICKSHOW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_files, LAYOUT_FRAGMENTALLFILES);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_my_files, LAYOUT_FRAGMENTALLMYFILES);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_saved_file, LAYOUT_FRAGMENTALLSAVEDFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_builder_fileing, LAYOUT_FRAGMENTBUILDERFILEING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_builder_request, LAYOUT_FRAGMENTBUILDERREQUEST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_builders, LAYOUT_FRAGMENTBUILDERS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_builders_list, LAYOUT_FRAGMENTBUILDERSLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_support_to_use_services, LAYOUT_FRAGMENTCALLSUPPORTTOUSESERVICES);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_package_detail, LAYOUT_FRAGMENTCHOOSEPACKAGEDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_package_type, LAYOUT_FRAGMENTCHOOSEPACKAGETYPE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_co_worker_file, LAYOUT_FRAGMENTCOWORKERFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract, LAYOUT_FRAGMENTCONTRACT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customers, LAYOUT_FRAGMENTCUSTOMERS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_divar_ads, LAYOUT_FRAGMENTDIVARADS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_advisor, LAYOUT_FRAGMENTEDITADVISOR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fileing, LAYOUT_FRAGMENTFILEING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fileing_setting, LAYOUT_FRAGMENTFILEINGSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files_of_co_worker, LAYOUT_FRAGMENTFILESOFCOWORKER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files_of_me, LAYOUT_FRAGMENTFILESOFME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_files, LAYOUT_FRAGMENTHOTFILES);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ads, LAYOUT_FRAGMENTMYADS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_advisers, LAYOUT_FRAGMENTMYADVISERS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_file_folder_file, LAYOUT_FRAGMENTMYFILEFOLDERFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_files, LAYOUT_FRAGMENTMYFILES);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_sim_cards, LAYOUT_FRAGMENTMYSIMCARDS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_contract, LAYOUT_FRAGMENTOFFLINECONTRACT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_customers, LAYOUT_FRAGMENTOFFLINECUSTOMERS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_home, LAYOUT_FRAGMENTOFFLINEHOME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_my_files, LAYOUT_FRAGMENTOFFLINEMYFILES);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_saved, LAYOUT_FRAGMENTOFFLINESAVED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pro_search, LAYOUT_FRAGMENTPROSEARCH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_list, LAYOUT_FRAGMENTPROJECTLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_map, LAYOUT_FRAGMENTPROJECTMAP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved, LAYOUT_FRAGMENTSAVED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_folder_file, LAYOUT_FRAGMENTSAVEDFOLDERFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sheypoor_ads, LAYOUT_FRAGMENTSHEYPOORADS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_type_building, LAYOUT_FRAGMENTSHOWTYPEBUILDING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_form, LAYOUT_FRAGMENTSIGNUPFORM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_project, LAYOUT_FRAGMENTSINGLEPROJECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_updated_file, LAYOUT_FRAGMENTUPDATEDFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_account, LAYOUT_FRAGMENTUSERACCOUNT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_panel_type, LAYOUT_FRAGMENTUSERPANELTYPE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_files, LAYOUT_FRAGMENTVIPFILES);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_ad, LAYOUT_RECYCLERITEMAD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_adviser_statistic, LAYOUT_RECYCLERITEMADVISERSTATISTIC);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_builder_project, LAYOUT_RECYCLERITEMBUILDERPROJECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_builder_promotion, LAYOUT_RECYCLERITEMBUILDERPROMOTION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_file_search_history, LAYOUT_RECYCLERITEMFILESEARCHHISTORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_show_type, LAYOUT_RECYCLERITEMSHOWTYPE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_simcard, LAYOUT_RECYCLERITEMSIMCARD);
      // The last pair, 110. After this block every layout that has a case in getDataBinder or
      // createLateBinding has a positive entry here.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amlak_plus_updates_log, LAYOUT_VIEWAMLAKPLUSUPDATESLOG);
    }

    /**
     * Returns the base-adapters mapper of the data binding library, so that the library also
     * consults it for layouts and ids this class does not know. A new list is built on every call,
     * sized 1 for its single element.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      // A fresh instance of the library's own mapper for the baseAdapters package, created here
      // rather than shared.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
    }

    // Each case constructs the binding whose abstract base is the type the screen that inflates
    // the layout reads (HomeFragment reads DetailScreenBinding, so fragment_home gets
    // HomeFragmentBinding). The decompiled cases named fourteen classes that do not exist
    // (FragmentHomeBindingImpl, ListFragmentBinding, CreateNewFileBinding3, ...) and shifted
    // eleven existing ones onto a neighbouring layout; the fourteen bindings no case constructed
    // are the missing ones under their tree names.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // Unknown resource ids come back as 0, because SparseIntArray.get returns 0 for an absent
      // key. That covers layouts from other modules and layouts without data binding. For example,
      // R.layout.fragment_home gives 72, which is LAYOUT_FRAGMENTHOME.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // Only positive ids are bound. For 0, control skips straight to the final return null, and
      // the tag is never read.
      if(localizedLayoutId > 0) {
        // The tag is read once here. It is shared by both switches, and createLateBinding receives
        // it as a parameter rather than reading the view again.
        final Object tag = view.getTag();
        if(tag == null) {
          // A known layout whose root has no tag cannot be checked against its expected tag
          // string. This throws a RuntimeException instead of returning null, so the caller cannot
          // mistake the failure for "unknown layout".
          throw new RuntimeException("view must have a tag");
        }
        // Internal ids 1-50 and 51-100 are resolved here, higher ones in createLateBinding.
        switch(localizedLayoutId) {
          // In every case, a matching tag returns a new binding and any other tag throws, so no
          // case falls through to the next. There is no default branch, so ids 51 and above leave
          // this switch unmatched and reach the range checks below.
          case  LAYOUT_ACTIVITYADDCONTRACT: {
            // The string literal is the receiver of equals, so a tag of any type is compared
            // without a cast. A non-String tag simply fails the match and reaches the throw.
            if ("layout/activity_add_contract_0".equals(tag)) {
              // Each call constructs a new binding over the given root view with the given
              // component. Nothing is cached, so binding the same view twice builds two separate
              // objects.
              return new ContractFormBinding(bindingComponent, view);
            }
            // The message includes the received tag. A root inflated from a different layout
            // therefore shows its own layout name in the exception.
            throw new IllegalArgumentException("The tag for activity_add_contract is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDFOLDER: {
            if ("layout/activity_add_folder_0".equals(tag)) {
              // CreateNewFileBinding here, CreateNewFileBinding2 for activity_create_file and
              // AddFolderComponent for activity_edit_file are three separate classes, each
              // paired with exactly one layout.
              return new CreateNewFileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_folder is invalid. Received: " + tag);
          }
          // ListScreenBinding2 appears only in this case. ListScreenBindingImpl,
          // ListScreenBindingImpl2 and ListScreenBindingImpl3 bind fragment_all_saved_file,
          // fragment_offline_contract and fragment_offline_my_files, so the four similar names are
          // four separate pairings.
          case  LAYOUT_ACTIVITYADVISERADSLIST: {
            if ("layout/activity_adviser_ads_list_0".equals(tag)) {
              return new ListScreenBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_adviser_ads_list is invalid. Received: " + tag);
          }
          // TabbedPagerBinding is constructed only for activity_adviser_deleted_item, id 4.
          case  LAYOUT_ACTIVITYADVISERDELETEDITEM: {
            if ("layout/activity_adviser_deleted_item_0".equals(tag)) {
              return new TabbedPagerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_adviser_deleted_item is invalid. Received: " + tag);
          }
          // ToolbarListBinding binds this layout, while ToolbarListBinding2 binds
          // fragment_offline_saved in the second switch. Swapping them would give each screen the
          // other layout's binding.
          case  LAYOUT_ACTIVITYADVISERESTATELIST: {
            if ("layout/activity_adviser_estate_list_0".equals(tag)) {
              return new ToolbarListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_adviser_estate_list is invalid. Received: " + tag);
          }
          // FileingFragmentBindingImpl binds activity_adviser_performance. FileingFragmentBinding
          // binds fragment_vip_files in createLateBinding, and FragmentFileingBinding binds
          // fragment_fileing, so three close names map to three different layouts.
          case  LAYOUT_ACTIVITYADVISERPERFORMANCE: {
            if ("layout/activity_adviser_performance_0".equals(tag)) {
              return new FileingFragmentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_adviser_performance is invalid. Received: " + tag);
          }
          // CoWorkerFragmentBinding binds activity_adviser_setting. The similarly named
          // CoWorkerFragmentBindingImpl is the binding for fragment_co_worker_file, id 62.
          case  LAYOUT_ACTIVITYADVISERSETTING: {
            if ("layout/activity_adviser_setting_0".equals(tag)) {
              return new CoWorkerFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_adviser_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCREATEAD: {
            if ("layout/activity_create_ad_0".equals(tag)) {
              return new CreateAdFragmentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_ad is invalid. Received: " + tag);
          }
          // CreateFileBinding binds activity_create_co_worker_file. It is a different class from
          // the CreateNewFileBinding pair described in the case for activity_add_folder.
          case  LAYOUT_ACTIVITYCREATECOWORKERFILE: {
            if ("layout/activity_create_co_worker_file_0".equals(tag)) {
              return new CreateFileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_co_worker_file is invalid. Received: " + tag);
          }
          // Id 10. The tag compared below must match the string InnerLayoutIdLookup uses as its
          // key for activity_create_customer, so that getLayoutId and this check agree.
          case  LAYOUT_ACTIVITYCREATECUSTOMER: {
            if ("layout/activity_create_customer_0".equals(tag)) {
              return new CreateCustomerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_customer is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCREATEFILE: {
            if ("layout/activity_create_file_0".equals(tag)) {
              return new CreateNewFileBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_file is invalid. Received: " + tag);
          }
          // CustomerEstateBinding binds activity_customer_estate, while the layout with the
          // mirrored name, activity_estate_customer, gets FileDetailBinding in the next case but
          // one.
          case  LAYOUT_ACTIVITYCUSTOMERESTATE: {
            if ("layout/activity_customer_estate_0".equals(tag)) {
              return new CustomerEstateBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_customer_estate is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEDITFILE: {
            if ("layout/activity_edit_file_0".equals(tag)) {
              return new AddFolderComponent(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_file is invalid. Received: " + tag);
          }
          // Id 14, paired with FileDetailBinding. Keep it distinct from the CustomerEstateBinding
          // pairing of id 12.
          case  LAYOUT_ACTIVITYESTATECUSTOMER: {
            if ("layout/activity_estate_customer_0".equals(tag)) {
              return new FileDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_estate_customer is invalid. Received: " + tag);
          }
          // ViewPagerBindingImpl binds activity_images, while activity_single_image, id 17, gets
          // ImageOnlyBinding.
          case  LAYOUT_ACTIVITYIMAGES: {
            if ("layout/activity_images_0".equals(tag)) {
              return new ViewPagerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_images is invalid. Received: " + tag);
          }
          // SimCardsBindingImpl binds activity_my_sim_cards. SimCardListBinding binds
          // fragment_my_sim_cards and ListingStatusBinding binds recycler_item_simcard, so the
          // three sim-card layouts each have their own class.
          case  LAYOUT_ACTIVITYMYSIMCARDS: {
            if ("layout/activity_my_sim_cards_0".equals(tag)) {
              return new SimCardsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_sim_cards is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSINGLEIMAGE: {
            if ("layout/activity_single_image_0".equals(tag)) {
              return new ImageOnlyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_single_image is invalid. Received: " + tag);
          }
          // Id 18 is the first bottom sheet handled here. The binding class named here is the one
          // this case constructs, whatever its name suggests.
          case  LAYOUT_BOTTOMSHEETADVISERSTATISTICSFILTER: {
            if ("layout/bottom_sheet_adviser_statistics_filter_0".equals(tag)) {
              return new ActivityFilterDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_adviser_statistics_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETAREAFILTER: {
            if ("layout/bottom_sheet_area_filter_0".equals(tag)) {
              return new AreaFilterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_area_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETBUILDERFILECALLINFO: {
            if ("layout/bottom_sheet_builder_file_call_info_0".equals(tag)) {
              return new ContactSheetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_builder_file_call_info is invalid. Received: " + tag);
          }
          // SearchFilterBinding binds bottom_sheet_builder_request_filter, while
          // FilterSearchBinding, the same words reversed, binds bottom_sheet_search_filter, id 33.
          case  LAYOUT_BOTTOMSHEETBUILDERREQUESTFILTER: {
            if ("layout/bottom_sheet_builder_request_filter_0".equals(tag)) {
              return new SearchFilterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_builder_request_filter is invalid. Received: " + tag);
          }
          // FilterBindingImpl binds bottom_sheet_customer_file_source_filter. FilterFormBinding is
          // a separate class, used for bottom_sheet_project_step_filter.
          case  LAYOUT_BOTTOMSHEETCUSTOMERFILESOURCEFILTER: {
            if ("layout/bottom_sheet_customer_file_source_filter_0".equals(tag)) {
              return new FilterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_customer_file_source_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETCUSTOMERFILTER: {
            if ("layout/bottom_sheet_customer_filter_0".equals(tag)) {
              // EstateSearchBindingImpl here, EstateSearchBinding for fragment_customers
              // and EstateSearchBinding2 for fragment_all_files are three separate classes; each
              // case must keep its own.
              return new EstateSearchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_customer_filter is invalid. Received: " + tag);
          }
          // CustomerFilterBindingImpl binds bottom_sheet_customer_source_filter, id 24. The layout
          // bottom_sheet_customer_filter, id 23, uses the EstateSearchBindingImpl chosen in the
          // case above.
          case  LAYOUT_BOTTOMSHEETCUSTOMERSOURCEFILTER: {
            if ("layout/bottom_sheet_customer_source_filter_0".equals(tag)) {
              return new CustomerFilterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_customer_source_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETDELETEDFILTER: {
            if ("layout/bottom_sheet_deleted_filter_0".equals(tag)) {
              return new DeletedItemsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_deleted_filter is invalid. Received: " + tag);
          }
          // PropertyTypeFilterBinding binds bottom_sheet_estate_type_filter. DealTypeFilterBinding
          // binds bottom_sheet_transaction_filter, id 39.
          case  LAYOUT_BOTTOMSHEETESTATETYPEFILTER: {
            if ("layout/bottom_sheet_estate_type_filter_0".equals(tag)) {
              return new PropertyTypeFilterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_estate_type_filter is invalid. Received: " + tag);
          }
          // BuildingDetailBinding is constructed for bottom_sheet_file_detail, id 27.
          case  LAYOUT_BOTTOMSHEETFILEDETAIL: {
            if ("layout/bottom_sheet_file_detail_0".equals(tag)) {
              return new BuildingDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_file_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETIMAGEACTION: {
            if ("layout/bottom_sheet_image_action_0".equals(tag)) {
              return new ObserveCardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_image_action is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETPRICEFILTER: {
            if ("layout/bottom_sheet_price_filter_0".equals(tag)) {
              return new PriceFilterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_price_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETPROJECTSTEPFILTER: {
            if ("layout/bottom_sheet_project_step_filter_0".equals(tag)) {
              return new FilterFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_project_step_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETPROMOTION: {
            if ("layout/bottom_sheet_promotion_0".equals(tag)) {
              return new VideoItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_promotion is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETREGIONFILTER: {
            if ("layout/bottom_sheet_region_filter_0".equals(tag)) {
              return new RegionSelectBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_region_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETSEARCHFILTER: {
            if ("layout/bottom_sheet_search_filter_0".equals(tag)) {
              return new FilterSearchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_search_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETSEARCHHISTORYDIALOG: {
            if ("layout/bottom_sheet_search_history_dialog_0".equals(tag)) {
              return new SearchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_search_history_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETSENDREPORT: {
            if ("layout/bottom_sheet_send_report_0".equals(tag)) {
              return new RegisterStepBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_send_report is invalid. Received: " + tag);
          }
          // Ids 36, 37 and 38 are three number-display sheets, each with its own class:
          // PhoneNumberDialogBindingImpl, BottomSheetBindingImpl and PhoneNumberCardBinding, in
          // that order.
          case  LAYOUT_BOTTOMSHEETSHOWBUILDERPROJECTPHONEDIALOG: {
            if ("layout/bottom_sheet_show_builder_project_phone_dialog_0".equals(tag)) {
              return new PhoneNumberDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_show_builder_project_phone_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETSHOWNUMBER: {
            if ("layout/bottom_sheet_show_number_0".equals(tag)) {
              return new BottomSheetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_show_number is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETSHOWONLYNUMBER: {
            if ("layout/bottom_sheet_show_only_number_0".equals(tag)) {
              return new PhoneNumberCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_show_only_number is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETTRANSACTIONFILTER: {
            if ("layout/bottom_sheet_transaction_filter_0".equals(tag)) {
              return new DealTypeFilterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_transaction_filter is invalid. Received: " + tag);
          }
          // BottomSheetListBinding binds bottom_sheet_update_history. Id 110, the updates-log
          // view, is bound separately in createLateBinding with DescriptionBindingImpl.
          case  LAYOUT_BOTTOMSHEETUPDATEHISTORY: {
            if ("layout/bottom_sheet_update_history_0".equals(tag)) {
              return new BottomSheetListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_update_history is invalid. Received: " + tag);
          }
          // ExitAppDialogBindingImpl and ExitAccountDialogBindingImpl are paired with ids 41 and
          // 42. ExitDialogBinding binds fragment_call_support_to_use_services instead.
          case  LAYOUT_DIALOGEXITAPP: {
            if ("layout/dialog_exit_app_0".equals(tag)) {
              return new ExitAppDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEXITFROMACCOUNTDIALOG: {
            if ("layout/dialog_exit_from_account_dialog_0".equals(tag)) {
              return new ExitAccountDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exit_from_account_dialog is invalid. Received: " + tag);
          }
          // Id 43, the last dialog layout, binds BuildingItemBinding.
          case  LAYOUT_DIALOGRVBUILDING: {
            if ("layout/dialog_rv_building_0".equals(tag)) {
              return new BuildingItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_rv_building is invalid. Received: " + tag);
          }
          // ProfileMenuBinding binds fragment_ads. ProfileBinding binds fragment_offline_home and
          // ProfileBinding2 binds fragment_user_profile, which are three separate pairings.
          case  LAYOUT_FRAGMENTADS: {
            if ("layout/fragment_ads_0".equals(tag)) {
              return new ProfileMenuBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ads is invalid. Received: " + tag);
          }
          // SwipeListBindingImpl binds fragment_adviser_deleted_customer, and RefreshListBinding2
          // binds fragment_adviser_deleted_estate in the next case.
          case  LAYOUT_FRAGMENTADVISERDELETEDCUSTOMER: {
            if ("layout/fragment_adviser_deleted_customer_0".equals(tag)) {
              return new SwipeListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adviser_deleted_customer is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADVISERDELETEDESTATE: {
            if ("layout/fragment_adviser_deleted_estate_0".equals(tag)) {
              return new RefreshListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adviser_deleted_estate is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADVISERFILEINGSETTING: {
            if ("layout/fragment_adviser_fileing_setting_0".equals(tag)) {
              return new SaveRecyclerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adviser_fileing_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADVISERREPORTSETTING: {
            if ("layout/fragment_adviser_report_setting_0".equals(tag)) {
              return new AverageStatsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adviser_report_setting is invalid. Received: " + tag);
          }
          // RecyclerListBindingImpl binds fragment_adviser_statistic, while
          // RecyclerListBindingImpl2 binds fragment_my_advisers, id 76.
          case  LAYOUT_FRAGMENTADVISERSTATISTIC: {
            if ("layout/fragment_adviser_statistic_0".equals(tag)) {
              return new RecyclerListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_adviser_statistic is invalid. Received: " + tag);
          }
          // Id 50 is the last case of the first switch. A new layout numbered above 50 must not be
          // added here, because its id would be handled in the range checks below instead.
          case  LAYOUT_FRAGMENTADVISERS: {
            if ("layout/fragment_advisers_0".equals(tag)) {
              return new AdviserListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_advisers is invalid. Received: " + tag);
          }
        }
        // Ids 1 to 50 always return or throw inside the first switch, so only 51 and above reach
        // this point. Because the lookup holds nothing above 110, the nested checks split the
        // remaining ids into 51 to 100 and 101 to 110.
        if (localizedLayoutId >= 51) {
          // For example, fragment_welcome is 102, so it goes to createLateBinding, while
          // fragment_verification is 100 and stays in the switch below.
          if (localizedLayoutId >= 101) {
            // The tag is passed along already checked as non-null. Any id in 101 to 110 has a case
            // there, so this call only returns a binding or throws.
            return createLateBinding(bindingComponent, view, localizedLayoutId, tag);
          } else  {
            switch(localizedLayoutId) {
              // RecyclerRefreshBinding3 binds fragment_advisers_quick_show, id 51.
              // RecyclerRefreshBinding2 binds fragment_files_of_co_worker, id 69.
              case  LAYOUT_FRAGMENTADVISERSQUICKSHOW: {
                if ("layout/fragment_advisers_quick_show_0".equals(tag)) {
                  return new RecyclerRefreshBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_advisers_quick_show is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTALLFILES: {
                if ("layout/fragment_all_files_0".equals(tag)) {
                  return new EstateSearchBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_files is invalid. Received: " + tag);
              }
              // MyFilesSearchBinding is constructed only for fragment_all_my_files, id 53.
              case  LAYOUT_FRAGMENTALLMYFILES: {
                if ("layout/fragment_all_my_files_0".equals(tag)) {
                  return new MyFilesSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_my_files is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTALLSAVEDFILE: {
                if ("layout/fragment_all_saved_file_0".equals(tag)) {
                  return new ListScreenBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_saved_file is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTBUILDERFILEING: {
                if ("layout/fragment_builder_fileing_0".equals(tag)) {
                  return new SearchResultsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_builder_fileing is invalid. Received: " + tag);
              }
              // ProjectListBinding binds fragment_builder_request, while fragment_project_list, id
              // 87, gets SearchListBinding. The names do not follow the layout names, so go by
              // these cases.
              case  LAYOUT_FRAGMENTBUILDERREQUEST: {
                if ("layout/fragment_builder_request_0".equals(tag)) {
                  return new ProjectListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_builder_request is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTBUILDERS: {
                if ("layout/fragment_builders_0".equals(tag)) {
                  // MainMenuBinding, whose base AppBarButtonsLayoutBase is the type BuildersFragment
                  // reads. HomeFragmentBinding binds fragment_home and HomeFragmentBinding2
                  // fragment_user_panel_type.
                  return new MainMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_builders is invalid. Received: " + tag);
              }
              // SearchScreenBindingImpl binds fragment_builders_list, and SearchScreenBinding
              // binds fragment_updated_file, id 96.
              case  LAYOUT_FRAGMENTBUILDERSLIST: {
                if ("layout/fragment_builders_list_0".equals(tag)) {
                  return new SearchScreenBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_builders_list is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTCALLSUPPORTTOUSESERVICES: {
                if ("layout/fragment_call_support_to_use_services_0".equals(tag)) {
                  return new ExitDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_call_support_to_use_services is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTCHOOSEPACKAGEDETAIL: {
                if ("layout/fragment_choose_package_detail_0".equals(tag)) {
                  return new PackageDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_package_detail is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTCHOOSEPACKAGETYPE: {
                if ("layout/fragment_choose_package_type_0".equals(tag)) {
                  return new PackageTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_package_type is invalid. Received: " + tag);
              }
              // Id 62, paired with CoWorkerFragmentBindingImpl, not with the
              // CoWorkerFragmentBinding used for activity_adviser_setting.
              case  LAYOUT_FRAGMENTCOWORKERFILE: {
                if ("layout/fragment_co_worker_file_0".equals(tag)) {
                  return new CoWorkerFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_co_worker_file is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTCONTRACT: {
                if ("layout/fragment_contract_0".equals(tag)) {
                  return new ContractListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contract is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTCUSTOMERS: {
                if ("layout/fragment_customers_0".equals(tag)) {
                  return new EstateSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customers is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTDIVARADS: {
                if ("layout/fragment_divar_ads_0".equals(tag)) {
                  return new LoadingRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_divar_ads is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTEDITADVISOR: {
                if ("layout/fragment_edit_advisor_0".equals(tag)) {
                  return new EditProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_advisor is invalid. Received: " + tag);
              }
              // FragmentFileingBinding is constructed for fragment_fileing, id 67.
              case  LAYOUT_FRAGMENTFILEING: {
                if ("layout/fragment_fileing_0".equals(tag)) {
                  return new FragmentFileingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fileing is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTFILEINGSETTING: {
                if ("layout/fragment_fileing_setting_0".equals(tag)) {
                  return new SaveScreenBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fileing_setting is invalid. Received: " + tag);
              }
              // Id 69, RecyclerRefreshBinding2, as opposed to RecyclerRefreshBinding3 at id 51.
              case  LAYOUT_FRAGMENTFILESOFCOWORKER: {
                if ("layout/fragment_files_of_co_worker_0".equals(tag)) {
                  return new RecyclerRefreshBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_files_of_co_worker is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTFILESOFME: {
                if ("layout/fragment_files_of_me_0".equals(tag)) {
                  return new ListItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_files_of_me is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTFIRST: {
                if ("layout/fragment_first_0".equals(tag)) {
                  return new SplashScreenBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
              }
              // This is where the example traced at the lookup ends: R.layout.fragment_home gives
              // 72, passes the >= 51 and < 101 checks, and with tag "layout/fragment_home_0"
              // returns a new HomeFragmentBinding.
              case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                  return new HomeFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTHOTFILES: {
                if ("layout/fragment_hot_files_0".equals(tag)) {
                  return new HotFilesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hot_files is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTLOGIN: {
                if ("layout/fragment_login_0".equals(tag)) {
                  return new LoginFragmentBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
              }
              // CoWorkerTabsBindingImpl is constructed for fragment_my_ads, id 75.
              case  LAYOUT_FRAGMENTMYADS: {
                if ("layout/fragment_my_ads_0".equals(tag)) {
                  return new CoWorkerTabsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_ads is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTMYADVISERS: {
                if ("layout/fragment_my_advisers_0".equals(tag)) {
                  return new RecyclerListBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_advisers is invalid. Received: " + tag);
              }
              // SwipeRecyclerBinding binds fragment_my_file_folder_file, while
              // SwipeRecyclerAltBinding binds fragment_saved_folder_file, id 90.
              case  LAYOUT_FRAGMENTMYFILEFOLDERFILE: {
                if ("layout/fragment_my_file_folder_file_0".equals(tag)) {
                  return new SwipeRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_file_folder_file is invalid. Received: " + tag);
              }
              // FileListBinding binds fragment_my_files, id 78.
              case  LAYOUT_FRAGMENTMYFILES: {
                if ("layout/fragment_my_files_0".equals(tag)) {
                  return new FileListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_files is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTMYSIMCARDS: {
                if ("layout/fragment_my_sim_cards_0".equals(tag)) {
                  return new SimCardListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_sim_cards is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
                if ("layout/fragment_notification_setting_0".equals(tag)) {
                  return new SaveListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTOFFLINECONTRACT: {
                if ("layout/fragment_offline_contract_0".equals(tag)) {
                  return new ListScreenBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offline_contract is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTOFFLINECUSTOMERS: {
                if ("layout/fragment_offline_customers_0".equals(tag)) {
                  return new AppBarRecyclerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offline_customers is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTOFFLINEHOME: {
                if ("layout/fragment_offline_home_0".equals(tag)) {
                  return new ProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offline_home is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTOFFLINEMYFILES: {
                if ("layout/fragment_offline_my_files_0".equals(tag)) {
                  return new ListScreenBindingImpl3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offline_my_files is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTOFFLINESAVED: {
                if ("layout/fragment_offline_saved_0".equals(tag)) {
                  return new ToolbarListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offline_saved is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTPROSEARCH: {
                if ("layout/fragment_pro_search_0".equals(tag)) {
                  return new BuildingSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pro_search is invalid. Received: " + tag);
              }
              // SearchListBinding binds fragment_project_list, id 87.
              case  LAYOUT_FRAGMENTPROJECTLIST: {
                if ("layout/fragment_project_list_0".equals(tag)) {
                  return new SearchListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_project_list is invalid. Received: " + tag);
              }
              // ProjectMapFragmentBinding is constructed for fragment_project_map, id 88.
              case  LAYOUT_FRAGMENTPROJECTMAP: {
                if ("layout/fragment_project_map_0".equals(tag)) {
                  return new ProjectMapFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_project_map is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTSAVED: {
                if ("layout/fragment_saved_0".equals(tag)) {
                  return new SavedFilesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_saved is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTSAVEDFOLDERFILE: {
                if ("layout/fragment_saved_folder_file_0".equals(tag)) {
                  return new SwipeRecyclerAltBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_saved_folder_file is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTSHEYPOORADS: {
                if ("layout/fragment_sheypoor_ads_0".equals(tag)) {
                  return new ProgressRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sheypoor_ads is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTSHOWTYPEBUILDING: {
                if ("layout/fragment_show_type_building_0".equals(tag)) {
                  return new BuildingStepsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_show_type_building is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTSIGNUPFORM: {
                if ("layout/fragment_sign_up_form_0".equals(tag)) {
                  return new SignUpFormBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sign_up_form is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTSINGLEPROJECT: {
                if ("layout/fragment_single_project_0".equals(tag)) {
                  return new BuilderProjectItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_single_project is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTSUPPORT: {
                if ("layout/fragment_support_0".equals(tag)) {
                  // ContactInfoBinding, whose base LabelsBinding is the type SupportFragment
                  // reads. fragment_offline_customers binds AppBarRecyclerBinding2 (ImageListBinding,
                  // the type OfflineCustomersFragment reads).
                  return new ContactInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTUPDATEDFILE: {
                if ("layout/fragment_updated_file_0".equals(tag)) {
                  return new SearchScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_updated_file is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTUSERACCOUNT: {
                if ("layout/fragment_user_account_0".equals(tag)) {
                  return new UserAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_account is invalid. Received: " + tag);
              }
              // HomeFragmentBinding2 binds fragment_user_panel_type, id 98. It is a separate class
              // from the HomeFragmentBinding returned for fragment_home.
              case  LAYOUT_FRAGMENTUSERPANELTYPE: {
                if ("layout/fragment_user_panel_type_0".equals(tag)) {
                  return new HomeFragmentBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_panel_type is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTUSERPROFILE: {
                if ("layout/fragment_user_profile_0".equals(tag)) {
                  return new ProfileBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
              }
              // Id 100 is the last case of the second switch. Every id from 51 to 100 has a case
              // here, so this switch too ends only in a return or a throw.
              case  LAYOUT_FRAGMENTVERIFICATION: {
                if ("layout/fragment_verification_0".equals(tag)) {
                  return new VerificationFragmentBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
              }
            }
          }
        }
      }
      // Reached only when the lookup returned 0. Every known id has already returned a binding or
      // thrown before control gets here.
      return null;
    }

    /**
     * The multi-root variant. It returns null for every input: after the lookup it throws only
     * when a known layout's first view has no tag, and it never constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // A null or empty array returns null before the lookup, so views[0] below is never read from
      // an empty array.
      if(views == null || views.length == 0) {
        return null;
      }
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view's tag is checked. The other roots in the array are not examined.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      // Even a known layout with a tagged first view ends here with null, because no case in this
      // table builds a binding from several root views.
      return null;
    }

    /**
     * Builds the bindings for internal ids 101 to 110, using the same tag check and exception as
     * getDataBinder. It does not check the tag for null itself. A null tag fails every equals and
     * reaches the throw with "Received: null". Any id outside 101 to 110 falls through to return
     * null.
     */
    public final ViewDataBinding createLateBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Id 101, the first id handled here, pairs fragment_vip_files with FileingFragmentBinding.
        case  LAYOUT_FRAGMENTVIPFILES: {
          if ("layout/fragment_vip_files_0".equals(tag)) {
            return new FileingFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new OnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        // EstateItemBinding binds recycler_item_ad, id 103, the first recycler item.
        case  LAYOUT_RECYCLERITEMAD: {
          if ("layout/recycler_item_ad_0".equals(tag)) {
            return new EstateItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_ad is invalid. Received: " + tag);
        }
        // ChartCardBinding is constructed for recycler_item_adviser_statistic, id 104.
        case  LAYOUT_RECYCLERITEMADVISERSTATISTIC: {
          if ("layout/recycler_item_adviser_statistic_0".equals(tag)) {
            return new ChartCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_adviser_statistic is invalid. Received: " + tag);
        }
        // BuildingCardBinding binds recycler_item_builder_project, id 105, while
        // ListItemCoverBinding binds the builder promotion item, id 106.
        case  LAYOUT_RECYCLERITEMBUILDERPROJECT: {
          if ("layout/recycler_item_builder_project_0".equals(tag)) {
            return new BuildingCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_builder_project is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMBUILDERPROMOTION: {
          if ("layout/recycler_item_builder_promotion_0".equals(tag)) {
            return new ListItemCoverBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_builder_promotion is invalid. Received: " + tag);
        }
        // TitleDetailsItemBinding is constructed for recycler_item_file_search_history, id 107.
        case  LAYOUT_RECYCLERITEMFILESEARCHHISTORY: {
          if ("layout/recycler_item_file_search_history_0".equals(tag)) {
            return new TitleDetailsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_file_search_history is invalid. Received: " + tag);
        }
        // BuilderTypeBinding binds recycler_item_show_type, id 108.
        case  LAYOUT_RECYCLERITEMSHOWTYPE: {
          if ("layout/recycler_item_show_type_0".equals(tag)) {
            return new BuilderTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_show_type is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSIMCARD: {
          if ("layout/recycler_item_simcard_0".equals(tag)) {
            return new ListingStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_simcard is invalid. Received: " + tag);
        }
        // Id 110 is the last internal id. Together with the two switches in getDataBinder, this
        // covers all 110 constants.
        case  LAYOUT_VIEWAMLAKPLUSUPDATESLOG: {
          if ("layout/view_amlak_plus_updates_log_0".equals(tag)) {
            return new DescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_amlak_plus_updates_log is invalid. Received: " + tag);
        }
      }
      return null;
    }

    /**
     * The inverse of the layout tags checked above: the layout resource id for a root tag such as
     * "layout/fragment_home_0", or 0 for a tag this module does not know. DataBindingUtil uses it
     * when it binds a view that was not inflated through it.
     */
    @Override
    public int getLayoutId(String tag) {
      // A null tag returns 0 before the map is consulted. HashMap.get(null) would also return null
      // here, which leads to the same 0.
      if (tag == null) {
        return 0;
      }
      // The first call loads InnerLayoutIdLookup and builds its map. Each tag string checked in
      // getDataBinder or createLateBinding is a key here; for example, "layout/fragment_home_0"
      // gives R.layout.fragment_home.
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      // A missing key gives null. That null is turned into 0 before the return, because returning
      // it directly would throw a NullPointerException when it is auto-unboxed to int.
      return tmpVal == null ? 0 : tmpVal;
    }

    /** The name of a binding variable id (BR), or null for an id this module does not define. */
    @Override
    public String convertBrIdToString(int localId) {
      // SparseArray.get returns null for any id outside 0 to 7, which is the only range filled
      // below.
      return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * A nested holder class: its static block runs only when convertBrIdToString first reads
     * sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
      /**
       * The capacity of 8 matches the eight puts below.
       */
      static final SparseArray<String> sKeys = new SparseArray<String>(8);

      static {
        // Id 0 is the library's reserved "_all" entry. Ids 1 to 7 give the names of the binding
        // variables that the layouts declare.
        sKeys.put(0, "_all");
        sKeys.put(1, "contract");
        sKeys.put(2, "customer");
        sKeys.put(3, "builderProject");
        sKeys.put(4, "fragment");
        sKeys.put(5, "title");
        sKeys.put(6, "userAccountFragment");
        sKeys.put(7, "viewModel");
      }
    }

    /**
     * A holder like InnerBrLookup: the 110-entry map is built on the first getLayoutId call rather
     * than when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
      static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

      static {
        // Each key is the root tag "layout/<name>_0", and each value is the R.layout id for that
        // name. This is the inverse of the tag checks in the cases, and it uses the same 110
        // layouts as INTERNAL_LAYOUT_ID_LOOKUP.
        sKeys.put("layout/activity_add_contract_0", R.layout.activity_add_contract);
        sKeys.put("layout/activity_add_folder_0", R.layout.activity_add_folder);
        sKeys.put("layout/activity_adviser_ads_list_0", R.layout.activity_adviser_ads_list);
        sKeys.put("layout/activity_adviser_deleted_item_0", R.layout.activity_adviser_deleted_item);
        sKeys.put("layout/activity_adviser_estate_list_0", R.layout.activity_adviser_estate_list);
        sKeys.put("layout/activity_adviser_performance_0", R.layout.activity_adviser_performance);
        sKeys.put("layout/activity_adviser_setting_0", R.layout.activity_adviser_setting);
        sKeys.put("layout/activity_create_ad_0", R.layout.activity_create_ad);
        sKeys.put("layout/activity_create_co_worker_file_0", R.layout.activity_create_co_worker_file);
        sKeys.put("layout/activity_create_customer_0", R.layout.activity_create_customer);
        sKeys.put("layout/activity_create_file_0", R.layout.activity_create_file);
        sKeys.put("layout/activity_customer_estate_0", R.layout.activity_customer_estate);
        sKeys.put("layout/activity_edit_file_0", R.layout.activity_edit_file);
        sKeys.put("layout/activity_estate_customer_0", R.layout.activity_estate_customer);
        sKeys.put("layout/activity_images_0", R.layout.activity_images);
        sKeys.put("layout/activity_my_sim_cards_0", R.layout.activity_my_sim_cards);
        sKeys.put("layout/activity_single_image_0", R.layout.activity_single_image);
        sKeys.put("layout/bottom_sheet_adviser_statistics_filter_0", R.layout.bottom_sheet_adviser_statistics_filter);
        sKeys.put("layout/bottom_sheet_area_filter_0", R.layout.bottom_sheet_area_filter);
        sKeys.put("layout/bottom_sheet_builder_file_call_info_0", R.layout.bottom_sheet_builder_file_call_info);
        sKeys.put("layout/bottom_sheet_builder_request_filter_0", R.layout.bottom_sheet_builder_request_filter);
        sKeys.put("layout/bottom_sheet_customer_file_source_filter_0", R.layout.bottom_sheet_customer_file_source_filter);
        sKeys.put("layout/bottom_sheet_customer_filter_0", R.layout.bottom_sheet_customer_filter);
        sKeys.put("layout/bottom_sheet_customer_source_filter_0", R.layout.bottom_sheet_customer_source_filter);
        sKeys.put("layout/bottom_sheet_deleted_filter_0", R.layout.bottom_sheet_deleted_filter);
        sKeys.put("layout/bottom_sheet_estate_type_filter_0", R.layout.bottom_sheet_estate_type_filter);
        sKeys.put("layout/bottom_sheet_file_detail_0", R.layout.bottom_sheet_file_detail);
        sKeys.put("layout/bottom_sheet_image_action_0", R.layout.bottom_sheet_image_action);
        sKeys.put("layout/bottom_sheet_price_filter_0", R.layout.bottom_sheet_price_filter);
        sKeys.put("layout/bottom_sheet_project_step_filter_0", R.layout.bottom_sheet_project_step_filter);
        sKeys.put("layout/bottom_sheet_promotion_0", R.layout.bottom_sheet_promotion);
        sKeys.put("layout/bottom_sheet_region_filter_0", R.layout.bottom_sheet_region_filter);
        sKeys.put("layout/bottom_sheet_search_filter_0", R.layout.bottom_sheet_search_filter);
        sKeys.put("layout/bottom_sheet_search_history_dialog_0", R.layout.bottom_sheet_search_history_dialog);
        sKeys.put("layout/bottom_sheet_send_report_0", R.layout.bottom_sheet_send_report);
        sKeys.put("layout/bottom_sheet_show_builder_project_phone_dialog_0", R.layout.bottom_sheet_show_builder_project_phone_dialog);
        sKeys.put("layout/bottom_sheet_show_number_0", R.layout.bottom_sheet_show_number);
        sKeys.put("layout/bottom_sheet_show_only_number_0", R.layout.bottom_sheet_show_only_number);
        sKeys.put("layout/bottom_sheet_transaction_filter_0", R.layout.bottom_sheet_transaction_filter);
        sKeys.put("layout/bottom_sheet_update_history_0", R.layout.bottom_sheet_update_history);
        sKeys.put("layout/dialog_exit_app_0", R.layout.dialog_exit_app);
        sKeys.put("layout/dialog_exit_from_account_dialog_0", R.layout.dialog_exit_from_account_dialog);
        sKeys.put("layout/dialog_rv_building_0", R.layout.dialog_rv_building);
        sKeys.put("layout/fragment_ads_0", R.layout.fragment_ads);
        sKeys.put("layout/fragment_adviser_deleted_customer_0", R.layout.fragment_adviser_deleted_customer);
        sKeys.put("layout/fragment_adviser_deleted_estate_0", R.layout.fragment_adviser_deleted_estate);
        sKeys.put("layout/fragment_adviser_fileing_setting_0", R.layout.fragment_adviser_fileing_setting);
        sKeys.put("layout/fragment_adviser_report_setting_0", R.layout.fragment_adviser_report_setting);
        sKeys.put("layout/fragment_adviser_statistic_0", R.layout.fragment_adviser_statistic);
        sKeys.put("layout/fragment_advisers_0", R.layout.fragment_advisers);
        sKeys.put("layout/fragment_advisers_quick_show_0", R.layout.fragment_advisers_quick_show);
        sKeys.put("layout/fragment_all_files_0", R.layout.fragment_all_files);
        sKeys.put("layout/fragment_all_my_files_0", R.layout.fragment_all_my_files);
        sKeys.put("layout/fragment_all_saved_file_0", R.layout.fragment_all_saved_file);
        sKeys.put("layout/fragment_builder_fileing_0", R.layout.fragment_builder_fileing);
        sKeys.put("layout/fragment_builder_request_0", R.layout.fragment_builder_request);
        sKeys.put("layout/fragment_builders_0", R.layout.fragment_builders);
        sKeys.put("layout/fragment_builders_list_0", R.layout.fragment_builders_list);
        sKeys.put("layout/fragment_call_support_to_use_services_0", R.layout.fragment_call_support_to_use_services);
        sKeys.put("layout/fragment_choose_package_detail_0", R.layout.fragment_choose_package_detail);
        sKeys.put("layout/fragment_choose_package_type_0", R.layout.fragment_choose_package_type);
        sKeys.put("layout/fragment_co_worker_file_0", R.layout.fragment_co_worker_file);
        sKeys.put("layout/fragment_contract_0", R.layout.fragment_contract);
        sKeys.put("layout/fragment_customers_0", R.layout.fragment_customers);
        sKeys.put("layout/fragment_divar_ads_0", R.layout.fragment_divar_ads);
        sKeys.put("layout/fragment_edit_advisor_0", R.layout.fragment_edit_advisor);
        sKeys.put("layout/fragment_fileing_0", R.layout.fragment_fileing);
        sKeys.put("layout/fragment_fileing_setting_0", R.layout.fragment_fileing_setting);
        sKeys.put("layout/fragment_files_of_co_worker_0", R.layout.fragment_files_of_co_worker);
        sKeys.put("layout/fragment_files_of_me_0", R.layout.fragment_files_of_me);
        sKeys.put("layout/fragment_first_0", R.layout.fragment_first);
        sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
        sKeys.put("layout/fragment_hot_files_0", R.layout.fragment_hot_files);
        sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
        sKeys.put("layout/fragment_my_ads_0", R.layout.fragment_my_ads);
        sKeys.put("layout/fragment_my_advisers_0", R.layout.fragment_my_advisers);
        sKeys.put("layout/fragment_my_file_folder_file_0", R.layout.fragment_my_file_folder_file);
        sKeys.put("layout/fragment_my_files_0", R.layout.fragment_my_files);
        sKeys.put("layout/fragment_my_sim_cards_0", R.layout.fragment_my_sim_cards);
        sKeys.put("layout/fragment_notification_setting_0", R.layout.fragment_notification_setting);
        sKeys.put("layout/fragment_offline_contract_0", R.layout.fragment_offline_contract);
        sKeys.put("layout/fragment_offline_customers_0", R.layout.fragment_offline_customers);
        sKeys.put("layout/fragment_offline_home_0", R.layout.fragment_offline_home);
        sKeys.put("layout/fragment_offline_my_files_0", R.layout.fragment_offline_my_files);
        sKeys.put("layout/fragment_offline_saved_0", R.layout.fragment_offline_saved);
        sKeys.put("layout/fragment_pro_search_0", R.layout.fragment_pro_search);
        sKeys.put("layout/fragment_project_list_0", R.layout.fragment_project_list);
        sKeys.put("layout/fragment_project_map_0", R.layout.fragment_project_map);
        sKeys.put("layout/fragment_saved_0", R.layout.fragment_saved);
        sKeys.put("layout/fragment_saved_folder_file_0", R.layout.fragment_saved_folder_file);
        sKeys.put("layout/fragment_sheypoor_ads_0", R.layout.fragment_sheypoor_ads);
        sKeys.put("layout/fragment_show_type_building_0", R.layout.fragment_show_type_building);
        sKeys.put("layout/fragment_sign_up_form_0", R.layout.fragment_sign_up_form);
        sKeys.put("layout/fragment_single_project_0", R.layout.fragment_single_project);
        sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
        sKeys.put("layout/fragment_updated_file_0", R.layout.fragment_updated_file);
        sKeys.put("layout/fragment_user_account_0", R.layout.fragment_user_account);
        sKeys.put("layout/fragment_user_panel_type_0", R.layout.fragment_user_panel_type);
        sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
        sKeys.put("layout/fragment_verification_0", R.layout.fragment_verification);
        sKeys.put("layout/fragment_vip_files_0", R.layout.fragment_vip_files);
        sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
        sKeys.put("layout/recycler_item_ad_0", R.layout.recycler_item_ad);
        sKeys.put("layout/recycler_item_adviser_statistic_0", R.layout.recycler_item_adviser_statistic);
        sKeys.put("layout/recycler_item_builder_project_0", R.layout.recycler_item_builder_project);
        sKeys.put("layout/recycler_item_builder_promotion_0", R.layout.recycler_item_builder_promotion);
        sKeys.put("layout/recycler_item_file_search_history_0", R.layout.recycler_item_file_search_history);
        sKeys.put("layout/recycler_item_show_type_0", R.layout.recycler_item_show_type);
        sKeys.put("layout/recycler_item_simcard_0", R.layout.recycler_item_simcard);
        // The last entry, for the layout with internal id 110. The map now holds one key per tag
        // string that the cases compare against.
        sKeys.put("layout/view_amlak_plus_updates_log_0", R.layout.view_amlak_plus_updates_log);
      }
    }
}
