/*
 * Sends verify and delete requests for a corporate file through the interactor and routes each
 * reply to the view. Each call shows the loader first. Two separate listeners then hide it, pass
 * failures to showError and pass successes to the view method matching the action, so a delete
 * reply never reaches onFileVerified. The view and the interactor arrive through the constructor.
 */
package com.taltevio.erste.ui.files.details.pager.file;

import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsView;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileVerificationRequest;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileVerificationResponse;

import java.util.ArrayList;

import javax.inject.Inject;

import hr.taltevio.data.errors.Error;

public class CorporateFileDetailsPresenterImpl implements CorporateFileDetailsPresenter {

    CorporateFilesInteractor          mCorporateFilesInteractor;
    private CorporateFileDetailsView  mCorporateFileDetailsView;
    /**
     * Handles verification replies; both paths hide the loader before handing over, so the loader
     * shown in verifyFile is closed on success and on failure.
     */
    private ResponseListener<CorporateFileVerificationResponse>
                                      corporateFileVerificationResponseResponseListener =
            new ResponseListener<CorporateFileVerificationResponse>() {
                @Override
                public void fail(ArrayList<Error> errors) {
                    mCorporateFileDetailsView.hideLoader();
                    mCorporateFileDetailsView.showError(errors);
                }

                @Override
                public void success(CorporateFileVerificationResponse response) {
                    mCorporateFileDetailsView.hideLoader();
                    mCorporateFileDetailsView.onFileVerified(response);
                }
            };
    /**
     * Delete replies use the same response type as verification, so a separate listener is what
     * tells the two apart.
     */
    private ResponseListener<CorporateFileVerificationResponse>
                                      corporateFileDeleteResponseListener = new ResponseListener<CorporateFileVerificationResponse>() {
        @Override
        public void fail(ArrayList<Error> errors) {
            mCorporateFileDetailsView.hideLoader();
            mCorporateFileDetailsView.showError(errors);
        }

        @Override
        public void success(CorporateFileVerificationResponse response) {
            mCorporateFileDetailsView.hideLoader();
            mCorporateFileDetailsView.onFileDeleted(response);
        }
    };

    @Inject
    public CorporateFileDetailsPresenterImpl(CorporateFileDetailsView corporateFileDetailsView,
                                             CorporateFilesInteractor corporateFilesInteractor) {
        mCorporateFileDetailsView = corporateFileDetailsView;
        mCorporateFilesInteractor = corporateFilesInteractor;
    }

    @Override
    public void cancelCallbacks() {
        // Forwards to the interactor; the fragment calls this from onDestroyView.
        mCorporateFilesInteractor.cancelCallbacks();
    }

    @Override
    public void deleteFile(CorporateFile file, Client client) {
        mCorporateFileDetailsView.showLoader();
        // Makes the same processFile call as verifyFile apart from the listener and the DELETE
        // action; the fourth argument is null in both.
        mCorporateFilesInteractor.processFile(corporateFileDeleteResponseListener, file,
                                              CorporateFileVerificationRequest.Action.DELETE, null, client);
    }

    @Override
    public void verifyFile(CorporateFile file, Client client) {
        mCorporateFileDetailsView.showLoader();
        mCorporateFilesInteractor.processFile(corporateFileVerificationResponseResponseListener,
                                              file, CorporateFileVerificationRequest.Action.VERIFICATION,
                                              null, client);
    }
}
