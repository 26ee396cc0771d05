/*
 * Binds the investment fund list layout: a LinearLayout root with banner images and text, a
 * consent placeholder, a nested binding for the no-contract view, an empty-state layout, an error
 * card and the RecyclerView list. Either inflate overload hands the view to bind, which resolves
 * the eight children beneath the root in order. The contract placeholder is found as a plain View
 * and wrapped by ViewFundsNoContractBinding.bind before the rest are looked up. The private
 * constructor runs only after every lookup succeeds, so a returned instance holds all eight.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.PlaceholderView;

public final class FragmentInvestmentFundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerEndImage;

  @NonNull
  public final ImageView bannerStartImage;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final PlaceholderView consentPlaceholder;

  /**
   * Holds the binding that bind builds from the view with id contractPlaceholder, rather than that
   * view itself.
   */
  @NonNull
  public final ViewFundsNoContractBinding contractPlaceholder;

  @NonNull
  public final LinearLayout emptyPlaceholder;

  @NonNull
  public final CardView errorCard;

  @NonNull
  public final RecyclerView listView;

  private FragmentInvestmentFundListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerEndImage, @NonNull ImageView bannerStartImage,
      @NonNull TextView bannerText, @NonNull PlaceholderView consentPlaceholder,
      @NonNull ViewFundsNoContractBinding contractPlaceholder,
      @NonNull LinearLayout emptyPlaceholder, @NonNull CardView errorCard,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.bannerEndImage = bannerEndImage;
    this.bannerStartImage = bannerStartImage;
    this.bannerText = bannerText;
    this.consentPlaceholder = consentPlaceholder;
    this.contractPlaceholder = contractPlaceholder;
    this.emptyPlaceholder = emptyPlaceholder;
    this.errorCard = errorCard;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentFundListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. addView attaches when attachToParent is true and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_investment_fund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentFundListBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bannerEndImage;
      ImageView bannerEndImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerEndImage == null) {
        break missingId;
      }

      id = R.id.bannerStartImage;
      ImageView bannerStartImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerStartImage == null) {
        break missingId;
      }

      id = R.id.bannerText;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.consentPlaceholder;
      PlaceholderView consentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (consentPlaceholder == null) {
        break missingId;
      }

      id = R.id.contractPlaceholder;
      // Typed as a plain View because only the nested binding's bind uses it. The null check still
      // comes first, so an absent placeholder is reported under this id.
      View contractPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (contractPlaceholder == null) {
        break missingId;
      }
      // Runs before emptyPlaceholder, errorCard and listView are looked up, so whatever this call
      // does happens even if one of those later turns out to be absent.
      ViewFundsNoContractBinding binding_contractPlaceholder = ViewFundsNoContractBinding.bind(contractPlaceholder);

      id = R.id.emptyPlaceholder;
      LinearLayout emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.errorCard;
      CardView errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root fails with a ClassCastException after
      // all lookups have passed.
      return new FragmentInvestmentFundListBinding((LinearLayout) rootView, bannerEndImage,
          bannerStartImage, bannerText, consentPlaceholder, binding_contractPlaceholder,
          emptyPlaceholder, errorCard, listView);
    }
    // id holds the last value set before the break. For example, a missing errorCard is named here
    // even though contractPlaceholder was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
