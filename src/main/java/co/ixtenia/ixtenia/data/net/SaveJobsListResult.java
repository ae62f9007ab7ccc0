/*
 * Response wrapper holding a list of SaveJobsBean items.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.SaveJobsBean;

import java.util.ArrayList;

public class SaveJobsListResult {
    public ArrayList<SaveJobsBean> items;

}
