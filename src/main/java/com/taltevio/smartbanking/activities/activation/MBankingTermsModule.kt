package com.taltevio.smartbanking.activities.activation

import dagger.Module

/**
 * Subcomponent module of [MBankingTermsActivity]: the screen injects nothing bound to itself, so it binds nothing.
 */
@Module
class MBankingTermsModule
