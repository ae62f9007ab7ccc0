/*
 * One serializable education entry; Gson @SerializedName maps each snake_case key onto a camelCase
 * field.
 */
package co.ixtenia.ixtenia.data.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EducationHistory implements Serializable {

    @SerializedName("id")
    public long id;

    @SerializedName("seeker_id")
    public long seekerId;

    /**
     * The Java name differs from its key: levelId holds educational_attainment_id.
     */
    @SerializedName("educational_attainment_id")
    public long levelId;

    @SerializedName("school_name")
    public String schoolName;

    @SerializedName("start_date")
    public String startDate;

    @SerializedName("end_date")
    public String endDate;

    @SerializedName("description")
    public String description;

    /**
     * Kept as an int from is_deleted, not a boolean.
     */
    @SerializedName("is_deleted")
    public int isDeleted;
}
