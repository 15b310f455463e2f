/*
 * Retrofit description of the backend's endpoints: each method returns an unstarted Call that the
 * caller enqueues, with paths taken from constants in Urls.BackEnd. Calls for a signed-in user
 * carry the token in the Authorization header, while others, such as login, registration and
 * contact, send none. Bodies are either typed models or a JsonObject built by the caller, and two
 * calls send form fields instead.
 */
package com.dorvevio.cube_hatmaak.network;

import com.dorvevio.cube_hatmaak.auth.forget_password.ForgetPasswordPostModel;
import com.dorvevio.cube_hatmaak.auth.profile.CityModel;
import com.dorvevio.cube_hatmaak.auth.profile.CountryModel;
import com.dorvevio.cube_hatmaak.auth.profile.MeModel;
import com.dorvevio.cube_hatmaak.auth.register.RegisterPostModel;
import com.dorvevio.cube_hatmaak.auth.register.RegisterResponseModel;
import com.dorvevio.cube_hatmaak.family_creation.new_account.FamilyModel;
import com.dorvevio.cube_hatmaak.home.categories.CategoryModel;
import com.dorvevio.cube_hatmaak.home.categories.notifications_member.NotificationsResponse;
import com.dorvevio.cube_hatmaak.home.family_account.FamilyListModel;
import com.dorvevio.cube_hatmaak.home.family_account.ResultModel;
import com.dorvevio.cube_hatmaak.home.more.complaint.ComplaintModel;
import com.dorvevio.cube_hatmaak.home.more.terms.ContentModel;
import com.dorvevio.cube_hatmaak.home.orders.add_order.OrderPostModel;
import com.dorvevio.cube_hatmaak.home.orders.add_product.ProductModel;
import com.dorvevio.cube_hatmaak.home.orders.add_product.UnitModel;
import com.dorvevio.cube_hatmaak.home.orders.cart.CartOrderModel;
import com.dorvevio.cube_hatmaak.home.recommendations.list.RecommendationModel;
import com.dorvevio.cube_hatmaak.home.reports.ReportPeriodTotals;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend's REST calls; token is the Authorization header, "Token " and the key.
 */
public interface WebServiceApi {

    ///////////////////Auth/////////////////////

    @POST(Urls.BackEnd.Auth.LOGIN)
    Call<JsonObject> LOGIN(@Body JsonObject credentials);

    /**
     * Only a status is expected; Void means any reply body is discarded.
     */
    @POST(Urls.BackEnd.Auth.LOGOUT)
    Call<Void> LOGOUT(@Header("Authorization") String token);

    @POST(Urls.BackEnd.Auth.REGISTER)
    Call<RegisterResponseModel> REGISTER(@Body RegisterPostModel registerPostModel);

    /**
     * The reply is the profile of the user who owns the token.
     */
    @GET(Urls.BackEnd.Auth.ME)
    Call<MeModel> ME(@Header("Authorization") String token);

    /**
     * id fills the {id} segment of the path, and the reply is decoded as the updated MeModel.
     */
    @PATCH(Urls.BackEnd.Auth.EDIT_ME)
    Call<MeModel> EDIT_ME(@Header("Authorization") String token, @Path("id") Integer id, @Body MeModel meModel);

    /**
     * This call is form-encoded, so the number goes in the body as the field phone_number rather
     * than as JSON.
     */
    @FormUrlEncoded
    @POST(Urls.BackEnd.Auth.FORGOT_PASSWORD)
    Call<Void> FORGOT_PASSWORD(@Field("phone_number") String phoneNumber);

    @POST(Urls.BackEnd.Auth.FORGOT_CONFIRM_PASSWORD)
    Call<Void> FORGOT_CONFIRM_PASSWORD(@Body ForgetPasswordPostModel postModel);

    ///////////////////Core/////////////////////

    @GET(Urls.BackEnd.Core.COUNTRIES)
    Call<List<CountryModel>> GET_COUNTRIES();

    @GET(Urls.BackEnd.Core.CITIES)
    Call<List<CityModel>> GET_CITIES();

    /**
     * lang is appended to the URL as the lang query parameter.
     */
    @GET(Urls.BackEnd.Core.ABOUT)
    Call<List<ContentModel>> GET_ABOUT(@Query("lang") String lang);

    /**
     * This call needs the token, unlike POST_CONTACT, which sends a free JsonObject without one.
     */
    @POST(Urls.BackEnd.Core.COMPLAINT)
    Call<ComplaintModel> POST_COMPLAINT(@Header("Authorization") String token, @Body ComplaintModel complaintModel);

    @POST(Urls.BackEnd.Core.CONTACT)
    Call<JsonObject> POST_CONTACT(@Body JsonObject contact);

    /**
     * Units sit in the core section but still require the token.
     */
    @GET(Urls.BackEnd.Core.UNITS)
    Call<List<UnitModel>> GET_UNITS(@Header("Authorization") String token);

    ///////////////////Notification/////////////////////

    @GET(Urls.BackEnd.Device.NOTIFICATION)
    Call<NotificationsResponse> GET_NOTIFICATIONS(@Header("Authorization") String token);

    ///////////////////Users/////////////////////

    @GET(Urls.BackEnd.Users.USERS)
    Call<List<MeModel>> GET_USERS(@Header("Authorization") String token, @Query("search") String search);

    ///////////////////Order/////////////////////

    @GET(Urls.BackEnd.Order.CATEGORIES)
    Call<List<CategoryModel>> GET_CATEGORIES(@Header("Authorization") String token);

