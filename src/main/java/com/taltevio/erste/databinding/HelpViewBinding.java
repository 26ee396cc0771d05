/*
 * Binds the help_view layout into eight typed final fields: a ViewPager, an
 * UnderlinePageIndicator, and arrow, close and help controls on the left and right. The inflate
 * overloads build the tree and delegate to bind, which looks up the eight ids in a fixed order. It
 * constructs the binding only when every one is found. A missing view makes bind throw a
 * NullPointerException naming the first absent id, so a layout that drops or renames one of these
 * views fails when bound rather than when the field is first used.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltevio.erste.R;

import net.altalin.help.pageindicator.UnderlinePageIndicator;

public final class HelpViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton leftArrowButton;

  @NonNull
  public final Button leftCloseButton;

  @NonNull
  public final FrameLayout leftHelpButton;

  @NonNull
  public final ImageButton rightArrowButton;

  @NonNull
  public final Button rightCloseNextButton;

  @NonNull
  public final FrameLayout rightHelpButton;

  /**
   * The lookup result is assigned to this class in bind. A view with this id but another type
   * therefore throws ClassCastException there.
   */
  @NonNull
  public final UnderlinePageIndicator underlineIndicator;

  @NonNull
  public final ViewPager viewPager;

  private HelpViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton leftArrowButton,
      @NonNull Button leftCloseButton, @NonNull FrameLayout leftHelpButton,
      @NonNull ImageButton rightArrowButton, @NonNull Button rightCloseNextButton,
      @NonNull FrameLayout rightHelpButton, @NonNull UnderlinePageIndicator underlineIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.leftArrowButton = leftArrowButton;
    this.leftCloseButton = leftCloseButton;
    this.leftHelpButton = leftHelpButton;
    this.rightArrowButton = rightArrowButton;
    this.rightCloseNextButton = rightCloseNextButton;
    this.rightHelpButton = rightHelpButton;
    this.underlineIndicator = underlineIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root receives no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static HelpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the layout
    // root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.help_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast in the return throws ClassCastException after
   * all lookups have succeeded.
   */
  @NonNull
  public static HelpViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block early and falls through to the throw, so the constructor
    // runs only with all eight views present.
    missingId: {
      id = R.id.leftArrowButton;
      ImageButton leftArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowButton == null) {
        break missingId;
      }

      id = R.id.leftCloseButton;
      Button leftCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (leftCloseButton == null) {
        break missingId;
      }

      id = R.id.leftHelpButton;
      FrameLayout leftHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (leftHelpButton == null) {
        break missingId;
      }

      id = R.id.rightArrowButton;
      ImageButton rightArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowButton == null) {
        break missingId;
      }

      id = R.id.rightCloseNextButton;
      Button rightCloseNextButton = ViewBindings.findChildViewById(rootView, id);
      if (rightCloseNextButton == null) {
        break missingId;
      }

      id = R.id.rightHelpButton;
      FrameLayout rightHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (rightHelpButton == null) {
        break missingId;
      }

      // These two resource ids use underscores while their fields use camel case, so the field
      // name alone does not give the id to search for in the layout.
      id = R.id.underline_indicator;
      UnderlinePageIndicator underlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (underlineIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HelpViewBinding((RelativeLayout) rootView, leftArrowButton, leftCloseButton,
          leftHelpButton, rightArrowButton, rightCloseNextButton, rightHelpButton,
          underlineIndicator, viewPager);
    }
    // getResourceName turns the last assigned id into its full name in package:type/entry form. If
    // view_pager were missing, the message would end with the id entry view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
