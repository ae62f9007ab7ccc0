/*
 * Holds typed references to the four child views of the activity_recommend layout, under a
 * RelativeLayout root: a ListView, a toolbar and two text views. inflate creates the layout and
 * passes its root to bind. bind either returns a fully populated binding or throws naming the
 * first missing id.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityRecommendBinding implements ViewBinding {

    /**
     * Private and exposed as a RelativeLayout through getRoot().
     */
    private final RelativeLayout rootView;
    public final ListView loadMoreSmallImageListView;
    public final Toolbar toolbar;
    public final TextView tvRejectRemcommend;
    public final TextView tvToolbar;

    private ActivityRecommendBinding(RelativeLayout rootView, ListView loadMoreSmallImageListView,
                                     Toolbar toolbar, TextView tvRejectRemcommend,
                                     TextView tvToolbar) {
        this.rootView = rootView;
        this.loadMoreSmallImageListView = loadMoreSmallImageListView;
        this.toolbar = toolbar;
        this.tvRejectRemcommend = tvRejectRemcommend;
        this.tvToolbar = tvToolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ActivityRecommendBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating with attach false returns the layout root rather than the parent, which bind
        // needs. A supplied parent still shapes the layout params, and attachToParent true needs
        // that parent to be non-null.
        View root = inflater.inflate(
                R.layout.activity_recommend,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRecommendBinding bind(View view) {
        int id;
        // The id is stored before each lookup, so leaving this block without returning means id is
        // the first of the four that was absent.
        missingId:
        {
            id = R.id.load_more_small_image_list_view;
            ListView loadMoreSmallImageListView = ViewBindings.findChildViewById(view, id);
            if (loadMoreSmallImageListView != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    id = R.id.tv_reject_remcommend;
                    TextView tvRejectRemcommend = ViewBindings.findChildViewById(view, id);
                    if (tvRejectRemcommend != null) {
                        id = R.id.tv_toolbar;
                        TextView tvToolbar = ViewBindings.findChildViewById(view, id);
                        if (tvToolbar != null) {
                            // All four lookups succeeded here. The cast throws ClassCastException
                            // if view is not a RelativeLayout.
                            return new ActivityRecommendBinding((RelativeLayout) view,
                                    loadMoreSmallImageListView, toolbar, tvRejectRemcommend,
                                    tvToolbar);
                        }
                    }
                }
            }
        }
        // Example: a missing toolbar leaves id as R.id.toolbar, and its full resource name ends
        // the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
