/*
 * Exposes the valueCheckBox of the presenter_view_checkbox layout, whose root is a RelativeLayout.
 * Both inflate methods create that root and pass it to bind, optionally adding it to a parent.
 * bind also accepts an existing view and throws NullPointerException naming valueCheckBox if that
 * child is absent.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PresenterViewCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox valueCheckBox;

  private PresenterViewCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox valueCheckBox) {
    this.rootView = rootView;
    this.valueCheckBox = valueCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresenterViewCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresenterViewCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a manual addView follows only when attachToParent is true,
    // which requires a non-null parent, and bind gets the inflated root either way.
    View root = inflater.inflate(R.layout.presenter_view_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresenterViewCheckboxBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its id is reported.
    int id;
    missingId: {
      id = R.id.valueCheckBox;
      CheckBox valueCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (valueCheckBox == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs last, so it can throw ClassCastException only
      // after the checkbox was found.
      return new PresenterViewCheckboxBinding((RelativeLayout) rootView, valueCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
