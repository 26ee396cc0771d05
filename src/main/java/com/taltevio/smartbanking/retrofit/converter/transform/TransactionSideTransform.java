/*
 * Maps AccountTransaction.TransactionSide to and from its integer key for Simple XML: read parses
 * the text without trimming, and write prints getKey in decimal.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.retrofit.model.AccountTransaction;

import org.simpleframework.xml.transform.Transform;

public class TransactionSideTransform implements Transform<AccountTransaction.TransactionSide> {
    @Override
    public AccountTransaction.TransactionSide read(String value) throws Exception {

        try {
            return AccountTransaction.TransactionSide.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            // Non-numeric input yields null, and any other exception propagates to the caller.
            return null;
        }
    }

    @Override
    public String write(AccountTransaction.TransactionSide value) throws Exception {
        return Integer.toString(value.getKey());
    }

}
