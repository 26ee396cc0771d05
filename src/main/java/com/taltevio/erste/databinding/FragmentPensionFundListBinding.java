/*
 * Binds the pension fund list screen, a FrameLayout root holding a list, a progress bar and two
 * placeholder views, one for consent and one for the empty state. inflate builds the tree and
 * hands it to bind, which checks the four children in order and either returns the holder or
 * throws with the first missing ID.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.PlaceholderView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentPensionFundListBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Both placeholders share the PlaceholderView type and are told apart only by their IDs,
   * consentPlaceholder and emptyPlaceholder.
   */
  public final PlaceholderView consentPlaceholder;

  public final PlaceholderView emptyPlaceholder;

  public final RecyclerView listView;

  public final ProgressBar progressBar;

  private FragmentPensionFundListBinding(FrameLayout rootView,
      PlaceholderView consentPlaceholder, PlaceholderView emptyPlaceholder,
      RecyclerView listView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.consentPlaceholder = consentPlaceholder;
    this.emptyPlaceholder = emptyPlaceholder;
    this.listView = listView;
    this.progressBar = progressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPensionFundListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPensionFundListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps a single attach path;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_pension_fund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPensionFundListBinding bind(View rootView) {
    // Looks up each required child; leaves the block with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.consentPlaceholder;
      PlaceholderView consentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (consentPlaceholder == null) {
        break missingId;
      }

      id = R.id.emptyPlaceholder;
      PlaceholderView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the FrameLayout cast throws
      // ClassCastException if the layout root is another type.
      return new FragmentPensionFundListBinding((FrameLayout) rootView, consentPlaceholder,
          emptyPlaceholder, listView, progressBar);
    }
    // If both placeholders are absent, the message names consentPlaceholder because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
