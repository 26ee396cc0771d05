/*
 * Maps integer codes 0 to 2 to signing periods, with DEFAULT at 0; fromKey returns null for codes
 * outside that range, not DEFAULT.
 */
package com.taltevio.smartbanking.enums;

public enum SignPeriod
{
    DEFAULT(0),
    NOW(1),
    LATER(2);

    private final int key;

    SignPeriod(int key)
    {
        this.key = key;
    }

    public int getKey()
    {
        return key;
    }

    public static SignPeriod fromKey(int key)
    {
        for (SignPeriod signPeriod : values())
        {
            if (signPeriod.getKey() == key)
            {
                return signPeriod;
            }
        }
        return null;
    }
}
