/*
 * Maps the integer keys 1 and 2 to regular banner variants.
 */
package com.taltevio.erste.data.models.crm;

public enum RegularBannerType {

    VISUAL(1),
    COMPLEX(2);

    private int key;

    RegularBannerType(int key) {
        this.key = key;
    }

    /**
     * Scans values in order. Any key other than 1 or 2, such as 0 or 3, falls back to VISUAL
     * instead of failing.
     */
    public static RegularBannerType fromKey(int key) {
        for (RegularBannerType regularBannerType : RegularBannerType.values()) {
            if(regularBannerType.getKey() == key) {
                return regularBannerType;
            }
        }
        return VISUAL;
    }

    public int getKey() {
        return key;
    }
}
