/*
 * Container whose job_title_dtos field holds a list of MultiSelectBeans records.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.MultiSelectBeans;

import java.util.ArrayList;

public class GetAllJobTitleResult {
    public ArrayList<MultiSelectBeans> job_title_dtos;
}
