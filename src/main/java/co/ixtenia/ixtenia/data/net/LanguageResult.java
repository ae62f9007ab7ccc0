/*
 * Container whose items field holds a list of LanguageBean records.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.LanguageBean;

import java.util.ArrayList;

public class LanguageResult {
    public ArrayList<LanguageBean> items;
}
