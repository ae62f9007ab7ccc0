/*
 * Holds notifications plus an unread count kept as a String, not a number.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.NotificationSimpleBean;

import java.util.ArrayList;

public class NotificationListResult {
    public String num_unread;
    public ArrayList<NotificationSimpleBean> items;
}
