package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.corporate

import dagger.Module

/**
 * Subcomponent module of [CorporateHubAdditionalActivity]: the screen injects nothing bound to itself, so it binds nothing.
 */
@Module
class CorporateHubAdditionalModule
