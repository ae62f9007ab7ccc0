/*
 * Visa status option whose getId returns the inherited visa_status_id as its id.
 */
package co.ixtenia.ixtenia.data.net;

import java.io.Serializable;

public class SeekerDynamicVisaOptions extends DynamicProfileOptions implements Serializable {
    @Override
    public Integer getId() {
        return visa_status_id;
    }
}
