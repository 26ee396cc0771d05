/*
 * Loads and shows one account's details screen and handles the account's custom image and name.
 * getData stores the account context, resets the counter and fires two parallel requests, either
 * credit card or generic account. Each request's listener stores its result and calls
 * onDataLoadFinished, which decrements the shared AtomicInteger and builds the screen only when it
 * reaches zero. A successful account-details response can queue follow-up requests, adding to the
 * counter before its own decrement so the count cannot reach zero early. Paging listeners skip the
 * counter and pass each new page straight to the view.
 */
package com.taltevio.smartbanking.mvp.presenters.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.utils.FileUtils;
import com.taltevio.erste.errors.ErsteErrorHandler;
import com.taltevio.erste.ui.accounts.list.AccountType;
import com.taltevio.erste.ui.shared.utils.BaseAccountUtils;
import com.taltevio.smartbanking.custom.ErsteMetadataHandler;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.enums.AccountDetailType;
import com.taltevio.smartbanking.generated.Sources;
import com.taltevio.smartbanking.generated.models.BaseClient;
import com.taltevio.smartbanking.generated.params.ChangeAccountNameParams;
import com.taltevio.smartbanking.generated.sources.ChangeAccountNameSource;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.AccountInteractor;
import com.taltevio.smartbanking.mvp.interactors.CreditCardInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.mvp.presenters.AccountDetailsPresenter;
import com.taltevio.smartbanking.mvp.views.AccountDetailsView;
import com.taltevio.smartbanking.retrofit.model.AuthorizedUser;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.AccountTransactionsResponse;
import com.taltevio.smartbanking.retrofit.model.response.AmountInAnnouncementResponse;
import com.taltevio.smartbanking.retrofit.model.response.AuthorizedUsersResponse;
import com.taltevio.smartbanking.retrofit.model.response.CreditCardDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.CreditCardTransactionsResponse;
import com.taltevio.smartbanking.retrofit.model.response.MasterCardUsersResponse;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Source;
import hr.taltevio.data.core.Store;
import hr.taltevio.data.errors.Error;
import hr.taltevio.data.listeners.LoadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;
import javax.inject.Inject;

public class AccountDetailsPresenterImpl implements AccountDetailsPresenter {

    /**
     * Credit card details kept until both credit card requests finish; resetFields clears it at
     * the start of each load.
     */
    private CreditCardDetailsResponse creditCardDetails;

    /**
     * Latest credit card transaction page; the initial listener and the paging listener both
     * overwrite it.
     */
    private CreditCardTransactionsResponse transactions;

    private AccountDetailsResponse accountDetailsResponse;

    private CreditCardInteractor creditCardInteractor;

    private AccountInteractor accountInteractor;

    /**
     * Latest account transaction page, passed back to the interactor as the paging argument when
     * the next set is requested.
     */
    private AccountTransactionsResponse lastAccountTransactionResponse;

    private Preferences preferences;

    private AccountType accountType;

    private AccountDetailsView accountDetailsView;

    private Client client;

    /**
     * Number of requests in the current load that have not yet called back; getData recreates it
     * for each load.
     */
    private AtomicInteger counter;

    /**
     * Last credit card page requested, starting at 1; "has more" is totalPages greater than this
     * value, so with 3 pages, page 1 gives true and page 3 gives false.
     */
    private int transactionPageCount;

    private ArrayList<AuthorizedUser> authorizedUsers;

    private MasterCardUsersResponse masterCardUsersResponse;

    private AmountInAnnouncementResponse chargeableItemsResponse;

    /**
     * Kept in a field so onDestroy can cancel a running name reset.
     */
    private ChangeAccountNameSource changeAccountNameSource;

    private Account account;

    @Inject
    public AccountDetailsPresenterImpl(AccountDetailsView accountDetailsView,
                                       CreditCardInteractor creditCardInteractor,
                                       AccountInteractor accountInteractor, Preferences preferences) {
        this.creditCardInteractor = creditCardInteractor;
        this.accountInteractor = accountInteractor;
        this.accountDetailsView = accountDetailsView;
        this.preferences = preferences;
    }

