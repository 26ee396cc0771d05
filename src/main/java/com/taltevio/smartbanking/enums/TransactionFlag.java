/*
 * Maps integer codes 0 to 3 to transaction flags, with NO_FLAG at 0; fromKey returns null for any
 * other code rather than NO_FLAG.
 */
package com.taltevio.smartbanking.enums;

public enum TransactionFlag
{
    NO_FLAG(0),
    EXTERNAL(1),
    MQTRANSA(2),
    TRANSFER_BETWEEN_ACCOUNTS(3);

    private int key;

    TransactionFlag(int key)
    {
        this.key = key;
    }

    public int getKey()
    {
        return key;
    }

    public static TransactionFlag fromKey(int key)
    {
        for (TransactionFlag transactionFlag : values())
        {
            if (transactionFlag.getKey() == key)
            {
                return transactionFlag;
            }
        }
        return null;
    }
}
