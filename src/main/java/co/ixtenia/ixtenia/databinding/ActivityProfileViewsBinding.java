/*
 * Holds typed references to the views of the activity_profile_views layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the layout and hand its root to bind. bind looks
 * up each child by id in a fixed order and either returns a binding with every field set or
 * throws. getRoot() returns the same view that bind received.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityProfileViewsBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot(), whose return type is narrowed to
     * ConstraintLayout so callers need no cast.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView lbProfileViewDesc;
    public final RecyclerView rvViewedBrands;
    public final Toolbar toolbar;
    public final AppCompatTextView tvEmpty;
    public final TextView tvToolbar;

    private ActivityProfileViewsBinding(ConstraintLayout rootView,
                                        AppCompatTextView lbProfileViewDesc,
                                        RecyclerView rvViewedBrands, Toolbar toolbar,
                                        AppCompatTextView tvEmpty, TextView tvToolbar) {
        this.rootView = rootView;
        this.lbProfileViewDesc = lbProfileViewDesc;
        this.rvViewedBrands = rvViewedBrands;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
        this.tvToolbar = tvToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no parent-derived layout params and is not attached
     * anywhere.
     */
    public static ActivityProfileViewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ActivityProfileViewsBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating with attach set to false always returns the layout's own root rather than the
        // parent, which bind needs. A supplied parent still provides the layout params. Passing
        // true for attachToParent with a null parent fails at addView.
        View root = inflater.inflate(
                R.layout.activity_profile_views,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProfileViewsBinding bind(View view) {
        int id;
        // Each lookup stores its id before searching, so leaving this block early means id holds
        // the first view, in field order, that was not found. Later ids are never checked.
        missingId:
        {
            id = R.id.lb_profile_view_desc;
            AppCompatTextView lbProfileViewDesc = ViewBindings.findChildViewById(view, id);
            if (lbProfileViewDesc != null) {
                id = R.id.rvViewedBrands;
                RecyclerView rvViewedBrands = ViewBindings.findChildViewById(view, id);
                if (rvViewedBrands != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        id = R.id.tvEmpty;
                        AppCompatTextView tvEmpty = ViewBindings.findChildViewById(view, id);
                        if (tvEmpty != null) {
                            id = R.id.tv_toolbar;
                            TextView tvToolbar = ViewBindings.findChildViewById(view, id);
                            if (tvToolbar != null) {
                                return new ActivityProfileViewsBinding((ConstraintLayout) view,
                                        lbProfileViewDesc, rvViewedBrands, toolbar, tvEmpty,
                                        tvToolbar);
                            }
                        }
                    }
                }
            }
        }
        // Example: if toolbar and tvEmpty are both absent, id is R.id.toolbar here, and the
        // message ends with that id's full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
