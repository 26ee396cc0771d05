/*
 * Fills the dependency fields of a TradeInvestmentFundRecapitulationActivity: the android injector
 * through BaseActivity_MembersInjector, then the analytics logger, the view model and the sign
 * controller. injectMembers takes a fresh value from each provider at call time and hands it to
 * the static inject methods. Those methods write the activity's fields directly and can be called
 * alone.
 */
package com.taltevio.erste.ui.funds.recapitulation;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.controller.SignController;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TradeInvestmentFundRecapitulationActivity_MembersInjector implements MembersInjector<TradeInvestmentFundRecapitulationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<TradeInvestmentFundRecapitulationViewModel> viewModelProvider;

  /**
   * This dependency is not needed by the fund list fragment injector. It is the last one resolved
   * and set.
   */
  private final Provider<SignController> signControllerProvider;

  public TradeInvestmentFundRecapitulationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<TradeInvestmentFundRecapitulationViewModel> viewModelProvider,
      Provider<SignController> signControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
    this.signControllerProvider = signControllerProvider;
  }

  public static MembersInjector<TradeInvestmentFundRecapitulationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<TradeInvestmentFundRecapitulationViewModel> viewModelProvider,
      Provider<SignController> signControllerProvider) {
    return new TradeInvestmentFundRecapitulationActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider, signControllerProvider);
  }

  @Override
  public void injectMembers(TradeInvestmentFundRecapitulationActivity instance) {
    // The android injector is set through the BaseActivity injector, so the activity must stay a
    // BaseActivity subtype for this call to compile.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // Order matters when a get call throws: fields already written stay set, and later ones such
    // as the sign controller stay unassigned.
    injectSignController(instance, signControllerProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.funds.recapitulation.TradeInvestmentFundRecapitulationActivity.analyticsLogger")
  public static void injectAnalyticsLogger(TradeInvestmentFundRecapitulationActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.recapitulation.TradeInvestmentFundRecapitulationActivity.viewModel")
  public static void injectViewModel(TradeInvestmentFundRecapitulationActivity instance,
      TradeInvestmentFundRecapitulationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns without a null check. The signController field cannot be private, since it is written
   * from this class.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.recapitulation.TradeInvestmentFundRecapitulationActivity.signController")
  public static void injectSignController(TradeInvestmentFundRecapitulationActivity instance,
      SignController signController) {
    instance.signController = signController;
  }
}
