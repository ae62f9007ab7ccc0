/*
 * Container whose items field holds a list of BizTypeBean records.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.BizTypeBean;

import java.util.ArrayList;

public class BusinessTypeResult {
    public ArrayList<BizTypeBean> items;
}
