/*
 * Pairs an incomplete item's type, mapped from incomplete_item_name into ProfileRequirementType,
 * with its display message.
 */
package co.ixtenia.ixtenia.data.net;

import com.google.gson.annotations.SerializedName;

public class ProfileRequirement {
    @SerializedName("incomplete_item_name")
    public ProfileRequirementType type;

    @SerializedName("display_message")
    public String message;
}
