/*
 * Maps single-letter string codes to payment-order actions, with NEW on the empty string.
 */
package com.taltevio.smartbanking.enums;

public enum PaymentOrderAction
{
    NEW(""),
    VIEW("F"),
    EDIT("P"),
    REVERSED("S"),
    EMAIL_CONFIRMATION("G");

    private String key;

    PaymentOrderAction(String key)
    {
        this.key = key;
    }

    public String getKey()
    {
        return key;
    }

    /**
     * An empty key resolves to NEW; a null or unlisted key gives null.
     */
    public static PaymentOrderAction fromKey(String key)
    {
        for(PaymentOrderAction action : values())
        {
            if(action.getKey().equals(key))
            {
                return action;
            }
        }

        return null;
    }
}
