/*
 * Holds typed references to the views of the listitem_poster_job_brand layout. inflate creates the
 * tree and calls bind, which finds three required child views by id, stores the root again as
 * lyRoot and builds the binding through the private constructor. A lookup that returns nothing
 * stops bind with an exception naming that id.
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
 * The {@link androidx.viewbinding.ViewBinding} for {@link co.ixtenia.ixtenia.R.layout.listitem_poster_job_brand} layout.
 */
public final class ListitemPosterJobBrandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView jobTitleAbbrev;

    /**
     * Same object as rootView, since bind passes the cast root in both positions.
     */
    @NonNull
    public final LinearLayout lyRoot;

    @NonNull
    public final TextView tvDescription;

    private ListitemPosterJobBrandBinding(
            @NonNull LinearLayout rootView,
            @NonNull RoundedImageView avatar,
            @NonNull TextView jobTitleAbbrev,
            @NonNull LinearLayout lyRoot,
            @NonNull TextView tvDescription
    ) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.jobTitleAbbrev = jobTitleAbbrev;
        this.lyRoot = lyRoot;
        this.tvDescription = tvDescription;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemPosterJobBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToParent false mean no parent-derived layout params and no
        // addView call.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemPosterJobBrandBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false returns the item root itself; the addView below attaches it
        // when requested.
        View root = inflater.inflate(R.layout.listitem_poster_job_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemPosterJobBrandBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break names the first missing view in the order
        // avatar, job_title_abbrev, tv_description.
        missingId: {
            id = R.id.avatar;
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.job_title_abbrev;
            TextView jobTitleAbbrev = ViewBindings.findChildViewById(rootView, id);
            if (jobTitleAbbrev == null) {
                break missingId;
            }

            // Cast before the tv_description lookup, so a root of another type throws
            // ClassCastException even if tv_description is also missing.
            LinearLayout lyRoot = (LinearLayout) rootView;

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            return new ListitemPosterJobBrandBinding((LinearLayout) rootView, avatar, jobTitleAbbrev,
                    lyRoot, tvDescription);
        }
        // Converts the failing id to its resource name; the error is thrown as
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
