package co.ixtenia.ixtenia.data.net;

public class PhotoParams {
    /*
    user	Email address
    session	<SESSION_KEY>
    msg_id	A unique id used to identify sent message
    data	Base64 encoded data
    file_type	jpeg, jpg, png, gif
    file_size	size of the file in bytes
    brand_id	Integer ID of brand */
    public String user;
    public String session;
    public String msg_id;
    public String data;
    public String file_type;
    /**
     * file_size is an int, so no size above Integer.MAX_VALUE bytes can be stated.
     */
    public int file_size;
    /**
     * brand_id is a String holding the integer brand id.
     */
    public String brand_id;
}