    /**
     * Handles the main account details; the response type decides which extra requests join the
     * current load.
     */
    private ResponseListener<AccountDetailsResponse> accountDetailsResponseResponseListener = new ResponseListener<AccountDetailsResponse>() {
        @Override
        public void success(AccountDetailsResponse response) {
            accountDetailsResponse = response;
            // Types not listed in this switch add no follow-up requests, so only this listener's
            // decrement applies.
            switch (response.getAccountType()) {
                case DEBIT:
                case FOREIGN:
                case SAVINGS_ACCOUNT:
                case DEPOSIT_ACCOUNT:
                case GYRO:
                    // Example: getData leaves the counter at 2; a DEBIT response raises it to 3
                    // and the decrement below brings it to 2, so transactions and authorized users
                    // must both still arrive.
                    counter.incrementAndGet();
                    accountInteractor.getAuthorizedUsers(authorizedUsersResponseResponseListener, client, account);
                    break;
                case BUSINESS:
                    // Two increments for the two business requests: 2 becomes 4, then 3 after this
                    // listener's own decrement.
                    counter.incrementAndGet();
                    counter.incrementAndGet();
                    accountInteractor.getChargeableItems(chargeableItemsResponseResponseListener, client, account);
                    accountInteractor.getMasterCardUsers(masterCardUsersResponseResponseListener, client, account);
                    break;
            }
            // Runs after the increments above, so the count cannot hit zero while follow-up
            // requests are still pending.
            onDataLoadFinished();
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            onDataLoadFinished();
            accountDetailsView.showError(errors);
        }
    };

    /**
     * Follow-up listener for business accounts; a failure still decrements, so the load can still
     * finish.
     */
    private ResponseListener<MasterCardUsersResponse> masterCardUsersResponseResponseListener = new ResponseListener<MasterCardUsersResponse>() {
        @Override
        public void success(MasterCardUsersResponse response) {
            masterCardUsersResponse = response;
            onDataLoadFinished();
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            accountDetailsView.showError(errors);
            onDataLoadFinished();
        }
    };

    private ResponseListener<AmountInAnnouncementResponse> chargeableItemsResponseResponseListener = new ResponseListener<AmountInAnnouncementResponse>() {
        @Override
        public void success(AmountInAnnouncementResponse response) {
            chargeableItemsResponse = response;
            onDataLoadFinished();
        }


        @Override
        public void fail(ArrayList<Error> errors) {
            accountDetailsView.showError(errors);
            onDataLoadFinished();
        }
    };

    /**
     * Follow-up listener for the account types listed in the first case of the switch above.
     */
    private ResponseListener<AuthorizedUsersResponse> authorizedUsersResponseResponseListener = new ResponseListener<AuthorizedUsersResponse>() {
        @Override
        public void success(AuthorizedUsersResponse response) {
            // A null response leaves authorizedUsers as it was, and the load still counts as
            // finished.
            if (response != null) {
                authorizedUsers = response.getAuthorizedUsers();
            }
            onDataLoadFinished();
        }


        @Override
        public void fail(ArrayList<Error> errors) {
            accountDetailsView.showError(errors);
            onDataLoadFinished();
        }
    };

    /**
     * Paging listener outside the counter: it only moves the paging cursor and hands the page to
     * the view.
     */
    private ResponseListener<AccountTransactionsResponse> accountTransactionsPaginateResponseResponseListener = new ResponseListener<AccountTransactionsResponse>() {
        @Override
        public void success(AccountTransactionsResponse response) {
            lastAccountTransactionResponse = response;
            accountDetailsView.onNewAccountTransactionsReceived(response);
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            accountDetailsView.showError(errors);
        }
    };

    /**
     * Initial account transactions listener, counted in the load started by getData.
     */
    private ResponseListener<AccountTransactionsResponse> accountTransactionsResponseResponseListener = new ResponseListener<AccountTransactionsResponse>() {
        @Override
        public void success(AccountTransactionsResponse response) {
            lastAccountTransactionResponse = response;
            onDataLoadFinished();
        }


        @Override
        public void fail(ArrayList<Error> errors) {
            onDataLoadFinished();
            accountDetailsView.showError(errors);
        }
    };

