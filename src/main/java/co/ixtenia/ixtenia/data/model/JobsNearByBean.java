/*
 * Nearby-job entry that pairs a brand name and photo with a job summary carrying its distance.
 */
package co.ixtenia.ixtenia.data.model;

public class JobsNearByBean {
    public String brand_name;
    public JobDistanceBean job_with_distance;
    public String photo;
}
