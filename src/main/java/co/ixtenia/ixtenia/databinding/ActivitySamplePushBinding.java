/*
 * Holds typed references to the two child views of the activity_sample_push layout, under a
 * LinearLayout root: an information text view and a registration progress bar. inflate passes the
 * inflated root to bind. bind returns a binding only when both ids resolve, otherwise it throws
 * naming the missing one.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivitySamplePushBinding implements ViewBinding {

    /**
     * Private and exposed through getRoot() as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView informationTextView;
    public final ProgressBar registrationProgressBar;

    private ActivitySamplePushBinding(LinearLayout rootView, TextView informationTextView,
                                      ProgressBar registrationProgressBar) {
        this.rootView = rootView;
        this.informationTextView = informationTextView;
        this.registrationProgressBar = registrationProgressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySamplePushBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ActivitySamplePushBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent,
                                                    boolean attachToParent) {
        // Attach is false so the layout root, not the parent, is returned for bind. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(
                R.layout.activity_sample_push,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySamplePushBinding bind(View view) {
        int id;
        // id is set before each lookup, so leaving this block early means it names the missing
        // view.
        missingId:
        {
            id = R.id.informationTextView;
            TextView informationTextView = ViewBindings.findChildViewById(view, id);
            if (informationTextView != null) {
                id = R.id.registrationProgressBar;
                ProgressBar registrationProgressBar = ViewBindings.findChildViewById(view, id);
                if (registrationProgressBar != null) {
                    return new ActivitySamplePushBinding((LinearLayout) view,
                            informationTextView, registrationProgressBar);
                }
            }
        }
        // Example: a found text view but missing progress bar leaves id as
        // R.id.registrationProgressBar for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
