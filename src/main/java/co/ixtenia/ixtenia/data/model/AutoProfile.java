package co.ixtenia.ixtenia.data.model;

/**
 * One question of the profile-completion chat; type names the profile field it fills.
 */
public class AutoProfile {
    private String question;
    private String type;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
