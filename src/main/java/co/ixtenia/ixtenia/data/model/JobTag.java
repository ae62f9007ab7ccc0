package co.ixtenia.ixtenia.data.model;

/**
 * An entry of a job's "tags"; no field of it is read by the app.
 */
public class JobTag {
}
