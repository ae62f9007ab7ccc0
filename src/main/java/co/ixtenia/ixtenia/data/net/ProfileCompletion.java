/*
 * Maps profile-strength keys onto fields and derives a total and a percentage from them.
 */
package co.ixtenia.ixtenia.data.net;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileCompletion {
    @SerializedName("strength_status")
    public String status;

    @SerializedName("completed_count")
    public int completedCount;

    @SerializedName("incomplete_items")
    public List<ProfileRequirement> incompleteItems;

    /**
     * A null incompleteItems list counts as zero.
     */
    public int getTotal() {
        return completedCount + (incompleteItems == null ? 0 : incompleteItems.size());
    }

    /**
     * 3 completed and 1 incomplete give 300/4 = 75.0; a zero total yields NaN.
     */
    public float getCompletionPercentage() {
        return (completedCount * 100.0f) / getTotal();
    }
}
