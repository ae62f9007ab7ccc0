/*
 * Container whose items field holds a list of Ads records.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.Ads;

import java.util.ArrayList;

public class AdsListResult {
    public ArrayList<Ads> items;
}
