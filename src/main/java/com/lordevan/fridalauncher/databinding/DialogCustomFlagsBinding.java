/*
 * Binds the custom flags dialog layout, a LinearLayout root with a text input, its Material input
 * layout and an image used as a help control, to a typed holder. inflate builds the tree from the
 * dialog_custom_flags resource and passes the root to bind, which checks all three views before
 * constructing the holder and otherwise throws with the first missing ID.
 */
package com.lordevan.fridalauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordevan.fridalauncher.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Dialog for entering custom Frida server flags
 */
public final class DialogCustomFlagsBinding implements ViewBinding {
  /**
   * The dialog's root, returned by getRoot for whatever hosts the dialog content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText flagsEditText;

  @NonNull
  public final TextInputLayout flagsInputLayout;

  @NonNull
  public final ImageView helpButton;

  /**
   * Private, so a holder exists only after bind has found all three views.
   */
  private DialogCustomFlagsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText flagsEditText, @NonNull TextInputLayout flagsInputLayout,
      @NonNull ImageView helpButton) {
    this.rootView = rootView;
    this.flagsEditText = flagsEditText;
    this.flagsInputLayout = flagsInputLayout;
    this.helpButton = helpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomFlagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params until the dialog content is set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand so bind receives the
    // dialog root.
    View root = inflater.inflate(R.layout.dialog_custom_flags, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomFlagsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order flagsEditText, flagsInputLayout, helpButton; the first null one ends the
    // block with its ID left in id.
    missingId: {
      id = R.id.flagsEditText;
      TextInputEditText flagsEditText = ViewBindings.findChildViewById(rootView, id);
      if (flagsEditText == null) {
        break missingId;
      }

      id = R.id.flagsInputLayout;
      TextInputLayout flagsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagsInputLayout == null) {
        break missingId;
      }

      id = R.id.helpButton;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the dialog root is not a LinearLayout.
      return new DialogCustomFlagsBinding((LinearLayout) rootView, flagsEditText, flagsInputLayout,
          helpButton);
    }
    // Reached only after a break; the numeric ID is turned into its resource name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
