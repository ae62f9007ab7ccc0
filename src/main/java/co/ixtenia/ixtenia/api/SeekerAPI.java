/*
 * Declares the Retrofit HTTP endpoints the app uses for a job seeker: account and login, profile
 * editing, job search and saved jobs, job alerts, interviews, and feeds such as news, banners and
 * deals. Retrofit builds the implementation from the annotations, and the interface itself holds
 * no state. Most methods return RxJava 1 Observables, which send nothing until subscribed and send
 * a fresh request on each subscription; one login variant returns a Call instead. Request data
 * travels three ways: string maps turned into URL query parameters (even on POST, PUT and DELETE),
 * typed objects serialized as the body, and form fields for list-valued filters.
 */
package co.ixtenia.ixtenia.api;

import co.ixtenia.ixtenia.data.model.ApplicantCount;
import co.ixtenia.ixtenia.data.model.ChatInfo;
import co.ixtenia.ixtenia.data.model.InterviewItems;
import co.ixtenia.ixtenia.data.model.JobAlertsResult;
import co.ixtenia.ixtenia.data.model.NextQuestionBot;
import co.ixtenia.ixtenia.data.model.ProfileViewResult;
import co.ixtenia.ixtenia.data.model.SeekerRecommendationsResult;
import co.ixtenia.ixtenia.data.net.AdsListResult;
import co.ixtenia.ixtenia.data.net.AudioParams;
import co.ixtenia.ixtenia.data.net.AudioUploadResult;
import co.ixtenia.ixtenia.data.net.AvailableParams;
import co.ixtenia.ixtenia.data.net.BannersResult;
import co.ixtenia.ixtenia.data.net.BrandsResult;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.DescParams;
import co.ixtenia.ixtenia.data.net.EducationListResult;
import co.ixtenia.ixtenia.data.net.FeedBackParams;
import co.ixtenia.ixtenia.data.net.ForgotPasswordParams;
import co.ixtenia.ixtenia.data.net.GetViewAlertsResult;
import co.ixtenia.ixtenia.data.net.JobDetailsResult;
import co.ixtenia.ixtenia.data.net.JobTitleResult;
import co.ixtenia.ixtenia.data.net.LanguageResult;
import co.ixtenia.ixtenia.data.net.LoginParams;
import co.ixtenia.ixtenia.data.net.LogoutParams;
import co.ixtenia.ixtenia.data.net.MobileCodeResult;
import co.ixtenia.ixtenia.data.net.NextQuestionBotResult;
import co.ixtenia.ixtenia.data.net.NotificationParams;
import co.ixtenia.ixtenia.data.net.NotificationReadParams;
import co.ixtenia.ixtenia.data.net.PhotoParams;
import co.ixtenia.ixtenia.data.net.ProfileCompletion;
import co.ixtenia.ixtenia.data.net.ReferCodeResult;
import co.ixtenia.ixtenia.data.net.RegisterResult;
import co.ixtenia.ixtenia.data.net.RequirementResult;
import co.ixtenia.ixtenia.data.net.ResumeParams;
import co.ixtenia.ixtenia.data.net.ReviewRatingResult;
import co.ixtenia.ixtenia.data.net.SMSRequestParams;
import co.ixtenia.ixtenia.data.net.SMSVerifyParams;
import co.ixtenia.ixtenia.data.net.SaveJobsListResult;
import co.ixtenia.ixtenia.data.net.SeekerDynamicProfileOptionResult;
import co.ixtenia.ixtenia.data.net.SeekerEducationAddParams;
import co.ixtenia.ixtenia.data.net.SeekerExpParams;
import co.ixtenia.ixtenia.data.net.SeekerInterviewInvitationResult;
import co.ixtenia.ixtenia.data.net.SeekerJobListResult;
import co.ixtenia.ixtenia.data.net.SeekerLoginResult;
import co.ixtenia.ixtenia.data.net.SeekerPopupResult;
import co.ixtenia.ixtenia.data.net.SeekerPositionAddParams;
import co.ixtenia.ixtenia.data.net.SeekerPositionAddResult;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.net.SeekerRegisterParams;
import co.ixtenia.ixtenia.data.net.SeekerSkillParams;
import co.ixtenia.ixtenia.data.net.SeekerTimeSlotSelectionResult;
import co.ixtenia.ixtenia.data.net.SeekerTopCategoriesResult;
import co.ixtenia.ixtenia.data.net.SeoLocationsResult;
import co.ixtenia.ixtenia.data.net.SkillsResult;
import co.ixtenia.ixtenia.data.net.UpdateGCMParams;
import co.ixtenia.ixtenia.data.net.UpdateMobileParams;
import co.ixtenia.ixtenia.data.net.UpdateNewsResult;
import co.ixtenia.ixtenia.data.net.UpdatePasswordParams;
import co.ixtenia.ixtenia.data.net.UpdateProfileParams;
import co.ixtenia.ixtenia.data.net.VersionCheckResult;
import co.ixtenia.ixtenia.data.net.VideoParams;
import co.ixtenia.ixtenia.data.net.WeeklyDealListResult;
import co.ixtenia.ixtenia.data.net.request.CreateJobAlertRequest;
import co.ixtenia.ixtenia.data.net.request.DeleteJobAlertRequest;
import co.ixtenia.ixtenia.data.net.request.UpdateJobAlertRequest;
import co.ixtenia.ixtenia.data.net.response.SimilarjobsResponse;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Instances come from Retrofit.create; the Observable return types need an RxJava 1 call adapter
 * factory on that Retrofit instance, and a method whose annotations Retrofit cannot parse fails
 * when it is first invoked.
 */
