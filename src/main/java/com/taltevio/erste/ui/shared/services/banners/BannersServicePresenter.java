/*
 * Fetches CRM banners once per job, but only while a session is in progress. It records the job's
 * progress in the session handler as STARTED, then FINISHED_WITH_SUCCESS or FINISHED_WITH_ERROR.
 * The fetch blocks the worker thread until the interactor's result arrives or fails.
 */
package com.taltevio.erste.ui.shared.services.banners;

import com.taltevio.erste.data.interactors.crm.FetchCrmBannersInteractor;
import com.taltevio.erste.data.models.crm.CrmBannerList;
import com.taltevio.erste.ui.shared.services.ServiceState;
import com.taltevio.smartbanking.handlers.SessionHandler;
import javax.inject.Inject;

public class BannersServicePresenter implements BannersServiceMvp.Presenter {

    private final BannersServiceMvp.View view;
    private final SessionHandler sessionHandler;
    private final FetchCrmBannersInteractor interactor;

    @Inject
    BannersServicePresenter(BannersServiceMvp.View view, SessionHandler sessionHandler, FetchCrmBannersInteractor interactor) {
        this.view = view;
        this.sessionHandler = sessionHandler;
        this.interactor = interactor;
    }

    @Override
    public void startJob() {
        // With no session in progress, the job returns without changing any state or broadcasting.
        if (sessionHandler.isSessionInProgress() == false) {
            return;
        }

        sessionHandler.setBannersServiceState(ServiceState.STARTED);

        try {
            CrmBannerList crmBanners = interactor.execute(null).blockingGet();
            sessionHandler.setBannersServiceState(ServiceState.FINISHED_WITH_SUCCESS);
            // Only success broadcasts; a failed fetch just sets FINISHED_WITH_ERROR, with no
            // broadcast.
            view.sendJobFinishedMessage();
        } catch (Exception exception) {
            sessionHandler.setBannersServiceState(ServiceState.FINISHED_WITH_ERROR);
        }
    }
}
