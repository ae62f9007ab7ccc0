/*
 * Response listing TimeslotBooking entries under timeslot_selection.
 */
package co.ixtenia.ixtenia.data.net;

import java.util.ArrayList;

public class SeekerTimeSlotSelectionResult {
    public ArrayList<TimeslotBooking> timeslot_selection;
}
