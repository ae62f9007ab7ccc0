package co.ixtenia.ixtenia.data.model;

/**
 * The "job_address" object of a job's details; no field of it is read by the app.
 */
public class JobAddress {
}
