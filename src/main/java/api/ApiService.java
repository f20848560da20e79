package api;

import com.vallatia.amlakplus.model.Ad;
import com.vallatia.amlakplus.model.Contract;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.GetBuilderFirstProjectResponse;

import estatesave.EstateCreateResponse;
import promotion.PackageListResponse;
import adresend.ResendAdResponse;
import app.builders.ContactResponse;
import app.data.response.EntityResponse;
import app.model.BuilderProjectResponse;
import app.model.GetBuilderResponse;
import app.model.ProjectListResponse;
import app.model.status.StatusBody;
import app.response.ads.AdListResponse;
import app.response.error.ErrorResponse;
import app.status.StatusHolder;
import property.FacilitiesResponse;
import customerrestore.RemoveDeletedCustomerResponse;
import retrofit2.Call;
import estaterestore.RestoreEstateResponse;
import contractdelete.DeleteContractResponse;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import customerdelete.DeleteCustomerResponse;
import simcardlist.SimCardListResponse;
import simcardverify.VerifySimCardResponse;
import uploaddelete.DeleteUploadedFileResponse;
import estatedetail.FileDetailResponse;
import setting.AdviserFileSetting;
import setting.UserSettingResponse;
import advisoradd.AdviserResponse;
import advisers.AdviserListResponse;
import builderestate.FileListResponse;
import advisorsetting.ActionResponse;
import builderrequest.BuilderRequestsResponse;
import city.CitiesResponse;
import simcardcode.SendCodeResponse;
import customer.CustomerRequest;
import contractlist.ContractListResponse;
import contractupdate.PutContractResponse;
import reportsetting.DashboardStats;
import customerlist.CustomerListResponse;
import customeredit.CustomerEditResult;
import statistics.FamilyStatisticsResponse;
import estatelist.AdviserFileListResponse;
import packageprice.PackageDetailResponse;
import blacklist.BlackListResponse;
import packages.PackageTypesResponse;
import estatereport.ReportResponse;
import discount.CheckDiscountResponse;
import estatephone.EstatePhoneResponse;
import signup.SignUpResponse;
import report.ReportTypesResponse;
import upload.UploadEstateFileResponse;
import advisorreport.AdviserReportListResponse;
import app.model.response.ItemListResponse;
import region.RegionsResponse;
import nc.StatusResponse;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Retrofit service interface for defining API endpoints related to the app.
 * Each method represents an API call with a specific HTTP method and URL.
 * The methods define the headers, path parameters, query parameters, and body of the requests.
 * The return types of the methods are wrapped in Call objects.
 *
 * @see Call
 */
public interface ApiService {
    /**
     * @param token  auth token
     * @param sortBy sort field
     * @param period statistics period
     * @param page   page number
     */
    @GET("/v1/user/family/statistics")
    Call<FamilyStatisticsResponse> getFamilyStatistics(
            @Header("Authorization") String token,
            @Query("sort_by") String sortBy,
            @Query("period") String period,
            @Query("page") int page
    );

    /**
     * main page data
     * @param token auth token
     */
    @GET("v3/user/first-page")
    Call<app.response2.ApiResponse> getFirstPage(@Header("Authorization") String token);

