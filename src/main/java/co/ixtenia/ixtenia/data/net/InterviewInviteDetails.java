/*
 * Serializable invite pairing job title and brand name with an InterviewSchedule and a Timeslot.
 */
package co.ixtenia.ixtenia.data.net;

import java.io.Serializable;

public class InterviewInviteDetails implements Serializable {
    public String job_title;
    public String brand_name;
    public InterviewSchedule interview_schedule;
    public Timeslot timeslot;
}
