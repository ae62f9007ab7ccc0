package co.ixtenia.ixtenia.data.net;

/**
 * Only job_title is kept; the status and time in the response are not mapped.
 */
public class JobTitleResult {

//    {
//        "status": "ok",
//            "time": "<DATETIME>",
//            "job_title": “<JOB_TITLE>”
//    }

    public String job_title;
}
