/*
 * Provides the card filter MVP view for Dagger by passing the SelectCardFilterActivity to
 * SelectCardFilterModule.view. get() fetches the activity at call time and goes through the static
 * view helper, which rejects a null result.
 */
package com.taltevio.erste.ui.accounts.transactions.filter.cards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCardFilterModule_ViewFactory
    implements Factory<SelectCardFilterMvp.View> {
  private final SelectCardFilterModule module;

  private final Provider<SelectCardFilterActivity> activityProvider;

  public SelectCardFilterModule_ViewFactory(SelectCardFilterModule module,
      Provider<SelectCardFilterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static SelectCardFilterModule_ViewFactory create(SelectCardFilterModule module,
      Provider<SelectCardFilterActivity> activityProvider) {
    return new SelectCardFilterModule_ViewFactory(module, activityProvider);
  }

  public static SelectCardFilterMvp.View view(SelectCardFilterModule instance,
      SelectCardFilterActivity activity) {
    // A null from the module's view method raises a NullPointerException here rather than reaching
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }

  @Override
  public SelectCardFilterMvp.View get() {
    return view(module, activityProvider.get());
  }
}
