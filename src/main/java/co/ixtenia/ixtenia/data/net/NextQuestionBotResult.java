package co.ixtenia.ixtenia.data.net;

import java.util.ArrayList;

import org.json.JSONObject;

public class NextQuestionBotResult extends JSONObject {
    /*
    InterviewMessage   previous_answer
    InterviewMessage  question_type=open,multiple_range,multiple,range, date, date_time
    InterviewMessage  option = ["a", "b] after parsing
    InterviewMessage  interview_msg
    */
    public ArrayList<String> option;
    public String interview_msg;
    public String previous_answer;
    public String question_type;
    /**
     * Both flags start false, so a result that never sets them means no next question and no
     * audio.
     */
    public boolean hasNextQ = false;

    public boolean is_audio = false;
}
