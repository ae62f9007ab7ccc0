/*
 * Personal details update request: names, mobile and mobile_code, birthdate, gender, marital
 * status and religion ids, location fields, nric and visa_status. The int fields default to 0 when
 * not set.
 */
package co.ixtenia.ixtenia.data.net;

public class UpdateProfileParams {
    public String user;
    public String session;
    public String msg_id;
    public String mobile;
    public String first_name;
    public String last_name;
    public String birthdate;
    public String gender;
    public int marital_status_id;
    public int religion_id;
    public int local;
    public int location;
    public String coordinate;
    public String mobile_code;
    public String nric;
    public String visa_status;
}
