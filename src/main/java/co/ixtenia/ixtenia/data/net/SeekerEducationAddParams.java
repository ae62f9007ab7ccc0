/*
 * Education entry request: seeker_education_id and educational_attainment_id, the school name,
 * start and end dates as strings, a description, and session fields.
 */
package co.ixtenia.ixtenia.data.net;

public class SeekerEducationAddParams {
	public String user;
	public String session;
	public String msg_id;
	public long educational_attainment_id;
	public long seeker_education_id;
	public String school_name;
	public String start_date;
	public String end_date;
	public String description;
}
