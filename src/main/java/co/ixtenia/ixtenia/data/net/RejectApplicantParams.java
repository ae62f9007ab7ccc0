/*
 * Request fields for rejecting a seeker on a job; jobd_id is a boxed Long, so it stays null unless
 * set.
 */
package co.ixtenia.ixtenia.data.net;

public class RejectApplicantParams {
   public String user;
   public String session;
   public String msg_id;
   public String seeker;
   public Long jobd_id;
}