public interface SeekerAPI {
    @GET("/v3/category/top")
    Observable<SeekerTopCategoriesResult> getTopCategories(@QueryMap Map<String, String> options);

    @GET("/v3/seeker/country/mobile")
    Observable<MobileCodeResult> getMobileCodes(@QueryMap Map<String, String> options);

    @GET("/v3/seeker/skill_table")
    Observable<SkillsResult> skillTable(@QueryMap Map<String, String> options);

    @GET("/v3/seeker/language")
    Observable<LanguageResult> getLanguage(@QueryMap Map<String, String> options);

    @GET("/v3/seeker/education")
    Observable<EducationListResult> educationList(@QueryMap Map<String, String> options);

    @GET("/v3/seeker/version/check")
    Observable<VersionCheckResult> getVersionCheck(@QueryMap Map<String, String> options);


    @GET("/v3/chat/job")
    Observable<JobTitleResult> getJobTitle(@QueryMap Map<String, String> options);

    @GET("/v3/seeker/view-news")
    Observable<UpdateNewsResult> getUpateNews(@QueryMap Map<String, String> options);

    @GET("/v3/seeker/view-banners")
    Observable<BannersResult> getBanners(@QueryMap Map<String, String> options);


    /**
     * Unlike most paths here, this one has no leading slash, so Retrofit resolves it against the
     * base URL's own path instead of the host root; the two give the same URL only when the base
     * URL has no path segment.
     */
    @GET("v4/seeker/job/new_view")
    Observable<JobDetailsResult> getJobDetails(@QueryMap Map<String, String> options);

    /**
     * Same result type as getJobDetails above; the only difference is the route, view here versus
     * new_view there, so pick by the route the screen needs rather than by the method name.
     */
    @GET("v4/seeker/job/view")
    Observable<JobDetailsResult> getNewJobDetails(@QueryMap Map<String, String> options);


    @GET("/v3/seeker/get-recommendation")
    Observable<SeekerRecommendationsResult> getRecommendation(@QueryMap Map<String, String> options);

    @GET("v3/seeker/ranking")
    Observable<ReviewRatingResult> getRankingList(@QueryMap Map<String, String> options);

    @GET("/v3/seeker/refer_code")
    Observable<ReferCodeResult> getReferCode(@QueryMap Map<String, String> options);


    @GET("/v3/seeker/get-featured-brands")
    Observable<BrandsResult> getFeaturedBrands(@QueryMap Map<String, String> options);

    @GET("/v3/seeker/profile")
    Observable<SeekerProfileResult> getProfile(@QueryMap Map<String, String> options);

    @GET("/v4/seeker/get-details")
    Observable<SeekerProfileResult> getProfileV2(@QueryMap Map<String, String> options);

    /**
     * Although this is a POST, the options go into the query string and the request body is empty.
     */
    @POST("/v4/seeker/generate-cv")
    Observable<DefaultResult> generateResume(@QueryMap Map<String, String> options);

