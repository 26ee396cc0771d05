/*
 * Fills the injectable fields of a BranchCitySelectionActivity from two Providers: the Android
 * injector field handled by BaseActivity_MembersInjector and the presenter field. Each
 * injectMembers call takes a new get() from both providers, so the presenter's lifetime follows
 * the provider handed to create.
 */
package com.taltevio.erste.ui.pre_approved_loans.branch_selection.city;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BranchCitySelectionActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  public BranchCitySelectionActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    return new BranchCitySelectionActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.pre_approved_loans.branch_selection.city.BranchCitySelectionActivity.presenter")
  public static void injectPresenter(BranchCitySelectionActivity instance,
      BranchCitySelectionMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public void injectMembers(Object instance) {
    // Casts and delegates; an instance of any other class throws ClassCastException.
    injectMembers((BranchCitySelectionActivity) instance);
  }

  public void injectMembers(BranchCitySelectionActivity instance) {
    // The base-class field is set first, then the presenter, the same order as the branch screen
    // uses.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectPresenter(instance, (BranchCitySelectionMvp.Presenter) presenterProvider.get());
  }
}