    /**
     * @param token auth token
     * @param from ads source
     * @param page page number
     * @param limit limit per page
     * @return list of ads
     */
    @GET("v2/user/ads")
    Call<AdListResponse> getAds(
            @Header("Authorization") String token,
            @Query("from") String from,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * /v1/user/ads/config
     */
    @GET("v1/user/ads/config")
    Call<app.response3.ApiResponse> getAdsConfig(@Header("Authorization") String token);

    /**
     * @param token auth token
     * @param adsId ad id
     */
    @DELETE("v1/user/ads/{ads_id}")
    Call<app.response.StatusResponse> deleteAd(
            @Header("Authorization") String token,
            @Path("ads_id") long adsId
    );
    /**
     * Returns the list of regions available for the logged-in user.
     */
    @GET("v1/user/region")
    Call<RegionsResponse> getRegions(
            @Header("Authorization") String token,
            @Query("user_builder_region") boolean userBuilderRegion
    );

    /**
     * Returns the regions of a city.
     */
    @GET("v2/user/city/{city_id}/regions")
    Call<RegionsResponse> getCityRegions(
            @Path("city_id") int cityId,
            @Query("phone") String phone
    );

    /**
     * @param token auth token
     * @param advisorId advisor user id
     * @param page page number
     * @param limit limit per page
     */
    @GET("v1/user/family/advisor/{advisor_id}/divar/estate")
    Call<AdviserFileListResponse> getDivarEstates(@Header("Authorization") String token, @Path("advisor_id") long advisorId,
                                                   @Query("page") int page, @Query("limit") int limit);

    /**
     * @param token auth token
     * @param adId ad_id
     * @return response body
     */
    @POST("v1/user/ads/{ads_id}/resend")
    Call<ResendAdResponse> resendAd(@Header("Authorization") String token, @Path("ads_id") long adId);

    /**
     * @param token auth token
     * @param page page number
     * @param limit limit per page
     */
    @GET("v3/user/family/deleted-estate")
    Call<AdviserFileListResponse> getDeletedEstates(@Header("Authorization") String token,
                                                     @Query("page") int page, @Query("limit") int limit);

    /**
     * Logs in the user.
     *
     * @param phone The user's phone number.
     */
    @FormUrlEncoded
    @POST("v1/user/auth/sign-in")
    Call<ErrorResponse> signIn(@Field("phone") String phone);

    /**
     * /v2/user/sign-up
     */
    @FormUrlEncoded
    @POST("v2/user/sign-up")
    Call<SignUpResponse> signUp(
            @Header("Authorization") String token,
            @Field("first_name") String first_name,
            @Field("last_name") String last_name,
            @Field("city_id") int city_id,
            @Field("regions[]") int[] regions,
            @Field("introduce_code") String introduce_code
    );


    /**
     * /v1/user/cities
     */
    @GET("v1/user/cities")
    Call<CitiesResponse> getCities();

    /**
     * /v1/user/builder-request/phone/{id}
     */
    @GET("v1/user/builder-request/phone/{id}")
    Call<ContactResponse> getBuilderRequestPhone(
            @Header("Authorization") String token,
            @Path("id") long id
    );

    /**
     * /v1/user/builder-estate/phone/{id}
     */
    @GET("v1/user/builder-estate/phone/{id}")
    Call<ContactResponse> getBuilderEstatePhone(
            @Header("Authorization") String token,
            @Path("id") long id
    );

    /**
     * authenticate user and return a token
     *
     * @param phone The user's phone number.
     * @return The response containing the login token.
     */

    @FormUrlEncoded
    @POST("v1/user/auth/get-token")
    Call<app.response.ApiResponse> getAuthToken(
            @Field("phone") String phone,
            @Field("code") int code,
            @Field("device_id") String device_id,
            @Field("device_name") String device_name,
            @Field("version") String version,
            @Field("os") String os,
            @Field("token") String token
    );

    /**
     * Get the list of estates of an advisor.
     *
     * @return The response containing the list of estate.
     */
    @GET("v3/user/family/advisor/{user_id}/estate")
    Call<AdviserFileListResponse> getAdvisorEstates(@Header("Authorization") String token, @Path("user_id") long userId,
                                                     @Query("page") int page, @Query("limit") int limit);

    /**
     * @param token user token
     * @param phone phone
     * @param page page number
     * @param limit limit per page
     */
    @GET("v1/user/family/advisor/report")
    Call<AdviserReportListResponse> getAdvisorReports(@Header("Authorization") String token, @Query("phone") String phone,
                                                       @Query("page") int page, @Query("limit") int limit);
    /**
     * @param token user token
     * @param userId advisor user id
     */
    @GET("v1/user/family/advisor/{user_id}/report")
    Call<nb.ApiResponse> getAdvisorReport(@Header("Authorization") String token, @Path("user_id") long userId);

    /**
     * @param token user token
     * @param phone phone
     * @param page page number
     * @param limit limit per page
     */
    @GET("v1/user/family/advisor")
    Call<AdviserListResponse> getFamilyAdvisors(@Header("Authorization") String token, @Query("phone") String phone,
                                                 @Query("page") int page, @Query("limit") int limit);

    /**
     * @param phone phone
     * @return AdvisorResponse
     */
    @FormUrlEncoded
    @POST("v1/user/family/advisor")
    Call<AdviserResponse> addFamilyAdvisor(@Header("Authorization") String token, @Field("phone") String phone);

    /**
     * @return deleted reasons
     */
    @GET("v1/user/deleted-reason")
    Call<ItemListResponse> getDeletedReasons(@Header("Authorization") String token);

    /**
     * @param userId advisor user id
     */
    @GET("v1/user/family/advisor/{user_id}")
    Call<advisor.ApiResult> getFamilyAdvisor(@Header("Authorization") String token, @Path("user_id") long userId);

    /**
     * @param userId advisor user id
     */
    @DELETE("v1/user/family/advisor/{user_id}")
    Call<advisorremove.ApiResult> removeFamilyAdvisor(@Header("Authorization") String token, @Path("user_id") long userId);

    /**
     * @param token   user token
     * @param userId  advisor user id
     * @param setting advisor setting
     */
    @PUT("v1/user/family/advisor/{user_id}")
    Call<advisor.ApiResult> updateFamilyAdvisor(@Header("Authorization") String token, @Path("user_id") long userId, @Body HashMap<String, Object> setting);

    /**
     * Get the list of estates matching the given filters.
     *
     * @return The response containing the list of estate.
     */
    @GET("v3/user/estate")
    Call<AdviserFileListResponse> getEstates(
            @Header("Authorization") String token,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("is_hot_estate") int is_hot_estate,
            @Query("only_trashed") int only_trashed,
            @Query("is_vip") int is_vip,
            @Query("my_estate") int my_estate,
            @Query("search_in_all_estates") int search_in_all_estates,
            @Query("is_shared_estate") int is_shared_estate,
            @Query("is_my_shared_estate") int is_my_shared_estate,
            @Query("is_bookmarked") int is_bookmarked,
            @Query("order_by") String order_by,
            @Query("search") String search,
            @Query("region_id[]") int[] region_id,
            @Query("owner_name") String owner_name,
            @Query("owner_phone") String owner_phone,
            @Query("transaction_type") String transaction_type,
            @Query("direction") String direction,
            @Query("estate_type") String estate_type,
            @Query("min_amount") Long min_amount,
            @Query("max_amount") Long max_amount,
            @Query("min_amount_per_meter") Long min_amount_per_meter,
            @Query("max_amount_per_meter") Long max_amount_per_meter,
            @Query("min_rent_amount") Long min_rent_amount,
            @Query("max_rent_amount") Long max_renta_mount,
            @Query("min_area") Integer min_area,
            @Query("max_area") Integer max_area,
            @Query("min_floor") Integer min_floor,
            @Query("max_floor") Integer max_floor,
            @Query("min_age") Integer min_age,
            @Query("max_age") Integer max_age,
            @Query("min_unit_number_of_floor") Integer min_unit_number_of_floor,
            @Query("max_unit_number_of_floor") Integer max_unit_number_of_floor,
            @Query("count_sleep_room[]") int[] count_sleep_room,
            @Query("document") String document,
            @Query("start_date") String start_date,
            @Query("end_date") String end_date,
            @Query("has_elevator") int has_elevator,
            @Query("has_terrace") int has_terrace,
            @Query("has_parking") int has_parking,
            @Query("has_warehouse") int has_warehouse,
            @Query("from") String from,
            @Query("deleted_reason_id[]") int[] deleted_reason_id
    );

    /**
     * @param token user token
     * @param phone phone
     * @param from sim card source
     * @param verifyToken verify token
     * @param code code
     */
    @FormUrlEncoded
    @POST("v1/user/simcard/{from}/verify")
    Call<VerifySimCardResponse> verifySimCard(@Header("Authorization") String token, @Field("phone") String phone,
                                               @Path("from") String from,@Field("verify_token") String verifyToken, @Field("code") int code);

    /**
     * @param token user token
     * @param from sim card source
     * @param phone phone
     */
    @FormUrlEncoded
    @POST("v1/user/simcard/{from}/send-code")
    Call<SendCodeResponse> sendSimCardCode(@Header("Authorization") String token, @Path("from") String from, @Field("phone") String phone);


    /**
     * Create a new estate.
     *
     * @param token The user's authentication token.
     */
    @FormUrlEncoded
    @POST("v3/user/estate")
    Call<EstateCreateResponse> createEstate(
            @Header("Authorization") String token,
            @Field("region_id") Integer region_id,
            @Field("owner_name") String owner_name,
            @Field("owner_phone") String owner_phone,
            @Field("address") String address,
            @Field("transaction_type") String transaction_type,
            @Field("estate_type") String estate_type,
            @Field("direction") String direction,
            @Field("area") Integer area,
            @Field("amount") Long amount,
            @Field("rent_amount") Long rent_amount,
            @Field("age") Integer age,
            @Field("count_sleep_room") Integer count_sleep_room,
            @Field("floor") Integer floor,
            @Field("document") String document,
            @Field("description") String description,
            @Field("unit_number_of_floor") Integer unit_number_of_floor,
            @Field("unit_number") Integer unit_number,
            @Field("properties[]") int[] properties,
            @Field("has_elevator") byte has_elevator,
            @Field("has_parking") byte has_parking,
            @Field("has_warehouse") byte has_warehouse,
            @Field("has_terrace") byte has_terrace,
            @Field("is_vip") byte is_vip,
            @Field("is_show_teammate") byte is_show_teammate,
            @Field("share_to_users") byte share_to_users,
            @Field("images_id[]") long[] images_id
    );


    /**
     * Update an existing estate.
     *
     * @param token The user's authentication token.
     */
    @FormUrlEncoded
    @POST("v3/user/estate/{estate_id}")
    Call<EstateCreateResponse> updateEstate(
            @Header("Authorization") String token,
            @Path("estate_id") long estate_id,
            @Field("region_id") Integer region_id,
            @Field("owner_name") String owner_name,
            @Field("owner_phone") String owner_phone,
            @Field("address") String address,
            @Field("transaction_type") String transaction_type,
            @Field("estate_type") String estate_type,
            @Field("direction") String direction,
            @Field("area") Integer area,
            @Field("amount") Long amount,
            @Field("rent_amount") Long rent_amount,
            @Field("age") Integer age,
            @Field("count_sleep_room") Integer count_sleep_room,
            @Field("floor") Integer floor,
            @Field("document") String document,
            @Field("description") String description,
            @Field("unit_number_of_floor") Integer unit_number_of_floor,
            @Field("unit_number") Integer unit_number,
            @Field("has_elevator") byte has_elevator,
            @Field("has_parking") byte has_parking,
            @Field("has_warehouse") byte has_warehouse,
            @Field("has_terrace") byte has_terrace,
            @Field("is_vip") byte is_vip,
            @Field("is_show_teammate") byte is_show_teammate,
            @Field("share_to_users") byte share_to_users,
            @Field("images_id[]") List<Long> images_id
    );

    /**
     * Create a new customer.
     *
     * @param token The user's authentication token.
     */
    @POST("v3/user/customer")
    Call<customercreate.ApiResponse> createCustomer(
            @Header("Authorization") String token,
            @Body CustomerRequest customer
    );

    /**
     * Create a file folder: a customer row whose type is the folder type and whose criteria come
     * from the folder form.
     *
     * @param token The user's authentication token.
     */
    @POST("v3/user/customer")
    Call<app.folder.FolderResponse> createFolder(
            @Header("Authorization") String token,
            @Body filter.FilterRequest folder
    );
    /**
     * Update an existing customer.
     *
     * @param token The user's authentication token.
     */
    @PUT("v3/user/customer/{id}")
    Call<CustomerEditResult> updateCustomer(
            @Header("Authorization") String token,
            @Path("id") long id,
            @Body CustomerRequest customer
    );


    /**
     * Get the list of customers.
     *
     * @param token The user's authentication token.
     */
    @GET("v3/user/customer")
    Call<CustomerListResponse> getCustomers(
            @Header("Authorization") String token,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("type") String type,
            @Query("transaction_type") String transaction_type,
            @Query("estate_type") String estate_type,
            @Query("from") String from,
            @Query("search") String search
    );

    /**
     * Get the estates of a customer.
     *
     * @param token The user's authentication token.
     * @param id    customer id
     */
    @GET("v3/user/customer/{id}/estate")
    Call<AdviserFileListResponse> getCustomerEstates(
            @Header("Authorization") String token,
            @Path("id") long id,
            @Query("from") String from,
            @Query("page_slug") String pageSlug,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * Delete a customer.
     *
     * @param token The user's authentication token.
     */
    @DELETE("v1/user/customer/{id}")
    Call<DeleteCustomerResponse> deleteCustomer(
            @Header("Authorization") String token,
            @Path("id") long id
    );

    /**
     * Update the user's profile.
     */
    @Multipart
    @POST("v1/user/update")
    Call<userprofile.PutUserResponse> updateProfile(
            @Header("Authorization") String authorization,
            @Part("first_name") RequestBody firstName,
            @Part("last_name") RequestBody lastName,
            @Part("national_code") RequestBody nationalCode,
            @Part MultipartBody.Part image
    );
    /**
     * @param token user token
     * @param ad     The ad object containing the details of the ad.
     * @return The response containing the result of the creation request.
     */
    @POST("v2/user/ads")
    Call<StatusResponse> createAd(@Header("Authorization") String token, @Body Ad ad);



    /**
     * Get the customers of an estate.
     *
     * @param token   The user's authentication token.
     */
    @GET("v1/user/estate/{id}/customer")
    Call<CustomerListResponse> getEstateCustomers(
            @Header("Authorization") String token,
            @Path("id") long id,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * Restore a deleted customer.
     *
     * @param token   The user's authentication token.
     */
    @PUT("v1/user/family/deleted-customer/{customer_id}")
    Call<RemoveDeletedCustomerResponse> restoreDeletedCustomer(
            @Header("Authorization") String token,
            @Path("customer_id") long customer_id
    );

    /**
     * Restore a deleted estate.
     *
     * @param token   The user's authentication token.
     */
    @PUT("v1/user/family/deleted-estate/{estate_id}")
    Call<RestoreEstateResponse> restoreDeletedEstate(
            @Header("Authorization") String token,
            @Path("estate_id") long estate_id
    );

    /**
     * Permanently delete a deleted customer.
     *
     * @param token   The user's authentication token.
     */
    @DELETE("v1/user/family/deleted-customer/{customer_id}")
    Call<DeleteCustomerResponse> deleteDeletedCustomer(
            @Header("Authorization") String token,
            @Path("customer_id") long customer_id
    );

    /**
     * Get the list of deleted customers.
     *
     * @param token   The user's authentication token.
     */
    @GET("v1/user/family/deleted-customer")
    Call<CustomerListResponse> getDeletedCustomers(
            @Header("Authorization") String token,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * Permanently delete a deleted estate.
     *
     * @param token   The user's authentication token.
     */

    @DELETE("v1/user/family/deleted-estate/{estate_id}")
    Call<estatedelete.ApiResponse> deleteDeletedEstate(
            @Header("Authorization") String token,
            @Path("estate_id") long estate_id
    );

    /**
     * Delete an estate.
     *
     * @param token   The user's authentication token.
     */
    @DELETE("v1/user/estate/{estate_id}")
    Call<estatedelete.ApiResponse> deleteEstate(
            @Header("Authorization") String token,
            @Path("estate_id") long estate_id
    );

    /**
     * /v3/user/estate/{estate_id}
     * @param token   The user's authentication token.
     */
    @GET("v3/user/estate/{estate_id}")
    Call<FileDetailResponse> getEstate(
            @Header("Authorization") String token,
            @Path("estate_id") long estate_id
    );


    /**
     * Report an estate.
     *
     * @param token   The user's authentication token.
     */
    @POST("v1/user/estate/{estate_id}/report/{report_id}")
    Call<ReportResponse> reportEstate(
            @Header("Authorization") String token,
            @Path("estate_id") long estate_id,
            @Path("report_id") long report_id
    );

    /**
     * Get the owner phone of an estate.
     *
     * @param token   The user's authentication token.
     */
    @GET("v1/user/estate/phone/{estate_id}")
    Call<EstatePhoneResponse> getEstatePhone(
            @Header("Authorization") String token,
            @Path("estate_id") long estate_id
    );

    /**
     * Upload a file for an estate.
     */
    @Multipart
    @POST("v1/user/estate/upload")
    Call<UploadEstateFileResponse> uploadEstateFile(
            @Header("Authorization") String token,
            @Part("type") RequestBody type,
            @Part MultipartBody.Part file
    );

    /**
     * Delete an uploaded estate file.
     */
    @DELETE("v1/user/estate/upload/{file_id}")
    Call<DeleteUploadedFileResponse> deleteUploadedFile(
            @Header("Authorization") String token,
            @Path("file_id") long file_id
    );

    /**
     * @param token auth token
     */
    @GET("v1/user/builder")
    Call<GetBuilderResponse> getBuilders(
            @Header("Authorization") String token,
            @Query("page") int page,
            @Query("search") String search,
            @Query("region_ids[]") int[] region_ids
    );

    /**
     * Like the other phone lookups for builder requests and builder estates, this returns a
     * ContactResponse. Unlike them, the id here is an int, so builder ids above Integer.MAX_VALUE
     * cannot be passed. The path has no leading slash, so it resolves under the base URL set in
     * ApiClient. Retrofit leaves out the Authorization header when token is null, and the client
     * in ApiClient adds no auth header of its own.
     */
    @GET("v1/user/builder/phone/{builder_id}")
    Call<ContactResponse> getBuilderPhone(
            @Header("Authorization") String token,
            @Path("builder_id") int builder_id
    );

    /**
     * @param token auth token
     */
    @GET("v2/user/builder-project-first-page")
    Call<GetBuilderFirstProjectResponse> getBuilderFirstProjects(
            @Header("Authorization") String token,
            @Query("name") String name,
            @Query("full_name") String full_name,
            @Query("step") String step,
            @Query("region_ids[]") int[] region_ids
    );

    /**
     * @param token auth token
     */
    @GET("v1/user/builder-project-first-page")
    Call<GetBuilderFirstProjectResponse> getBuilderFirstProjectsByCity(
            @Header("Authorization") String token,
            @Query("city_id") int city_id
    );

    /**
     * @param token auth token
     */
    @GET("v1/user/builder-project")
    Call<ProjectListResponse> getBuilderProjects(
            @Header("Authorization") String token,
            @Query("search") String search,
            @Query("step") String step,
            @Query("region_ids[]") int[] region_ids,
            @Query("page") int page
    );

    /**
     * @param token auth token
     */
    @GET("v1/user/builder-project/{id}")
    Call<BuilderProjectResponse> getBuilderProject(
            @Header("Authorization") String token,
            @Path("id") int id
    );


    /**
     * @param token user token
     */
    @GET("v1/user/promotion")
    Call<PackageListResponse> getPromotions(@Header("Authorization") String token);

    /**
     * @param token user token
     * @param promotionId promotion id
     */
    @GET("v1/user/promotion/{id}")
    Call<StatusBody> getPromotion(@Header("Authorization") String token, @Path("id") int promotionId);



    /**
     * get user setting
     *
     * @param token user token
     * @param type  setting type
     * @return UserSettingResponse
     */
    @GET("v1/user/setting/{type}")
    Call<UserSettingResponse> getUserSetting(@Header("Authorization") String token, @Path("type") String type);

    /**
     * get setting of another user
     *
     * @param token  user token
     * @param type   setting type
     * @param userId user id
     * @return UserSettingResponse
     */
    @GET("v1/user/setting/{type}/{user_id}")
    Call<adviser.AdviserFileResponse> getUserSettingForUser(@Header("Authorization") String token, @Path("type") String type,
                                                     @Path("user_id") long userId);

    /**
     * @param token user token
     */
    @GET("v1/user/properties")
    Call<FacilitiesResponse> getProperties(@Header("Authorization") String token);

    /**
     * update user setting
     * @param token user token
     * @param setting   setting values
     */
    @PUT("v1/user/setting/{type}")
    Call<setting.SettingResponse> updateUserSettingMap(@Header("Authorization") String token,
                                                   @Path("type") String type, @Body HashMap<String, List<AdviserFileSetting>> setting);

    /**
     * update setting of another user
     *
     * @param token user token
     * @param setting setting values
     * @param userId user id
     */
    @PUT("v1/user/setting/{type}/{user_id}")
    Call<setting.SettingResponse> updateUserSettingForUser(@Header("Authorization") String token,
                                                          @Path("type") String type, @Path("user_id") long userId, @Body HashMap<String, List<AdviserFileSetting>> setting);

    /**
     * @param userId advisor user id
     */
    @POST("v1/user/family/advisor/{user_id}/report/setting")
    Call<ActionResponse> updateAdvisorReportSetting(@Header("Authorization") String token,
                                                     @Path("user_id") long userId,
                                                     @Body DashboardStats dashboardStats);

    /**
     * @param userId advisor user id
     */
    @GET("v1/user/family/advisor/{user_id}/report/setting")
    Call<adviserreportsetting.ApiResponse> getAdvisorReportSetting(@Header("Authorization") String token, @Path("user_id") long userId);

    /**
     * @param id ads id
     * @param ad  ad
     */
    @PUT("v2/user/ads/{ads_id}")
    Call<StatusResponse> updateAd(@Header("Authorization") String token, @Path("ads_id") long id, @Body Ad ad);


    /**
     * @param token   user token
     * @param adId    estate id
     */
    @POST("v1/user/estate/{estate_id}/share")
    Call<share.ApiResponse> shareEstate(@Header("Authorization") String token, @Path("estate_id") long adId);

    /**
     * @param token user token
     * @param estateId estate id
     */
    @POST("v1/user/bookmark/{estate_id}")
    Call<bookmark.ApiResult> addBookmark(@Header("Authorization") String token, @Path("estate_id") long estateId);

    /**
     * @param token   user token
     * @param page    page number
     */
    @GET("v1/user/contract")
    Call<ContractListResponse> getContracts(
            @Header("Authorization") String token,
            @Query("page") int page
    );

    /**
     * @param token     user token
     * @param contract  contract
     * @param contractId contract id
     */
    @PUT("v1/user/contract/{id}")
    Call<PutContractResponse> updateContract(@Header("Authorization") String token,
                                          @Path("id") long contractId, @Body Contract contract);

    /**
     * @param token   user token
     * @param contractId   contract id
     */
    @DELETE("v1/user/contract/{id}")
    Call<DeleteContractResponse> deleteContract(
            @Header("Authorization") String token, @Path("id") long contractId);

    /**
     * @param token   user token
     * @param contract contract information
     */
    @POST("v1/user/contract")
    Call<EntityResponse> createContract(@Header("Authorization") String token, @Body Contract contract);

    /**
     * @param token user token
     * @param request type of request
     */
    @GET("v1/user/builder-request")
    Call<BuilderRequestsResponse> getBuilderRequests(@Header("Authorization") String token,
                                                      @Query("type") String request,
                                                      @Query("priceFilters") String priceFilter,
                                                      @Query("min_area") Integer minArea,
                                                      @Query("max_area") Integer maxArea,
                                                      @Query("page") int page);

    /**
     * @param token    user token
     * @param page     page number
     * @param regionId region id
     */
    @GET("v1/user/builder-estate")
    Call<FileListResponse> getBuilderEstates(
            @Header("Authorization") String token,
            @Query("page") int page,
            @Query("region_id[]") int[] regionId,
            @Query("transaction_type") String transactionType,
            @Query("direction") String direction,
            @Query("estate_type") String estateType,
            @Query("min_amount") Long minAmount,
            @Query("max_amount") Long maxAmount,
            @Query("min_amount_per_meter") Long minAmountPerMeter,
            @Query("max_amount_per_meter") Long maxAmountPerMeter,
            @Query("min_rent_amount") Long minRentAmount,
            @Query("max_rent_amount") Long maxRenta_mount,
            @Query("min_area") Integer minArea,
            @Query("max_area") Integer maxArea,
            @Query("min_floor") Integer minFloor,
            @Query("max_floor") Integer maxFloor,
            @Query("min_age") Integer minAge,
            @Query("max_age") Integer maxAge,
            @Query("min_unit_number_of_floor") Integer minUnitNumberOfFloor,
            @Query("max_unit_number_of_floor") Integer maxUnitNumberOfFloor,
            @Query("count_sleep_room[]") int[] countSleepRoom,
            @Query("document") String document,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("has_elevator") int hasElevator,
            @Query("has_terrace") int hasTerrace,
            @Query("has_parking") int hasParking,
            @Query("has_warehouse") int hasWarehouse
    );

    /**
     * @param token user token
     */
    @GET("v1/user/report")
    Call<ReportTypesResponse> getReports(
            @Header("Authorization") String token
    );

    /**
     * @param token user token
     * @param page  page number
     * @param limit limit per page
     */
    @GET("v1/user/simcard")
    Call<SimCardListResponse> getSimCards(
            @Header("Authorization") String token,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * @param token   user token
     * @param phone user phone
     */
    @FormUrlEncoded
    @POST("v1/user/simcard")
    Call<app.status2.StatusResponse> submitSimCard(
            @Header("Authorization") String token,
            @Field("phone") String phone
    );

    /**
     * @param token   user token
     * @param phone user phone
     * @return StatusHolder
     */
    @DELETE("v1/user/simcard")
    Call<StatusHolder> deleteSimCard(@Header("Authorization") String token, @Query("phone") String phone);

    /**
     * @param token user token
     * @param phone phone to check
     */
    @GET("v2/user/black-list/check")
    Call<BlackListResponse> checkBlackList(@Header("Authorization") String token, @Query("phone") String phone);


    /**
     * @param token     user token
     * @param packageId selected package id
     */
    @FormUrlEncoded
    @POST("v1/user/package/payment")
    Call<app.model.envelope.StatusEnvelope> payPackage(
            @Header("Authorization") String token,
            @Field("code") String code,
            @Field("package_id") int packageId,
            @Field("package_month") int month,
            @Field("package_user_count") int userCount,
            @Field("use_wallet") int useWallet
    );

    /**
     * @param token       user token
     * @param code        discount code
     */
    @FormUrlEncoded
    @POST("v1/user/discount")
    Call<CheckDiscountResponse> checkDiscount(
            @Header("Authorization") String token,
            @Field("code") String code,
            @Field("package_id") int packageId,
            @Field("package_month") int month,
            @Field("package_user_count") int userCount
    );

    /**
     * @param packageId package id
     */
    @GET("v1/user/package/{package_id}/price")
    Call<PackageDetailResponse> getPackagePrice(
            @Header("Authorization") String token,
            @Path("package_id") int packageId
    );

    /**
     * @param token     user token
     */
    @GET("v1/user/package")
    Call<PackageTypesResponse> getPackages(@Header("Authorization") String token);

    /**
     * /v1/user/app-version
     */
    @GET("v1/user/app-version")
    Call<version.VersionResponse> getAppVersion();
}
