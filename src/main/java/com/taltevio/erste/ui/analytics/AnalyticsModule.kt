package com.taltevio.erste.ui.analytics

import android.content.Context

class AnalyticsModule {

    /**
     * Each call builds a new logger around the shared FirebaseAnalytics instance.
     */
    fun provideAnalyticsLogger(context: Context): AnalyticsLogger = AnalyticsLogger(context)
}
