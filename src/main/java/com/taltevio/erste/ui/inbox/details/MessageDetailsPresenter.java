/*
 * Drives the message-details screen. init checks the session, stores the message and launch flag,
 * marks an unread message as read in the background, and hands the body to the view.
 * onDeleteMessage checks the session again, then either closes the screen at once when it was
 * opened from the inbox or deletes the message first. Background work subscribes on the IO
 * scheduler and observes on the callback scheduler, and its observers receive the
 * CompositeDisposable that cancel() disposes.
 */
package com.taltevio.erste.ui.inbox.details;

import com.taltevio.erste.data.interactors.crm.DeleteCrmMessageInteractor;
import com.taltevio.erste.data.interactors.crm.RegisterCrmActionInteractor;
import com.taltevio.erste.data.models.Screen;
import com.taltevio.erste.data.models.crm.CrmAction;
import com.taltevio.erste.data.models.crm.CrmActionRequest;
import com.taltevio.erste.data.models.crm.CrmMessage;
import com.taltevio.erste.data.rx.ErrorHandlingCompletableObserver;
import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

public class MessageDetailsPresenter implements MessageDetailsMvp.Presenter {

    private final MessageDetailsMvp.View view;
    private final BaseMvp.ErrorListener errorListener;
    private final SessionHandler sessionHandler;
    private final Cache cache;
    private final DeleteCrmMessageInteractor deleteCrmMessageInteractor;
    private final RegisterCrmActionInteractor registerCrmActionInteractor;
    private final Scheduler ioScheduler;
    private final Scheduler callbackScheduler;
    private final CompositeDisposable compositeDisposable;

    /**
     * Set by init only after the session check passes; until then message is null and fromInbox is
     * false.
     */
    private boolean fromInbox;
    private CrmMessage message;

    @Inject
    MessageDetailsPresenter(
            final MessageDetailsMvp.View view,
            final BaseMvp.ErrorListener errorListener,
            final SessionHandler sessionHandler,
            final Cache cache,
            final DeleteCrmMessageInteractor deleteCrmMessageInteractor,
            final RegisterCrmActionInteractor registerCrmActionInteractor,
            final @IO Scheduler ioScheduler,
            final @Callback Scheduler callbackScheduler,
            final CompositeDisposable compositeDisposable) {
        this.view = view;
        this.errorListener = errorListener;
        this.sessionHandler = sessionHandler;
        this.cache = cache;
        this.deleteCrmMessageInteractor = deleteCrmMessageInteractor;
        this.registerCrmActionInteractor = registerCrmActionInteractor;
        this.ioScheduler = ioScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
    }

    private void deleteMessage() {
        // onComplete hides the loader and closes the screen; failures go to the
        // ErrorHandlingCompletableObserver's own onError, built with errorListener.
        view.showLoader();
        deleteCrmMessageInteractor
                .execute(message.getId())
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingCompletableObserver(errorListener, compositeDisposable) {
                    @Override
                    public void onComplete() {
                        view.hideLoader();
                        view.exitWithSuccess();
                    }
                });
    }

    private void markMessageAsRead() {
        final CrmMessage readMessage = CrmMessage.clone(message, Bool.YES);
        final CrmActionRequest request = new CrmActionRequest(Screen.UNDEFINED, message.getId(), CrmAction.MESSAGE_OPEN);

        // andThen starts the action registration only after the cache update completes, so a
        // failed cache update means no MESSAGE_OPEN request is sent.
        cache.updateMessage(readMessage)
                .andThen(registerCrmActionInteractor.execute(request))
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingCompletableObserver(errorListener, compositeDisposable) {
                    @Override
                    public void onComplete() {
                        // do nothing
                    }

                    // Overriding onError keeps failures of this background read-marking out of the
                    // base observer's error handling.
                    @Override
                    public void onError(Throwable e) {
                        // do nothing
                    }
                });
    }

    @Override
    public void cancel() {
        // A disposed CompositeDisposable also disposes anything added to it later, so work started
        // after cancel() is cut off at once.
        compositeDisposable.dispose();
    }

    @Override
    public void init(final CrmMessage message, final boolean fromInbox) {
        // With no session in progress the view shows the expired state, and nothing is stored or
        // loaded.
        if (!sessionHandler.isSessionInProgress()) {
            view.showSessionExpired();
            return;
        }

        this.message = message;
        this.fromInbox = fromInbox;

        // Only a message whose read flag is Bool.NO triggers the cache update and action
        // registration.
        if (message.getMessageRead() == Bool.NO) {
            markMessageAsRead();
        }

        // The body is shown at once, without waiting for the read update to finish.
        view.loadDetails(message.getBody());
    }

    @Override
    public void onDeleteMessage() {
        if (!sessionHandler.isSessionInProgress()) {
            view.showSessionExpired();
            return;
        }

        // From the inbox the screen simply closes with success and no delete runs here; otherwise
        // deleteMessage closes the screen only after the delete completes.
        if (fromInbox) {
            view.exitWithSuccess();
        } else {
            deleteMessage();
        }
    }
}
