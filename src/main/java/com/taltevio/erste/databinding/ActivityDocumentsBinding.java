/*
 * Binds the documents screen, whose root is a LinearLayout rather than a ConstraintLayout, with
 * four required children: a LinearLayout container, a PlaceholderView, a DocumentLinkView and a
 * toolbar. inflate builds the tree from activity_documents and passes it to bind, which can also
 * wrap an existing tree. bind builds the object only when all four children are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.DocumentLinkView;
import com.taltevio.erste.ui.shared.views.PlaceholderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDocumentsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind casts the root to that
   * class.
   */
  private final LinearLayout rootView;

  public final LinearLayout documentsContainer;

  public final PlaceholderView empty;

  public final DocumentLinkView pkiCertContract;

  public final MaterialToolbar toolbar;

  private ActivityDocumentsBinding(LinearLayout rootView,
      LinearLayout documentsContainer, PlaceholderView empty,
      DocumentLinkView pkiCertContract, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.documentsContainer = documentsContainer;
    this.empty = empty;
    this.pkiCertContract = pkiCertContract;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDocumentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDocumentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view because the third argument is false. Attaching is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDocumentsBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order starting with documentsContainer, and the error names only the
    // first absent view.
    missingId: {
      id = com.taltevio.erste.R.id.documentsContainer;
      LinearLayout documentsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (documentsContainer == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.empty;
      PlaceholderView empty = (PlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.pkiCertContract;
      DocumentLinkView pkiCertContract = (DocumentLinkView) ViewBindings.findChildViewById(rootView, id);
      if (pkiCertContract == null) {
        break missingId;
      }

      id = com.taltevio.erste.R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast is reached only when all four children exist. A root that is not a
      // LinearLayout then throws ClassCastException.
      return new ActivityDocumentsBinding((LinearLayout) rootView, documentsContainer, empty,
          pkiCertContract, toolbar);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
