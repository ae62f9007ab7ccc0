/*
 * Serializable wrapper holding the list of seeker recommendations.
 */
package co.ixtenia.ixtenia.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SeekerRecommendationsResult implements Serializable {
    public ArrayList<SeekerRecommend> seeker_recommendations;
}
