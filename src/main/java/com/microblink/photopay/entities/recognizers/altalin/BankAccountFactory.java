package com.microblink.photopay.entities.recognizers.altalin;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory class which is used to create Account objects from bank info output params
 */
public class BankAccountFactory {

    /**
     *
     * @param input multiarray of String, every row represents one bank account,
     *              first column is iban, second is bic
     * @return List of IbanBicAccount containing ibans and bics,
     * empty list if input is null
     */
    public static List<IbanBicAccount> createIbanBicAccounts(String[][] input) {
        List<IbanBicAccount> result = new ArrayList<>();
        if (input != null) {
            // Each row needs at least two entries, iban then bic. A shorter row or a null row
            // throws, and rows keep their input order.
            for (String[] anInput : input) {
                result.add(new IbanBicAccount(anInput[0], anInput[1]));
            }
        }
        return result;
    }
}
