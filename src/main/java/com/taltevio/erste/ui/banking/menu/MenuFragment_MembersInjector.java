/*
 * Fills the three injected fields of a MenuFragment. injectMembers sets the Android injector
 * through DaggerFragment's injector first, then the analytics logger, then the presenter, calling
 * get() on each provider once per injection. The static inject methods assign the fields directly,
 * so they can also be used by code that already holds the values.
 */
package com.taltevio.erste.ui.banking.menu;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<MenuMvp.Presenter> presenterProvider;

  public MenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<MenuMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<MenuMvp.Presenter> presenterProvider) {
    return new MenuFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct assignment requires analyticsLogger to stay non-private; the annotation records the
   * field it writes.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.banking.menu.MenuFragment.analyticsLogger")
  public static void injectAnalyticsLogger(MenuFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Same rule for presenter, which MenuFragment calls from onCreateView, onDestroyView and its
   * click handlers.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.banking.menu.MenuFragment.presenter")
  public static void injectPresenter(MenuFragment instance, MenuMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
