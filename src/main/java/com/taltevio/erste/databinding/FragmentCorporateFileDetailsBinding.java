/*
 * Wraps the inflated corporate file details layout and binds ten child views by id: eight
 * TextPresenterCell rows, one HeaderCellLarge and an inner LinearLayout with id root_view. Both
 * inflate overloads pass the inflated root to bind. bind checks each lookup against null in
 * alphabetical id order and throws a NullPointerException naming the first missing id. getRoot
 * returns the top-level ScrollView.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import co.taltevio.presenters.view.TextPresenterCell;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellLarge;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCorporateFileDetailsBinding implements ViewBinding {
  /**
   * The top ScrollView, kept apart from the public rootView, which is the inner LinearLayout found
   * by id root_view.
   */
  private final ScrollView rootView_;

  public final TextPresenterCell executedOrders;

  public final TextPresenterCell fileDate;

  public final TextPresenterCell fileNumber;

  /**
   * The only HeaderCellLarge field. bind casts the header_orders view to this class, so a
   * different view class under that id fails with ClassCastException.
   */
  public final HeaderCellLarge headerOrders;

  public final TextPresenterCell invalidOrders;

  public final TextPresenterCell reversedOrders;

  public final LinearLayout rootView;

  public final TextPresenterCell signedOrders;

  public final TextPresenterCell totalAmount;

  public final TextPresenterCell totalOrders;

  private FragmentCorporateFileDetailsBinding(ScrollView rootView_,
      TextPresenterCell executedOrders, TextPresenterCell fileDate, TextPresenterCell fileNumber,
      HeaderCellLarge headerOrders, TextPresenterCell invalidOrders,
      TextPresenterCell reversedOrders, LinearLayout rootView, TextPresenterCell signedOrders,
      TextPresenterCell totalAmount, TextPresenterCell totalOrders) {
    this.rootView_ = rootView_;
    this.executedOrders = executedOrders;
    this.fileDate = fileDate;
    this.fileNumber = fileNumber;
    this.headerOrders = headerOrders;
    this.invalidOrders = invalidOrders;
    this.reversedOrders = reversedOrders;
    this.rootView = rootView;
    this.signedOrders = signedOrders;
    this.totalAmount = totalAmount;
    this.totalOrders = totalOrders;
  }

  @Override
  public ScrollView getRoot() {
    return rootView_;
  }

  public static FragmentCorporateFileDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCorporateFileDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than the parent, which
    // bind needs. The parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_corporate_file_details, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCorporateFileDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.executed_orders;
      TextPresenterCell executedOrders = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.executed_orders);
      if (executedOrders == null) {
        break missingId;
      }

      id = R.id.file_date;
      TextPresenterCell fileDate = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.file_date);
      if (fileDate == null) {
        break missingId;
      }

      id = R.id.file_number;
      TextPresenterCell fileNumber = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.file_number);
      if (fileNumber == null) {
        break missingId;
      }

      id = R.id.header_orders;
      HeaderCellLarge headerOrders = (HeaderCellLarge) ViewBindings.findChildViewById(rootView, R.id.header_orders);
      if (headerOrders == null) {
        break missingId;
      }

      id = R.id.invalid_orders;
      TextPresenterCell invalidOrders = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.invalid_orders);
      if (invalidOrders == null) {
        break missingId;
      }

      id = R.id.reversed_orders;
      TextPresenterCell reversedOrders = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.reversed_orders);
      if (reversedOrders == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The local names cross over. This LinearLayout becomes the public rootView field, while the
      // method's rootView parameter becomes the private rootView_.
      LinearLayout rootView_ = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.signed_orders;
      TextPresenterCell signedOrders = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.signed_orders);
      if (signedOrders == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextPresenterCell totalAmount = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.total_amount);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_orders;
      TextPresenterCell totalOrders = (TextPresenterCell) ViewBindings.findChildViewById(rootView, R.id.total_orders);
      if (totalOrders == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root must be a ScrollView for this
      // cast to succeed.
      return new FragmentCorporateFileDetailsBinding((ScrollView) rootView, executedOrders, fileDate,
          fileNumber, headerOrders, invalidOrders, reversedOrders, rootView_, signedOrders,
          totalAmount, totalOrders);
    }
    // Example: with header_orders absent, id is R.id.header_orders at the break. The message names
    // header_orders even if later ids such as total_orders are also missing, because those are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
