/*
 * Pairs a Timeslot with its booking_count, which can be compared against the slot's capacity.
 */
package co.ixtenia.ixtenia.data.net;

import java.io.Serializable;

public class TimeslotBooking implements Serializable {
    public Timeslot timeslot;
    public int booking_count;
}
