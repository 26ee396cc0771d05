/*
 * Fetches CRM inbox messages once per job, but only while a session is in progress. It records
 * STARTED, then FINISHED_WITH_SUCCESS or FINISHED_WITH_ERROR, through the session handler. The
 * fetch blocks the worker thread until it ends.
 */
package com.taltevio.erste.ui.shared.services.messages;

import com.taltevio.erste.data.interactors.crm.FetchCrmMessagesInteractor;
import com.taltevio.erste.ui.shared.services.ServiceState;
import com.taltevio.smartbanking.handlers.SessionHandler;
import javax.inject.Inject;

public class InboxMessagesServicePresenter implements InboxMessagesServiceMvp.Presenter {

    private final InboxMessagesServiceMvp.View view;
    private final SessionHandler sessionHandler;
    private final FetchCrmMessagesInteractor interactor;

    @Inject
    InboxMessagesServicePresenter(InboxMessagesServiceMvp.View view, SessionHandler sessionHandler, FetchCrmMessagesInteractor messagesInteractor) {
        this.view = view;
        this.sessionHandler = sessionHandler;
        this.interactor = messagesInteractor;
    }

    @Override
    public void startJob() {
        // Without a session, the job ends silently: no state change and no broadcast.
        if (sessionHandler.isSessionInProgress() == false) {
            return;
        }
        sessionHandler.setMessagesServiceState(ServiceState.STARTED);

        try {
            interactor.execute(true).blockingGet();
            sessionHandler.setMessagesServiceState(ServiceState.FINISHED_WITH_SUCCESS);
        } catch (Exception exception) {
            sessionHandler.setMessagesServiceState(ServiceState.FINISHED_WITH_ERROR);
        }
        // Unlike the banners presenter, this broadcasts after both success and failure, so a
        // receiver has to check the session handler's messages state to tell them apart.
        view.sendJobFinishedMessage();
    }
}
