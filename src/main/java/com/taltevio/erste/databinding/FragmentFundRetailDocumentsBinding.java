/*
 * Gives typed access to the views of the fund retail documents layout. bind finds nine required
 * children by id and hands them, together with the root, to the private constructor: the continue
 * button, two checkbox cells, five document link views and a warning text view. Both inflate
 * overloads funnel into bind, so a layout missing one of these ids, or with a root that is not a
 * LinearLayout, fails as soon as it is bound. The fields are final and assigned once.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.DocumentLinkView;
import com.taltevio.erste.ui.shared.views.cells.CheckBoxCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFundRetailDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final CheckBoxCell documentsCheckbox;

  @NonNull
  public final DocumentLinkView estimationsOfCosts;

  @NonNull
  public final DocumentLinkView keyInformationDocument;

  @NonNull
  public final DocumentLinkView privacyDocument;

  @NonNull
  public final DocumentLinkView privacyStatement;

  @NonNull
  public final DocumentLinkView prospectusDocument;

  @NonNull
  public final TextView requestWarningCell;

  @NonNull
  public final CheckBoxCell warningCheckbox;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private FragmentFundRetailDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton continueBtn, @NonNull CheckBoxCell documentsCheckbox,
      @NonNull DocumentLinkView estimationsOfCosts,
      @NonNull DocumentLinkView keyInformationDocument,
      @NonNull DocumentLinkView privacyDocument, @NonNull DocumentLinkView privacyStatement,
      @NonNull DocumentLinkView prospectusDocument, @NonNull TextView requestWarningCell,
      @NonNull CheckBoxCell warningCheckbox) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.documentsCheckbox = documentsCheckbox;
    this.estimationsOfCosts = estimationsOfCosts;
    this.keyInformationDocument = keyInformationDocument;
    this.privacyDocument = privacyDocument;
    this.privacyStatement = privacyStatement;
    this.prospectusDocument = prospectusDocument;
    this.requestWarningCell = requestWarningCell;
    this.warningCheckbox = warningCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves attaching to the caller.
   */
  @NonNull
  public static FragmentFundRetailDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundRetailDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose so the inflater returns the layout's own root, which bind needs;
    // attaching, if asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fund_retail_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundRetailDocumentsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Checks run top to bottom and the first null ends the search; with both documentsCheckbox
      // and warningCheckbox absent, only documentsCheckbox is reported.
      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.documentsCheckbox;
      CheckBoxCell documentsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (documentsCheckbox == null) {
        break missingId;
      }

      id = R.id.estimationsOfCosts;
      DocumentLinkView estimationsOfCosts = ViewBindings.findChildViewById(rootView, id);
      if (estimationsOfCosts == null) {
        break missingId;
      }

      id = R.id.keyInformationDocument;
      DocumentLinkView keyInformationDocument = ViewBindings.findChildViewById(rootView, id);
      if (keyInformationDocument == null) {
        break missingId;
      }

      id = R.id.privacyDocument;
      DocumentLinkView privacyDocument = ViewBindings.findChildViewById(rootView, id);
      if (privacyDocument == null) {
        break missingId;
      }

      id = R.id.privacyStatement;
      DocumentLinkView privacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (privacyStatement == null) {
        break missingId;
      }

      id = R.id.prospectusDocument;
      DocumentLinkView prospectusDocument = ViewBindings.findChildViewById(rootView, id);
      if (prospectusDocument == null) {
        break missingId;
      }

      id = R.id.requestWarningCell;
      TextView requestWarningCell = ViewBindings.findChildViewById(rootView, id);
      if (requestWarningCell == null) {
        break missingId;
      }

      id = R.id.warningCheckbox;
      CheckBoxCell warningCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (warningCheckbox == null) {
        break missingId;
      }

      // Only reached when all nine views exist; the cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new FragmentFundRetailDocumentsBinding((LinearLayout) rootView, continueBtn,
          documentsCheckbox, estimationsOfCosts, keyInformationDocument, privacyDocument,
          privacyStatement, prospectusDocument, requestWarningCell, warningCheckbox);
    }
    // Resolves the missing id to its resource name for the exception message; nothing is returned
    // in this case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
