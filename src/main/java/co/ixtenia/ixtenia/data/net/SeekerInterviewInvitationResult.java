/*
 * Serializable response holding the interview_invite_details list of InterviewInviteDetails.
 */
package co.ixtenia.ixtenia.data.net;

import java.io.Serializable;
import java.util.ArrayList;

public class SeekerInterviewInvitationResult implements Serializable{
    public ArrayList<InterviewInviteDetails> interview_invite_details;
}
