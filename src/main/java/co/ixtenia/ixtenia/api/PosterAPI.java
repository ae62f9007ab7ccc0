/*
 * Declares the Retrofit endpoints for the poster side of the backend, all under the /v3/poster
 * path. Retrofit turns each method into an HTTP request: a @Body parameter is serialized into the
 * request body, and a @QueryMap is encoded into the query string. Nearly every method returns an
 * rx Observable, so nothing is sent until something subscribes. The one exception is syncLogin,
 * which returns a Call that runs on the calling thread.
 */
package co.ixtenia.ixtenia.api;

import co.ixtenia.ixtenia.data.net.BusinessTypeResult;
import co.ixtenia.ixtenia.data.net.BuyCreditParams;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.DescParams;
import co.ixtenia.ixtenia.data.net.FeedBackParams;
import co.ixtenia.ixtenia.data.net.ForgotPasswordParams;
import co.ixtenia.ixtenia.data.net.LocationTableResult;
import co.ixtenia.ixtenia.data.net.LoginParams;
import co.ixtenia.ixtenia.data.net.LogoutParams;
import co.ixtenia.ixtenia.data.net.NotificationParams;
import co.ixtenia.ixtenia.data.net.NotificationReadParams;
import co.ixtenia.ixtenia.data.net.PhotoParams;
import co.ixtenia.ixtenia.data.net.PosterBalanceResult;
import co.ixtenia.ixtenia.data.net.PosterLoginResult;
import co.ixtenia.ixtenia.data.net.PosterProfileResult;
import co.ixtenia.ixtenia.data.net.PosterRegisterParams;
import co.ixtenia.ixtenia.data.net.QuestionResult;
import co.ixtenia.ixtenia.data.net.ReferCodeResult;
import co.ixtenia.ixtenia.data.net.ReferralEmailExistResult;
import co.ixtenia.ixtenia.data.net.ReferralParams;
import co.ixtenia.ixtenia.data.net.RegisterResult;
import co.ixtenia.ixtenia.data.net.SMSRequestParams;
import co.ixtenia.ixtenia.data.net.SMSVerifyParams;
import co.ixtenia.ixtenia.data.net.ShortListResult;
import co.ixtenia.ixtenia.data.net.ShortlistParams;
import co.ixtenia.ixtenia.data.net.UpdateGCMParams;
import co.ixtenia.ixtenia.data.net.UpdateMobileParams;
import co.ixtenia.ixtenia.data.net.UpdatePasswordParams;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface PosterAPI {
    /**
     * The path starts with a slash, so Retrofit resolves it against the host root and drops any
     * path segment in the base URL; the same holds for every endpoint here.
     */
    @POST("/v3/poster/register")
    Observable<RegisterResult> register(@Body PosterRegisterParams posterRegisterParams);

    /**
     * Subscribing issues the request, and success or failure arrives through the Observable's
     * callbacks.
     */
    @POST("/v3/poster/login")
    Observable<PosterLoginResult> login(@Body LoginParams loginParams);

    /**
     * Targets the same endpoint as login but returns a Call, which can be run with execute() to
     * block for the response, or with enqueue() for a callback.
     */
    @POST("/v3/poster/login")
    Call<PosterLoginResult> syncLogin(@Body LoginParams loginParams);

    @POST("/v3/poster/logout")
    Observable<DefaultResult> logout(@Body LogoutParams logoutParams);

    /**
     * Every entry in the map becomes a query parameter, so the caller builds the whole parameter
     * set, including any identifying fields the server needs.
     */
    @GET("/v3/poster/profile")
    Observable<PosterProfileResult> getProfile(@QueryMap Map<String, String> params);

    @GET("/v3/poster/refer_code")
    Observable<ReferCodeResult> getReferCode(@QueryMap Map<String, String> params);

    @GET("/v3/poster/check_existing_poster")
    Observable<ReferralEmailExistResult> getExistAccount(@QueryMap Map<String, String> params);

    @GET("/v3/poster/business_type_table")
    Observable<BusinessTypeResult> businessType(@QueryMap Map<String, String> params);

    @GET("/v3/poster/location_table")
    Observable<LocationTableResult> locationTable(@QueryMap Map<String, String> params);

    @POST("/v3/poster/brand/add")
    Observable<DefaultResult> createNewBrand(@QueryMap Map<String, String> params);

    @GET("/v3/poster/brand/detail")
    Observable<PosterProfileResult> getBrandDetail(@QueryMap Map<String, String> params);

    @POST("/v3/poster/brand/update")
    Observable<DefaultResult> updateBrandDetails(@QueryMap Map<String, String> params);

    @POST("/v3/poster/brand/delete")
    Observable<DefaultResult> deleteBrand(@QueryMap Map<String, String> params);

    /**
     * The PUT body is the PhotoParams object converted by whatever converter the Retrofit instance
     * was built with.
     */
    @PUT("/v3/poster/photo")
    Observable<DefaultResult> photo(@Body PhotoParams photoParams);

    @POST("/v3/poster/ranking/add")
    Observable<DefaultResult> addRateAndComment(@QueryMap Map<String, String> params);

    @PUT("/v3/poster/description")
    Observable<DefaultResult> description(@Body DescParams descParams);

    /**
     * Referring returns RegisterResult, the same result type as register, rather than the plain
     * DefaultResult.
     */
    @POST("/v3/poster/refer")
    Observable<RegisterResult> postRefer(@Body ReferralParams referralParams);

    /**
     * Requesting an SMS and verifying one are separate calls to two endpoints, so the request is
     * expected to come before the verify.
     */
    @POST("/v3/poster/sms/request")
    Observable<DefaultResult> getSMS(@Body SMSRequestParams smsRequestParams);

    @POST("/v3/poster/sms/verify")
    Observable<DefaultResult> verifySMS(@Body SMSVerifyParams smsVerifyParams);

    @POST("/v3/poster/brand/photo")
    Observable<DefaultResult> brandPhoto(@Body PhotoParams photoParams);

    @GET("/v3/poster/job/questions")
    Observable<QuestionResult> getQuestions(@QueryMap Map<String, String> params);

    @PUT("/v3/poster/password")
    Observable<DefaultResult> updatePassword(@Body UpdatePasswordParams updatePasswordParams);

    @PUT("/v3/poster/password/reset")
    Observable<DefaultResult> forgotPassword(@Body ForgotPasswordParams forgotPasswordParams);

    /**
     * Adding a shortlist returns a ShortListResult, while editing one with the same
     * ShortlistParams returns only a DefaultResult.
     */
    @POST("/v3/poster/shortlist/add")
    Observable<ShortListResult> createNewShortList(@Body ShortlistParams shortlistParams);

    @POST("/v3/poster/shortlist/delete")
    Observable<DefaultResult> deleteShortList(@QueryMap Map<String, String> params);

    @POST("/v3/poster/shortlist/edit")
    Observable<DefaultResult> editShortList(@Body ShortlistParams shortlistParams);

    @POST("/v3/poster/shortlist/seeker/delete")
    Observable<DefaultResult> deleteSeekerInShortList(@QueryMap Map<String, String> params);

    /**
     * Sends the device's push registration details to the server through a PUT body.
     */
    @PUT("/v3/poster/gcm")
    Observable<DefaultResult> updateGCM(@Body UpdateGCMParams updateGCMParams);

    @GET("/v3/poster/balance")
    Observable<PosterBalanceResult> getBalance(@QueryMap Map<String, String> params);

    @PUT("/v3/poster/notification")
    Observable<DefaultResult> notification(@Body NotificationParams notificationParams);

    @PUT("/v3/poster/mobile")
    Observable<DefaultResult> updateMobile(@Body UpdateMobileParams updateMobileParams);

    @POST("/v3/poster/feedback")
    Observable<DefaultResult> feedback(@Body FeedBackParams feedBackParams);

    @POST("/v3/poster/notification/read")
    Observable<DefaultResult> readNotification(@Body NotificationReadParams notificationReadParams);

    /**
     * Buying credit answers with a DefaultResult, so the new balance has to be read back through
     * getBalance.
     */
    @POST("/v3/poster/credit/buy")
    Observable<DefaultResult> buyCredit(@Body BuyCreditParams buyCreditParams);
}
