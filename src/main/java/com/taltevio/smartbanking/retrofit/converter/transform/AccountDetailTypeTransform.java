/*
 * Translates AccountDetailType to and from its string key for Simple XML, with no parsing or
 * fallback of its own: both directions go straight through the enum's fromKey and getKey.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.enums.AccountDetailType;

import org.simpleframework.xml.transform.Transform;

public class AccountDetailTypeTransform implements Transform<AccountDetailType> {

    @Override
    public AccountDetailType read(String value) throws Exception {
        return AccountDetailType.fromKey(value);
    }

    @Override
    public String write(AccountDetailType value) throws Exception {
        return value.getKey();
    }
}