    private ResponseListener<CreditCardTransactionsResponse> creditCardTransactionResponseListener = new ResponseListener<CreditCardTransactionsResponse>() {
        @Override
        public void success(CreditCardTransactionsResponse response) {
            transactions = response;
            onDataLoadFinished();
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            onDataLoadFinished();
            accountDetailsView.showError(errors);
        }
    };

    private ResponseListener<CreditCardDetailsResponse> creditCardDetailsResponseListener = new ResponseListener<CreditCardDetailsResponse>() {
        @Override
        public void success(CreditCardDetailsResponse response) {
            creditCardDetails = response;
            onDataLoadFinished();
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            onDataLoadFinished();
            accountDetailsView.showError(errors);
        }
    };

    /**
     * Paging listener for credit cards; transactionPageCount was already raised before this
     * request, so the "has more" check uses the page just fetched.
     */
    private ResponseListener<CreditCardTransactionsResponse> creditCardTransactionPaginateResponseListener = new ResponseListener<CreditCardTransactionsResponse>() {
        @Override
        public void success(CreditCardTransactionsResponse response) {
            transactions = response;
            accountDetailsView.onNewCreditCardTransactionSetReceived(response, response.getTotalPages() > transactionPageCount);
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            accountDetailsView.showError(errors);
        }
    };


    /**
     * Called once per finished request, whether it succeeded or failed; only the call that takes
     * the counter to zero assembles and shows the data.
     */
    private void onDataLoadFinished() {
        if (counter.decrementAndGet() == 0) {
            try {
                // Credit cards always return from this switch; the DEPOSITS, LOANS and GUARANTEES
                // cases hide the loader and then carry on to the generic display below.
                switch (accountType) {
                    case CREDIT_CARDS:
                        accountDetailsView.hideLoader();
                        // If either credit card request failed, the loader is hidden and nothing
                        // is shown.
                        if (transactions == null || creditCardDetails == null) {
                            return;
                        }
                        accountDetailsView.showData(creditCardDetails, transactions.getTransactions(), transactions.getTotalPages() > transactionPageCount);
                        return;
                    case DEPOSITS:
                    case LOANS:
                    case GUARANTEES:
                        accountDetailsView.hideLoader();
                        break;
                }

                // For a corporate client's business account with payment indicator 4, the loader
                // is hidden here as well.
                if (client.isCorporate() && accountDetailsResponse != null && accountDetailsResponse.getAccountType() == AccountDetailType.BUSINESS) {
                    if (account.getPaymentIndicator() == 4) {
                        accountDetailsView.hideLoader();
                    }
                }

                // Details and transactions are both needed; authorized users, chargeable items and
                // card users may still be null and are passed on as they are.
                if (lastAccountTransactionResponse == null || accountDetailsResponse == null) {
                    return;
                }
                accountDetailsView.showData(accountDetailsResponse, lastAccountTransactionResponse.getAccountTransactions(), lastAccountTransactionResponse.hasNext(), authorizedUsers, chargeableItemsResponse, masterCardUsersResponse);
            } catch (Exception ignore) {
                Timber.i(ignore, ignore.getMessage());
                accountDetailsView.hideLoader();
            }

        }
    }

    /**
     * Only the credit card fields are cleared; the account-path fields keep values from the
     * previous load until new responses overwrite them.
     */
    private void resetFields() {
        creditCardDetails = null;
        transactions = null;
    }

