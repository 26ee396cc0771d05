/*
 * Dagger module that satisfies StorageManager injections with AppStorageManager.
 */
package com.taltevio.erste.data.managers

import dagger.Binds
import dagger.Module

@Module
interface StorageManagerModule {

    @Binds
    fun storageManager(storageManager: AppStorageManager): StorageManager
}
