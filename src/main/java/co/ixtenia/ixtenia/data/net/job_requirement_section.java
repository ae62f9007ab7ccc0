/*
 * Pairs a job_requirement with the dataOptions a seeker may pick from.
 */
package co.ixtenia.ixtenia.data.net;

import java.util.ArrayList;

public class job_requirement_section {

    public job_requirement job_requirement;
    public ArrayList<dataOptions> job_requirement_options;
}
