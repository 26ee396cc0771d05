/*
 * Builds and sends corporate file requests to the banking API for a client. These cover paged
 * lists of SEPA packages, paged payment rows within a package, paged rows of an international
 * file, and verification or signing of a package. Each request kind has one listener field and one
 * reusable ErsteCallback. A request method stores the caller's listener, fills a request from the
 * Client and the current language, resets the callback and enqueues it. The callback later passes
 * the filtered response to whichever listener is stored at that moment.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.smartbanking.enums.Direction;
import com.taltevio.smartbanking.enums.FileType;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;
import com.taltevio.smartbanking.retrofit.model.InternationalPaymentItem;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileDetailsRequest.CorporateFileDetailsFilter;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileVerificationRequest;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileVerificationRequest.Action;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFilesListRequest;
import com.taltevio.smartbanking.retrofit.model.requests.InternationalFileRequest;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileVerificationResponse;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFilesListResponse;
import com.taltevio.smartbanking.retrofit.model.response.InternationalFileResponse;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;
import javax.inject.Inject;

public class CorporateFilesInteractorImpl implements CorporateFilesInteractor {

    /**
     * getFilteredPaymentItems drops payment rows whose raw document date equals
     * INVALID_DOCUMENT_DATE, and getFilteredFileList drops packages numbered
     * INVALID_PACKAGE_NUMBER.
     */
    public static final String INVALID_DOCUMENT_DATE = "00000000";
    public static final String INVALID_PACKAGE_NUMBER = "000000";
    /**
     * FILES_NUMBER is the page size for package lists and is sent as the head's item count, so
     * each list call asks for ten packages. Detail and international requests instead ask for
     * ROW_NUMBER_PER_REQUEST, which is 50 rows.
     */
    private static final int FILES_NUMBER = 10;
    private static final int ROW_NUMBER_PER_REQUEST = 50;

    private ResponseListener<CorporateFilesListResponse> mCorporateFilesListResponseListener;
    /**
     * Reused for every list request. Its onLoad filters the response and reads the listener field
     * at delivery time, so if getFiles is called twice before the first answer arrives, both
     * results go to the newer listener.
     */
    private ErsteCallback<CorporateFilesListResponse> mCorporateFilesListResponseErsteCallback = new ErsteCallback<CorporateFilesListResponse>() {
        @Override
        public void onLoad(CorporateFilesListResponse data) {
            mCorporateFilesListResponseListener.success(processCorporateFileResponse(data));
        }

        @Override
        public void onError(ArrayList<Error> errors) {
            mCorporateFilesListResponseListener.fail(errors);
        }
    };

    private ResponseListener<CorporateFileDetailsResponse> mCorporateFileDetailsResponseResponseListener;
    /**
     * Follows the same pattern for package payment rows: processPaymentItems filters the rows
     * before the stored details listener sees them.
     */
    private ErsteCallback<CorporateFileDetailsResponse> mCorporateFileDetailsResponseErsteCallback = new ErsteCallback<CorporateFileDetailsResponse>() {
        @Override
        public void onLoad(CorporateFileDetailsResponse data) {
            mCorporateFileDetailsResponseResponseListener.success(processPaymentItems(data));
        }

        @Override
        public void onError(ArrayList<Error> errors) {
            mCorporateFileDetailsResponseResponseListener.fail(errors);
        }
    };

    private ResponseListener<CorporateFileVerificationResponse> corporateFileVerificationResponseResponseListener;
    /**
     * Verification results pass through unfiltered, and the signing flag set in processFile
     * decides how an error-code-one response is handled.
     */
    private ErsteCallback<CorporateFileVerificationResponse> corporateFileVerificationResponseErsteCallback = new ErsteCallback<CorporateFileVerificationResponse>() {
        @Override
        public void onLoad(CorporateFileVerificationResponse data) {
            corporateFileVerificationResponseResponseListener.success(data);
        }

        @Override
        protected void onErrorCodeOne(CorporateFileVerificationResponse data) {
            // While a signature is being submitted, an error-code-one response is handed to the
            // listener as a success with its data. Otherwise the base callback's own handling
            // applies.
            if (signing) {
                corporateFileVerificationResponseResponseListener.success(data);
            } else {
                super.onErrorCodeOne(data);
            }
        }

        @Override
        public void onError(ArrayList<Error> errors) {
            corporateFileVerificationResponseResponseListener.fail(errors);
        }
    };

    private ResponseListener<InternationalFileResponse> internationalFileDetailsResponseListener;
    private ErsteCallback<InternationalFileResponse> internationalFileDetailsResponseErsteCallback = new ErsteCallback<InternationalFileResponse>() {
        @Override
        public void onLoad(InternationalFileResponse data) {
            internationalFileDetailsResponseListener.success(processInternationalItems(data));
        }

        @Override
        public void onError(ArrayList<Error> errors) {
            internationalFileDetailsResponseListener.fail(errors);
        }
    };

    /**
     * Provides the current language id sent with every list, details and international request.
     */
    private Preferences preferences;
    /**
     * Written by processFile just before enqueueing and read only in the verification callback's
     * onErrorCodeOne, so it reflects the most recent processFile call.
     */
    private boolean signing;

    @Inject
    public CorporateFilesInteractorImpl(Preferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void getFiles(ResponseListener<CorporateFilesListResponse> response, Client client) {
        getFiles(response, Direction.INITIAL, null, null, null, null, client);
    }

    /**
     * Fetches the page after the one bounded by the given first and last package number and year
     * pairs. These pairs are copied into the request only for Direction.NEXT.
     */
    @Override
    public void getNextSet(ResponseListener<CorporateFilesListResponse> response, String firstPackageNumber, String firstPackageYear, String lastPackageNumber, String lastPackageYear, Client client) {
        getFiles(response, Direction.NEXT, firstPackageNumber, firstPackageYear, lastPackageNumber, lastPackageYear, client);
    }

    /**
     * Both detail getters, SEPA and international, start with Direction.INITIAL and no transaction
     * bounds. Their getNext variants pass the bounds of the rows already shown.
     */
    @Override
    public void getFileDetails(ResponseListener<CorporateFileDetailsResponse> response, CorporateFile corporateFile, CorporateFileDetailsFilter filter, Client client) {
        getDetails(response, corporateFile, Direction.INITIAL, filter, null, null, null, null, client);
    }

    @Override
    public void getInternationalFileDetails(ResponseListener<InternationalFileResponse> response, CorporateFile corporateFile, CorporateFileDetailsFilter filter, Client client) {
        getInternationalFiles(response, corporateFile, Direction.INITIAL, filter, null, null, null, null, client);
    }

    @Override
    public void getNextInternationalDetailsSet(ResponseListener<InternationalFileResponse> response, CorporateFile corporateFile, CorporateFileDetailsFilter filter, String firstTransactionDate, String firstTransactionTime, String lastTransactionDate, String lastTransactionTime, Client client) {
        getInternationalFiles(response, corporateFile, Direction.NEXT, filter, firstTransactionDate, firstTransactionTime, lastTransactionDate, lastTransactionTime, client);
    }

    @Override
    public void getNextDetailsSet(ResponseListener<CorporateFileDetailsResponse> response, CorporateFile corporateFile, CorporateFileDetailsFilter filter, String firstTransactionDate, String firstTransactionTime, String lastTransactionDate, String lastTransactionTime, Client client) {
        getDetails(response, corporateFile, Direction.NEXT, filter, firstTransactionDate, firstTransactionTime, lastTransactionDate, lastTransactionTime, client);
    }

    /**
     * Builds a SEPA verification request for the package identified by its number and year, with
     * the chosen action and the client and user identifiers. A non-null signature is attached as
     * the display card response and marks the request as a signing request.
     */
    @Override
    public void processFile(ResponseListener<CorporateFileVerificationResponse> response, CorporateFile corporateFile, Action action, String signature, Client client) {
        corporateFileVerificationResponseResponseListener = response;
        CorporateFileVerificationRequest verificationRequest = new CorporateFileVerificationRequest();
        verificationRequest.setPackageNumber(corporateFile.getNumber());
        verificationRequest.setPackageYear(corporateFile.getYear());
        verificationRequest.setAction(action);
        verificationRequest.setPackageType(CorporateFileVerificationRequest.FileType.SEPA);
        verificationRequest.setClientMatNumber(client.getMatNumberClient());
        verificationRequest.setClientType(client.getClientType());
        verificationRequest.setUserMatNumber(client.getMatNumberUser());
        verificationRequest.setUserType(client.getUserType());

        if (signature != null) {
            verificationRequest.setDisplayCardResponse(signature);
            verificationRequest.setSigningRequest();
        }

        // The callback is reset and the signing flag set before enqueueing, so onErrorCodeOne sees
        // this call's mode. The flag uses StringUtils.isNotEmpty, while the request marking above
        // only tests for null.
        corporateFileVerificationResponseErsteCallback.reset();
        signing = StringUtils.isNotEmpty(signature);
        EbcApplication.getBankingApi().signCorporateFile(verificationRequest).enqueue(corporateFileVerificationResponseErsteCallback);
    }

    /**
     * Cancels the list, details and verification callbacks. The next request of each kind calls
     * reset on its callback before enqueueing again.
     */
    @Override
    public void cancelCallbacks() {
        mCorporateFilesListResponseErsteCallback.cancel();
        mCorporateFileDetailsResponseErsteCallback.cancel();
        corporateFileVerificationResponseErsteCallback.cancel();
    }

    /**
     * Shared by getFiles and getNextSet. It stores the listener first so the callback can reach
     * it, then fills the user and client identifiers, service id, language, SEPA file type and
     * page size.
     */
    private void getFiles(ResponseListener<CorporateFilesListResponse> response, Direction direction, String firstPackageNumber, String firstPackageYear, String lastPackageNumber, String lastPackageYear, Client client) {
        mCorporateFilesListResponseListener = response;
        CorporateFilesListRequest request = new CorporateFilesListRequest();
        request.setUserType(client.getUserType());
        request.setUserMatNumber(client.getMatNumberUser());
        request.setClientMatNumber(client.getMatNumberClient());
        request.setClientServiceId(client.getServiceId());
        request.setClientType(client.getClientType());
        request.setDirection(direction);
        request.getHead().setItemsNumber(FILES_NUMBER);
        request.setLanguage(preferences.getCurrentLanguage().getId());
        request.setFileType(FileType.SEPA);
        // INITIAL leaves the boundary fields unset, while NEXT sends the first and last package
        // number and year of the page currently shown.
        if (direction == Direction.NEXT) {
            request.setFirstPackageNumber(firstPackageNumber);
            request.setFirstPackageYear(firstPackageYear);
            request.setLastPackageNumber(lastPackageNumber);
            request.setLastPackageYear(lastPackageYear);
        }
        mCorporateFilesListResponseErsteCallback.reset();
        EbcApplication.getBankingApi().getCorporateFiles(request).enqueue(mCorporateFilesListResponseErsteCallback);
    }

    /**
     * Shared by getFileDetails and getNextDetailsSet. It identifies the package by group orders
     * id, batch booking id, year and number, applies the caller's filter and asks for up to 50
     * rows.
     */
    private void getDetails(ResponseListener<CorporateFileDetailsResponse> response, CorporateFile file, Direction direction, CorporateFileDetailsFilter filter, String firstTransactionDate, String firstTransactionTime, String lastTransactionDate, String lastTransactionTime, Client client) {
        mCorporateFileDetailsResponseResponseListener = response;
        CorporateFileDetailsRequest request = new CorporateFileDetailsRequest();
        request.setLanguage(preferences.getCurrentLanguage().getId());
        request.setDirection(direction);
        request.setTotalRowsRequested(ROW_NUMBER_PER_REQUEST);
        request.setClientMatNumber(client.getMatNumberClient());
        request.setClientType(client.getClientType());
        request.setUserMatNumber(client.getMatNumberUser());
        request.setUserType(client.getUserType());
        request.setClientServiceId(client.getServiceId());
        request.setCorporateFileDetailsFilter(filter);
        request.setGroupOrdersId(file.getFileGroupId());
        request.setBatchBookingId(file.getBatchBookingId());
        request.setPackageYear(file.getYear());
        request.setPackageNumber(file.getNumber());
        // For NEXT, the first and last transaction date and time of the rows shown bound the next
        // page; INITIAL sends none of them.
        if (direction == Direction.NEXT) {
            request.setFirstTransactionDate(firstTransactionDate);
            request.setFirstTransactionTime(firstTransactionTime);
            request.setLastTransactionDate(lastTransactionDate);
            request.setLastTransactionTime(lastTransactionTime);
        }
        mCorporateFileDetailsResponseErsteCallback.reset();
        EbcApplication.getBankingApi().getCorporateFileDetails(request).enqueue(mCorporateFileDetailsResponseErsteCallback);
    }

    /**
     * Builds the same request shape as getDetails, but for international files and without the
     * client service id, and sends it to the international details endpoint.
     */
    private void getInternationalFiles(ResponseListener<InternationalFileResponse> response, CorporateFile file, Direction direction, CorporateFileDetailsFilter filter, String firstTransactionDate, String firstTransactionTime, String lastTransactionDate, String lastTransactionTime, Client client) {
        internationalFileDetailsResponseListener = response;
        InternationalFileRequest request = new InternationalFileRequest();
        request.setDirection(direction);
        request.setTotalRowsRequested(ROW_NUMBER_PER_REQUEST);
        request.setClientType(client.getClientType());
        request.setClientMatNumber(client.getMatNumberClient());
        request.setUserType(client.getUserType());
        request.setUserMatNumber(client.getMatNumberUser());
        request.setLanguage(preferences.getCurrentLanguage().getId());
        request.setCorporateFileDetailsFilter(filter);
        request.setGroupOrdersId(file.getFileGroupId());
        request.setBatchBookingId(file.getBatchBookingId());
        request.setPackageYear(file.getYear());
        request.setPackageNumber(file.getNumber());
        if (direction == Direction.NEXT) {
            request.setFirstTransactionDate(firstTransactionDate);
            request.setFirstTransactionTime(firstTransactionTime);
            request.setLastTransactionDate(lastTransactionDate);
            request.setLastTransactionTime(lastTransactionTime);
        }
        internationalFileDetailsResponseErsteCallback.reset();
        EbcApplication.getBankingApi().getInternationalFileDetails(request).enqueue(internationalFileDetailsResponseErsteCallback);
    }

    /**
     * Each of the three process methods returns a null response unchanged. Otherwise it replaces
     * the response's list with a new filtered list, so the listener never sees the removed
     * entries.
     */
    private CorporateFilesListResponse processCorporateFileResponse(CorporateFilesListResponse corporateFilesListResponse) {
        if (corporateFilesListResponse != null) {
            corporateFilesListResponse.setCorporateFiles(getFilteredFileList(corporateFilesListResponse.getCorporateFiles()));
        }
        return corporateFilesListResponse;
    }

    private CorporateFileDetailsResponse processPaymentItems(CorporateFileDetailsResponse corporateFileDetailsResponse) {
        if (corporateFileDetailsResponse != null) {
            corporateFileDetailsResponse.setPaymentItems(getFilteredPaymentItems(corporateFileDetailsResponse.getPaymentItems()));
        }
        return corporateFileDetailsResponse;
    }

    private InternationalFileResponse processInternationalItems(InternationalFileResponse internationalFileResponse) {
        if (internationalFileResponse != null) {
            internationalFileResponse.setPaymentItems(getFilteredInternationalItems(internationalFileResponse.getPaymentItems()));
        }
        return internationalFileResponse;
    }

    /**
     * Keeps items whose format is present and differs from "000". A null input list yields an
     * empty list, never null.
     */
    private ArrayList<InternationalPaymentItem> getFilteredInternationalItems(ArrayList<InternationalPaymentItem> paymentItems) {
        ArrayList<InternationalPaymentItem> filteredList = new ArrayList<>();
        if (paymentItems != null) {
            for (InternationalPaymentItem item : paymentItems) {
                if (item.getFormat() != null && !item.getFormat().equals("000")) {
                    filteredList.add(item);
                }
            }
        }

        return filteredList;
    }

    /**
     * Drops packages numbered INVALID_PACKAGE_NUMBER and recapitulation entries. For example, a
     * page of three packages where one has that number and one is a recapitulation delivers a
     * single package. A null list gives an empty list.
     */
    private ArrayList<CorporateFile> getFilteredFileList(ArrayList<CorporateFile> originalFileList) {
        ArrayList<CorporateFile> filteredList = new ArrayList<>();
        if (originalFileList != null) {
            for (CorporateFile file : originalFileList) {
                if (file.getNumber().equals(INVALID_PACKAGE_NUMBER) || file.getValidateIndicator() == CorporateFile.ValidateIndicator.RECAPITULATION) {
                    continue;
                }
                filteredList.add(file);
            }
        }
        return filteredList;
    }

    /**
     * Drops rows whose raw document date equals INVALID_DOCUMENT_DATE, and the remaining rows keep
     * their order. A null list yields an empty list.
     */
    private ArrayList<PaymentItem> getFilteredPaymentItems(ArrayList<PaymentItem> paymentItems) {
        ArrayList<PaymentItem> filteredList = new ArrayList<>();
        if (paymentItems != null) {
            for (PaymentItem item : paymentItems) {
                if (!item.getDocumentDateRaw().equals(INVALID_DOCUMENT_DATE)) {
                    filteredList.add(item);
                }
            }
        }
        return filteredList;
    }
}
