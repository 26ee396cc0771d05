/*
 * Binds the credit-card list screen layout: a ConstraintLayout root plus ten required children,
 * among them a card, a consent placeholder, a container frame, a toolbar, an image and a group of
 * diners button, icon, title, subtitle and divider. inflate creates the tree from
 * activity_credit_card_list and passes it straight to bind, while bind can also wrap a tree
 * created elsewhere. bind looks up every child once and builds the object only when all are
 * present, so no field is null after construction. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.PlaceholderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreditCardListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its concrete type, so callers need no cast to use it as a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CardView cardLayout;

  public final PlaceholderView consentPlaceholder;

  public final FrameLayout container;

  public final MaterialButton dinersButton;

  public final ImageView dinersIcon;

  /**
   * Typed as a plain View, so bind accepts any view class under this id without a cast that could
   * fail.
   */
  public final View getDinersDivider;

  public final TextView getDinersSubtitle;

  public final TextView getDinersTitle;

  public final ImageView image;

  public final MaterialToolbar toolbar;

  private ActivityCreditCardListBinding(ConstraintLayout rootView,
      CardView cardLayout, PlaceholderView consentPlaceholder,
      FrameLayout container, MaterialButton dinersButton,
      ImageView dinersIcon, View getDinersDivider,
      TextView getDinersSubtitle, TextView getDinersTitle,
      ImageView image, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.consentPlaceholder = consentPlaceholder;
    this.container = container;
    this.dinersButton = dinersButton;
    this.dinersIcon = dinersIcon;
    this.getDinersDivider = getDinersDivider;
    this.getDinersSubtitle = getDinersSubtitle;
    this.getDinersTitle = getDinersTitle;
    this.image = image;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCreditCardListBinding inflate(LayoutInflater inflater) {
    // Passing null and false yields a detached root that the caller must place in a window or
    // parent itself.
    return inflate(inflater, null, false);
  }

  public static ActivityCreditCardListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_credit_card_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCreditCardListBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order from cardLayout to toolbar. If both dinersIcon and image are
    // missing, only dinersIcon appears in the error.
    missingId: {
      id = com.taltevio.erste.R.id.cardLayout;
      // A view that exists under this id but is not a CardView throws ClassCastException rather
      // than the missing-view error below.
      CardView cardLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.consentPlaceholder;
      PlaceholderView consentPlaceholder = (PlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (consentPlaceholder == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.dinersButton;
      MaterialButton dinersButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (dinersButton == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.dinersIcon;
      ImageView dinersIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dinersIcon == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.getDinersDivider;
      // Unlike the other lookups there is no cast, so only absence can fail this step.
      View getDinersDivider = ViewBindings.findChildViewById(rootView, id);
      if (getDinersDivider == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.getDinersSubtitle;
      TextView getDinersSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getDinersSubtitle == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.getDinersTitle;
      TextView getDinersTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getDinersTitle == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all ten children were found. A root that is not a
      // ConstraintLayout then fails with ClassCastException.
      return new ActivityCreditCardListBinding((ConstraintLayout) rootView, cardLayout,
          consentPlaceholder, container, dinersButton, dinersIcon, getDinersDivider,
          getDinersSubtitle, getDinersTitle, image, toolbar);
    }
    // getResourceName resolves the last id assigned before the break, which is exactly the view
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
