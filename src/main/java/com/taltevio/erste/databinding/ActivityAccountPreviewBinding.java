/*
 * Gives typed access to the twenty-three child views of the account-preview layout, whose root is
 * a CoordinatorLayout. The children include an app bar with a collapsing toolbar, an account card
 * with its amount texts, a pending-authorizations section, and tabs with a ViewPager. inflate
 * builds the tree and hands its root to bind. bind resolves the ids one by one in the same order
 * as the fields. If every child is found, it passes them all to the private constructor; the first
 * missing id ends the search and is named in a NullPointerException. Each field is final, so the
 * binding never changes after bind returns.
 */
package com.taltevio.erste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.taltevio.erste.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountPreviewBinding implements ViewBinding {
  /**
   * The top-level CoordinatorLayout, returned by getRoot. It is not one of the twenty-three
   * looked-up children.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView accountCard;

  /**
   * Declared as plain View, as is chartBackground, so any view class at these ids satisfies the
   * binding.
   */
  @NonNull
  public final View accountColor;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView authorizationLabel;

  @NonNull
  public final ImageView authorizationsFilter;

  @NonNull
  public final TextView availableAmount;

  @NonNull
  public final TextView balance;

  @NonNull
  public final View chartBackground;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed ImageButton, while authorizationsFilter, chevron, filter and requestPayment are
   * ImageView, so only this id must resolve to an ImageButton.
   */
  @NonNull
  public final ImageButton eurHrkTransactionsToggle;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView maestroPlusIndicator;

  @NonNull
  public final ConstraintLayout pendingAuthorizationCell;

  @NonNull
  public final LinearLayout pendingAuthorizationsContainer;

  @NonNull
  public final ImageView requestPayment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayoutContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalAuthorizationAmount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes every argument non-null in declaration
   * order.
   */
  private ActivityAccountPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView accountCard, @NonNull View accountColor,
      @NonNull TextView accountName, @NonNull TextView accountNumber,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView authorizationLabel,
      @NonNull ImageView authorizationsFilter, @NonNull TextView availableAmount,
      @NonNull TextView balance, @NonNull View chartBackground, @NonNull ImageView chevron,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageButton eurHrkTransactionsToggle, @NonNull ImageView filter,
      @NonNull TextView maestroPlusIndicator, @NonNull ConstraintLayout pendingAuthorizationCell,
      @NonNull LinearLayout pendingAuthorizationsContainer, @NonNull ImageView requestPayment,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout tabLayoutContainer,
      @NonNull MaterialToolbar toolbar, @NonNull TextView totalAuthorizationAmount,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.accountCard = accountCard;
    this.accountColor = accountColor;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.appBarLayout = appBarLayout;
    this.authorizationLabel = authorizationLabel;
    this.authorizationsFilter = authorizationsFilter;
    this.availableAmount = availableAmount;
    this.balance = balance;
    this.chartBackground = chartBackground;
    this.chevron = chevron;
    this.collapsingToolbar = collapsingToolbar;
    this.eurHrkTransactionsToggle = eurHrkTransactionsToggle;
    this.filter = filter;
    this.maestroPlusIndicator = maestroPlusIndicator;
    this.pendingAuthorizationCell = pendingAuthorizationCell;
    this.pendingAuthorizationsContainer = pendingAuthorizationsContainer;
    this.requestPayment = requestPayment;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.toolbar = toolbar;
    this.totalAuthorizationAmount = totalAuthorizationAmount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller attaches it, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent, which is what bind must
    // receive. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPreviewBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // For example, if balance is missing, the eight lookups before it have succeeded, id holds
    // R.id.balance, and the fourteen lookups after it are skipped.
    missingId: {
      id = R.id.accountCard;
      MaterialCardView accountCard = ViewBindings.findChildViewById(rootView, id);
      if (accountCard == null) {
        break missingId;
      }

      id = R.id.accountColor;
      View accountColor = ViewBindings.findChildViewById(rootView, id);
      if (accountColor == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.authorizationLabel;
      TextView authorizationLabel = ViewBindings.findChildViewById(rootView, id);
      if (authorizationLabel == null) {
        break missingId;
      }

      id = R.id.authorizationsFilter;
      ImageView authorizationsFilter = ViewBindings.findChildViewById(rootView, id);
      if (authorizationsFilter == null) {
        break missingId;
      }

      id = R.id.availableAmount;
      TextView availableAmount = ViewBindings.findChildViewById(rootView, id);
      if (availableAmount == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.chartBackground;
      View chartBackground = ViewBindings.findChildViewById(rootView, id);
      if (chartBackground == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // Looked up separately from appBarLayout. The search checks only that the id exists
      // somewhere below rootView, not how the views are nested.
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.eurHrkTransactionsToggle;
      ImageButton eurHrkTransactionsToggle = ViewBindings.findChildViewById(rootView, id);
      if (eurHrkTransactionsToggle == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.maestroPlusIndicator;
      TextView maestroPlusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (maestroPlusIndicator == null) {
        break missingId;
      }

      // The lookup result is cast at this assignment, so a view of another class at this id throws
      // ClassCastException here rather than the missing-view exception.
      id = R.id.pendingAuthorizationCell;
      ConstraintLayout pendingAuthorizationCell = ViewBindings.findChildViewById(rootView, id);
      if (pendingAuthorizationCell == null) {
        break missingId;
      }

      id = R.id.pendingAuthorizationsContainer;
      LinearLayout pendingAuthorizationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingAuthorizationsContainer == null) {
        break missingId;
      }

      id = R.id.requestPayment;
      ImageView requestPayment = ViewBindings.findChildViewById(rootView, id);
      if (requestPayment == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutContainer;
      LinearLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAuthorizationAmount;
      TextView totalAuthorizationAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAuthorizationAmount == null) {
        break missingId;
      }

      // This is the last lookup, so the exception names viewPager only after all twenty-two
      // earlier views were found.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws after all the children were
      // found.
      return new ActivityAccountPreviewBinding((CoordinatorLayout) rootView, accountCard,
          accountColor, accountName, accountNumber, appBarLayout, authorizationLabel,
          authorizationsFilter, availableAmount, balance, chartBackground, chevron,
          collapsingToolbar, eurHrkTransactionsToggle, filter, maestroPlusIndicator,
          pendingAuthorizationCell, pendingAuthorizationsContainer, requestPayment, tabLayout,
          tabLayoutContainer, toolbar, totalAuthorizationAmount, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
