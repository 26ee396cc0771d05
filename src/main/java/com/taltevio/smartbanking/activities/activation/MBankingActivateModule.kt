package com.taltevio.smartbanking.activities.activation

import dagger.Module

/**
 * Subcomponent module of [MBankingActivateActivity]: the screen injects nothing bound to itself, so it binds nothing.
 */
@Module
class MBankingActivateModule
