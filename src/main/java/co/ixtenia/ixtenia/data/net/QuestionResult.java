/*
 * Response wrapper whose questions list holds the returned Question models.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.Question;

import java.util.ArrayList;

public class QuestionResult {
    public ArrayList<Question> questions;
}
