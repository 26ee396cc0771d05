/*
 * Binds the fragment_psd2_choose_account layout: a RecyclerView for the accounts and a toolbar
 * area that sits in a nested layout with its own binding class. The inflate overloads create the
 * view tree and hand it to bind, which finds both children or throws naming the first id that is
 * absent.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPsd2ChooseAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final ViewGradientToolbarBinding toolbarLayout;

  private FragmentPsd2ChooseAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountList, @NonNull ViewGradientToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.accountList = accountList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsd2ChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsd2ChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens in the explicit addView step,
    // and bind receives the layout's root, not parent.
    View root = inflater.inflate(R.layout.fragment_psd2_choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsd2ChooseAccountBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so a break from the block leaves the missing one for the error
    // message.
    int id;
    missingId: {
      id = R.id.accountList;
      RecyclerView accountList = ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because the toolbar area is bound as a whole by
      // ViewGradientToolbarBinding rather than stored as a single widget.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is built only after its root was found; the outer binding then exposes
      // it through toolbarLayout instead of the raw view.
      ViewGradientToolbarBinding binding_toolbarLayout = ViewGradientToolbarBinding.bind(toolbarLayout);

      return new FragmentPsd2ChooseAccountBinding((LinearLayout) rootView, accountList,
          binding_toolbarLayout);
    }
    // Reached only through a break; accountList is checked first, so if both views are missing the
    // message names accountList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
