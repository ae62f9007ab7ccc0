/*
 * Container whose brands field holds a list of MultiSelectBeans records.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.MultiSelectBeans;

import java.util.ArrayList;

public class GetActiveBrandsResult {
    public ArrayList<MultiSelectBeans> brands;
}
