package com.taltevio.erste.ui.pre_approved_loans.branch_selection.city;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import ba.b_2;

import mb.a_2;

/**
 * Fills the activity's presenter field, which is package-private so this class can assign it.
 */
public final class BranchCitySelectionActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 presenterProvider;

  public BranchCitySelectionActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    return new BranchCitySelectionActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  public static void injectPresenter(BranchCitySelectionActivity instance,
      BranchCitySelectionMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public void injectMembers(Object instance) {
    // Passing anything other than a BranchCitySelectionActivity throws ClassCastException here.
    injectMembers((BranchCitySelectionActivity) instance);
  }

  public void injectMembers(BranchCitySelectionActivity instance) {
    // Base activity members are injected before the presenter.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectPresenter(instance, (BranchCitySelectionMvp.Presenter) presenterProvider.get());
  }
}
