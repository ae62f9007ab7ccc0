/*
 * Identifies a job requirement by its id and the job_id it belongs to.
 */
package co.ixtenia.ixtenia.data.net;

public class job_requirement {

    public int id;
    public int job_id;
}
