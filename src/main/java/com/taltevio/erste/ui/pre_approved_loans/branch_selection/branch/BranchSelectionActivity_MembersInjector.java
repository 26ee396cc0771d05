package com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import ba.b_2;

import mb.a_2;

/**
 * Fills the activity's presenter field, which is package-private so this class can assign it.
 */
public final class BranchSelectionActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 presenterProvider;

  public BranchSelectionActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    return new BranchSelectionActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  public static void injectPresenter(BranchSelectionActivity instance,
      BranchSelectionMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public void injectMembers(Object instance) {
    // Passing anything other than a BranchSelectionActivity throws ClassCastException here.
    injectMembers((BranchSelectionActivity) instance);
  }

  public void injectMembers(BranchSelectionActivity instance) {
    // Base activity members are injected before the presenter.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectPresenter(instance, (BranchSelectionMvp.Presenter) presenterProvider.get());
  }
}
