/*
 * Job history request: position and company names, start and end dates as strings, a description,
 * position_id and session fields.
 */
package co.ixtenia.ixtenia.data.net;

public class SeekerPositionAddParams {
	public String user;
	public String session;
	public String msg_id;
	public String start_date;
	public String end_date;
	public String description;
	public String position_name;
	public String company_name;
	public long position_id;
}
