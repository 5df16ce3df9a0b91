/*
 * Wraps the views of the dialog_custom_version layout in typed fields so callers skip repeated ID
 * lookups. Either inflate overload builds the layout and hands its root to bind. bind finds
 * versionEditText and then versionHintText under that root, and throws if either is absent. The
 * resulting object exposes both views and the LinearLayout root.
 */
package com.lordevan.fridalauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordevan.fridalauncher.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogCustomVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText versionEditText;

  @NonNull
  public final TextView versionHintText;

  private DialogCustomVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText versionEditText, @NonNull TextView versionHintText) {
    this.rootView = rootView;
    this.versionEditText = versionEditText;
    this.versionHintText = versionHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below, so the returned root is
    // the layout's own root, not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_custom_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomVersionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed,
    // so the exception names the first missing view.
    missingId: {
      id = R.id.versionEditText;
      TextInputEditText versionEditText = ViewBindings.findChildViewById(rootView, id);
      if (versionEditText == null) {
        break missingId;
      }

      id = R.id.versionHintText;
      TextView versionHintText = ViewBindings.findChildViewById(rootView, id);
      if (versionHintText == null) {
        break missingId;
      }

      return new DialogCustomVersionBinding((LinearLayout) rootView, versionEditText,
          versionHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
