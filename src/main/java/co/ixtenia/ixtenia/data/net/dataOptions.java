/*
 * One answer option for a job requirement, with its display text and group.
 */
package co.ixtenia.ixtenia.data.net;

public class dataOptions {

    public int id;
    public int job_requirement_id;
    public String display;
    public String group;
}
