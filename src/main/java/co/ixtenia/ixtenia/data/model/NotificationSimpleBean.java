package co.ixtenia.ixtenia.data.model;

public class NotificationSimpleBean {

    /**
     * id : 58
     * type : 350
     * status : 0
     * message : New interview scheduled
     * plain_msg :
     * created : 3/19/2018 6:20:55 AM
     */

    public int id;
    /**
     * type and status arrive as strings, although the sample shows numbers.
     */
    public String type;
    public String status;
    public String message;
    public String plain_msg;
    public String created;
}
