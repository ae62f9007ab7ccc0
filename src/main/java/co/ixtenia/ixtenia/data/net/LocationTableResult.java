/*
 * Container whose items field holds a list of IxteniaLocation records.
 */
package co.ixtenia.ixtenia.data.net;

import co.ixtenia.ixtenia.data.model.IxteniaLocation;

import java.util.ArrayList;

public class LocationTableResult {
    public ArrayList<IxteniaLocation> items;
}
