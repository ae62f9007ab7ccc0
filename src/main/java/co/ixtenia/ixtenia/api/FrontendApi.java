/*
 * Retrofit endpoint that sends a params object as the request body and emits the recommendation
 * URL result.
 */
package co.ixtenia.ixtenia.api;

import co.ixtenia.ixtenia.data.net.GetRecommendationUrlParams;
import co.ixtenia.ixtenia.data.net.GetRecommendationUrlResult;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface FrontendApi {

    /**
     * No leading slash, so Retrofit resolves this path relative to the base URL's path.
     */
    @POST("api/recommendation/url")
    Observable<GetRecommendationUrlResult> getRecommendationUrl(
            @Body GetRecommendationUrlParams params
    );
}
