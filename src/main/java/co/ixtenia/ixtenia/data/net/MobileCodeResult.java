/*
 * Container whose items field holds a list of MobileCodeBean records.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.MobileCodeBean;

import java.util.ArrayList;

public class MobileCodeResult {
    public ArrayList<MobileCodeBean> items;
}
