/*
 * Binds the about section layout, a LinearLayout root holding one card, to a typed holder; inflate
 * builds the tree from the about_section resource and bind checks that the card is present before
 * wrapping it, throwing with the card's ID otherwise.
 */
package com.lordevan.fridalauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordevan.fridalauncher.R;
import com.google.android.material.card.MaterialCardView;

public final class AboutSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed, so anything inside the card is reached through this view.
   */
  @NonNull
  public final MaterialCardView aboutCardView;

  private AboutSectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView aboutCardView) {
    this.rootView = rootView;
    this.aboutCardView = aboutCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.about_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutSectionBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the block has a single exit: a null card breaks out with its ID still
    // in id for the message below.
    missingId: {
      id = R.id.aboutCardView;
      MaterialCardView aboutCardView = ViewBindings.findChildViewById(rootView, id);
      if (aboutCardView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new AboutSectionBinding((LinearLayout) rootView, aboutCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
