/*
 * Holds typed references to the views of the listitem_myjobs layout. Either inflate overload
 * builds the view tree and passes it to bind, which finds four required child views by id and
 * hands them to the private constructor. bind can also be called on a tree inflated elsewhere.
 * Every reference is final and set once.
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

/**
 * The {@link androidx.viewbinding.ViewBinding} for {@link co.ixtenia.ixtenia.R.layout.listitem_myjobs} layout.
 */
public final class ListitemMyjobsBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the passed view to LinearLayout, so
     * the layout root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final LinearLayout llPreferInfo;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitleText;

    private ListitemMyjobsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgView,
            @NonNull LinearLayout llPreferInfo,
            @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitleText
    ) {
        this.rootView = rootView;
        this.imgView = imgView;
        this.llPreferInfo = llPreferInfo;
        this.tvSubTitle = tvSubTitle;
        this.tvTitleText = tvTitleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemMyjobsBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root gets no layout params from a parent, and attachToParent
        // is false, so addView is never reached on that null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemMyjobsBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is passed as false here, so the returned view is the inflated root rather than
        // parent; parent only supplies layout params, and attaching is left to the addView below.
        View root = inflater.inflate(R.layout.listitem_myjobs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemMyjobsBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id holding the first view not
        // found, checked in the order imgView, ll_prefer_info, tv_sub_title, tv_title_text; if
        // imgView and tv_title_text are both absent, only imgView is reported.
        missingId: {
            id = R.id.imgView;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.ll_prefer_info;
            LinearLayout llPreferInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPreferInfo == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_text;
            TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleText == null) {
                break missingId;
            }

            return new ListitemMyjobsBinding((LinearLayout) rootView, imgView, llPreferInfo,
                    tvSubTitle, tvTitleText);
        }
        // The numeric id becomes its resource name for the message, and the failure surfaces as a
        // NullPointerException, not a resource exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
