/*
 * Holds typed references to the views of the listitem_notification_record layout. inflate builds
 * the tree and calls bind, which finds six required child views by id in a fixed order. It also
 * stores the root a second time as lyRoot, then builds the binding through the private
 * constructor. A lookup that finds nothing ends bind with an exception naming that id.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

/**
 * The {@link androidx.viewbinding.ViewBinding} for {@link co.ixtenia.ixtenia.R.layout.listitem_notification_record} layout.
 */
public final class ListitemNotificationRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final RoundedImageView imgCompany;

    @NonNull
    public final TextView jobTitleAbbrev;

    @NonNull
    public final LinearLayout llMain;

    /**
     * Same object as rootView, since bind assigns the cast root to both, so getRoot() and lyRoot
     * refer to one view.
     */
    @NonNull
    public final LinearLayout lyRoot;

    @NonNull
    public final TextView txtUpdatedTime;

    /**
     * Typed as plain View, so any view class under v_unread satisfies bind; callers get only View
     * methods without casting.
     */
    @NonNull
    public final View vUnread;

    private ListitemNotificationRecordBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView companyName,
            @NonNull RoundedImageView imgCompany,
            @NonNull TextView jobTitleAbbrev,
            @NonNull LinearLayout llMain,
            @NonNull LinearLayout lyRoot,
            @NonNull TextView txtUpdatedTime,
            @NonNull View vUnread
    ) {
        this.rootView = rootView;
        this.companyName = companyName;
        this.imgCompany = imgCompany;
        this.jobTitleAbbrev = jobTitleAbbrev;
        this.llMain = llMain;
        this.lyRoot = lyRoot;
        this.txtUpdatedTime = txtUpdatedTime;
        this.vUnread = vUnread;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemNotificationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToParent false, so no layout params come from a parent and
        // the addView branch is skipped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemNotificationRecordBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false returns the item root itself; when attachToParent is true,
        // the explicit addView attaches it and bind still receives that root.
        View root = inflater.inflate(R.layout.listitem_notification_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemNotificationRecordBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break reports the first missing view in the
        // order company_name, imgCompany, job_title_abbrev, ll_main, txtUpdatedTime, v_unread.
        missingId: {
            id = R.id.company_name;
            TextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }

            id = R.id.imgCompany;
            // The generic lookup result is cast to RoundedImageView at this assignment; a view of
            // another class under imgCompany throws ClassCastException instead of reaching the
            // missing-id path.
            RoundedImageView imgCompany = ViewBindings.findChildViewById(rootView, id);
            if (imgCompany == null) {
                break missingId;
            }

            id = R.id.job_title_abbrev;
            TextView jobTitleAbbrev = ViewBindings.findChildViewById(rootView, id);
            if (jobTitleAbbrev == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            // The cast happens before the last two lookups, so a non-LinearLayout root fails with
            // ClassCastException even if txtUpdatedTime or v_unread is also missing.
            LinearLayout lyRoot = (LinearLayout) rootView;

            id = R.id.txtUpdatedTime;
            TextView txtUpdatedTime = ViewBindings.findChildViewById(rootView, id);
            if (txtUpdatedTime == null) {
                break missingId;
            }

            id = R.id.v_unread;
            View vUnread = ViewBindings.findChildViewById(rootView, id);
            if (vUnread == null) {
                break missingId;
            }

            return new ListitemNotificationRecordBinding((LinearLayout) rootView, companyName,
                    imgCompany, jobTitleAbbrev, llMain, lyRoot, txtUpdatedTime, vUnread);
        }
        // getResourceName turns the numeric id into its resource name for the message; the thrown
        // type is NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
