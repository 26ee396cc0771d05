/*
 * Supplies Dagger with an unscoped AnalyticsLogger, built anew from the injected Context on each
 * request.
 */
package com.taltevio.erste.ui.analytics

import android.content.Context
import dagger.Provides
import dagger.Module

@Module
class AnalyticsModule {

    @Provides
    fun provideAnalyticsLogger(context: Context): AnalyticsLogger = AnalyticsLogger(context)
}
