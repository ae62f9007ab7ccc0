/*
 * Holds one step of the job application chat. It combines payload ids with local state: the isMe
 * flag, the answer options, the response text, the previous answer and grouped options. Among the
 * sample keys, only job_requirement_id, id and job_id have matching fields. Fields are public and
 * also have getters and setters, so both access styles reach the same value.
 */
package co.ixtenia.ixtenia.data.model;

import co.ixtenia.ixtenia.data.net.dataOptions;
import co.ixtenia.ixtenia.ui.seeker.activities.JobApplicationChatActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class RequirementSimpleBean {

    /**
     * job_requirement_id : 1
     * question : what is your name?
     * response_type : 1
     * context_id :
     * node_id : 344
     * id : 0
     * job_id : 1
     * created : 0000-00-00 00:00:00
     */

    public int job_requirement_id;
    public int id;
    public int job_id;
    public String displayMessage;
    public String greeting_message;
    public String farewell_message;
    public boolean isMe;
    /**
     * This field's element type is a nested class of JobApplicationChatActivity, so this model
     * depends on that UI class and changes with it.
     */
    public ArrayList<JobApplicationChatActivity.RequirementOptions> list;
    public String responseText;
    public String questionType;
    public String generic_reply;
    public String previousAnswerOption;
    /**
     * Maps a string key to a list of dataOptions.
     */
    public HashMap<String, ArrayList<dataOptions>> hashGroup;

    /**
     * Returns the stored map itself rather than a copy, so callers that modify it change this
     * bean's state.
     */
    public HashMap<String, ArrayList<dataOptions>> getHashGroup() {
        return hashGroup;
    }

    /**
     * Stores the caller's map reference; later changes the caller makes to that map show through
     * here.
     */
    public void setHashGroup(HashMap<String, ArrayList<dataOptions>> hashGroup) {
        this.hashGroup = hashGroup;
    }

    public String getPreviousAnswerOption() {
        return previousAnswerOption;
    }

    public void setPreviousAnswerOption(String previousAnswerOption) {
        this.previousAnswerOption = previousAnswerOption;
    }

    public String getGeneric_reply() {
        return generic_reply;
    }

    public void setGeneric_reply(String generic_reply) {
        this.generic_reply = generic_reply;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    /**
     * Returns the live list reference, not a copy.
     */
    public ArrayList<JobApplicationChatActivity.RequirementOptions> getList() {
        return list;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    /**
     * isMe() and setMe() are the bean-style accessors for the public isMe field and read and write
     * that same field.
     */
    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    /**
     * Stores the given list reference, so the caller and this bean share one list.
     */
    public void setList(ArrayList<JobApplicationChatActivity.RequirementOptions> list) {
        this.list = list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    /**
     * Accessors for the three payload ids follow, with names that keep the snake_case of their
     * fields.
     */
    public int getJob_requirement_id() {
        return job_requirement_id;
    }

    public void setJob_requirement_id(int job_requirement_id) {
        this.job_requirement_id = job_requirement_id;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public String getGreeting_message() {
        return greeting_message;
    }

    public void setGreeting_message(String greeting_message) {
        this.greeting_message = greeting_message;
    }

    public String getFarewell_message() {
        return farewell_message;
    }

    public void setFarewell_message(String farewell_message) {
        this.farewell_message = farewell_message;
    }
}
