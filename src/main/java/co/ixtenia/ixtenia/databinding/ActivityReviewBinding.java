/*
 * Holds typed references to the five child views of the activity_review layout, under a
 * RelativeLayout root. These are an empty-state text view, a load-more list container, a
 * pull-to-refresh frame, the ListView inside them and a toolbar. inflate creates the layout and
 * delegates to bind. bind returns a binding only when all five ids are found, otherwise it throws
 * naming the first missing one.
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
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ActivityReviewBinding implements ViewBinding {

    /**
     * Private and reached through getRoot(), which returns it as a RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final TextView empty;
    public final LoadMoreListViewContainer loadMoreListViewContainer;
    public final PtrClassicFrameLayout loadMoreListViewPtrFrame;
    public final ListView loadMoreSmallImageListView;
    public final Toolbar toolbar;

    private ActivityReviewBinding(RelativeLayout rootView, TextView empty,
                                  LoadMoreListViewContainer loadMoreListViewContainer,
                                  PtrClassicFrameLayout loadMoreListViewPtrFrame,
                                  ListView loadMoreSmallImageListView, Toolbar toolbar) {
        this.rootView = rootView;
        this.empty = empty;
        this.loadMoreListViewContainer = loadMoreListViewContainer;
        this.loadMoreListViewPtrFrame = loadMoreListViewPtrFrame;
        this.loadMoreSmallImageListView = loadMoreSmallImageListView;
        this.toolbar = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ActivityReviewBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        // Attach is false so the layout root itself is returned for bind. Any parent only supplies
        // layout params, and attachToParent true needs it non-null.
        View root = inflater.inflate(
                R.layout.activity_review,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityReviewBinding bind(View view) {
        int id;
        // Each lookup sets id first, so an early exit from this block leaves id at the first
        // absent view.
        missingId:
        {
            id = R.id.empty;
            TextView empty = ViewBindings.findChildViewById(view, id);
            if (empty != null) {
                id = R.id.load_more_list_view_container;
                // This type comes from the app's widget package, and the next one from the
                // pull-to-refresh library. The layout tags for these ids must use the same
                // classes, or the assignment throws ClassCastException.
                LoadMoreListViewContainer loadMoreListViewContainer = ViewBindings.findChildViewById(view, id);
                if (loadMoreListViewContainer != null) {
                    id = R.id.load_more_list_view_ptr_frame;
                    PtrClassicFrameLayout loadMoreListViewPtrFrame = ViewBindings.findChildViewById(view, id);
                    if (loadMoreListViewPtrFrame != null) {
                        id = R.id.load_more_small_image_list_view;
                        ListView loadMoreSmallImageListView = ViewBindings.findChildViewById(view, id);
                        if (loadMoreSmallImageListView != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                // All five views were found here. The cast requires view to be a
                                // RelativeLayout.
                                return new ActivityReviewBinding((RelativeLayout) view, empty,
                                        loadMoreListViewContainer, loadMoreListViewPtrFrame,
                                        loadMoreSmallImageListView, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Example: if only toolbar is missing, the first four lookups pass and the message ends
        // with R.id.toolbar's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
