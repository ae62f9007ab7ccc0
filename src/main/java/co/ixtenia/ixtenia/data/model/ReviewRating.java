/*
 * Review entry with an integer ranking, job title, description and poster name.
 */
package co.ixtenia.ixtenia.data.model;

public class ReviewRating {
    public int ranking;
    public String updated;
    public String job_title;
    public String description;
    public String poster_name;
}
