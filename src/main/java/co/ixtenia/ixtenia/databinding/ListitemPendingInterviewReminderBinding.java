/*
 * Holds typed references to the views of the listitem_pending_interview_reminder layout. The
 * one-argument inflate delegates to the three-argument one, which creates the tree and passes it
 * to bind. bind finds nine required child views by id in a fixed order, stores the root again as
 * lyRoot and builds the binding through the private constructor. If a lookup finds nothing, bind
 * stops at that step and throws an exception naming the id. Every view reference is final, so a
 * binding reflects the tree it was built from.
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
import co.ixtenia.ixtenia.ui.IxteNiaLogoTextView;

/**
 * The {@link androidx.viewbinding.ViewBinding} for {@link co.ixtenia.ixtenia.R.layout.listitem_pending_interview_reminder} layout.
 */
public final class ListitemPendingInterviewReminderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView brandName;

    @NonNull
    public final TextView jobTitle;

    @NonNull
    public final LinearLayout llMain;

    /**
     * Same object as rootView; bind passes the cast root in both positions.
     */
    @NonNull
    public final LinearLayout lyRoot;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtMonthDay;

    @NonNull
    public final TextView txtNumber;

    /**
     * Typed as the app's IxteNiaLogoTextView while the other text fields are TextView, so the
     * layout must declare that class under txtStartTime.
     */
    @NonNull
    public final IxteNiaLogoTextView txtStartTime;

    @NonNull
    public final TextView txtStatus;

    @NonNull
    public final TextView txtTime;

    private ListitemPendingInterviewReminderBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView brandName,
            @NonNull TextView jobTitle,
            @NonNull LinearLayout llMain,
            @NonNull LinearLayout lyRoot,
            @NonNull TextView txtDescription,
            @NonNull TextView txtMonthDay,
            @NonNull TextView txtNumber,
            @NonNull IxteNiaLogoTextView txtStartTime,
            @NonNull TextView txtStatus,
            @NonNull TextView txtTime
    ) {
        this.rootView = rootView;
        this.brandName = brandName;
        this.jobTitle = jobTitle;
        this.llMain = llMain;
        this.lyRoot = lyRoot;
        this.txtDescription = txtDescription;
        this.txtMonthDay = txtMonthDay;
        this.txtNumber = txtNumber;
        this.txtStartTime = txtStartTime;
        this.txtStatus = txtStatus;
        this.txtTime = txtTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemPendingInterviewReminderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Supplies a null parent and attachToParent false, so the root gets no layout params from
        // a parent and addView is skipped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemPendingInterviewReminderBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches; it returns the item root, which the addView below attaches
        // when attachToParent is true, and bind binds that root either way.
        View root = inflater.inflate(R.layout.listitem_pending_interview_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemPendingInterviewReminderBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before searching, so a break leaves id at the first missing
        // view, checked in the order brandName, jobTitle, ll_main, txtDescription, txtMonthDay,
        // txtNumber, txtStartTime, txtStatus, txtTime; with txtNumber and txtTime both missing,
        // only txtNumber is named.
        missingId: {
            id = R.id.brandName;
            TextView brandName = ViewBindings.findChildViewById(rootView, id);
            if (brandName == null) {
                break missingId;
            }

            id = R.id.jobTitle;
            TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
            if (jobTitle == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            // Casting here, after only three lookups, means a root of another type throws
            // ClassCastException before the six later ids are checked.
            LinearLayout lyRoot = (LinearLayout) rootView;

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtMonthDay;
            TextView txtMonthDay = ViewBindings.findChildViewById(rootView, id);
            if (txtMonthDay == null) {
                break missingId;
            }

            id = R.id.txtNumber;
            TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtNumber == null) {
                break missingId;
            }

            id = R.id.txtStartTime;
            // The lookup result is cast to IxteNiaLogoTextView on assignment; another view class
            // under this id throws ClassCastException instead of the missing-view error.
            IxteNiaLogoTextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
            if (txtStartTime == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // Reached only when all nine lookups return views; the constructor receives the root
            // twice, as rootView and lyRoot.
            return new ListitemPendingInterviewReminderBinding((LinearLayout) rootView, brandName,
                    jobTitle, llMain, lyRoot, txtDescription, txtMonthDay, txtNumber, txtStartTime,
                    txtStatus, txtTime);
        }
        // Converts the id left by the failed step to its resource name; the error is thrown as
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
