/*
 * Holds typed references to the eight child views of the activity_recorder layout, under a
 * LinearLayout root. Three button-named fields are LinearLayout containers, two are
 * AppCompatButtons, and there is a RelativeLayout button row, a camera preview container and a
 * progress bar. inflate delegates to bind. bind returns a binding only when every id resolves,
 * otherwise it throws naming the first missing one.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityRecorderBinding implements ViewBinding {

    /**
     * Private and returned by getRoot() as a LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * Field types must match the tags in the layout. A view found with a different class makes the
     * assignment in bind throw ClassCastException rather than return null.
     */
    public final LinearLayout buttonCancel;
    public final AppCompatButton buttonCapture;
    public final LinearLayout buttonChangeCamera;
    public final LinearLayout buttonOk;
    public final AppCompatButton buttonPlay;
    public final RelativeLayout buttonsLayout;
    public final LinearLayout cameraPreview;
    public final ProgressBar pgHr;

    private ActivityRecorderBinding(LinearLayout rootView, LinearLayout buttonCancel,
                                    AppCompatButton buttonCapture, LinearLayout buttonChangeCamera,
                                    LinearLayout buttonOk, AppCompatButton buttonPlay,
                                    RelativeLayout buttonsLayout, LinearLayout cameraPreview,
                                    ProgressBar pgHr) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonCapture = buttonCapture;
        this.buttonChangeCamera = buttonChangeCamera;
        this.buttonOk = buttonOk;
        this.buttonPlay = buttonPlay;
        this.buttonsLayout = buttonsLayout;
        this.cameraPreview = cameraPreview;
        this.pgHr = pgHr;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root stays detached and gets no parent layout params.
     */
    public static ActivityRecorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ActivityRecorderBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, is returned for bind. A true
        // attachToParent requires a non-null parent for the addView below.
        View root = inflater.inflate(
                R.layout.activity_recorder,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * view must be the root of activity_recorder. Lookups search below it, and the final cast
     * requires a LinearLayout.
     */
    public static ActivityRecorderBinding bind(View view) {
        int id;
        // id is reassigned before each lookup, so exiting this block early leaves it at the first
        // missing view. Views after it in field order are never searched.
        missingId:
        {
            id = R.id.button_cancel;
            LinearLayout buttonCancel = ViewBindings.findChildViewById(view, id);
            if (buttonCancel != null) {
                id = R.id.button_capture;
                AppCompatButton buttonCapture = ViewBindings.findChildViewById(view, id);
                if (buttonCapture != null) {
                    id = R.id.button_ChangeCamera;
                    LinearLayout buttonChangeCamera = ViewBindings.findChildViewById(view, id);
                    if (buttonChangeCamera != null) {
                        id = R.id.button_ok;
                        LinearLayout buttonOk = ViewBindings.findChildViewById(view, id);
                        if (buttonOk != null) {
                            id = R.id.button_play;
                            AppCompatButton buttonPlay = ViewBindings.findChildViewById(view, id);
                            if (buttonPlay != null) {
                                id = R.id.buttonsLayout;
                                RelativeLayout buttonsLayout = ViewBindings.findChildViewById(view, id);
                                if (buttonsLayout != null) {
                                    id = R.id.camera_preview;
                                    LinearLayout cameraPreview = ViewBindings.findChildViewById(view, id);
                                    if (cameraPreview != null) {
                                        id = R.id.pg_hr;
                                        ProgressBar pgHr = ViewBindings.findChildViewById(view, id);
                                        if (pgHr != null) {
                                            // Reached only after all eight lookups returned
                                            // non-null views.
                                            return new ActivityRecorderBinding(
                                                    (LinearLayout) view, buttonCancel,
                                                    buttonCapture, buttonChangeCamera,
                                                    buttonOk, buttonPlay,
                                                    buttonsLayout, cameraPreview, pgHr);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if button_play is absent, id is R.id.button_play, and that id's resource name
        // is appended to the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
