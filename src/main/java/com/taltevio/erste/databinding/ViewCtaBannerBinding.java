/*
 * Binds the view_cta_banner layout, whose root is a CardView, exposing an icon, a divider, title
 * and subtitle texts and an image. The root card is exposed both through getRoot and as the
 * dinersCard field. Either inflate path ends in bind, which checks the five child ids in order and
 * throws on the first one that is missing.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCtaBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final CardView dinersCard;

  @NonNull
  public final ImageView dinersIcon;

  @NonNull
  public final View getDinersDivider;

  @NonNull
  public final TextView getDinersSubtitle;

  @NonNull
  public final TextView getDinersTitle;

  @NonNull
  public final ImageView image;

  private ViewCtaBannerBinding(@NonNull CardView rootView, @NonNull CardView dinersCard,
      @NonNull ImageView dinersIcon, @NonNull View getDinersDivider,
      @NonNull TextView getDinersSubtitle, @NonNull TextView getDinersTitle,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.dinersCard = dinersCard;
    this.dinersIcon = dinersIcon;
    this.getDinersDivider = getDinersDivider;
    this.getDinersSubtitle = getDinersSubtitle;
    this.getDinersTitle = getDinersTitle;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCtaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCtaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cta_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCtaBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, because findChildViewById only searches
      // below rootView. A non-CardView root fails here with ClassCastException before any child is
      // checked.
      CardView dinersCard = (CardView) rootView;

      id = R.id.dinersIcon;
      // Each lookup stops at the first match among the root's descendants in child order.
      ImageView dinersIcon = ViewBindings.findChildViewById(rootView, id);
      if (dinersIcon == null) {
        break missingId;
      }

      id = R.id.getDinersDivider;
      View getDinersDivider = ViewBindings.findChildViewById(rootView, id);
      if (getDinersDivider == null) {
        break missingId;
      }

      id = R.id.getDinersSubtitle;
      TextView getDinersSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (getDinersSubtitle == null) {
        break missingId;
      }

      id = R.id.getDinersTitle;
      TextView getDinersTitle = ViewBindings.findChildViewById(rootView, id);
      if (getDinersTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside dinersCard, so both constructor
      // parameters get the same instance.
      return new ViewCtaBannerBinding((CardView) rootView, dinersCard, dinersIcon, getDinersDivider,
          getDinersSubtitle, getDinersTitle, image);
    }
    // Reached only through a break, so id always holds the last id tried. For example, if only
    // image is missing, the message names the image resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
