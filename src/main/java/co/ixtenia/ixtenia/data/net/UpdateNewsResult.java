/*
 * Response whose news list holds BannerBean entries.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.BannerBean;

import java.util.ArrayList;

public class UpdateNewsResult {
	public ArrayList<BannerBean> news;
}
