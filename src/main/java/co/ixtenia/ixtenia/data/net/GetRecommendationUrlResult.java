package co.ixtenia.ixtenia.data.net;

/**
 * Reply of POST api/recommendation/url: the link a recommender opens.
 */
public class GetRecommendationUrlResult extends DefaultResult {
    public String url;

    public String getUrl() {
        return url;
    }
}
