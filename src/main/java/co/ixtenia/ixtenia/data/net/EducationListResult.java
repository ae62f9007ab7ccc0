/*
 * Container whose items field holds a list of EducationSimpleBean records.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.EducationSimpleBean;

import java.util.ArrayList;

public class EducationListResult {
    public ArrayList<EducationSimpleBean> items;
}
