/*
 * Maps integer codes 0 to 3 to pagination states; fromKey returns null for any other code.
 */
package com.taltevio.smartbanking.enums;

public enum PaginationStatus
{
    ALL(0),
    OLDER(1),
    NEWER(2),
    NONE(3);

    private int key;

    PaginationStatus(int key)
    {
        this.key = key;
    }

    public int getKey()
    {
        return key;
    }

    public static PaginationStatus fromKey(int key)
    {
        for (PaginationStatus paginationStatus : values())
        {
            if (paginationStatus.getKey() == key)
            {
                return paginationStatus;
            }
        }

        return null;
    }

    /**
     * Only ALL and OLDER report a further page; NEWER and NONE give false.
     */
    public boolean hasNextPage()
    {
        return this == ALL || this == OLDER;
    }
}
