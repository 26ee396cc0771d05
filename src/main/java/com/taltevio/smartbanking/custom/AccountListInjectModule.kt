package com.taltevio.smartbanking.custom

import dagger.Module

/**
 * Subcomponent module of [AccountListActivity]: the screen injects nothing bound to itself, so it binds nothing.
 */
@Module
class AccountListInjectModule
