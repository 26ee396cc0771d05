/*
 * Translates AccountSortType to and from the integer key carried as XML text, writing the key back
 * as plain decimal digits.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountSortType;

import org.simpleframework.xml.transform.Transform;

public class AccountSortTypeTransform implements Transform<AccountSortType> {

    @Override
    public AccountSortType read(String value) throws Exception {
        try {
            return AccountSortType.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String write(AccountSortType value) throws Exception {
        return Integer.toString(value.getKey());
    }
}
