package co.ixtenia.ixtenia.data.net;

/**
 * ntf_jobs and trial are Strings, so compare ntf_jobs with "1", not with the number 1.
 */
public class PosterLoginResult extends LoginResult {
    public String ntf_jobs;  //same as jobseeker,value of
    //"1" means notification for new job offers is on, “0” mean is off
    public String name;
    public String trial;   //Trial/or $ "<remaining_trial>" allowed number of remaining job applications/ total amount spent
}
