/*
 * Binds a text input cell with a disclaimer: a helper text, an icon, an ErsteEditText and a label.
 * inflate attaches the layout to a required parent, and bind resolves all four views beneath that
 * parent. bind fails with a NullPointerException that names the first id it could not find. The
 * returned object only holds these references plus the root.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.ErsteEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellEditTextWithDisclaimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ErsteEditText input;

  @NonNull
  public final TextView label;

  private CellEditTextWithDisclaimerBinding(@NonNull View rootView, @NonNull TextView helperText,
      @NonNull ImageView icon, @NonNull ErsteEditText input, @NonNull TextView label) {
    this.rootView = rootView;
    this.helperText = helperText;
    this.icon = icon;
    this.input = input;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Four lookups run in the order helperText, icon, input, label. A binding is returned only when
   * all four are non-null, so callers never see a partly filled instance.
   */
  @NonNull
  public static CellEditTextWithDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.helperText;
      TextView helperText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input;
      ErsteEditText input = (ErsteEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new CellEditTextWithDisclaimerBinding(rootView, helperText, icon, input, label);
    }
    // The message is the fixed prefix joined with the resource name, so a missing icon yields the
    // prefix followed by the icon's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellEditTextWithDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_edit_text_with_disclaimer, parent);
    return bind(parent);
  }
}
