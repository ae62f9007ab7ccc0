package co.ixtenia.ixtenia.data.model;

/**
 * An item a spinner or list adapter shows by its title.
 */
public interface SimpleSpinnerData {
    long getItemId();

    String getTitle();
}
