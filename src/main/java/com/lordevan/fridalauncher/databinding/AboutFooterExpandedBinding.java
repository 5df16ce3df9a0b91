/*
 * Binds the expanded about footer layout to a holder of typed view fields. The inflate overloads
 * build the view tree from the about_footer_expanded resource and pass its root to bind, which
 * looks up each required child by ID in a fixed order. bind either returns a complete holder or
 * throws with the first ID it could not find. The ScrollView root holds a back button, three
 * LinearLayout link rows and a version text, and callers read these public final fields instead of
 * calling findViewById themselves.
 */
package com.lordevan.fridalauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordevan.fridalauncher.R;
import com.google.android.material.button.MaterialButton;

/**
 * About footer with app info and links
 */
public final class AboutFooterExpandedBinding implements ViewBinding {
  /**
   * The view passed to bind, kept with its ScrollView type so getRoot can return it without a
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final LinearLayout issuesLinkTextView;

  @NonNull
  public final LinearLayout linkedinLinkTextView;

  @NonNull
  public final LinearLayout twitterLinkTextView;

  @NonNull
  public final TextView versionTextView;

  /**
   * Private, so instances come only from bind, after every child has been checked non-null.
   */
  private AboutFooterExpandedBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton backButton, @NonNull LinearLayout issuesLinkTextView,
      @NonNull LinearLayout linkedinLinkTextView, @NonNull LinearLayout twitterLinkTextView,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.issuesLinkTextView = issuesLinkTextView;
    this.linkedinLinkTextView = linkedinLinkTextView;
    this.twitterLinkTextView = twitterLinkTextView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFooterExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutFooterExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, so the parent still
    // supplies fitting layout params while the root is added by hand below and remains the view
    // bind receives.
    View root = inflater.inflate(R.layout.about_footer_expanded, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFooterExpandedBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump: each step stores the ID before its lookup, so a break leaves
    // id naming the view that failed, and control falls through to the throw after the block.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.issuesLinkTextView;
      LinearLayout issuesLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (issuesLinkTextView == null) {
        break missingId;
      }

      id = R.id.linkedinLinkTextView;
      LinearLayout linkedinLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkedinLinkTextView == null) {
        break missingId;
      }

      id = R.id.twitterLinkTextView;
      LinearLayout twitterLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (twitterLinkTextView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a ScrollView.
      return new AboutFooterExpandedBinding((ScrollView) rootView, backButton, issuesLinkTextView,
          linkedinLinkTextView, twitterLinkTextView, versionTextView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
