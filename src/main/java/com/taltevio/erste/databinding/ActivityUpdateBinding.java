/*
 * Binds the activity_update layout to typed references for two SettingsCell rows, an image, a
 * button, a message text view, a toolbar and one included sub-layout. Both inflate methods pass
 * the new tree to bind. bind finds each child in alphabetical order of field name, wraps the
 * included sub-layout in its own binding, and either builds the holder or throws, naming the first
 * child it could not find.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.SettingsCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingsCell currentVersion;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds a binding built from the included view, not the view itself, so the included layout is
   * reached through that nested holder.
   */
  @NonNull
  public final ViewCellDividerBinding include;

  @NonNull
  public final SettingsCell latestVersion;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton update;

  @NonNull
  public final TextView updateMessage;

  private ActivityUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsCell currentVersion, @NonNull ImageView imageView,
      @NonNull ViewCellDividerBinding include, @NonNull SettingsCell latestVersion,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton update,
      @NonNull TextView updateMessage) {
    this.rootView = rootView;
    this.currentVersion = currentVersion;
    this.imageView = imageView;
    this.include = include;
    this.latestVersion = latestVersion;
    this.toolbar = toolbar;
    this.update = update;
    this.updateMessage = updateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root for bind; a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.currentVersion;
      SettingsCell currentVersion = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include;
      // Typed as a plain View, because ViewCellDividerBinding.bind takes over from it.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs between lookups. Any exception from it leaves this method before
      // latestVersion, toolbar, update and updateMessage are checked.
      ViewCellDividerBinding binding_include = ViewCellDividerBinding.bind(include);

      id = R.id.latestVersion;
      SettingsCell latestVersion = ViewBindings.findChildViewById(rootView, id);
      if (latestVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update;
      MaterialButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.updateMessage;
      TextView updateMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new ActivityUpdateBinding((LinearLayout) rootView, currentVersion, imageView,
          binding_include, latestVersion, toolbar, update, updateMessage);
    }
    // Example: with imageView and update both missing, imageView is checked first, so only its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
