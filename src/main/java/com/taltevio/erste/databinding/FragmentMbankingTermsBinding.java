/*
 * Gives typed access to the views of the fragment_mbanking_terms layout: two buttons and four text
 * views in public final fields, with the LinearLayout root available from getRoot. Inflation and
 * binding follow one path. inflate builds the tree, optionally attaches it and hands it to bind,
 * which looks up each child by id and constructs the binding only once all of them are found.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class FragmentMbankingTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final TextView spacer2;

  @NonNull
  public final TextView textViewFees;

  @NonNull
  public final TextView textViewGeneralTerms;

  @NonNull
  public final TextView textViewInfo;

  private FragmentMbankingTermsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAccept, @NonNull Button buttonCancel, @NonNull TextView spacer2,
      @NonNull TextView textViewFees, @NonNull TextView textViewGeneralTerms,
      @NonNull TextView textViewInfo) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.spacer2 = spacer2;
    this.textViewFees = textViewFees;
    this.textViewGeneralTerms = textViewGeneralTerms;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbankingTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbankingTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mbanking_terms, parent, false);
    if (attachToParent) {
      // Attached after inflation rather than by the inflater, so the method still binds the new
      // root itself; parent must be non-null in this case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbankingTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break skips the return at the block's end, leaving id on the view that was not found. For
    // example, if buttonAccept exists but buttonCancel does not, the found button is dropped and
    // the message names buttonCancel.
    missingId: {
      id = R.id.buttonAccept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.spacer2;
      TextView spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.textViewFees;
      TextView textViewFees = ViewBindings.findChildViewById(rootView, id);
      if (textViewFees == null) {
        break missingId;
      }

      id = R.id.textViewGeneralTerms;
      TextView textViewGeneralTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewGeneralTerms == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a different top-level type in the layout makes
      // this cast throw ClassCastException.
      return new FragmentMbankingTermsBinding((LinearLayout) rootView, buttonAccept, buttonCancel,
          spacer2, textViewFees, textViewGeneralTerms, textViewInfo);
    }
    // getResourceName gives the full package:type/name form of the id, so the message identifies
    // the missing view by its resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
