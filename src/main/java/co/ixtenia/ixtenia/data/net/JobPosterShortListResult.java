/*
 * Container whose items field holds a list of ShortlistBean records.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.ShortlistBean;

import java.util.ArrayList;

public class JobPosterShortListResult {

    public ArrayList<ShortlistBean> items;
}
