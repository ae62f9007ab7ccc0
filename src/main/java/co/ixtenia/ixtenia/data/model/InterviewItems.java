/*
 * Interview entry as plain public fields; start and end times are strings, and status is an int
 * code.
 */
package co.ixtenia.ixtenia.data.model;

public class InterviewItems {
    public int id;
    public int seeker_id;
    public String start_time;
    public String end_time;
    public int poster_id;
    public String poster_email;
    public String job_title;
    public int status;
    public String user;
    public String remarks;
}
