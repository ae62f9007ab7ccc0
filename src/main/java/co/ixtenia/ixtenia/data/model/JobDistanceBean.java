/*
 * Adds a float distance to every JobSimpleBean field.
 */
package co.ixtenia.ixtenia.data.model;

public class JobDistanceBean extends JobSimpleBean {
    /**
     * distance : 0.0
     */
    public float distance;
}
