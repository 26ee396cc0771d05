/*
 * Binds the view_corporate_file_signing layout, rooted in a LinearLayout, exposing three
 * TextPresenterCell views and a TextView for the total amount. Callers inflate a fresh copy,
 * optionally attached to a parent, or bind an existing view. bind resolves the four ids in a fixed
 * order and builds the binding only when every one is found, otherwise it throws naming the first
 * missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.presenters.view.TextPresenterCell;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCorporateFileSigningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextPresenterCell fileDate;

  @NonNull
  public final TextPresenterCell fileNumber;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextPresenterCell totalOrders;

  private ViewCorporateFileSigningBinding(@NonNull LinearLayout rootView,
      @NonNull TextPresenterCell fileDate, @NonNull TextPresenterCell fileNumber,
      @NonNull TextView totalAmount, @NonNull TextPresenterCell totalOrders) {
    this.rootView = rootView;
    this.fileDate = fileDate;
    this.fileNumber = fileNumber;
    this.totalAmount = totalAmount;
    this.totalOrders = totalOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCorporateFileSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCorporateFileSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_corporate_file_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCorporateFileSigningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids mix snake_case and camelCase names, so each field's id must be matched against the
      // layout exactly as written here.
      id = R.id.file_date;
      // The result is cast to TextPresenterCell at assignment, so the layout must use that class,
      // or a subclass, for this id.
      TextPresenterCell fileDate = ViewBindings.findChildViewById(rootView, id);
      if (fileDate == null) {
        break missingId;
      }

      id = R.id.file_number;
      TextPresenterCell fileNumber = ViewBindings.findChildViewById(rootView, id);
      if (fileNumber == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_orders;
      TextPresenterCell totalOrders = ViewBindings.findChildViewById(rootView, id);
      if (totalOrders == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a missing child is
      // reported before a wrong root type would be.
      return new ViewCorporateFileSigningBinding((LinearLayout) rootView, fileDate, fileNumber,
          totalAmount, totalOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with file_date, file_number and totalAmount present but total_orders absent, the
    // thrown message names the total_orders resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
