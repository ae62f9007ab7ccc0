/*
 * Holds typed references to the eleven child views of the activity_question layout, under a
 * LinearLayout root. The layout has an add button, an icon, a ListView, three LinearLayout
 * sections, an EditText, a toolbar and three text views. inflate builds the layout and passes its
 * root to bind. bind resolves every id in one nested chain and returns a binding only when all are
 * present, otherwise it throws naming the first missing id.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityQuestionBinding implements ViewBinding {

    /**
     * Private and exposed through getRoot(), which returns it as a LinearLayout so callers can use
     * it without casting.
     */
    private final LinearLayout rootView;
    public final ImageView addButton;
    public final ImageView imgIcon;
    public final ListView list;
    public final LinearLayout llAddNew;
    public final LinearLayout llListview;
    public final LinearLayout llNewQuestion;
    public final EditText newQuestion;
    public final Toolbar toolbar;
    public final TextView tvAddOrSelect;
    public final TextView tvQuestions;
    public final TextView txtCounter;

    private ActivityQuestionBinding(LinearLayout rootView, ImageView addButton,
                                    ImageView imgIcon, ListView list, LinearLayout llAddNew,
                                    LinearLayout llListview, LinearLayout llNewQuestion,
                                    EditText newQuestion, Toolbar toolbar, TextView tvAddOrSelect,
                                    TextView tvQuestions, TextView txtCounter) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.imgIcon = imgIcon;
        this.list = list;
        this.llAddNew = llAddNew;
        this.llListview = llListview;
        this.llNewQuestion = llNewQuestion;
        this.newQuestion = newQuestion;
        this.toolbar = toolbar;
        this.tvAddOrSelect = tvAddOrSelect;
        this.tvQuestions = tvQuestions;
        this.txtCounter = txtCounter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so the root is detached and gets no parent-derived layout
     * params.
     */
    public static ActivityQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ActivityQuestionBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is always false so the call returns the inflated root itself. If it were
        // true, the parent would come back and bind would search and cast the wrong view. The
        // parent, when given, still supplies layout params.
        View root = inflater.inflate(
                R.layout.activity_question,
                parent,
                false
        );
        // Attaching after inflation keeps the binding rooted at the inflated view. This path
        // requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * view must be the inflated root of activity_question. The eleven ids are searched below it,
     * and the final cast throws ClassCastException if view is not a LinearLayout.
     */
    public static ActivityQuestionBinding bind(View view) {
        int id;
        // Each step records its id before the lookup. Falling out of this labeled block without
        // returning leaves id set to the first view that was not found, and no later ids are
        // checked.
        missingId:
        {
            // findChildViewById returns null for an absent id instead of throwing, which is what
            // drives this chain of null checks. The declared variable type must match the layout's
            // tag or the assignment throws ClassCastException.
            id = R.id.add_button;
            ImageView addButton = ViewBindings.findChildViewById(view, id);
            if (addButton != null) {
                id = R.id.img_icon;
                ImageView imgIcon = ViewBindings.findChildViewById(view, id);
                if (imgIcon != null) {
                    id = R.id.list;
                    ListView list = ViewBindings.findChildViewById(view, id);
                    if (list != null) {
                        id = R.id.ll_add_new;
                        LinearLayout llAddNew = ViewBindings.findChildViewById(view, id);
                        if (llAddNew != null) {
                            id = R.id.ll_listview;
                            LinearLayout llListview = ViewBindings.findChildViewById(view, id);
                            if (llListview != null) {
                                id = R.id.ll_new_question;
                                LinearLayout llNewQuestion = ViewBindings.findChildViewById(view, id);
                                if (llNewQuestion != null) {
                                    id = R.id.new_question;
                                    EditText newQuestion = ViewBindings.findChildViewById(view, id);
                                    if (newQuestion != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                                        if (toolbar != null) {
                                            id = R.id.tvAddOrSelect;
                                            TextView tvAddOrSelect = ViewBindings.findChildViewById(view, id);
                                            if (tvAddOrSelect != null) {
                                                id = R.id.tv_questions;
                                                TextView tvQuestions = ViewBindings.findChildViewById(view, id);
                                                if (tvQuestions != null) {
                                                    id = R.id.txtCounter;
                                                    TextView txtCounter = ViewBindings.findChildViewById(view, id);
                                                    if (txtCounter != null) {
                                                        // Reached only when all eleven lookups succeeded, so
                                                        // every public field of the returned binding is
                                                        // non-null.
                                                        return new ActivityQuestionBinding(
                                                                (LinearLayout) view, addButton,
                                                                imgIcon, list, llAddNew,
                                                                llListview, llNewQuestion,
                                                                newQuestion, toolbar, tvAddOrSelect,
                                                                tvQuestions, txtCounter);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with only txtCounter missing, the ten earlier lookups pass, id is
        // R.id.txtCounter, and its full resource name is appended to the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
