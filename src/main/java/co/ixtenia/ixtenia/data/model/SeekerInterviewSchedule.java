/*
 * Interview schedule entry: times and timestamps are strings, while type, duration, interval and
 * status are plain ints.
 */
package co.ixtenia.ixtenia.data.model;

public class SeekerInterviewSchedule {
    public int id;
    public int seeker_id;
    public int poster_id;
    public int type;
    public int duration;
    public String poster_email;
    public String brand_name;
    public String start_time;
    public String end_time;
    public String updated;
    public String created;
    public String remarks;
    public int status;
    public String job_title;
    public int interval;
}
