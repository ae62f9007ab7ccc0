package co.ixtenia.ixtenia.data.model;

/**
 * A screening question a poster can attach to a job.
 */
public class Question {
    private String id;
    private String question;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }
}
