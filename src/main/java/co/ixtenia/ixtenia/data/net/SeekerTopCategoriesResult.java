/*
 * Response wrapper holding TopCategories items.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.TopCategories;

import java.util.ArrayList;

public class SeekerTopCategoriesResult {
    public ArrayList<TopCategories> items;
}
