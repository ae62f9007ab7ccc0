/*
 * Serializable interview record: creation and update Dates, job, seeker, poster and timeslot ids,
 * place and contact details, coordinates, duration and status flags.
 */
package co.ixtenia.ixtenia.data.net;

import java.io.Serializable;
import java.util.Date;

public class InterviewSchedule implements Serializable {
    public Date created;
    public Date updated;
    public int job_id;
    public int seeker_id;
    public int poster_id;
    public int id;
    public int timeslot_id;
    public String address;
    public String mobile;
    public String remarks;
    public String interview_type;
    public double latitude;
    public double longitude;
    /**
     * time_slot_chosen and the is_* fields are ints, not booleans, and default to 0.
     */
    public int time_slot_chosen;
    public int is_cancelled;
    public int is_rescheduled;
    public int is_confirmed;
    public int duration;
    public int is_timeslot_required;
    public int is_accepted;
    public int is_reconfirmed;
}
