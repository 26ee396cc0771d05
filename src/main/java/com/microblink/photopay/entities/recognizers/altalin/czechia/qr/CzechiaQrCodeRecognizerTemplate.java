/*
 * Defines a plain Result whose getAccount builds the account list from a native string table each
 * time and then lets AltaLinUtils pick the default account from it.
 */
package com.microblink.photopay.entities.recognizers.altalin.czechia.qr;

import com.microblink.photopay.entities.recognizers.altalin.BankAccountFactory;
import com.microblink.photopay.entities.recognizers.altalin.IbanBicAccount;
import com.microblink.photopay.entities.recognizers.altalin.AltaLinUtils;

import java.util.List;

class CzechiaQrCodeRecognizerTemplate {

    public static class Result {

        public List<IbanBicAccount> getAvailableAccounts() {
            // The native lookup is given zero as its context, and the returned rows go to
            // BankAccountFactory.
            final String[][] result = availableAccountsNativeGet(0);
            return BankAccountFactory.createIbanBicAccounts(result);
        }

        public IbanBicAccount getAccount() {
            // Rebuilds the full account list on every call.
            return AltaLinUtils.getDefaultAccount(getAvailableAccounts());
        }

        @Override
        public String toString() {
            return "Czech QR code";
        }

        private static native String[][] availableAccountsNativeGet(long nativeContext);

    }

}
