/*
 * Maps the string codes "-1" to "5" to payment-order states, with UNKNOWN at "-1".
 */
package com.taltevio.smartbanking.enums;

public enum PaymentOrderStatus
{
    UNKNOWN("-1"),
    UNSIGNED("0"),
    SIGNED("1"),
    IN_EXECUTION("2"),
    EXECUTED("3"),
    NOT_EXECUTED("4"),
    REVERSED("5");

    private String key;

    PaymentOrderStatus(String key)
    {
        this.key = key;
    }

    public String getKey()
    {
        return key;
    }

    /**
     * An unmatched or null key yields UNKNOWN, so this never returns null; "6" or "" both give
     * UNKNOWN.
     */
    public static PaymentOrderStatus fromKey(String key)
    {
        for(PaymentOrderStatus status : values())
        {
            if(status.getKey().equals(key))
            {
                return status;
            }
        }

        return UNKNOWN;
    }
}
