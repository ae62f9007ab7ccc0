/*
 * Container whose banners field holds a list of BannerBean records.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.BannerBean;

import java.util.ArrayList;

public class BannersResult {
    public ArrayList<BannerBean> banners;
}
