/*
 * Maps integer codes 0 to 2 to paging directions; fromKey returns null for any other code instead
 * of a default.
 */
package com.taltevio.smartbanking.enums;

public enum Direction
{
    INITIAL(0),
    NEXT(1),
    PREVIOUS(2);

    private int key;

    Direction(int key)
    {
        this.key = key;
    }

    public int getKey()
    {
        return key;
    }

    public static Direction fromKey(int key)
    {
        for (Direction direction : values())
        {
            if (direction.key == key)
            {
                return direction;
            }
        }
        return null;
    }
}
