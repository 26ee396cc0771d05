/*
 * Binds the activity_whitelisted_recipients layout, rooted at a ConstraintLayout, to ten required
 * children. These are an add button, a placeholder view, a header padding cell, a search icon, a
 * ProgressBar, a NestedScrollView, a search container with its EditText, a MaterialToolbar and a
 * RecyclerView. inflate creates the tree and defers to bind. bind checks the children one by one
 * in field order and returns a binding only when all ten are found. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.views.PlaceholderView;
import com.taltevio.erste.ui.shared.views.cells.HeaderCellEmpty;

public final class ActivityWhitelistedRecipientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addNew;

  @NonNull
  public final PlaceholderView emptyPlaceholder;

  @NonNull
  public final HeaderCellEmpty extraPaddingCellTop;

  @NonNull
  public final ImageView keywordIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * searchContainer is a ConstraintLayout of its own inside the root, distinct from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final EditText searchQuery;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView whitelistedRecipients;

  private ActivityWhitelistedRecipientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addNew, @NonNull PlaceholderView emptyPlaceholder,
      @NonNull HeaderCellEmpty extraPaddingCellTop, @NonNull ImageView keywordIcon,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout searchContainer, @NonNull EditText searchQuery,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView whitelistedRecipients) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.emptyPlaceholder = emptyPlaceholder;
    this.extraPaddingCellTop = extraPaddingCellTop;
    this.keywordIcon = keywordIcon;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.searchContainer = searchContainer;
    this.searchQuery = searchQuery;
    this.toolbar = toolbar;
    this.whitelistedRecipients = whitelistedRecipients;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhitelistedRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhitelistedRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, and parent is used only for layout parameters. A true
    // attachToParent adds the root afterwards, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_whitelisted_recipients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhitelistedRecipientsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in id.
    int id;
    missingId: {
      // Ten lookups follow, each one nested in the success branch of the one before. The order is
      // addNew, emptyPlaceholder, extraPaddingCellTop, keywordIcon, progressBar, scrollView,
      // searchContainer, searchQuery, toolbar, whitelistedRecipients. The first null drops
      // straight to the single break below.
      id = R.id.addNew;
      MaterialButton addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew != null) {
        id = R.id.emptyPlaceholder;
        PlaceholderView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (emptyPlaceholder != null) {
          id = R.id.extraPaddingCellTop;
          HeaderCellEmpty extraPaddingCellTop = ViewBindings.findChildViewById(rootView, id);
          if (extraPaddingCellTop != null) {
            id = R.id.keywordIcon;
            ImageView keywordIcon = ViewBindings.findChildViewById(rootView, id);
            if (keywordIcon != null) {
              id = R.id.progressBar;
              ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
              if (progressBar != null) {
                id = R.id.scrollView;
                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                if (scrollView != null) {
                  id = R.id.searchContainer;
                  // This lookup searches the whole tree under rootView, so searchContainer and
                  // searchQuery are each found by id without going through one another.
                  ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
                  if (searchContainer != null) {
                    id = R.id.searchQuery;
                    EditText searchQuery = ViewBindings.findChildViewById(rootView, id);
                    if (searchQuery != null) {
                      id = R.id.toolbar;
                      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                      if (toolbar != null) {
                        id = R.id.whitelistedRecipients;
                        RecyclerView whitelistedRecipients = ViewBindings.findChildViewById(rootView, id);
                        if (whitelistedRecipients != null) {
                          // Reached only when all ten lookups succeed. The cast requires the
                          // layout root itself to be a ConstraintLayout.
                          return new ActivityWhitelistedRecipientsBinding((ConstraintLayout) rootView, addNew, emptyPlaceholder, extraPaddingCellTop, keywordIcon, progressBar, scrollView, searchContainer, searchQuery, toolbar, whitelistedRecipients);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Every failed check falls through to this one break, so the code after the block runs only
      // for a missing view, and id then holds the last id that was tried.
      break missingId;
    }
    // Example: with the first six views found but searchContainer missing, id is
    // R.id.searchContainer, and the exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