    /**
     * Does nothing when client is null, so no loader is shown. The fields are set first because
     * the listeners read accountType, client and account.
     */
    @Override
    public void getData(AccountType accountType, Client client, Account account) {
        if (client == null) {
            return;
        }
        this.accountType = accountType;
        this.client = client;
        this.account = account;
        accountDetailsView.showLoader();
        counter = new AtomicInteger(0);
        resetFields();

        // Credit card paging restarts at page 1 on every full load.
        transactionPageCount = 1;
        switch (accountType) {
            case CREDIT_CARDS:
                // Both increments happen before either request starts, so a response that arrives
                // quickly cannot take the counter to zero too early.
                counter.incrementAndGet();
                counter.incrementAndGet();
                creditCardInteractor.getDetails(creditCardDetailsResponseListener, client, account);
                creditCardInteractor.getTransactions(creditCardTransactionResponseListener, account, transactionPageCount);
                break;
            default:
                counter.incrementAndGet();
                counter.incrementAndGet();
                accountInteractor.getDetails(accountDetailsResponseResponseListener, client, account);
                // A null paging argument asks for the first set of transactions.
                accountInteractor.getTransactions(accountTransactionsResponseResponseListener, client, account, null);
                break;
        }
    }

    @Override
    public void getNextAccountTransactionSet(Client client, Account account) {
        if (client == null) {
            return;
        }
        accountInteractor.getTransactions(accountTransactionsPaginateResponseResponseListener, client, account, lastAccountTransactionResponse);
    }

    @Override
    public void getNextCreditCardTransactionSet(Client client, Account account) {
        if (client == null) {
            return;
        }

        creditCardInteractor.getTransactions(creditCardTransactionPaginateResponseListener, account, ++transactionPageCount);
    }


    /**
     * Only the name-reset request is cancelled; requests made through the interactors are not.
     */
    @Override
    public void onDestroy() {
        Source changeAccountNameSource = this.changeAccountNameSource;
        if (changeAccountNameSource != null) {
            changeAccountNameSource.cancel();
        }
    }

    @Override
    public void onViewClick(int viewId) {
    }

    /**
     * The imageFound flag is ignored; a null bitmap is skipped inside saveImage.
     */
    @Override
    public void onImageObtained(boolean imageFound, Bitmap file) {
        saveImage(file);
    }


    @Override
    public void onImageObtained(boolean imageFound, String filePath) {
        // BitmapFactory.decodeFile returns null for a file it cannot decode, and saveImage then
        // does nothing.
        saveImage(BitmapFactory.decodeFile(filePath));
    }

    /**
     * Index 0 opens the camera and 1 opens the gallery; any other index deletes the custom image.
     */
    @Override
    public void onChangeImageDialogClick(int which) {
        switch (which) {
            case 0:
                accountDetailsView.takeAPhoto();
                break;
            case 1:
                accountDetailsView.chooseFromGallery();
                break;
            default:
                setDefaultAccountImage();
                break;
        }
    }

    /**
     * Index 0 starts a rename and 1 resets the name; any other index does nothing.
     */
    @Override
    public void onChangeNameDialogClick(int which) {
        switch (which) {
            case 0:
                accountDetailsView.onChangeAccountName();
                break;
            case 1:
                setDefaultAccountName();
        }
    }

    /**
     * Writes the bitmap as PNG to an app-private file named from the client name, account number
     * and currency symbol, replacing any earlier image, then asks the account for its image again
     * to refresh the view.
     */
    private void saveImage(Bitmap file) {
        if (file != null) {
            FileOutputStream out = null;
            try {
                String ibanWithoutCurrency = FileUtils.generateImageName(SessionHandler.getClientInfo(EbcApplication.getInstance()).getName(), account.getAccountNumber(), account.getCurrencySymbol());
                out = EbcApplication.getInstance().openFileOutput(ibanWithoutCurrency, Context.MODE_PRIVATE);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                file.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                accountDetailsView.setAccountImage(account.getImage(EbcApplication.getInstance(), SessionHandler.getClientInfo(EbcApplication.getInstance())));
            } catch (IOException e) {
                // Closes the stream if the write failed after it was opened.
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                e.printStackTrace();

            } catch (UserNotLoggedInException e) {
                e.printStackTrace();
                accountDetailsView.showSessionExpired();
            }

        }
    }


