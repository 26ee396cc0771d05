package com.taltevio.erste.data.managers.crm.banners;

public abstract class BannersManagerModule {
    /**
     * Declares BannersManagerImpl as the implementation for BannersManager; only the parameter and
     * return types matter.
     */
    abstract BannersManager bannersManager(BannersManagerImpl bannersManagerImpl);
}
