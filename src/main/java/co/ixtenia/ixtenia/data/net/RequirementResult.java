/*
 * Reply for one step of a job requirement exchange: message texts, any interview invite details,
 * the next_question to show, a previously stored answer, and shortlist and interview flags.
 */
package co.ixtenia.ixtenia.data.net;

public class RequirementResult {
    public String alert_message;
    public String greeting_message;
    public String farewell_message;
    public String generic_reply;
    public InterviewInviteDetails interview_invite_details;
    public next_question next_question;
    public job_interview_existing_answer job_interview_existing_answer;
    public boolean is_shortlisted;
    public boolean is_invited_for_interview;

}
