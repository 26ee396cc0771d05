/*
 * Dagger bindings that let callers inject the fingerprint manager and storage manager interfaces,
 * backed by their implementations.
 */
package com.taltevio.erste.data.managers.fingerprint

import dagger.Binds
import dagger.Module

@Module
abstract class ErsteFingerprintManagerModule {

    @Binds
    abstract fun manager(manager: ErsteFingerprintManagerImpl): ErsteFingerprintManager

    @Binds
    abstract fun storageManager(manager: FingerprintStorageManagerImpl): FingerprintStorageManager
}