    /**
     * The ResumeParams object is serialized by the Retrofit converter into the PUT body, unlike
     * the query-map calls above, so its field names decide the JSON keys the server sees.
     */
    @PUT("/v3/seeker/resume/upload")
    Observable<DefaultResult> resume(@Body ResumeParams body);


    @PUT("/v3/seeker/mobile")
    Observable<DefaultResult> updateMobile(@Body UpdateMobileParams body);

    @PUT("/v3/seeker/password")
    Observable<DefaultResult> updatePassword(@Body UpdatePasswordParams body);

    @PUT("/v3/seeker/photo")
    Observable<DefaultResult> photo(@Body PhotoParams body);

    @PUT("/v3/seeker/video")
    Observable<DefaultResult> video(@Body VideoParams body);

    @PUT("/v3/seeker/update_profile")
    Observable<DefaultResult> updateProfile(@Body UpdateProfileParams body);

    @PUT("/v3/seeker/available")
    Observable<DefaultResult> available(@Body AvailableParams body);


    @PUT("/v3/seeker/notification")
    Observable<DefaultResult> notification(@Body NotificationParams body);


    @PUT("/v3/seeker/skill")
    Observable<DefaultResult> skill(@Body SeekerSkillParams body);

    @PUT("/v3/seeker/experience")
    Observable<DefaultResult> experience(@Body SeekerExpParams body);

    @PUT("/v3/seeker/description")
    Observable<DefaultResult> description(@Body DescParams body);

    /**
     * Overloaded by addEducation further down, which takes a SeekerEducationAddParams body, posts
     * to a v4 route and returns SeekerPositionAddResult; Java picks the version by argument type,
     * a Map here.
     */
    @POST("/v3/seeker/education/update")
    Observable<DefaultResult> addEducation(@QueryMap Map<String, String> options);


    /**
     * Shares its path with getLanguage; only the HTTP verb separates reading the language list
     * from adding a language.
     */
    @POST("/v3/seeker/language")
    Observable<DefaultResult> addLanguage(@QueryMap Map<String, String> options);


    @POST("/v3/tracking/activity")
    Observable<DefaultResult> addTracking(@QueryMap Map<String, String> options);


    @POST("/v3/seeker/interview/confirm")
    Observable<DefaultResult> postConfirmInterview(@QueryMap Map<String, String> options);

    @GET("/v3/seeker/message")
    Observable<SeekerPopupResult> getMessagePop(@QueryMap Map<String, String> options);


    //=========notification=========

    @POST("/v3/seeker/notification/read")
    Observable<DefaultResult> readNotification(@Body NotificationReadParams body);

    //=====================My Job=========================

    @POST("/v3/seeker/position/add")
    Observable<SeekerPositionAddResult> addPosition(@Body SeekerPositionAddParams body);

    @POST("/v3/seeker/position/edit")
    Observable<SeekerPositionAddResult> editPosition(@Body SeekerPositionAddParams body);

    /**
     * A DELETE with no body, so the position to remove can only be identified through the options
     * map in the query string.
     */
    @DELETE("/v3/seeker/position/delete")
    Observable<DefaultResult> deletePosition(@QueryMap Map<String, String> options);

    @POST("/v3/seeker/upload_voice")
    Observable<AudioUploadResult> audio(@Body AudioParams body);


    @POST("/v3/seeker/logout")
    Observable<DefaultResult> logout(@Body LogoutParams body);

    /**
     * Same path as postVerifiedRequestSMSCode below; this one uses PUT and that one POST, and both
     * send only query parameters.
     */
    @PUT("/v3/seeker/sms")
    Observable<DefaultResult> putVerifiedCode(@QueryMap Map<String, String> queryMap);


    @POST("/v3/seeker/register")
    Observable<RegisterResult> register(@Body SeekerRegisterParams params);


    @POST("/v3/seeker/job/application/start")
    Observable<RequirementResult> startChatApplication(@QueryMap Map<String, String> queryMap);

    @POST("/v3/seeker/job/application/seeker-response")
    Observable<RequirementResult> seekerResponse(@QueryMap Map<String, String> queryMap);


    @POST("/v3/seeker/feedback")
    Observable<DefaultResult> feedback(@Body FeedBackParams body);


    @POST("/v3/seeker/sms")
    Observable<DefaultResult> postVerifiedRequestSMSCode(@QueryMap Map<String, String> queryMap);

