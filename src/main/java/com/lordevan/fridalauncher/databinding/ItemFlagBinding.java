/*
 * Binds the item_flag layout, a LinearLayout row holding a flag name TextView and a flag
 * description TextView. inflate builds the row, adding it to parent only when asked. bind looks up
 * the description view first and the name view second, so if both are missing the error names the
 * description ID. The constructor is private, so instances come only from inflate or bind.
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

public final class ItemFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flagDescriptionText;

  @NonNull
  public final TextView flagNameText;

  private ItemFlagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flagDescriptionText, @NonNull TextView flagNameText) {
    this.rootView = rootView;
    this.flagDescriptionText = flagDescriptionText;
    this.flagNameText = flagNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params from the XML root are not applied to the inflated row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flagDescriptionText;
      TextView flagDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (flagDescriptionText == null) {
        break missingId;
      }

      id = R.id.flagNameText;
      TextView flagNameText = ViewBindings.findChildViewById(rootView, id);
      if (flagNameText == null) {
        break missingId;
      }

      return new ItemFlagBinding((LinearLayout) rootView, flagDescriptionText, flagNameText);
    }
    // getResourceName turns the numeric ID held in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
