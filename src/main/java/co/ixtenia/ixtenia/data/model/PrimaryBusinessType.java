package co.ixtenia.ixtenia.data.model;

/**
 * The job's "primary_business_type": the same shape as an entry of business_types.
 */
public class PrimaryBusinessType extends BusinessType {
}
