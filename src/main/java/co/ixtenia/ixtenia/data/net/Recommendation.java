/*
 * One recommendation record. Each SerializedName pins the JSON key, so a Java field can be renamed
 * without changing the wire format, as seekerId shows for "seeker_id".
 */
package co.ixtenia.ixtenia.data.net;

import com.google.gson.annotations.SerializedName;

public class Recommendation {

    @SerializedName("company")
    public String company;

    @SerializedName("recommendation")
    public String recommendation;

    @SerializedName("relationship")
    public String relationship;

    @SerializedName("name")
    public String name;

    @SerializedName("created")
    public String created;

    @SerializedName("id")
    public long id;

    @SerializedName("seeker_id")
    public long seekerId;

    @SerializedName("ip_address")
    public String ipAddress;

}
