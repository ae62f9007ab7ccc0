/*
 * Adds a list of InterviewItems to the inherited status and err_msg.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.InterviewItems;

import java.util.ArrayList;

public class InterviewResult extends DefaultResult{
    public ArrayList<InterviewItems> items;
}
