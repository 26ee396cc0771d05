/*
 * Binds two text views from keyboard_letters_numbers after inflating that layout directly into a
 * caller-supplied parent, which then serves as the binding's root. Unlike a separately inflated
 * layout, there is one inflate overload, and it always attaches.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class KeyboardLettersNumbersBinding implements ViewBinding {
  /**
   * Typed View because it is whatever view was passed to bind, often the parent from inflate. No
   * cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnNumber;

  @NonNull
  public final TextView btnText;

  private KeyboardLettersNumbersBinding(@NonNull View rootView, @NonNull TextView btnNumber,
      @NonNull TextView btnText) {
    this.rootView = rootView;
    this.btnNumber = btnNumber;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLettersNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null, so this check fails fast with the message parent
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, so bind then searches parent's
    // children for the ids.
    inflater.inflate(R.layout.keyboard_letters_numbers, parent);
    return bind(parent);
  }

  @NonNull
  public static KeyboardLettersNumbersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNumber;
      TextView btnNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View works as root as long as both ids are found beneath
      // it.
      return new KeyboardLettersNumbersBinding(rootView, btnNumber, btnText);
    }
    // If btnNumber is missing, id is R.id.btnNumber, the message names it, and btnText is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
