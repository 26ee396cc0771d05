package com.taltevio.erste.ui.contact

import dagger.Module

/**
 * ContactActivity injects nothing bound to the screen; its injector needs no binding of its own.
 */
@Module
class ContactModule
