/*
 * Next question to ask: its requirement section with options, a question_type and display text.
 */
package co.ixtenia.ixtenia.data.net;

public class next_question {

    public job_requirement_section job_requirement_section;
    public String question_type;
    public String display;
}
