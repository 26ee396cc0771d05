/*
 * Binds the investment fund picker layout, exposing its fund list, progress bar and title under a
 * LinearLayout root. The inflate overloads build the tree and call bind, which checks each child
 * in order and returns an immutable holder or throws with the first missing ID.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentPickInvestmentFundBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView fundList;

  public final ProgressBar progressBar;

  public final TextView title;

  private FragmentPickInvestmentFundBinding(LinearLayout rootView,
      RecyclerView fundList, ProgressBar progressBar, TextView title) {
    this.rootView = rootView;
    this.fundList = fundList;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root is created without parent-derived layout
   * parameters and is not attached.
   */
  public static FragmentPickInvestmentFundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPickInvestmentFundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pick_investment_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPickInvestmentFundBinding bind(View rootView) {
    // Looks up each required child; leaves the block with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.fundList;
      RecyclerView fundList = ViewBindings.findChildViewById(rootView, id);
      if (fundList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The title is looked up last, so its absence is reported only when fundList and progressBar
      // were both found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPickInvestmentFundBinding((LinearLayout) rootView, fundList, progressBar,
          title);
    }
    // Converts the failing numeric ID to its resource name for the message; a missing fundList,
    // for instance, yields a name ending in id/fundList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
