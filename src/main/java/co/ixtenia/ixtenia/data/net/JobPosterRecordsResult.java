package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.JobSimpleBean;

import java.util.ArrayList;

/**
 * Does not extend DefaultResult, so the status and err_msg listed below are not kept here. Only
 * items and trial are mapped.
 */
public class JobPosterRecordsResult {

    public ArrayList<JobSimpleBean> items;
    /*err_msg	missing or invalid parameter|wrong password|
    failed account activation|internal server error|invalid credentials
    status ok
    items	[<JOB_ITEM>]
	JOB_ITEM -- {"job_id": job_id,
	"title": title, "vacancy": vacancy,
	 "job_status": job_status, "num_apps": num_apps,
	 "num_short": num_short, "duration": duration,
	 "wage_type": wage_type, "min_wage": min_wage,
	 "max_wage": max_wage, “num_sh_new”:num_sh_new,
	 "address": address, "num_hired": num_hired,
	 "amount_paid": amount_paid, "created": created_date,
	 "scheduled": scheduled_date}
*/
    public String trial;

}
