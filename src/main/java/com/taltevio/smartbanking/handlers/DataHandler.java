/*
 * Holds one static loader per kind of reference data, so each loaded value is shared by every
 * activity and stays cached until reload is called. Each obtainer builds a new Source with
 * BasicErrorHandler as its error deserializer. The payment purpose codes and banks loaders also
 * attach a ResultFilter that reshapes the fetched list before DataLoader stores it, and
 * currencyList uses CurrencyListLoader for its previous-day retries.
 */
package com.taltevio.smartbanking.handlers;

import android.content.Context;

import com.taltevio.smartbanking.generated.Sources;
import com.taltevio.smartbanking.generated.params.BanksParams;
import com.taltevio.smartbanking.models.AccountList;
import com.taltevio.smartbanking.models.Bank;
import com.taltevio.smartbanking.models.PaymentCode;
import com.taltevio.smartbanking.models.PaymentModel;
import com.taltevio.smartbanking.models.PaymentPurposeCode;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Source;
import hr.taltevio.data.core.Store;
import hr.taltevio.data.errors.BasicErrorHandler;

public class DataHandler {

    /**
     * Purpose id given to the blank placeholder purpose code.
     */
    private static final int EMPTY_ID = -1;

    /**
     * Has no ResultFilter, so the cached value is the fetched result cast to AccountList.
     */
    public static final DataLoader<AccountList> accounts = new DataLoader<AccountList>(new DataLoader.SourceObtainer() {

        @Override
        public Source getSource(Context context) {
            Source source = Sources.getAccountListSource(context);
            source.setErrorDeserializer(new BasicErrorHandler());
            return source;
        }
    });

    public static final DataLoader<Store<PaymentModel>> paymentModels = new DataLoader<Store<PaymentModel>>(

            new DataLoader.SourceObtainer() {
                @Override
                public Source getSource(Context context) {
                    Source source = Sources.getPaymentModelsSource(context);
                    source.setErrorDeserializer(new BasicErrorHandler());
                    return source;
                }
            }
    );

    public static final DataLoader<Store<PaymentCode>> paymentCodes = new DataLoader<Store<PaymentCode>>(
            new DataLoader.SourceObtainer() {
                @Override
                public Source getSource(Context context) {
                    Source source = Sources.getPaymentCodesSource(context);
                    source.setErrorDeserializer(new BasicErrorHandler());
                    return source;
                }
            }
    );

    public static final DataLoader<Store<PaymentPurposeCode>> paymentPurposeCodes = new DataLoader<Store<PaymentPurposeCode>>(
            new DataLoader.SourceObtainer() {
                @Override
                public Source getSource(Context context) {
                    Source source = Sources.getPaymentPurposeCodesSource(context);
                    source.setErrorDeserializer(new BasicErrorHandler());
                    return source;
                }
            },
            new DataLoader.ResultFilter() {
                // Puts a blank entry with empty strings and id EMPTY_ID first, so three fetched
                // codes become four with the blank one at index 0; the fetched store itself is
                // changed and returned.
                @Override
                public DataContainer filter(DataContainer result) {
                    Store<PaymentPurposeCode> codeStore = (Store<PaymentPurposeCode>) result;
                    PaymentPurposeCode emptyCode = new PaymentPurposeCode();
                    emptyCode.setPurposeCode("");
                    emptyCode.setTitleEng("");
                    emptyCode.setTitleHr("");
                    emptyCode.setPurposeId(EMPTY_ID);
                    emptyCode.setDefinitionEng("");
                    emptyCode.setDefinitionHr("");
                    codeStore.prepend(emptyCode);
                    return codeStore;
                }
            }
    );

    public static final DataLoader<Store<Bank>> banks = new DataLoader<Store<Bank>>(
            new DataLoader.SourceObtainer() {
                @Override
                public Source getSource(Context context) {
                    Source source = Sources.getBanksSource(context);
                    // Both bank query params are sent as empty strings.
                    BanksParams params = new BanksParams();
                    params.setNksins("");
                    params.setNkspar("");
                    source.setParams(params);
                    source.setErrorDeserializer(new BasicErrorHandler());
                    return source;
                }
            }, 
            new DataLoader.ResultFilter() {
                @Override
                public DataContainer filter(DataContainer result) {
                    Store<Bank> namedBankList = new Store<Bank>();
                    Store<Bank> newBankList = new Store<Bank>();
                    Store<Bank> bankList = (Store<Bank>)result;
                    
                    // First pass keeps only banks whose name is not the empty string; a bank whose
                    // getName returns null would throw NullPointerException here.
                    for (int index = 0; index < bankList.size(); index++) {
                        Bank bank = bankList.get(index);
                        if (!bank.getName().equals("")) {
                            namedBankList.add(bank);
                        }
                    }
                    
                    // Second pass keeps the named banks in order, except that a bank with code
                    // "2402006" is renamed and moved to the front, so [A, X, B] with X having that
                    // code becomes [X, A, B]; if several match, the later ones end up first.
                    for (int index = 0; index < namedBankList.size(); index++) {
                        Bank bank = namedBankList.get(index);
                        if (bank.getCode().equals("2402006")) {
                            // The rename changes the Bank object itself, which is the same object
                            // held in the fetched store.
                            bank.setName("SAMPLE MERIDIAN TRUST");
                            newBankList.prepend(bank);
                            continue;
                        }
                        newBankList.add(bank);
                    }
                    // A new store is returned, so the fetched store keeps its original order and
                    // entries.
                    return newBankList;   
                }
            }
    );

    public static final CurrencyListLoader currencyList = new CurrencyListLoader();
}
