/*
 * Video upload request: content in data with file_type and file_size, plus job_id, package_id and
 * session fields.
 */
package co.ixtenia.ixtenia.data.net;

public class VideoParams{
    public String user;
    public String session;
    public String msg_id;
    public String data;
    public String file_type;
    public int file_size;
    public int job_id;
    public int package_id;
}
