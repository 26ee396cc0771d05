/*
 * Maps the integer codes 0 and 1 to yes/no string resources and to a Java boolean.
 */
package com.taltevio.smartbanking.enums;

import com.taltevio.erste.R;

public enum Bool
{
    NO(0, R.string.no),
    YES(1, R.string.yes);

    private int key;
    private int textResId;

    Bool(int key, int textResId)
    {
        this.key = key;
        this.textResId = textResId;
    }

    public int getKey()
    {
        return key;
    }

    public int getTextResId()
    {
        return textResId;
    }

    public boolean toBoolean()
    {
        return this == YES;
    }

    /**
     * Any code other than 0 or 1, such as 2 or -1, falls back to NO, so this never returns null.
     */
    public static Bool fromKey(int key)
    {
        for(Bool bool : values())
        {
            if(bool.getKey() == key)
            {
                return bool;
            }
        }
        //default is NO
        return NO;
    }
}
