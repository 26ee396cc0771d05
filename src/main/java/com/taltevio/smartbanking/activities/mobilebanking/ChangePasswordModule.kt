package com.taltevio.smartbanking.activities.mobilebanking

import dagger.Module

/**
 * Subcomponent module of [ChangePasswordActivity]: the screen injects nothing bound to itself, so it binds nothing.
 */
@Module
class ChangePasswordModule
