/*
 * Response wrapper holding JobSimpleBean items for a job list.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.JobSimpleBean;

import java.util.ArrayList;

public class SeekerJobListResult {
	public ArrayList<JobSimpleBean> items;
}
