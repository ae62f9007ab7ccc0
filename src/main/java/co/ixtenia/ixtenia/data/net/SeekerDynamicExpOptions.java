/*
 * Experience option whose getId returns the inherited business_type_job_title_experience_id as its
 * id.
 */
package co.ixtenia.ixtenia.data.net;

public class SeekerDynamicExpOptions extends DynamicProfileOptions {
    @Override
    public Integer getId() {
        return business_type_job_title_experience_id;
    }
}
