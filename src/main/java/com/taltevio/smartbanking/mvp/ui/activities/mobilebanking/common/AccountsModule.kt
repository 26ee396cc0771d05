package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common

import dagger.Module

/**
 * Subcomponent module of [AccountsActivity]: the screen injects nothing bound to itself, so it binds nothing.
 */
@Module
class AccountsModule
