/*
 * Education option whose getId returns the inherited highest_educational_attainment_id, so callers
 * using DynamicProfileOptions get it through one accessor.
 */
package co.ixtenia.ixtenia.data.net;

import java.io.Serializable;

public class SeekerDynamicEduOptions extends DynamicProfileOptions implements Serializable {
    @Override
    public Integer getId() {
        return highest_educational_attainment_id;
    }
}
