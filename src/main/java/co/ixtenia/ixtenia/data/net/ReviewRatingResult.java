/*
 * Response wrapper holding a list of ReviewRating items.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.ReviewRating;

import java.util.ArrayList;

public class ReviewRatingResult {
    public ArrayList<ReviewRating> items;

}
