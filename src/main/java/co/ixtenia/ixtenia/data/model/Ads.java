/*
 * Advertisement record whose public fields mirror payload keys; implementing JobListFeed lets it
 * share a list with job items.
 */
package co.ixtenia.ixtenia.data.model;

public class Ads implements JobListFeed{
    public int id;
    public String title;
    public String link_domain;
    public String img;
    public String country;
    public String description;
    public String link;
    public int enable;
    public String tracking_id;
    public String action_name;
}
