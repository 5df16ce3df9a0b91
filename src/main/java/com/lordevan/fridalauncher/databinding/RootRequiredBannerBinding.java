/*
 * Binds the root_required_banner layout, whose root MaterialCardView is itself the banner and
 * holds one message TextView. inflate builds the card and passes it to bind. bind takes the banner
 * straight from the root and looks up only the message view, throwing with its resource name if
 * that view is missing. getRoot and rootRequiredBanner therefore return the same object.
 */
package com.lordevan.fridalauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordevan.fridalauncher.R;
import com.google.android.material.card.MaterialCardView;

public final class RootRequiredBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same card as rootView, because bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final MaterialCardView rootRequiredBanner;

  @NonNull
  public final TextView rootRequiredMessageTextView;

  private RootRequiredBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView rootRequiredBanner,
      @NonNull TextView rootRequiredMessageTextView) {
    this.rootView = rootView;
    this.rootRequiredBanner = rootRequiredBanner;
    this.rootRequiredMessageTextView = rootRequiredMessageTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RootRequiredBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootRequiredBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.root_required_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootRequiredBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup or null check is needed for the banner because the root is cast directly. A root
      // that is not a MaterialCardView fails with ClassCastException instead of the missing-view
      // error.
      MaterialCardView rootRequiredBanner = (MaterialCardView) rootView;

      id = R.id.rootRequiredMessageTextView;
      TextView rootRequiredMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (rootRequiredMessageTextView == null) {
        break missingId;
      }

      return new RootRequiredBannerBinding((MaterialCardView) rootView, rootRequiredBanner,
          rootRequiredMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
