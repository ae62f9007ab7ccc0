/*
 * Serializable recommendation record; created is a Date, while relationship, company and
 * ip_address are plain text.
 */
package co.ixtenia.ixtenia.data.model;

import java.io.Serializable;
import java.util.Date;

public class SeekerRecommend implements Serializable {
    public int id;
    public int seeker_id;
    public String name;
    public String recommendation;
    public Date created;
    public String company;
    public String ip_address;
    public String relationship;
}
