/*
 * Binds the bottom_sheet_list layout, rooted at a LinearLayout, to a title TextView, a description
 * TextView and a RecyclerView. inflate creates the tree, unattached unless asked, and hands it to
 * bind. bind checks the three children in the order description, title, list. It throws
 * NullPointerException naming the first one absent, so a returned binding always has all three.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevio.erste.R;

public final class BottomSheetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoDescription;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final RecyclerView recycler;

  private BottomSheetListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoDescription, @NonNull TextView infoTitle,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.infoDescription = infoDescription;
    this.infoTitle = infoTitle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that parent only provides layout parameters. A true attachToParent
    // adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in id.
    int id;
    missingId: {
      // infoDescription is checked before infoTitle, following field order rather than any
      // on-screen order.
      id = R.id.infoDescription;
      TextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription != null) {
        id = R.id.infoTitle;
        TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoTitle != null) {
          id = R.id.recycler;
          RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
          if (recycler != null) {
            // The root must be a LinearLayout, because the cast here throws ClassCastException for
            // any other type.
            return new BottomSheetListBinding((LinearLayout) rootView, infoDescription, infoTitle, recycler);
          }
        }
      }
      break missingId;
    }
    // Example: if only recycler is missing, id is R.id.recycler when the block exits, and
    // getResourceName supplies the name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
