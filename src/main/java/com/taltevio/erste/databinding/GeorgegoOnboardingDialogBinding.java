/*
 * Holds typed references to the twelve child views of the georgego_onboarding_dialog layout, plus
 * its ConstraintLayout root, so callers reach them without repeated id lookups. Both inflate
 * overloads create the view tree and pass it to bind, which can also be called directly on a tree
 * inflated elsewhere. bind resolves every id in a fixed order and builds the binding only if all
 * twelve are found. Otherwise it throws, naming the first missing id. All fields are final and set
 * once in the private constructor, so a binding always reflects the single tree it was built from.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class GeorgegoOnboardingDialogBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final ImageView georgeIcon;

  @NonNull
  public final TextView stepOneDescription;

  @NonNull
  public final ImageView stepOneIcon;

  @NonNull
  public final TextView stepOneTitle;

  @NonNull
  public final TextView stepTwoDescription;

  @NonNull
  public final ImageView stepTwoIcon;

  @NonNull
  public final TextView stepTwoTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private GeorgegoOnboardingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activateButton, @NonNull ImageView closeButton,
      @NonNull TextView description, @NonNull Button downloadButton,
      @NonNull ImageView georgeIcon, @NonNull TextView stepOneDescription,
      @NonNull ImageView stepOneIcon, @NonNull TextView stepOneTitle,
      @NonNull TextView stepTwoDescription, @NonNull ImageView stepTwoIcon,
      @NonNull TextView stepTwoTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.closeButton = closeButton;
    this.description = description;
    this.downloadButton = downloadButton;
    this.georgeIcon = georgeIcon;
    this.stepOneDescription = stepOneDescription;
    this.stepOneIcon = stepOneIcon;
    this.stepOneTitle = stepOneTitle;
    this.stepTwoDescription = stepTwoDescription;
    this.stepTwoIcon = stepTwoIcon;
    this.stepTwoTitle = stepTwoTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static GeorgegoOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeorgegoOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. With true, inflate would return the parent instead
    // of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.georgego_onboarding_dialog, parent, false);
    // A caller passing true must also pass a parent, because the view is added straight through
    // that reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing these ids, not only one made by inflate. The root must be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static GeorgegoOnboardingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below and skips the constructor call,
    // so a partly filled binding is never created.
    missingId: {
      id = R.id.activateButton;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when none carries the id.
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.georgeIcon;
      ImageView georgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (georgeIcon == null) {
        break missingId;
      }

      id = R.id.stepOneDescription;
      TextView stepOneDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepOneDescription == null) {
        break missingId;
      }

      id = R.id.stepOneIcon;
      ImageView stepOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepOneIcon == null) {
        break missingId;
      }

      id = R.id.stepOneTitle;
      TextView stepOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepOneTitle == null) {
        break missingId;
      }

      id = R.id.stepTwoDescription;
      TextView stepTwoDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoDescription == null) {
        break missingId;
      }

      id = R.id.stepTwoIcon;
      ImageView stepTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoIcon == null) {
        break missingId;
      }

      id = R.id.stepTwoTitle;
      TextView stepTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views.
      return new GeorgegoOnboardingDialogBinding((ConstraintLayout) rootView, activateButton,
          closeButton, description, downloadButton, georgeIcon, stepOneDescription, stepOneIcon,
          stepOneTitle, stepTwoDescription, stepTwoIcon, stepTwoTitle, title);
    }
    // id still holds the value set just before the failed lookup. For example, if closeButton is
    // absent, id is R.id.closeButton at the break, so the message names that entry. Only the first
    // missing view is reported, because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
