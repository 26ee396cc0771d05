/*
 * Supplies an InternalPaymentSource by passing the current CreateExchangeOrderActivity to the
 * module's source method. Each get call resolves the activity from its provider and delegates to
 * the static source helper, which rejects a null result.
 */
package com.taltevio.erste.ui.exchange.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.generated.sources.InternalPaymentSource;

import javax.inject.Provider;

public final class CreateExchangeOrderModule_SourceFactory implements Factory<InternalPaymentSource> {
  private final CreateExchangeOrderModule module;

  private final Provider<CreateExchangeOrderActivity> activityProvider;

  public CreateExchangeOrderModule_SourceFactory(CreateExchangeOrderModule module,
      Provider<CreateExchangeOrderActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public InternalPaymentSource get() {
    // Nothing is cached here: every call asks the activity provider again and calls the module
    // method anew.
    return source(module, activityProvider.get());
  }

  public static CreateExchangeOrderModule_SourceFactory create(CreateExchangeOrderModule module,
      Provider<CreateExchangeOrderActivity> activityProvider) {
    return new CreateExchangeOrderModule_SourceFactory(module, activityProvider);
  }

  public static InternalPaymentSource source(CreateExchangeOrderModule instance,
      CreateExchangeOrderActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing source fails during injection and not later in use.
    return Preconditions.checkNotNullFromProvides(instance.source(activity));
  }
}
