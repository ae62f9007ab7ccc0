/*
 * Holds typed references to the views of the listitem_pending_interview layout. inflate creates
 * the tree and calls bind, which finds seven required child views by id. bind also keeps the root
 * a second time as lyRoot. The lookups run in a fixed order, and the first one that finds nothing
 * stops bind with an exception naming that id. On success all references are final and set once
 * through the private constructor, so a binding reflects the tree it was built from.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.IxteNiaLogoTextView;

/**
 * The {@link androidx.viewbinding.ViewBinding} for {@link co.ixtenia.ixtenia.R.layout.listitem_pending_interview} layout.
 */
public final class ListitemPendingInterviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final LinearLayout llMain;

    /**
     * Refers to the same view as rootView; bind assigns the cast root to both.
     */
    @NonNull
    public final LinearLayout lyRoot;

    @NonNull
    public final TextView timeSlotRequire;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvInterviewDateTime;

    /**
     * Typed as the app's IxteNiaLogoTextView rather than TextView, so the layout must declare that
     * class under tv_job_title or bind fails on the cast.
     */
    @NonNull
    public final IxteNiaLogoTextView tvJobTitle;

    @NonNull
    public final TextView tvLocation;

    private ListitemPendingInterviewBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgView,
            @NonNull LinearLayout llMain,
            @NonNull LinearLayout lyRoot,
            @NonNull TextView timeSlotRequire,
            @NonNull TextView tvBrandName,
            @NonNull TextView tvInterviewDateTime,
            @NonNull IxteNiaLogoTextView tvJobTitle,
            @NonNull TextView tvLocation
    ) {
        this.rootView = rootView;
        this.imgView = imgView;
        this.llMain = llMain;
        this.lyRoot = lyRoot;
        this.timeSlotRequire = timeSlotRequire;
        this.tvBrandName = tvBrandName;
        this.tvInterviewDateTime = tvInterviewDateTime;
        this.tvJobTitle = tvJobTitle;
        this.tvLocation = tvLocation;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemPendingInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null as parent with attachToParent false, so the root gets no parent-derived
        // layout params and addView is not reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemPendingInterviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is false so the call returns the inflated root itself; the addView below attaches
        // it when requested, and bind always receives the item root.
        View root = inflater.inflate(R.layout.listitem_pending_interview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemPendingInterviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so when a break exits this block id names the first
        // missing view, in the order imgView, ll_main, time_slot_require, tv_brand_name,
        // tv_interview_date_time, tv_job_title, tv_location.
        missingId: {
            id = R.id.imgView;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            // The cast comes before five lookups, so a root of another type throws
            // ClassCastException before any later missing view can be reported.
            LinearLayout lyRoot = (LinearLayout) rootView;

            id = R.id.time_slot_require;
            TextView timeSlotRequire = ViewBindings.findChildViewById(rootView, id);
            if (timeSlotRequire == null) {
                break missingId;
            }

            id = R.id.tv_brand_name;
            TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandName == null) {
                break missingId;
            }

            id = R.id.tv_interview_date_time;
            TextView tvInterviewDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewDateTime == null) {
                break missingId;
            }

            id = R.id.tv_job_title;
            // The lookup result is cast to IxteNiaLogoTextView at this assignment. A view of
            // another class under this id fails with ClassCastException, not the missing-id error.
            IxteNiaLogoTextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvJobTitle == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // Reached only after all seven lookups return views; the root is passed both as
            // rootView and as lyRoot.
            return new ListitemPendingInterviewBinding((LinearLayout) rootView, imgView, llMain,
                    lyRoot, timeSlotRequire, tvBrandName, tvInterviewDateTime, tvJobTitle,
                    tvLocation);
        }
        // The resource name of the id left by the failed step goes into the message, and the
        // failure is thrown as NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
