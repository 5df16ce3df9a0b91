/*
 * Binds the main screen layout to a holder with one typed field per view. inflate builds the tree
 * from the activity_main resource and passes the root to bind, which resolves twenty-four children
 * by ID in a fixed order and takes the CoordinatorLayout root itself as main. bind either returns
 * a holder whose every field is non-null or throws, naming the first ID it could not find. Callers
 * then use the buttons, status texts, spinner and loading overlay through these fields and show
 * getRoot as the screen.
 */
package com.lordevan.fridalauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordevan.fridalauncher.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same instance here and in main.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView architectureTextView;

  @NonNull
  public final MaterialButton clearLogsButton;

  @NonNull
  public final MaterialCardView controlCardView;

  @NonNull
  public final MaterialButton copyLogsButton;

  @NonNull
  public final MaterialButton customRunButton;

  @NonNull
  public final TextView deviceInfoTextView;

  @NonNull
  public final MaterialButton installButton;

  @NonNull
  public final TextView installedStatusTextView;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final MaterialCardView logCardView;

  /**
   * Not looked up: bind assigns the root cast to CoordinatorLayout, so main and rootView are one
   * object.
   */
  @NonNull
  public final CoordinatorLayout main;

  /**
   * Typed as the Material circular indicator, so the view with this ID must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final TextView runningStatusTextView;

  @NonNull
  public final LinearLayout serverControlsLayout;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final MaterialCardView statusCardView;

  @NonNull
  public final TextView statusMessageTextView;

  @NonNull
  public final MaterialButton stopButton;

  /**
   * The androidx Toolbar, not android.widget.Toolbar, so the layout must use that class for bind
   * to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton uninstallButton;

  @NonNull
  public final MaterialCardView versionCardView;

  @NonNull
  public final Spinner versionSpinner;

  @NonNull
  public final TextView versionTextView;

  /**
   * Private; reached only from bind. Many arguments share a type, for example eight
   * MaterialButtons, so swapping two in the call at the end of bind still compiles but wires a
   * field to the wrong button; both lists follow the same alphabetical order.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView architectureTextView,
      @NonNull MaterialButton clearLogsButton, @NonNull MaterialCardView controlCardView,
      @NonNull MaterialButton copyLogsButton, @NonNull MaterialButton customRunButton,
      @NonNull TextView deviceInfoTextView, @NonNull MaterialButton installButton,
      @NonNull TextView installedStatusTextView, @NonNull FrameLayout loadingOverlay,
      @NonNull MaterialCardView logCardView, @NonNull CoordinatorLayout main,
      @NonNull CircularProgressIndicator progressBar, @NonNull MaterialButton refreshButton,
      @NonNull TextView runningStatusTextView, @NonNull LinearLayout serverControlsLayout,
      @NonNull MaterialButton startButton, @NonNull MaterialCardView statusCardView,
      @NonNull TextView statusMessageTextView, @NonNull MaterialButton stopButton,
      @NonNull Toolbar toolbar, @NonNull MaterialButton uninstallButton,
      @NonNull MaterialCardView versionCardView, @NonNull Spinner versionSpinner,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.architectureTextView = architectureTextView;
    this.clearLogsButton = clearLogsButton;
    this.controlCardView = controlCardView;
    this.copyLogsButton = copyLogsButton;
    this.customRunButton = customRunButton;
    this.deviceInfoTextView = deviceInfoTextView;
    this.installButton = installButton;
    this.installedStatusTextView = installedStatusTextView;
    this.loadingOverlay = loadingOverlay;
    this.logCardView = logCardView;
    this.main = main;
    this.progressBar = progressBar;
    this.refreshButton = refreshButton;
    this.runningStatusTextView = runningStatusTextView;
    this.serverControlsLayout = serverControlsLayout;
    this.startButton = startButton;
    this.statusCardView = statusCardView;
    this.statusMessageTextView = statusMessageTextView;
    this.stopButton = stopButton;
    this.toolbar = toolbar;
    this.uninstallButton = uninstallButton;
    this.versionCardView = versionCardView;
    this.versionSpinner = versionSpinner;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater still uses it for layout params; attaching is done by
    // hand right after, so the value passed to bind stays the inflated root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the view that failed
    // and control jumps to the throw after the block.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic and its result is cast to the declared type here; a view of
      // another class under this ID throws ClassCastException instead of the NullPointerException
      // below.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.architectureTextView;
      TextView architectureTextView = ViewBindings.findChildViewById(rootView, id);
      if (architectureTextView == null) {
        break missingId;
      }

      id = R.id.clearLogsButton;
      MaterialButton clearLogsButton = ViewBindings.findChildViewById(rootView, id);
      if (clearLogsButton == null) {
        break missingId;
      }

      id = R.id.controlCardView;
      MaterialCardView controlCardView = ViewBindings.findChildViewById(rootView, id);
      if (controlCardView == null) {
        break missingId;
      }

      id = R.id.copyLogsButton;
      MaterialButton copyLogsButton = ViewBindings.findChildViewById(rootView, id);
      if (copyLogsButton == null) {
        break missingId;
      }

      id = R.id.customRunButton;
      MaterialButton customRunButton = ViewBindings.findChildViewById(rootView, id);
      if (customRunButton == null) {
        break missingId;
      }

      id = R.id.deviceInfoTextView;
      TextView deviceInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoTextView == null) {
        break missingId;
      }

      id = R.id.installButton;
      MaterialButton installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.installedStatusTextView;
      TextView installedStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (installedStatusTextView == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.logCardView;
      MaterialCardView logCardView = ViewBindings.findChildViewById(rootView, id);
      if (logCardView == null) {
        break missingId;
      }

      // The root is taken by cast, since the lookups search only below the root. The cast runs
      // after the first eleven lookups, so if the root has the wrong type and one of those views
      // is missing, the missing view is reported instead.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      MaterialButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.runningStatusTextView;
      TextView runningStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (runningStatusTextView == null) {
        break missingId;
      }

      id = R.id.serverControlsLayout;
      LinearLayout serverControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverControlsLayout == null) {
        break missingId;
      }

      id = R.id.startButton;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.statusCardView;
      MaterialCardView statusCardView = ViewBindings.findChildViewById(rootView, id);
      if (statusCardView == null) {
        break missingId;
      }

      id = R.id.statusMessageTextView;
      TextView statusMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageTextView == null) {
        break missingId;
      }

      id = R.id.stopButton;
      MaterialButton stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Example of the order: if the toolbar is absent but every earlier view exists, the message
      // names the toolbar ID and the three views after it are never searched.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uninstallButton;
      MaterialButton uninstallButton = ViewBindings.findChildViewById(rootView, id);
      if (uninstallButton == null) {
        break missingId;
      }

      id = R.id.versionCardView;
      MaterialCardView versionCardView = ViewBindings.findChildViewById(rootView, id);
      if (versionCardView == null) {
        break missingId;
      }

      id = R.id.versionSpinner;
      Spinner versionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (versionSpinner == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and main is the same object, so both fields
      // hold the root.
      return new ActivityMainBinding((CoordinatorLayout) rootView, appBarLayout,
          architectureTextView, clearLogsButton, controlCardView, copyLogsButton, customRunButton,
          deviceInfoTextView, installButton, installedStatusTextView, loadingOverlay, logCardView,
          main, progressBar, refreshButton, runningStatusTextView, serverControlsLayout,
          startButton, statusCardView, statusMessageTextView, stopButton, toolbar, uninstallButton,
          versionCardView, versionSpinner, versionTextView);
    }
    // Reached only through a break; getResourceName gives the full name, in package:id/name form,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
