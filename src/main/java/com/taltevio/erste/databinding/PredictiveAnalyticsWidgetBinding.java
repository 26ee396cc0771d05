/*
 * Binds the predictive_analytics_widget layout to typed references for its twelve child views
 * under a ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind on a view they already hold. bind resolves each
 * child id in a fixed order. It then either builds an immutable holder whose public fields expose
 * the views, or throws NullPointerException naming the first id it could not find. The instance
 * keeps no other state, and getRoot hands back the same root that bind received.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PredictiveAnalyticsWidgetBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronWidget;

  @NonNull
  public final ConstraintLayout containerMore;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView limit;

  @NonNull
  public final TextView limitAmount;

  @NonNull
  public final TextView marketplaceProduct;

  /**
   * Cast to MaterialButton in bind, so a plain Button carrying the request id would throw
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton request;

  @NonNull
  public final TextView textFindMore;

  /**
   * Looked up as a plain View with no cast, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final TextView widgetDescription;

  @NonNull
  public final TextView widgetTitle;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; each field is assigned once here and never changed.
   */
  private PredictiveAnalyticsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronWidget, @NonNull ConstraintLayout containerMore,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull TextView limit,
      @NonNull TextView limitAmount, @NonNull TextView marketplaceProduct,
      @NonNull MaterialButton request, @NonNull TextView textFindMore, @NonNull View view2,
      @NonNull TextView widgetDescription, @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.chevronWidget = chevronWidget;
    this.containerMore = containerMore;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.limit = limit;
    this.limitAmount = limitAmount;
    this.marketplaceProduct = marketplaceProduct;
    this.request = request;
    this.textFindMore = textFindMore;
    this.view2 = view2;
    this.widgetDescription = widgetDescription;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictiveAnalyticsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not build layout params for the root from its XML
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictiveAnalyticsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent; parent only
    // supplies layout params, and attaching is done by hand below so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.predictive_analytics_widget, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictiveAnalyticsWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.chevronWidget;
      ImageView chevronWidget = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronWidget == null) {
        break missingId;
      }

      id = R.id.containerMore;
      ConstraintLayout containerMore = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMore == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.limitAmount;
      TextView limitAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitAmount == null) {
        break missingId;
      }

      id = R.id.marketplaceProduct;
      TextView marketplaceProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marketplaceProduct == null) {
        break missingId;
      }

      id = R.id.request;
      MaterialButton request = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.textFindMore;
      TextView textFindMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFindMore == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.widgetDescription;
      TextView widgetDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetDescription == null) {
        break missingId;
      }

      id = R.id.widgetTitle;
      TextView widgetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found, so a missing child is reported
      // before a wrong root type; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new PredictiveAnalyticsWidgetBinding((ConstraintLayout) rootView, chevronWidget,
          containerMore, guideline, guideline1, limit, limitAmount, marketplaceProduct, request,
          textFindMore, view2, widgetDescription, widgetTitle);
    }
    // Reached only through a break, so id holds the last id tried; for example, if limit is
    // missing, id is R.id.limit and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