    /**
     * Verification sends a typed body, unlike the query-only SMS code requests on the same base
     * path.
     */
    @POST("/v3/seeker/sms/verify")
    Observable<DefaultResult> verifySMS(@Body SMSVerifyParams body);

    @POST("/v3/seeker/sms/request")
    Observable<DefaultResult> getSMS(@Body SMSRequestParams body);

    /**
     * Same endpoint and body as login, but returns a Retrofit Call: execute() blocks the calling
     * thread, enqueue() runs it in the background, and one Call instance can be run only once, so
     * a retry needs clone().
     */
    @POST("/v4/seeker/login")
    Call<SeekerLoginResult> syncLogin(@Body LoginParams body);

    /**
     * The Observable version of syncLogin; subscribing twice logs in twice, because each
     * subscription sends its own request.
     */
    @POST("/v4/seeker/login")
    Observable<SeekerLoginResult> login(@Body LoginParams body);


    @PUT("/v3/seeker/password/reset")
    Observable<DefaultResult> forgotPassword(@Body ForgotPasswordParams body);

    @PUT("/v3/seeker/gcm")
    Observable<DefaultResult> updateGCM(@Body UpdateGCMParams body);

    @POST("/v3/seeker/salary/filter")
    Observable<DefaultResult> postSaveSalaryFilter(@QueryMap Map<String, String> options);


    //=======================SaveAPI=========================

    @GET("/v3/seeker/job/save")
    Observable<SaveJobsListResult> getSaveJobs(@QueryMap Map<String, String> options);

    /**
     * Three verbs on one path: GET lists the saved jobs, this POST saves one, and the PUT below
     * removes one, each carrying its data only in the query string.
     */
    @POST("/v3/seeker/job/save")
    Observable<DefaultResult> postSaveJob(@QueryMap Map<String, String> options);

    @PUT("/v3/seeker/job/save")
    Observable<DefaultResult> removeSaveJob(@QueryMap Map<String, String> options);


    //==================Alert=====================

    //@FIELDMAP AND @QueryMap will replace to FormURLEncoded
    //Instead of Array to Json it will array key value Array[]
    @FormUrlEncoded
    @POST("/v3/seeker/update-job-alert-preferences")
    Observable<DefaultResult> postJobAlerts(@QueryMap Map<String, Object> options,
                                            @Field("business_type_ids") ArrayList<Integer> businessTypeIds,
                                            @Field("job_title_ids") ArrayList<Integer> jobTitleIds,
                                            @Field("skill_ids") ArrayList<Integer> skillIds,
                                            @Field("location_ids") ArrayList<Integer> locationIds,
                                            @Field("brand_ids") ArrayList<Integer> brandIds);

    /**
     * Read-only counterpart to the alert preference update above; it takes query parameters only
     * and parses the reply as GetViewAlertsResult.
     */
    @GET("/v3/seeker/view-job-alert-preferences")
    Observable<GetViewAlertsResult> getJobAlertPreferences(@QueryMap Map<String, String> options);

    //==================Job List=====================

    //@FIELDMAP AND @QueryMap will replace to FormURLEncoded
    //Instead of Array to Json it will array key value Array[]
    @FormUrlEncoded
    @POST("/v4/seeker/job/search")
    Observable<SeekerJobListResult> getSeekerJobList(@QueryMap Map<String, String> options,
                                                     @Field("category_ids") ArrayList<Integer> businessTypeIds,
                                                     @Field("location_ids") ArrayList<Integer> locationIds,
                                                     @Field("job_types") ArrayList<Integer> jobTypeIds);

    /**
     * GET counterpart of the form-encoded search above, so the filters can go in the URL instead
     * of the body; each list becomes a repeated query parameter, for example locationIds [3, 7]
     * gives location_ids=3&location_ids=7, while a null or empty list adds nothing;
     * businessTypeIds is sent under the name category_ids.
     */
    @GET("/v4/seeker/job/search")
    Observable<SeekerJobListResult> getSeekerJobListGet(@QueryMap Map<String, String> options,
                                                        @Query("category_ids") ArrayList<Integer> businessTypeIds,
                                                        @Query("location_ids") ArrayList<Integer> locationIds,
                                                        @Query("job_types") ArrayList<Integer> jobTypeIds);


