/*
 * A previously given answer: the chosen option's id and display text, or free text.
 */
package co.ixtenia.ixtenia.data.net;

public class job_interview_existing_answer {

    public int previous_option_id;
    public String previous_text_answer;
    public String previous_option_display;
}
