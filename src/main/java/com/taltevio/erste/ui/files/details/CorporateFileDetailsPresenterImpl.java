/*
 * Runs the verify and delete actions for one corporate file. Both call processFile on
 * CorporateFilesInteractor with a different action, a null fourth argument and a listener of their
 * own, and both show the loader before sending. Each listener hides the loader on success or
 * failure, then reports the response or the errors to the view. Beyond the injected view and
 * interactor, nothing is kept between calls.
 */
package com.taltevio.erste.ui.files.details;

import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsView;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileVerificationRequest;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileVerificationResponse;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;
import javax.inject.Inject;

public class CorporateFileDetailsPresenterImpl
        implements CorporateFileDetailsPresenter {

    private CorporateFileDetailsView mCorporateFileDetailsView;
    /**
     * Package-private, unlike the view field, so other code in this package can reach it.
     */
    CorporateFilesInteractor mCorporateFilesInteractor;

    @Inject
    public CorporateFileDetailsPresenterImpl(CorporateFileDetailsView corporateFileDetailsView,
                                             CorporateFilesInteractor mCorporateFilesInteractor) {
        this.mCorporateFileDetailsView = corporateFileDetailsView;
        this.mCorporateFilesInteractor = mCorporateFilesInteractor;
    }

    @Override
    public void cancelCallbacks() {
        mCorporateFilesInteractor.cancelCallbacks();
    }

    @Override
    public void verifyFile(CorporateFile item, Client client) {
        mCorporateFileDetailsView.showLoader();
        // Apart from its listener, this differs from deleteFile only in the action value.
        mCorporateFilesInteractor.processFile(corporateFileVerificationResponseResponseListener,
                item, CorporateFileVerificationRequest.Action.VERIFICATION, null, client);
    }

    @Override
    public void deleteFile(CorporateFile item, Client client) {
        mCorporateFileDetailsView.showLoader();
        mCorporateFilesInteractor.processFile(corporateFileDeleteResponseListener,
                item, CorporateFileVerificationRequest.Action.DELETE, null, client);
    }

    /**
     * Verification outcome: the whole response goes to onFileVerified.
     */
    private ResponseListener<CorporateFileVerificationResponse> corporateFileVerificationResponseResponseListener
            = new ResponseListener<CorporateFileVerificationResponse>() {
        @Override
        public void fail(ArrayList<Error> errors) {
            mCorporateFileDetailsView.hideLoader();
            mCorporateFileDetailsView.showError(errors);

        }

        @Override
        public void success(CorporateFileVerificationResponse corporateFileVerificationResponse) {
            mCorporateFileDetailsView.hideLoader();
            mCorporateFileDetailsView.onFileVerified(corporateFileVerificationResponse);
        }
    };

    /**
     * Deletion outcome; it uses the same response type as verification and passes the response to
     * onFileDeleted.
     */
    private ResponseListener<CorporateFileVerificationResponse> corporateFileDeleteResponseListener
            = new ResponseListener<CorporateFileVerificationResponse>() {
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
}
