/*
 * Serializable work history item; dates are strings and position_id is a long.
 */
package co.ixtenia.ixtenia.data.model;

import java.io.Serializable;

public class SeekerPositionHistory implements Serializable {
    public long position_id;
    public String description;
    public String end_date;
    public String company_name;
    public String start_date;
    public String position_name;
}
