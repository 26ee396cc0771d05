/*
 * Maps integer codes 0 and 1 to NO and YES; fromKey returns null for any other code.
 */
package com.taltevio.smartbanking.enums;

public enum Sign
{
    NO(0),
    YES(1);

    private int key;

    Sign(int key)
    {
        this.key = key;
    }

    public int getKey()
    {
        return key;
    }

    public static Sign fromKey(int key)
    {
        for (Sign signPeriod : values())
        {
            if (signPeriod.getKey() == key)
            {
                return signPeriod;
            }
        }
        return null;
    }
}
