/*
 * Builds the data loading chain run after login. The account-list loader gets a source obtainer
 * that fills its request parameters from the logged-in client's session data. Five reference-data
 * loaders are queued after it: payment models, payment codes, payment purpose codes, banks and
 * currencies. The chain is either loaded or reloaded depending on the flag, and both paths pass
 * the chain's events to the caller's listener. Completion is reported only once the currency
 * loader, the last one added, has finished, and the inherited loadingChain field is cleared on
 * completion or on error.
 */
package com.taltevio.smartbanking.handlers.login;

import android.app.Activity;
import android.content.Context;

import com.taltevio.erste.EbcApplication;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.generated.Sources;
import com.taltevio.smartbanking.generated.models.BaseClient;
import com.taltevio.smartbanking.generated.params.AccountListParams;
import com.taltevio.smartbanking.handlers.DataCache;
import com.taltevio.smartbanking.handlers.DataHandler;
import com.taltevio.smartbanking.handlers.DataLoader;
import com.taltevio.smartbanking.handlers.DataLoadingChain;
import com.taltevio.smartbanking.handlers.DataPreloadHandler;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.models.AccountList;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Source;
import hr.taltevio.data.listeners.LoadListener;

import java.util.ArrayList;

public class EBCPreloadHandler extends DataPreloadHandler {

    @Override
    public void preloadData(final Activity activity, final LoadListener listener, boolean reload) {
        // A new chain is created on every call and replaces any chain still held in the inherited
        // field.
        loadingChain = new DataLoadingChain(false);

        DataLoader<AccountList> accounts = DataHandler.accounts;
        // The obtainer is a callback on the shared DataHandler.accounts loader, and it builds
        // fresh parameters from the session state each time it is invoked.
        accounts.setSourceObtainer(new DataLoader.SourceObtainer() {
            @Override
            public Source getSource(Context context) {
                // The source is built from the captured activity, while the client info below is
                // read through the context argument.
                Source accountListSource = Sources.getAccountListSource(activity);
                AccountListParams accountListParams = new AccountListParams();
                try {
                    BaseClient baseClient = SessionHandler.getClientInfo(context);
                    accountListParams.setClientType(baseClient.getClientType());
                    accountListParams.setMatNumberClient(baseClient.getMatNumberClient());
                    accountListParams.setUserType(baseClient.getUserType());
                    accountListParams.setMatNumberUser(baseClient.getMatNumberUser());
                    // Appending an empty string converts the service id to its string form for the
                    // params.
                    accountListParams.setService(baseClient.getServiceId() + "");
                    accountListParams.setCanViewLoans(baseClient.getCanViewLoans());
                    accountListParams.setCanViewDeposits(baseClient.getCanViewDeposits());
                    accountListParams.setCanViewForeignAccounts(baseClient.getCanViewForeignAccounts());
                } catch (UserNotLoggedInException e) {
                    // When no user is logged in, the client-specific fields stay unset and the
                    // exception is only printed. The finally block still completes the params, so
                    // a source is returned either way.
                    e.printStackTrace();
                } finally {
                    // These fixed values and the current language id are set in every case, logged
                    // in or not.
                    accountListParams.setNastav("0");
                    accountListParams.setPamtim("");
                    accountListParams.setLanguage(String.valueOf(EbcApplication.preferences().getCurrentLanguage().getId()));
                    accountListSource.setParams(accountListParams);
                }
                return accountListSource;
            }
        });

        // afterLoad below reports completion only for currencyList, so that loader must stay the
        // last one added for completion to mean the whole chain.
        loadingChain.addDataLoader(accounts);
        loadingChain.addDataLoader(DataHandler.paymentModels);
        loadingChain.addDataLoader(DataHandler.paymentCodes);
        loadingChain.addDataLoader(DataHandler.paymentPurposeCodes);
        loadingChain.addDataLoader(DataHandler.banks);
        loadingChain.addDataLoader(DataHandler.currencyList);

        // Both branches pass identical listeners and differ only in calling reload or load on the
        // chain.
        if (reload) {
            loadingChain.reload(activity, new DataLoadingChain.ChainedLoadListener() {
                @Override
                public void beforeLoad(DataCache cache) {
                    if (listener != null) {
                        listener.beforeLoad();
                    }
                }

                @Override
                public void afterLoad(DataCache cache, Object data) {
                    // afterLoad calls from earlier loaders are ignored, so the caller receives
                    // only the currency list's data, cast to DataContainer.
                    if (cache == DataHandler.currencyList) {
                        //end of chain
                        loadingChain = null;
                        if (listener != null) {
                            listener.afterLoad((DataContainer) data);
                        }
                    }
                }

                @Override
                public void onError(DataCache cache, ArrayList<hr.taltevio.data.errors.Error> errors) {
                    // An error from any loader drops the chain and forwards the errors to the
                    // caller.
                    loadingChain = null;
                    if (listener != null) {
                        listener.onError(errors);
                    }
                }
            });
        } else {
            loadingChain.load(activity, new DataLoadingChain.ChainedLoadListener() {
                @Override
                public void beforeLoad(DataCache cache) {
                    if (listener != null) {
                        listener.beforeLoad();
                    }
                }

                @Override
                public void afterLoad(DataCache cache, Object data) {
                    if (cache == DataHandler.currencyList) {
                        //end of chain
                        loadingChain = null;
                        if (listener != null) {
                            listener.afterLoad((DataContainer) data);
                        }
                    }
                }

                @Override
                public void onError(DataCache cache, ArrayList<hr.taltevio.data.errors.Error> errors) {
                    loadingChain = null;
                    if (listener != null) {
                        listener.onError(errors);
                    }
                }
            });
        }
    }

    @Override
    public void clearData() {
    }
}
