/*
 * Response wrapper whose jobs list holds JobsNearByBean entries.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.JobsNearByBean;

import java.util.ArrayList;

public class SeekerJobDistanceListResult {
	public ArrayList<JobsNearByBean> jobs;
}
