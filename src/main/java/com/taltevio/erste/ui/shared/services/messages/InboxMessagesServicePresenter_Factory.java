/*
 * Builds InboxMessagesServicePresenter instances from three providers, one each for the view, the
 * session handler and the messages interactor. create only stores the providers. get asks each
 * provider for a value on every call, in view, session handler, interactor order, and passes them
 * to newInstance. newInstance calls the package-private constructor, so this class must stay in
 * the presenter's package.
 */
package com.taltevio.erste.ui.shared.services.messages;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.crm.FetchCrmMessagesInteractor;
import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Provider;

public final class InboxMessagesServicePresenter_Factory implements Factory<InboxMessagesServicePresenter> {
  private final Provider<InboxMessagesServiceMvp.View> viewProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<FetchCrmMessagesInteractor> interactorProvider;

  public InboxMessagesServicePresenter_Factory(
      Provider<InboxMessagesServiceMvp.View> viewProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<FetchCrmMessagesInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.interactorProvider = interactorProvider;
  }

  public static InboxMessagesServicePresenter_Factory create(
      Provider<InboxMessagesServiceMvp.View> viewProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<FetchCrmMessagesInteractor> interactorProvider) {
    return new InboxMessagesServicePresenter_Factory(viewProvider, sessionHandlerProvider, interactorProvider);
  }

  public static InboxMessagesServicePresenter newInstance(InboxMessagesServiceMvp.View view,
      SessionHandler sessionHandler, FetchCrmMessagesInteractor messagesInteractor) {
    return new InboxMessagesServicePresenter(view, sessionHandler, messagesInteractor);
  }

  @Override
  public InboxMessagesServicePresenter get() {
    // Nothing is cached here: two get calls give two presenters, though they may share whatever
    // objects the providers return, such as one session handler.
    return newInstance(viewProvider.get(), sessionHandlerProvider.get(), interactorProvider.get());
  }
}
