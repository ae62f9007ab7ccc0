/*
 * Retrofit interface for the job service, covering seeker calls (zones, job lists, details, apply,
 * cancel), poster calls (brands, templates, applicants, shortlists, posting, closing, editing) and
 * notifications. Every GET and the zone update carry a string map as query parameters, while the
 * other POST and PUT calls send a params object as the body. Each call returns an Observable that
 * performs the request only when subscribed.
 */
package co.ixtenia.ixtenia.api;

import co.ixtenia.ixtenia.data.model.JobDetailBean;
import co.ixtenia.ixtenia.data.model.Notification;
import co.ixtenia.ixtenia.data.model.NotificationCount;
import co.ixtenia.ixtenia.data.model.PosterTemplateDetailBean;
import co.ixtenia.ixtenia.data.model.SimpleSeekerBean;
import co.ixtenia.ixtenia.data.net.ApplicantOpParams;
import co.ixtenia.ixtenia.data.net.ApplyAfterResult;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.EditJobParams;
import co.ixtenia.ixtenia.data.net.GetActiveBrandsResult;
import co.ixtenia.ixtenia.data.net.GetAllJobTitleResult;
import co.ixtenia.ixtenia.data.net.JobPosterBrandListResult;
import co.ixtenia.ixtenia.data.net.JobPosterRecordsResult;
import co.ixtenia.ixtenia.data.net.JobPosterShortListResult;
import co.ixtenia.ixtenia.data.net.NotificationListResult;
import co.ixtenia.ixtenia.data.net.PostJobParams;
import co.ixtenia.ixtenia.data.net.PosterJobOpParams;
import co.ixtenia.ixtenia.data.net.PosterTemplatesResult;
import co.ixtenia.ixtenia.data.net.ReviewRatingResult;
import co.ixtenia.ixtenia.data.net.SeekerJobDistanceListResult;
import co.ixtenia.ixtenia.data.net.SeekerJobListResult;
import co.ixtenia.ixtenia.data.net.SeekerJobOpParams;
import co.ixtenia.ixtenia.data.net.SeekerListResult;
import co.ixtenia.ixtenia.data.net.ZoneResult;
import co.ixtenia.ixtenia.data.net.request.NotificationReadStatusRequest;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface JobAPI {

    /**
     * Same path as CalendarAPI.getZoneApi, but the response is parsed here into ZoneResult instead
     * of DefaultResult.
     */
    @GET("/v3/zone")
    Observable<ZoneResult> getZoneApi(
            @QueryMap Map<String, String> params);

    @GET("/v3/seeker/job_list")
    Observable<SeekerJobListResult> getSeekerAvailableJobList(
            @QueryMap Map<String, String> params);

    @GET("/v3/seeker/jobs-nearby")
    Observable<SeekerJobDistanceListResult> getNearByJobList(
            @QueryMap Map<String, String> params);


    /**
     * No leading slash: Retrofit resolves this against the base URL's path, whereas the
     * slash-prefixed paths here replace that path and start from the host root, so the two forms
     * reach the same place only when the base URL has no path.
     */
    @GET("v3/seeker/job/detail")
    Observable<JobDetailBean> seekerJobDetail(
            @QueryMap Map<String, String> params);

    /**
     * Unlike jobCancel, the reply is parsed into ApplyAfterResult rather than DefaultResult.
     */
    @POST("/v3/seeker/job/apply")
    Observable<ApplyAfterResult> applyJob(
            @Body SeekerJobOpParams params);

    /**
     * Overloaded with the poster jobCancel below; the argument type, SeekerJobOpParams or
     * PosterJobOpParams, picks the endpoint at compile time.
     */
    @POST("/v3/seeker/job/cancel")
    Observable<DefaultResult> jobCancel(
            @Body SeekerJobOpParams params);

    @GET("/v3/seeker/job/records")
    Observable<SeekerJobListResult> getSeekerJobRecords(
            @QueryMap Map<String, String> params);

    /**
     * A POST whose parameters still travel in the URL query string rather than a body; Retrofit
     * rejects a map holding a null key or value.
     */
    @POST("/v3/zone/update")
    Observable<DefaultResult> updateZone(
            @QueryMap Map<String, String> params);

    @GET("/v3/seeker/get-active-brands")
    Observable<GetActiveBrandsResult> getActiveBrands(
            @QueryMap Map<String, String> params);


    //    POSTER
    @GET("/v3/poster/brand")
    Observable<JobPosterBrandListResult> posterGetBrandList(
            @QueryMap Map<String, String> params);

    /**
     * The unslashed poster paths here and below follow the relative rule noted on seekerJobDetail.
     */
    @GET("v3/poster/job/records")
    Observable<JobPosterRecordsResult> posterJobRecords(
            @QueryMap Map<String, String> params);

    @GET("v3/poster/job/templates")
    Observable<PosterTemplatesResult> posterTemplates(
            @QueryMap Map<String, String> params);

    /**
     * Singular path returning one template's details, as opposed to the templates list above.
     */
    @GET("v3/poster/job/template")
    Observable<PosterTemplateDetailBean> posterTemplate(
            @QueryMap Map<String, String> params);

    /**
     * Returns the same JobDetailBean type as seekerJobDetail and posterShortListDetails.
     */
    @GET("v3/poster/job/detail")
    Observable<JobDetailBean> posterJobDetail(
            @QueryMap Map<String, String> params);

    /**
     * Reject, accept and shortlist all take ApplicantOpParams, so only the path decides which
     * action the server performs.
     */
    @POST("/v3/poster/job/applicant/reject")
    Observable<DefaultResult> rejectApplicant(
            @Body ApplicantOpParams params);

    @POST("/v3/poster/job/applicant/accept")
    Observable<DefaultResult> acceptApplicant(
            @Body ApplicantOpParams params);

    @GET("v3/poster/ranking")
    Observable<ReviewRatingResult> getRankingList(
            @QueryMap Map<String, String> params);

    @POST("/v3/poster/shortlist/seeker/add")
    Observable<DefaultResult> addToShortList(
            @Body ApplicantOpParams params);

    @POST("/v3/poster/job/post")
    Observable<DefaultResult> postNewJob(
            @Body PostJobParams params);

    @POST("/v3/poster/job/cancel")
    Observable<DefaultResult> jobCancel(
            @Body PosterJobOpParams params);

    /**
     * Takes the same PosterJobOpParams as the poster jobCancel; only the path separates closing
     * from cancelling.
     */
    @POST("/v3/poster/job/close")
    Observable<DefaultResult> jobClose(
            @Body PosterJobOpParams params);

    /**
     * The only PUT here, and its body is EditJobParams rather than the PostJobParams used to post
     * a new job.
     */
    @PUT("/v3/poster/job/edit")
    Observable<DefaultResult> editJob(
            @Body EditJobParams params);

    @GET("/v3/poster/job/job-title/get-all")
    Observable<GetAllJobTitleResult> getAllJobTitles(
            @QueryMap Map<String, String> params);

    @GET("/v3/poster/shortlist/detail")
    Observable<JobDetailBean> posterShortListDetails(
            @QueryMap Map<String, String> params);

    @GET("/v3/poster/shortlist")
    Observable<JobPosterShortListResult> posterGetShortLists(
            @QueryMap Map<String, String> params);

    /**
     * Map values are Object, so Retrofit turns each into a query value by string conversion,
     * toString by default. The result is a List itself, unlike the wrapper NotificationListResult
     * on the poster side.
     */
    @GET("/v4/seeker/notification")
    Observable<List<Notification>> getSeekerNotificationList(
            @QueryMap Map<String, Object> params);

    /**
     * Same path as the GET above; the HTTP method alone separates reading the list from updating
     * read status.
     */
    @POST("/v4/seeker/notification")
    Observable<DefaultResult> changeNotificationReadStatus(
            @Body NotificationReadStatusRequest params);

    @GET("/v3/poster/notification")
    Observable<NotificationListResult> getPosterNotificationList(
            @QueryMap Map<String, String> params);

    @GET("v3/poster/job/applicants")
    Observable<SeekerListResult> getApplicants(
            @QueryMap Map<String, String> params);

    @GET("v3/poster/job/applicant/detail")
    Observable<SimpleSeekerBean> getSeekerDetail(
            @QueryMap Map<String, String> params);

    /**
     * Lacks the leading slash used by the other v4 notification paths, so it resolves relative to
     * the base URL's path.
     */
    @GET("v4/seeker/notification/count")
    Observable<NotificationCount> getUnreadNotificationCount(
            @QueryMap Map<String, String> params);
}
