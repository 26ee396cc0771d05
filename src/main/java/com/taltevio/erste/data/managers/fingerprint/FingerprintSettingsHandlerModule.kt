/*
 * An empty Dagger module that declares no bindings or providers.
 */
package com.taltevio.erste.data.managers.fingerprint

import dagger.Module

@Module
class FingerprintSettingsHandlerModule
