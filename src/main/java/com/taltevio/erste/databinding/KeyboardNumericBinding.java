/*
 * Holds typed references to the views of the keyboard_numeric layout, which are ten digit keys of
 * type KeyboardButtonView and one ImageButton for backspace, all under a LinearLayout root.
 * Callers get an instance in one of two ways: by inflating the layout through either inflate
 * method, or by passing an already inflated tree to bind. Both inflate paths end in bind, and bind
 * is the only caller of the private constructor. bind looks up each view by id in a fixed order
 * and throws on the first one that is absent, so every public field of a returned binding is
 * non-null.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.KeyboardButtonView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeyboardNumericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KeyboardButtonView btn0;

  @NonNull
  public final KeyboardButtonView btn1;

  @NonNull
  public final KeyboardButtonView btn2;

  @NonNull
  public final KeyboardButtonView btn3;

  @NonNull
  public final KeyboardButtonView btn4;

  @NonNull
  public final KeyboardButtonView btn5;

  @NonNull
  public final KeyboardButtonView btn6;

  @NonNull
  public final KeyboardButtonView btn7;

  @NonNull
  public final KeyboardButtonView btn8;

  @NonNull
  public final KeyboardButtonView btn9;

  @NonNull
  public final ImageButton btnBackspace;

  /**
   * Only stores the references; all checking happens in bind before this runs.
   */
  private KeyboardNumericBinding(@NonNull LinearLayout rootView, @NonNull KeyboardButtonView btn0,
      @NonNull KeyboardButtonView btn1, @NonNull KeyboardButtonView btn2,
      @NonNull KeyboardButtonView btn3, @NonNull KeyboardButtonView btn4,
      @NonNull KeyboardButtonView btn5, @NonNull KeyboardButtonView btn6,
      @NonNull KeyboardButtonView btn7, @NonNull KeyboardButtonView btn8,
      @NonNull KeyboardButtonView btn9, @NonNull ImageButton btnBackspace) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnBackspace = btnBackspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardNumericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs. Passing parent still lets the inflater derive the
    // root's layout params from it.
    View root = inflater.inflate(R.layout.keyboard_numeric, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardNumericBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id first and leaves this block on null, and control reaches the throw below
    // only through such a break. The lookup order decides which id is reported: with btn3 and btn7
    // both absent, the message names btn3.
    missingId: {
      id = R.id.btn0;
      // If a view is found under this id but is of another class, this cast throws
      // ClassCastException instead of the missing-view error.
      KeyboardButtonView btn0 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      KeyboardButtonView btn1 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      KeyboardButtonView btn2 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      KeyboardButtonView btn3 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      KeyboardButtonView btn4 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      KeyboardButtonView btn5 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      KeyboardButtonView btn6 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      KeyboardButtonView btn7 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      KeyboardButtonView btn8 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      KeyboardButtonView btn9 = (KeyboardButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnBackspace;
      ImageButton btnBackspace = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBackspace == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new KeyboardNumericBinding((LinearLayout) rootView, btn0, btn1, btn2, btn3, btn4, btn5,
          btn6, btn7, btn8, btn9, btnBackspace);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
