/*
 * Maps integer codes to file kinds; the codes are 1, 2 and 5, not consecutive, and fromKey returns
 * null for 3, 4 or any other unlisted value.
 */
package com.taltevio.smartbanking.enums;

public enum FileType
{
    DOMESTIC(1),
    FOREIGN(2),
    SEPA(5);

    private int key;

    FileType(int key)
    {
        this.key = key;
    }

    public int getKey()
    {
        return key;
    }

    public static FileType fromKey(int key)
    {
        for (FileType fileType : values())
        {
            if (fileType.key == key)
            {
                return fileType;
            }
        }
        return null;
    }
}
