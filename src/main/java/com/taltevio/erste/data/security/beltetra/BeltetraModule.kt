package com.taltevio.erste.data.security.beltetra

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface BeltetraModule {

    /**
     * One BeltetraSdk instance backs every injected Beltetra, so its started flag and cookies
     * are shared app-wide.
     */
    @Binds
    @Singleton
    fun beltetra(beltetra: BeltetraSdk): Beltetra
}
