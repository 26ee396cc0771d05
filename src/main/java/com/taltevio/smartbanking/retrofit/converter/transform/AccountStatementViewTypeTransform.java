/*
 * Translates AccountStatementViewType to and from XML text through the enum's integer value, using
 * fromValue and getValue rather than a key.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountStatementViewType;

import org.simpleframework.xml.transform.Transform;

public class AccountStatementViewTypeTransform implements Transform<AccountStatementViewType> {

    @Override
    public AccountStatementViewType read(String value) throws Exception {
        try {
            return AccountStatementViewType.fromValue(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String write(AccountStatementViewType value) throws Exception {
        return Integer.toString(value.getValue());
    }
}
