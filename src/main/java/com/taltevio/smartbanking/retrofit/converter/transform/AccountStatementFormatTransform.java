/*
 * Translates AccountStatementDeliveryFormatType to and from its integer key as XML text; read
 * parses the text with Integer.parseInt and write emits the key in decimal.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountStatementDeliveryFormatType;

import org.simpleframework.xml.transform.Transform;

public class AccountStatementFormatTransform implements Transform<AccountStatementDeliveryFormatType> {

    @Override
    public AccountStatementDeliveryFormatType read(String value) throws Exception {
        try {
            return AccountStatementDeliveryFormatType.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String write(AccountStatementDeliveryFormatType value) throws Exception {
        return Integer.toString(value.getKey());
    }
}
