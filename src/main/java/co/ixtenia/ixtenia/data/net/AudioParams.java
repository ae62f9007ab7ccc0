/*
 * Audio upload request with session, file metadata and data, and its own msg_id.
 */
package co.ixtenia.ixtenia.data.net;

public class AudioParams {
    public String user;
    public String session;
    public String msg_id;
    public String file_type;
    public int file_size;
    public String data;
}
