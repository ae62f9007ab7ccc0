/*
 * Binds the activity_poster_congrats layout: a RelativeLayout root plus seven named child views
 * held in final fields. The constructor is private, so instances come only from bind. Both inflate
 * overloads build the tree and then pass it to bind, and callers with an existing tree call bind
 * directly. Every instance therefore holds all seven views, and a tree lacking any of them fails
 * with a NullPointerException that names the resource.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.CircleImageView;

public final class ActivityPosterCongratsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RelativeLayout forward;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView mainHint;

  @NonNull
  public final TextView name;

  private ActivityPosterCongratsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull RelativeLayout back,
      @NonNull RelativeLayout forward, @NonNull TextView hint1, @NonNull TextView hint2,
      @NonNull TextView mainHint, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.forward = forward;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.mainHint = mainHint;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: nothing is attached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // while a non-null parent still supplies the root's layout params. Attaching is done
    // separately, so parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_poster_congrats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterCongratsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      // The found view is cast to the local's declared type, so a view of another class under this
      // id throws ClassCastException instead of being reported as missing.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.forward;
      RelativeLayout forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.hint1;
      TextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      TextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.main_hint;
      TextView mainHint = ViewBindings.findChildViewById(rootView, id);
      if (mainHint == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast comes last, so a
      // non-RelativeLayout root fails with ClassCastException only when the children were all
      // present.
      return new ActivityPosterCongratsBinding((RelativeLayout) rootView, avatar, back, forward,
          hint1, hint2, mainHint, name);
    }
    // If hint1 and name are both absent, the block is left at hint1, so only that id becomes a
    // name of the form package:id/hint1 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