    /**
     * This and the other dynamic-profile updates below, postDynamicProfile included, all send
     * their values as query parameters on a POST with an empty body.
     */
    @POST("/v3/seeker/update-dynamic-profile-experience")
    Observable<DefaultResult> postUpdateDynamicProfileExp(@QueryMap Map<String, String> options);

    @POST("/v3/seeker/update-dynamic-profile-skill")
    Observable<DefaultResult> postUpdateDynamicProfileSkills(@QueryMap Map<String, String> options);

    @POST("/v3/seeker/update-dynamic-profile-language")
    Observable<DefaultResult> postUpdateDynamicProfileLanguage(@QueryMap Map<String, String> options);

    @POST("/v3/seeker/category/interest")
    Observable<DefaultResult> addInterestCategory(@QueryMap Map<String, String> options);

    @POST("/v3/seeker/location/interest")
    Observable<DefaultResult> addInterestLocation(@QueryMap Map<String, String> options);

    /**
     * Fetches the choices the dynamic-profile update calls around it work with.
     */
    @GET("/v3/seeker/get-dynamic-profile-options")
    Observable<SeekerDynamicProfileOptionResult> getDynamicProfileOptions(@QueryMap Map<String, String> options);

    @POST("/v3/seeker/update-dynamic-profile")
    Observable<DefaultResult> postDynamicProfile(@QueryMap Map<String, String> options);

    /**
     * The only route with no version prefix; the NextQuestionBot object is serialized as the body
     * and the reply is parsed as NextQuestionBotResult.
     */
    @POST("/chatbot")
    Observable<NextQuestionBotResult> postJsonNextQuest(@Body NextQuestionBot body);


    @PUT("/v3/seeker/profile/remove_cv")
    Observable<DefaultResult> putRemoveCV(@QueryMap Map<String, String> options);

    @POST("/v3/seeker/promotion")
    Observable<DefaultResult> postSharePromo(@QueryMap Map<String, String> options);

    /**
     * v4 route for the SMS code request, with the same query-only shape as the v3 POST to
     * /v3/seeker/sms.
     */
    @POST("/v4/seeker/sms")
    Observable<DefaultResult> postVerifiedV4RequestSMSCode(@QueryMap Map<String, String> options);

    /**
     * Relative path like the other v4/seeker routes without a leading slash; the body goes through
     * the converter, and the result type matches addPosition so both can be handled alike.
     */
    @POST("v4/seeker/add-seeker-education")
    Observable<SeekerPositionAddResult> addEducation(@Body SeekerEducationAddParams body);

    @POST("v4/seeker/update-seeker-education")
    Observable<SeekerPositionAddResult> updateEducation(@Body SeekerEducationAddParams body);

    /**
     * Removal uses a POST with query parameters, while add and update send a typed body.
     */
    @POST("v4/seeker/remove-seeker-education")
    Observable<DefaultResult> deleteEducation(@QueryMap Map<String, String> options);

    /**
     * A GET on the send-poster-msg route whose reply is parsed as ChatInfo.
     */
    @GET("v4/seeker/premium/send-poster-msg")
    Observable<ChatInfo> getChatRoomInfo(@QueryMap Map<String, String> options);

    @GET("v4/seeker/premium/get-total-application")
    Observable<ApplicantCount> getApplicantCount(@QueryMap Map<String, String> options);


    @GET("/v4/seeker/commercial/get")
    Observable<AdsListResult> getCommercial(@QueryMap Map<String, String> options);

    @GET("v4/seeker/get-job-alert")
    Observable<JobAlertsResult> getJobAlertList(@QueryMap Map<String, String> options);

    @GET("v4/seeker/premium/get-view-profile")
    Observable<ProfileViewResult> getProfileViewCount(@QueryMap Map<String, String> options);

    @POST("/v4/seeker/premium/update-featured-profile")
    Observable<DefaultResult> updateFeatureProfileStatus(@QueryMap Map<String, String> options);

    @POST("/v3/seeker/deactivate")
    Observable<DefaultResult> deactivate(@QueryMap Map<String, String> options);

    /**
     * Typed as Object, so callers get no field-level structure from the converter and must treat
     * the reply as opaque or inspect it at runtime; the three job-alert calls below return Object
     * in the same way.
     */
    @POST("/v3/seeker/remove-recommendation")
    Observable<Object> removeRecommendation(@QueryMap Map<String, String> options);