    /**
     * Deletes the custom image file under the same generated name used by saveImage, then
     * refreshes the image shown; the result of delete is not checked.
     */
    private void setDefaultAccountImage() {
        try {
            String ibanWithoutCurrency = FileUtils.generateImageName(SessionHandler.getClientInfo(EbcApplication.getInstance()).getName(), account.getAccountNumber(), account.getCurrencySymbol());
            File file = EbcApplication.getInstance().getFileStreamPath(ibanWithoutCurrency);
            file.delete();
            accountDetailsView.setAccountImage(account.getImage(EbcApplication.getInstance(), SessionHandler.getClientInfo(EbcApplication.getInstance())));
        } catch (UserNotLoggedInException e) {
            accountDetailsView.showSessionExpired();
        }
    }

    /**
     * Resets the account name by sending an empty name. A new source is built on each call and
     * kept in the field for onDestroy. Without a logged-in client the view is told the session has
     * expired and no request is sent.
     */
    @Override
    public void setDefaultAccountName() {
        changeAccountNameSource = Sources.getChangeAccountNameSource(accountDetailsView.getViewActivity());
        changeAccountNameSource.setErrorDeserializer(new ErsteErrorHandler());
        changeAccountNameSource.setMetadataHandler(new ErsteMetadataHandler());
        BaseClient clientInfo = null;
        try {
            clientInfo = SessionHandler.getClientInfo(EbcApplication.getInstance());
        } catch (UserNotLoggedInException e) {
            accountDetailsView.showSessionExpired();
        }
        if (clientInfo != null) {
            ChangeAccountNameParams params = new ChangeAccountNameParams();
            // Client type and language id are sent as strings, joined with an empty string.
            params.setClientType(clientInfo.getClientType() + "");
            params.setMatNumberClient(clientInfo.getMatNumberClient());
            params.setAccountNumber(account.getAccountNumber());
            params.setLanguage(preferences.getCurrentLanguage().getId() + "");
            params.setAccountName("");
            changeAccountNameSource.setParams(params);
            // The loader stays up across two calls: the rename, then the balance refresh that
            // follows it.
            changeAccountNameSource.fetchAsync(new LoadListener() {
                @Override
                public void beforeLoad() {
                    accountDetailsView.showLoader();
                }

                @Override
                public void afterLoad(DataContainer result) {
                    // After a successful rename, the balance refresh runs and its result goes
                    // through metadata handling before the view is told the name was reset.
                    BaseAccountUtils.notifyBalanceChanged(accountDetailsView.getViewActivity(), new LoadListener() {
                        @Override
                        public void beforeLoad() {

                        }

                        @Override
                        public void afterLoad(DataContainer result) {
                            SessionHandler.handleMetadata(AccountDetailsPresenterImpl.this.accountDetailsView.getViewActivity(), changeAccountNameSource, () -> {
                                accountDetailsView.hideLoader();
                                accountDetailsView.onDefaultAccountNameSet();
                            });
                            // The loader is hidden right away and again in the metadata callback
                            // above, so it goes away even if that callback does not run.
                            accountDetailsView.hideLoader();
                        }

                        @Override
                        public void onError(ArrayList<Error> errors) {
                            accountDetailsView.hideLoader();
                            accountDetailsView.showError(errors);
                        }
                    });
                }

                @Override
                public void onError(ArrayList<Error> errors) {
                    accountDetailsView.hideLoader();
                    accountDetailsView.showError(errors);
                }
            });
        }

    }

    /**
     * Replaces the held account with the stored account that has the same number or IBAN and the
     * same currency number. If several match, the last one wins; if none match, the account is
     * unchanged.
     */
    @Override
    public void updateAccountInfo() {
        try {
            Store<Account> accounts = BaseAccountUtils.getAccounts(EbcApplication.getInstance());
            for (int i = 0; i < accounts.size(); i++) {
                if (accounts.get(i).getAccountNumberOrIban().equals(account.getAccountNumberOrIban())
                        && accounts.get(i).getCurrencyNumber().equals(account.getCurrencyNumber())) {
                    account = accounts.get(i);
                }
            }
        } catch (UserNotLoggedInException e) {
            accountDetailsView.showSessionExpired();
            e.printStackTrace();
        }
    }
}
