/*
 * Declares the corporate file workflow: listing files, reading a file's details in a domestic or
 * an international form with separate response types, and processing a file with an action and a
 * PIN. Each listing or detail call has a next-set counterpart. The counterpart repeats the first
 * call's arguments and adds the same four string keys, listKey, transactionsKey,
 * clientCardNumberKey and documentNumberKey. All calls take the Client and report through a typed
 * ResponseListener.
 */
package com.taltevio.smartbanking.mvp.interactors;

import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileVerificationRequest;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileVerificationResponse;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFilesListResponse;
import com.taltevio.smartbanking.retrofit.model.response.InternationalFileResponse;

public interface CorporateFilesInteractor {
    void cancelCallbacks();

    /**
     * Returns the first set of the client's files; getNextSet is its paging counterpart.
     */
    void getFiles(ResponseListener<CorporateFilesListResponse> filesListResponseResponseListener, Client client);

    void getNextSet(ResponseListener<CorporateFilesListResponse> filesListResponseResponseListener, String listKey, String transactionsKey, String clientCardNumberKey, String documentNumberKey, Client client);

    /**
     * The filter passed here is passed again, together with the four keys, to getNextDetailsSet.
     */
    void getFileDetails(ResponseListener<CorporateFileDetailsResponse> detailsResponseListener, CorporateFile file, CorporateFileDetailsRequest.CorporateFileDetailsFilter filter, Client client);

    /**
     * Same arguments as getFileDetails, but the reply is an InternationalFileResponse, paged with
     * getNextInternationalDetailsSet.
     */
    void getInternationalFileDetails(ResponseListener<InternationalFileResponse> detailsResponseListener, CorporateFile file, CorporateFileDetailsRequest.CorporateFileDetailsFilter filter, Client client);

    void getNextDetailsSet(ResponseListener<CorporateFileDetailsResponse> detailsResponseListener, CorporateFile file, CorporateFileDetailsRequest.CorporateFileDetailsFilter filter, String listKey, String transactionsKey, String clientCardNumberKey, String documentNumberKey, Client client);

    void getNextInternationalDetailsSet(ResponseListener<InternationalFileResponse> detailsResponseListener, CorporateFile file, CorporateFileDetailsRequest.CorporateFileDetailsFilter filter, String listKey, String transactionsKey, String clientCardNumberKey, String documentNumberKey, Client client);

    /**
     * Combines a CorporateFileVerificationRequest.Action with the PIN and answers with a
     * verification response.
     */
    void processFile(ResponseListener<CorporateFileVerificationResponse> verificationResponseListener, CorporateFile file, CorporateFileVerificationRequest.Action action, String pin, Client client);
}
