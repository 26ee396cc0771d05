/*
 * Wraps the bottom sheet layout so callers reach its title and message texts, Lottie animation
 * with its own two texts, list and two buttons through typed fields instead of repeated view
 * lookups. The inflate overloads turn the layout resource into a view tree and hand its root to
 * bind. bind resolves each child by ID, casts it and passes everything to the private constructor,
 * so bind is the only path that produces an instance. A missing child aborts bind with a
 * NullPointerException naming that ID, so a returned binding always holds non-null views.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEbcBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView lottieMessage;

  @NonNull
  public final TextView lottieTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  /**
   * Holds the same LinearLayout as rootView, because bind passes the cast root view for both
   * constructor parameters.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  private FragmentEbcBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull LottieAnimationView image,
      @NonNull RecyclerView list, @NonNull TextView lottieMessage, @NonNull TextView lottieTitle,
      @NonNull TextView message, @NonNull MaterialButton negativeButton,
      @NonNull MaterialButton positiveButton, @NonNull LinearLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.list = list;
    this.lottieMessage = lottieMessage;
    this.lottieTitle = lottieTitle;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbcBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so LayoutInflater applies no container layout
    // parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbcBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only supplies layout parameters for the root.
    // With attachToParent true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_ebc_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbcBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // not found. For example, if content and image exist but list does not, id is R.id.list when
    // control reaches the throw, and lottieMessage and the later IDs are never checked.
    missingId: {
      id = R.id.content;
      // Each result is cast to the field's declared type, so a view of another class under this ID
      // fails with ClassCastException instead of the missing-view error.
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      LottieAnimationView image = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lottieMessage;
      TextView lottieMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lottieMessage == null) {
        break missingId;
      }

      id = R.id.lottieTitle;
      TextView lottieTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lottieTitle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root is exposed as root without a lookup, so it can never be the missing view; the
      // cast fails if the layout's root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentEbcBottomSheetBinding((LinearLayout) rootView, content, image, list,
          lottieMessage, lottieTitle, message, negativeButton, positiveButton, root, title);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
