/*
 * Wraps a list of CRM banners with a cached flag. The flag starts false, and setCached can only
 * turn it on, never off again.
 */
package com.taltevio.erste.data.models.crm;

import com.taltevio.erste.data.models.Cacheable;

import java.util.List;

public class CrmBannerList implements Cacheable {

    private boolean cached;
    private List<CrmBanner> crmBanners;

    public CrmBannerList(List<CrmBanner> crmBanners) {
        // Keeps the given list reference as it is, without copying it.
        this.crmBanners = crmBanners;
    }

    public List<CrmBanner> getCrmBanners() {
        return crmBanners;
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
