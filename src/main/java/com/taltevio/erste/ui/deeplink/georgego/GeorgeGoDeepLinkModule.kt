package com.taltevio.erste.ui.deeplink.georgego

import dagger.Module

/**
 * GeorgeGoDeepLinkActivity injects nothing bound to the screen; its injector needs no binding of its own.
 */
@Module
class GeorgeGoDeepLinkModule
