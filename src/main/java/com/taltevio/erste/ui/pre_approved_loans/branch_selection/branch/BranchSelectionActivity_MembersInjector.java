/*
 * Fills the injectable fields of a BranchSelectionActivity from two Providers: the Android
 * injector field handled by BaseActivity_MembersInjector and the presenter field. Each
 * injectMembers call asks both providers for an instance. Whether the presenter is shared or new
 * therefore depends on the provider passed to create.
 */
package com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BranchSelectionActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  public BranchSelectionActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    return new BranchSelectionActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch.BranchSelectionActivity.presenter")
  public static void injectPresenter(BranchSelectionActivity instance,
      BranchSelectionMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public void injectMembers(Object instance) {
    // Casts and delegates to the typed overload; an instance of any other class throws
    // ClassCastException here.
    injectMembers((BranchSelectionActivity) instance);
  }

  public void injectMembers(BranchSelectionActivity instance) {
    // The base-class field is injected first, then the presenter, each from a fresh get() on its
    // provider.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectPresenter(instance, (BranchSelectionMvp.Presenter) presenterProvider.get());
  }
}
