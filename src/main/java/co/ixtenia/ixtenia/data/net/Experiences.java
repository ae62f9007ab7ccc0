/*
 * Serializable pair of business type and experience text, plus a job-title id.
 */
package co.ixtenia.ixtenia.data.net;

import java.io.Serializable;

public class Experiences implements Serializable{
    public String business_type;
    public String experience;
    public int  business_type_job_title_id;
}
