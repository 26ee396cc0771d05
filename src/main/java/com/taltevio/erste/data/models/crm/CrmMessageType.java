/*
 * Maps the integer keys 1 to 5 to message kinds.
 */
package com.taltevio.erste.data.models.crm;

public enum CrmMessageType {

    IMPORTANT(1),
    SYSTEM(2),
    USER(3),
    IMPORTANT_USER(4),
    CRM(5);

    private int key;

    CrmMessageType(int key) {
        this.key = key;
    }

    /**
     * Scans values in order. An unmatched key, for example 0 or 9, returns CRM, so callers can't
     * tell it apart from key 5.
     */
    public static CrmMessageType fromKey(int key) {
        for (CrmMessageType crmMessageType : CrmMessageType.values()) {
            if(crmMessageType.getKey() == key) {
                return crmMessageType;
            }
        }
        return CRM;
    }

    public int getKey() {
        return key;
    }
}
