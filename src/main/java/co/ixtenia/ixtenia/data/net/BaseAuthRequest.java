/*
 * Gson annotations map seekerId to the key seeker_id; user and session keep their names.
 */
package co.ixtenia.ixtenia.data.net;

import com.google.gson.annotations.SerializedName;

public class BaseAuthRequest {

    @SerializedName("seeker_id")
    public long seekerId;

    @SerializedName("user")
    public String user;

    @SerializedName("session")
    public String session;

}
