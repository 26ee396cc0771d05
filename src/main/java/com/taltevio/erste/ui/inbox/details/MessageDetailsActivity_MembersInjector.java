/*
 * Fills the injected fields of a MessageDetailsActivity: the Android injector that BaseActivity
 * declares and the screen's presenter. Each value is pulled from its own javax.inject Provider
 * when injectMembers runs, so the activity receives whatever the providers return at that moment.
 * The base-class field is set before the presenter.
 */
package com.taltevio.erste.ui.inbox.details;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageDetailsActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  public MessageDetailsActivity_MembersInjector(Provider androidInjectorProvider,
      Provider presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(Provider androidInjectorProvider,
      Provider presenterProvider) {
    return new MessageDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.inbox.details.MessageDetailsActivity.presenter")
  public static void injectPresenter(MessageDetailsActivity instance,
      MessageDetailsMvp.Presenter presenter) {
    // Assigns the field directly, so presenter must stay visible from this package or this
    // assignment stops compiling.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    // Entry point for the raw MembersInjector interface; passing anything but a
    // MessageDetailsActivity fails here with ClassCastException.
    injectMembers((MessageDetailsActivity) instance);
  }

  public void injectMembers(MessageDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectPresenter(instance, (MessageDetailsMvp.Presenter) presenterProvider.get());
  }
}
