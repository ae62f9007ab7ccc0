/*
 * The interview_invite_details field here holds InterviewSchedule entries, unlike the
 * InterviewInviteDetails list of the same name.
 */
package co.ixtenia.ixtenia.data.net;

import java.util.ArrayList;

public class SeekerScheduleResult {

    public ArrayList<InterviewSchedule> interview_invite_details;

}
