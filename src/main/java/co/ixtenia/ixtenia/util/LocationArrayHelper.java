/*
 * Searches the list in order and returns the position of the first location with the given id, or
 * −1 when none matches or the list is empty.
 */
package co.ixtenia.ixtenia.util;

import co.ixtenia.ixtenia.data.model.IxteniaLocation;

import java.util.ArrayList;

public class LocationArrayHelper {
    public static int getIndexFromLocationID(int id, ArrayList<IxteniaLocation> locations){
        for(int i = 0 ; i < locations.size(); i++){
            if(id == locations.get(i).getId()){
                return i;
            }
        }
        return -1;
    }
}
