package co.ixtenia.ixtenia.data.net;

/**
 * Body of POST api/recommendation/url: the seeker who asks for recommendations.
 */
public class GetRecommendationUrlParams {
    public String seeker_id;
    public String first_name;

    public GetRecommendationUrlParams(String seekerId, String firstName) {
        this.seeker_id = seekerId;
        this.first_name = firstName;
    }
}