    /**
     * Create, edit and remove for job alerts each take their own request class as a JSON body,
     * unlike the older form-encoded preference update.
     */
    @POST("/v4/seeker/create-job-alert")
    Observable<Object> createJobAlert(@Body CreateJobAlertRequest createJobAlertRequest);

    @POST("v4/seeker/edit-job-alert")
    Observable<Object> updateJobAlert(@Body UpdateJobAlertRequest updateJobAlertRequest);

    @POST("v4/seeker/remove-job-alert")
    Observable<Object> deleteJobAlert(@Body DeleteJobAlertRequest deleteJobAlertRequest);

    /**
     * This, the employer-specific invites, the upcoming view and the v3 pending list all parse
     * into SeekerInterviewInvitationResult, so a single mapping can serve all four.
     */
    @GET("/v4/seeker/interview/get-invites")
    Observable<SeekerInterviewInvitationResult> getInterviewInviteDetails(@QueryMap Map<String, String> options);

    @GET("/v4/seeker/interview/get-invites-from-employer")
    Observable<SeekerInterviewInvitationResult> getInterviewInviteDetailsByEmployer(@QueryMap Map<String, String> options);

    @GET("/v4/seeker/interview/view-upcoming")
    Observable<SeekerInterviewInvitationResult> viewInterviewInviteDetails(@QueryMap Map<String, String> options);

    /**
     * Returns the slots the seeker can choose from; postBookingTimeSlot below sends the choice
     * back as query parameters.
     */
    @GET("/v4/seeker/interview/view-timeslots")
    Observable<SeekerTimeSlotSelectionResult> getInterviewTimeSlots(@QueryMap Map<String, String> options);

    /**
     * The reply is parsed straight into a list, so the body must be a top-level array rather than
     * a wrapper object like the other results.
     */
    @GET("/v3/seeker/interview/schedule")
    Observable<ArrayList<InterviewItems>> getInterviewDetails(@QueryMap Map<String, String> options);

    @POST("/v4/seeker/interview/book-timeslot")
    Observable<DefaultResult> postBookingTimeSlot(@QueryMap Map<String, String> options);

    @POST("/v4/seeker/interview/reschedule-interview")
    Observable<DefaultResult> postRescheduleInterview(@QueryMap Map<String, String> options);

    /**
     * v4 response to an invite, next to the separate v3 accept and decline routes further down,
     * which also take query parameters only.
     */
    @POST("/v4/seeker/interview/invite-response")
    Observable<DefaultResult> postInterviewResponse(@QueryMap Map<String, String> options);

    /**
     * The fixed headers mark the request and the expected reply as JSON; a raw JsonObject body
     * lets callers build any key structure for the contacts without a dedicated params class.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("/v4/seeker/save_contacts")
    Observable<DefaultResult> postSaveContacts(@Body JsonObject options);

    @GET("/v4/seeker/all-seo-location")
    Observable<SeoLocationsResult> getSeoLocations(@QueryMap Map<String, String> options);

    @GET("/v3/seeker/interview/pendings")
    Observable<SeekerInterviewInvitationResult> getInterviewPending(@QueryMap Map<String, String> options);

    /**
     * Accept and decline are separate v3 routes with the same query-only shape, unlike the single
     * v4 invite-response call.
     */
    @POST("/v3/seeker/interview/accept")
    Observable<DefaultResult> addAcceptInterview(@QueryMap Map<String, String> options);

    @POST("/v3/seeker/interview/decline")
    Observable<DefaultResult> addDeclineInterview(@QueryMap Map<String, String> options);

    @GET("/v4/seeker/deals/weekly")
    Observable<WeeklyDealListResult> getWeeklyDeals(@QueryMap Map<String, String> options);

    @GET("v4/seeker/profile-meter")
    Observable<ProfileCompletion> getCompletion(@QueryMap Map<String, String> options);

    /**
     * Despite the post prefix in its name, this sends a GET with the options in the query string.
     */
    @GET("/v4/seeker/job/application-click")
    Observable<DefaultResult> postUrlApplicationClick(@QueryMap Map<String, String> options);

    /**
     * Relative path, so it resolves against the base URL's path; the reply is parsed as
     * SimilarjobsResponse, not a data.net result type.
     */
    @GET("v4/seeker/job/get_similar_jobs")
    Observable<SimilarjobsResponse> getSimilarJobs(@QueryMap Map<String, String> options);

}
