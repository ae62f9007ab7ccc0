/*
 * Holds one job's details, suggested jobs of the same JobDetails type, and int saved and
 * application-status values.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.JobDetails;

import java.util.ArrayList;

public class JobDetailsResult{
    public JobDetails job_details_dto;
    public ArrayList<JobDetails> job_suggestions;
    public int is_saved;
    public int job_application_status;
}
