/*
 * Resume upload request: the file content in data with its type and size, plus session and brand
 * fields.
 */
package co.ixtenia.ixtenia.data.net;

public class ResumeParams {
    public String user;
    public String session;
    public String msg_id;
    public String brand_id;
    public String data;
    public String file_type;
    public int file_size;
}
