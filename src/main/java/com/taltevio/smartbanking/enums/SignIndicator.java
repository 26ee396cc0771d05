/*
 * Maps string codes to signing choices, with UNDEFINED on the empty string.
 */
package com.taltevio.smartbanking.enums;

public enum SignIndicator
{
    UNDEFINED(""),
    SIGN_NOW("1"),
    SIGN_LATER("2");

    private String key;

    SignIndicator(String key)
    {
        this.key = key;
    }

    public String getKey()
    {
        return key;
    }

    /**
     * A null or unlisted key returns null, while an empty string gives UNDEFINED.
     */
    public static SignIndicator fromKey(String key)
    {
        for(SignIndicator indicator : values())
        {
            if(indicator.key.equals(key))
            {
                return indicator;
            }
        }

        return null;
    }
}
