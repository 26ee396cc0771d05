/*
 * Maps the integer keys 1 and 2 to banner kinds.
 */
package com.taltevio.erste.data.models.crm;

public enum CrmBannerType {

    REGULAR(1),
    INLINE(2);

    private int key;

    CrmBannerType(int key) {
        this.key = key;
    }

    /**
     * Scans values in order. Any key other than 1 or 2, such as 0 or 7, falls back to REGULAR
     * instead of failing.
     */
    public static CrmBannerType fromKey(int key) {
        for (CrmBannerType crmBannerType : CrmBannerType.values()) {
            if(crmBannerType.getKey() == key) {
                return crmBannerType;
            }
        }
        return REGULAR;
    }

    public int getKey() {
        return key;
    }
}
