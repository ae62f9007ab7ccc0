/*
 * Container whose items field holds a list of BrandlistBean records.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.BrandlistBean;

import java.util.ArrayList;

public class JobPosterBrandListResult {
    public ArrayList<BrandlistBean> items;
}
