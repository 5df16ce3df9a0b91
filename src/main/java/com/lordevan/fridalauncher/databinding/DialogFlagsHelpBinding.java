/*
 * Binds the dialog_flags_help layout, a ScrollView whose flagsContainer LinearLayout is the one
 * child it looks up. inflate creates the layout unattached, optionally adds it to a parent, and
 * passes the root to bind. bind fails with a NullPointerException naming the ID if flagsContainer
 * is absent.
 */
package com.lordevan.fridalauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordevan.fridalauncher.R;

public final class DialogFlagsHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout flagsContainer;

  private DialogFlagsHelpBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout flagsContainer) {
    this.rootView = rootView;
    this.flagsContainer = flagsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlagsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlagsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the root returned by inflate as the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_flags_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlagsHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flagsContainer;
      LinearLayout flagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flagsContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new DialogFlagsHelpBinding((ScrollView) rootView, flagsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
