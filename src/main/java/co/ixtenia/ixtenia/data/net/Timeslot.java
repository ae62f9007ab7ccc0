/*
 * Serializable slot with start and end times as Date, a capacity, its poster_id, and update and
 * creation times.
 */
package co.ixtenia.ixtenia.data.net;

import java.io.Serializable;
import java.util.Date;

public class Timeslot implements Serializable {
    public int id;
    public int poster_id;
    public Date start_time;
    public Date end_time;
    public int capacity;
    public Date updated;
    public Date created;
}
