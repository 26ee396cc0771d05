/*
 * Makes BannersManagerImpl the instance injected wherever BannersManager is requested.
 */
package com.taltevio.erste.data.managers.crm.banners;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BannersManagerModule {
    @Binds
    abstract BannersManager bannersManager(BannersManagerImpl bannersManagerImpl);
}
