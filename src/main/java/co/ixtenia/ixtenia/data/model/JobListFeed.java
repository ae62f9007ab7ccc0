package co.ixtenia.ixtenia.data.model;

/**
 * Used to mix the supply of data from multiple sources
 */

public interface JobListFeed {
}
