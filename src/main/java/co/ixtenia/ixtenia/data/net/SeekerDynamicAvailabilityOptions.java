/*
 * Availability option whose getId returns the inherited seeker_availability_id, so code holding a
 * DynamicProfileOptions gets this id through one accessor.
 */
package co.ixtenia.ixtenia.data.net;

import java.io.Serializable;

public class SeekerDynamicAvailabilityOptions extends DynamicProfileOptions implements Serializable{
    @Override
    public Integer getId() {
        return seeker_availability_id;
    }
}
