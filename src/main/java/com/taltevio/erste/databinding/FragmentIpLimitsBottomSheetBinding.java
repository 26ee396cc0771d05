/*
 * Binds the instant-payment limits bottom sheet, a LinearLayout root with a title text and an
 * IpLimitsRadioGroupCell for picking the limits type. Both inflate overloads pass the new view to
 * bind. bind finds the two children beneath the root, title first, and throws a
 * NullPointerException naming the first absent id before any instance is built.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.limits.instantpayments.IpLimitsRadioGroupCell;

public final class FragmentIpLimitsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final IpLimitsRadioGroupCell ipLimitsTypeSelect;

  private FragmentIpLimitsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoTitle, @NonNull IpLimitsRadioGroupCell ipLimitsTypeSelect) {
    this.rootView = rootView;
    this.infoTitle = infoTitle;
    this.ipLimitsTypeSelect = ipLimitsTypeSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpLimitsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpLimitsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and addView below attaches only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_ip_limits_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpLimitsBottomSheetBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.ipLimitsTypeSelect;
      // The generic result is cast to IpLimitsRadioGroupCell at this assignment, so a view with
      // this id of another type throws a ClassCastException rather than reaching the null check.
      IpLimitsRadioGroupCell ipLimitsTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ipLimitsTypeSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentIpLimitsBottomSheetBinding((LinearLayout) rootView, infoTitle,
          ipLimitsTypeSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
