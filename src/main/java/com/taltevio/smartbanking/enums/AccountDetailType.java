/*
 * Maps the string codes for account kinds to constants, and each constant carries a string
 * resource for its display title. Many kinds share the generic account title.
 */
package com.taltevio.smartbanking.enums;

import com.taltevio.erste.R;

public enum AccountDetailType
{
    /**
     * Fallback for unknown codes; its title resource is 0, which is not a valid Android resource
     * id.
     */
    NOT_SUPPORTED("0", 0),

    DEBIT("001", R.string.current_account),
    GYRO("002", R.string.gyro_account),
    ACCOUNT_WITH_BOOKLET("003", R.string.account),
    DEPOSIT_ACCOUNT("004", R.string.account),
    SAVINGS_ACCOUNT("005", R.string.account),
    LOANS("006", R.string.account),
    B2B("007", R.string.account),
    BUSINESS("008", R.string.business_account),
    GUARANTEES("009", R.string.account),
    SAVING_DEPOSITS("010", R.string.account),
    LEGAL_ENTITY_LOAN("011", R.string.account),
    LEGAL_ENTITY_SAVINGS("012", R.string.account),
    FOREIGN("015", R.string.foreign_currency_account),
    CASH_LOAN("017", R.string.account);

    private final String key;
    private final int titleRes;

    AccountDetailType(String key, int titleRes)
    {
        this.key = key;
        this.titleRes = titleRes;
    }

    public String getKey()
    {
        return key;
    }

    public int getTitleRes()
    {
        return titleRes;
    }

    /**
     * Scans the constants and compares codes exactly, so "1" does not match "001"; a null or
     * unlisted key yields NOT_SUPPORTED.
     */
    public static AccountDetailType fromKey(String key)
    {
        for(AccountDetailType type : values())
        {
            if(type.getKey().equals(key))
            {
                return type;
            }
        }

        return NOT_SUPPORTED;
    }
}
