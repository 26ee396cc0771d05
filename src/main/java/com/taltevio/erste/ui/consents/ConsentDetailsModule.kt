package com.taltevio.erste.ui.consents

import dagger.Module

/**
 * ConsentDetailsActivity injects nothing bound to the screen; its injector needs no binding of its own.
 */
@Module
class ConsentDetailsModule
