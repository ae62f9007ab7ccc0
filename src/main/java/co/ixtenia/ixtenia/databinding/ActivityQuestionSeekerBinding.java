/*
 * Holds typed references to the seven child views of the activity_question_seeker layout, under a
 * LinearLayout root. The layout has an answer field, a submit button, a toolbar and four text
 * views. The inflate overloads create the layout and delegate to bind. bind checks each id in
 * field order and builds the binding only when every view is found, otherwise it throws naming the
 * first missing id.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityQuestionSeekerBinding implements ViewBinding {

    /**
     * Private and returned by getRoot() already typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final EditText edtAnswer;
    public final AppCompatButton submit;
    public final Toolbar toolbar;
    public final TextView tvHintQuestionToSeeker;
    public final TextView tvToolbar;
    public final TextView txtCounter;
    public final TextView txtQuestion;

    private ActivityQuestionSeekerBinding(LinearLayout rootView, EditText edtAnswer,
                                          AppCompatButton submit, Toolbar toolbar,
                                          TextView tvHintQuestionToSeeker, TextView tvToolbar,
                                          TextView txtCounter, TextView txtQuestion) {
        this.rootView = rootView;
        this.edtAnswer = edtAnswer;
        this.submit = submit;
        this.toolbar = toolbar;
        this.tvHintQuestionToSeeker = tvHintQuestionToSeeker;
        this.tvToolbar = tvToolbar;
        this.txtCounter = txtCounter;
        this.txtQuestion = txtQuestion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given parent layout params.
     */
    public static ActivityQuestionSeekerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ActivityQuestionSeekerBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, which bind requires.
        // Attaching is done separately below, and it needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(
                R.layout.activity_question_seeker,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The seven ids are looked up below view, not on view itself. The closing cast requires view
     * to be a LinearLayout.
     */
    public static ActivityQuestionSeekerBinding bind(View view) {
        int id;
        // id is updated before every lookup, so reaching the end of this block means id names the
        // first missing view. Views after it are not searched.
        missingId:
        {
            id = R.id.edtAnswer;
            EditText edtAnswer = ViewBindings.findChildViewById(view, id);
            if (edtAnswer != null) {
                id = R.id.submit;
                AppCompatButton submit = ViewBindings.findChildViewById(view, id);
                if (submit != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        id = R.id.tv_hint_question_to_seeker;
                        TextView tvHintQuestionToSeeker = ViewBindings.findChildViewById(view, id);
                        if (tvHintQuestionToSeeker != null) {
                            id = R.id.tv_toolbar;
                            TextView tvToolbar = ViewBindings.findChildViewById(view, id);
                            if (tvToolbar != null) {
                                id = R.id.txtCounter;
                                TextView txtCounter = ViewBindings.findChildViewById(view, id);
                                if (txtCounter != null) {
                                    id = R.id.txtQuestion;
                                    TextView txtQuestion = ViewBindings.findChildViewById(view, id);
                                    if (txtQuestion != null) {
                                        // Only reached when all seven lookups returned non-null,
                                        // so the binding never holds a null field.
                                        return new ActivityQuestionSeekerBinding(
                                                (LinearLayout) view, edtAnswer, submit, toolbar,
                                                tvHintQuestionToSeeker, tvToolbar, txtCounter,
                                                txtQuestion);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if submit is missing, edtAnswer was found, id is R.id.submit, and the exception
        // text ends with that id's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