    /**
     * GET and POST share the PRODUCT path: the category query filters the list, while POST sends a
     * ProductModel body and returns the created product.
     */
    @GET(Urls.BackEnd.Order.PRODUCT)
    Call<List<ProductModel>> GET_PRODUCTS(@Header("Authorization") String token, @Query("category") int category);

    @POST(Urls.BackEnd.Order.PRODUCT)
    Call<ProductModel> POST_PRODUCT(@Header("Authorization") String token, @Body ProductModel productModel);

    /**
     * id fills the {id} segment of the path, as in DELETE_ORDER.
     */
    @DELETE(Urls.BackEnd.Order.DELETE_PRODUCT)
    Call<Void> DELETE_PRODUCT(@Header("Authorization") String token, @Path("id") int id);

    @POST(Urls.BackEnd.Order.ORDER)
    Call<Void> POST_ORDER(@Header("Authorization") String token, @Body OrderPostModel orderPostModel);

    /**
     * category is a boxed Integer, and Retrofit leaves a null query parameter out of the URL, so
     * passing null omits the category filter; is_done is always sent as true or false.
     */
    @GET(Urls.BackEnd.Order.FAMILY_CART)
    Call<List<CartOrderModel>> GET_FAMILY_CART(@Header("Authorization") String token, @Query("category") Integer category, @Query("is_done") boolean isDone);

    @PATCH(Urls.BackEnd.Order.ORDER_ALTER)
    Call<OrderPostModel> PATCH_ORDER(@Header("Authorization") String token, @Path("id") Integer id, @Body OrderPostModel orderPostModel);

    @DELETE(Urls.BackEnd.Order.DELETE_ORDER)
    Call<Void> DELETE_ORDER(@Header("Authorization") String token, @Path("id") Integer id);

    /**
     * The three report calls share the from and to query strings. The two GET_REPORTS overloads
     * differ by the category int, which selects the REPORTS_CATEGORY path instead of
     * REPORTS_PERIOD.
     */
    @GET(Urls.BackEnd.Order.REPORTS_PERIOD)
    Call<List<ReportPeriodTotals>> GET_REPORTS(@Header("Authorization") String token, @Query("from") String fromDate, @Query("to") String toDate);

    @GET(Urls.BackEnd.Order.REPORTS_ALL_CATEGORIES)
    Call<List<ReportPeriodTotals>> GET_REPORTS_ALL_CATEGORIES(@Header("Authorization") String token, @Query("from") String fromDate, @Query("to") String toDate);

    @GET(Urls.BackEnd.Order.REPORTS_CATEGORY)
    Call<List<ReportPeriodTotals>> GET_REPORTS(@Header("Authorization") String token, @Query("category") int category, @Query("from") String fromDate, @Query("to") String toDate);

    /**
     * POST and GET share the RECOMMENDATION path: POST sends one RecommendationModel and gets one
     * back, while GET filters by the category query.
     */
    @POST(Urls.BackEnd.Order.RECOMMENDATION)
    Call<RecommendationModel> POST_RECOMMENDATION(@Header("Authorization") String token, @Body RecommendationModel recommendationModel);

    @GET(Urls.BackEnd.Order.RECOMMENDATION)
    Call<List<RecommendationModel>> GET_RECOMMENDATIONS(@Header("Authorization") String token, @Query("category") int category);

    ///////////////////Family/////////////////////

    @GET(Urls.BackEnd.Family.FAMILY)
    Call<FamilyListModel> GET_FAMILY(@Header("Authorization") String token);

    /**
     * POST creates a family from a FamilyModel, while GET on the same path returns a
     * FamilyListModel wrapping the results.
     */
    @POST(Urls.BackEnd.Family.FAMILY)
    Call<FamilyModel> POST_FAMILY(@Header("Authorization") String token, @Body FamilyModel familyModel);

    /**
     * An edit replies with a ResultModel, which includes code and members, rather than echoing a
     * FamilyModel.
     */
    @PATCH(Urls.BackEnd.Family.EDIT_FAMILY)
    Call<ResultModel> EDIT_FAMILY(@Header("Authorization") String token, @Path("id") Integer id, @Body FamilyModel familyModel);

    /**
     * Search sends the code inside a JsonObject body, while REQUEST_JOIN sends it as the form
     * field code.
     */
    @POST(Urls.BackEnd.Family.FAMILY_SEARCH)
    Call<ResultModel> SEARCH_FAMILY(@Header("Authorization") String token, @Body JsonObject code);

    @FormUrlEncoded
    @POST(Urls.BackEnd.Family.REQUEST_JOIN)
    Call<Void> REQUEST_JOIN(@Header("Authorization") String token, @Field("code") String code);

    /**
     * approval is the JsonObject with membership and approve that MemberApprovePresenter builds.
     */
    @POST(Urls.BackEnd.Family.APPROVE_REQUEST)
    Call<Void> APPROVE_REQUEST(@Header("Authorization") String token, @Body JsonObject approval);

    @POST(Urls.BackEnd.Family.ADD_MEMBER)
    Call<Void> ADD_MEMBER(@Header("Authorization") String token, @Body JsonObject member);

    /**
     * Removing a member is a POST with a JsonObject body on DELETE_MEMBER, while LEAVE_FAMILY uses
     * HTTP DELETE on that same path with only the token.
     */
    @POST(Urls.BackEnd.Family.DELETE_MEMBER)
    Call<Void> DELETE_MEMBER(@Header("Authorization") String token, @Body JsonObject member);

    @DELETE(Urls.BackEnd.Family.DELETE_MEMBER)
    Call<Void> LEAVE_FAMILY(@Header("Authorization") String token);
}
