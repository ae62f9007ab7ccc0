package co.ixtenia.ixtenia.data.model;

/**
 * Last row of a job feed: a null message means more jobs are loading, otherwise it is the error shown.
 */
public class Footer implements JobListFeed {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
