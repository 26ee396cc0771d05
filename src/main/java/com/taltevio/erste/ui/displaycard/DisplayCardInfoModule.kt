package com.taltevio.erste.ui.displaycard

import dagger.Module

/**
 * The screen takes only application-wide bindings.
 */
@Module
class DisplayCardInfoModule
