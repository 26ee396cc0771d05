/*
 * Maps integer codes 0 and 1 to NO and YES; fromKey returns null for any other code.
 */
package com.taltevio.smartbanking.enums;

public enum Unlock
{
    NO(0),
    YES(1);

    private int key;

    Unlock(int key)
    {
        this.key = key;
    }

    public int getKey()
    {
        return key;
    }

    public static Unlock fromKey(int key)
    {
        for (Unlock unlock : values())
        {
            if (unlock.getKey() == key)
            {
                return unlock;
            }
        }
        return null;
    }
}
