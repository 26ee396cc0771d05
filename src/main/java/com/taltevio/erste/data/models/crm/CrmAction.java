/*
 * Lists CRM actions, and each one carries a fixed string key that getKey returns.
 */
package com.taltevio.erste.data.models.crm;

public enum CrmAction {
    MESSAGE_OPEN("MESSAGEOPEN"),
    BANNER_DISMISS("BANNERDISMISS"),
    SAVINGS_CONTRACTED("SAVINGSCONTRACTED"),
    /**
     * The key text need not match the constant name: LOAN_CONTRACTED uses CREDITCONTRACTED.
     */
    LOAN_CONTRACTED("CREDITCONTRACTED");

    private String key;

    CrmAction(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
