/*
 * Language fluency option whose getId returns the inherited language_fluency_id as its id.
 */
package co.ixtenia.ixtenia.data.net;

import java.io.Serializable;

public class SeekerDynamicLanguagesOptions extends DynamicProfileOptions implements Serializable {
    @Override
    public Integer getId() {
        return language_fluency_id;
    }
}
