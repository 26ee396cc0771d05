/*
 * Wraps a list of CRM messages with a cached flag. The flag starts false, and setCached can only
 * turn it on, never off again.
 */
package com.taltevio.erste.data.models.crm;

import com.taltevio.erste.data.models.Cacheable;

import java.util.List;

public class CrmMessageList implements Cacheable {

    private boolean cached;
    private List<CrmMessage> crmMessages;

    public CrmMessageList(List<CrmMessage> crmMessages) {
        // Keeps the given list reference as it is, without copying it.
        this.crmMessages = crmMessages;
    }

    public List<CrmMessage> getCrmMessages() {
        return crmMessages;
    }

    @Override
    public boolean isCached() {
        return cached;
    }

    @Override
    public void setCached() {
        cached = true;
    }
}
