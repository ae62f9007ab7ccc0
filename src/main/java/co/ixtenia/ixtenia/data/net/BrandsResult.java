/*
 * Container whose brands field holds a list of BrandlistBean records.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.BrandlistBean;

import java.util.ArrayList;

public class BrandsResult {
    public ArrayList<BrandlistBean> brands;
}
