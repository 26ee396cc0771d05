/*
 * Implements all seven activity lifecycle callbacks, but only the resume event does any work; the
 * created, started, paused, stopped, save-state and destroyed callbacks each return Unit and do
 * nothing.
 */
package com.taltevio.erste.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.taltevio.erste.data.security.beltetra.Beltetra
import javax.inject.Inject

/**
 * Registered by EbcApplication for every activity: each resumed screen is reported to BelteTra by
 * its class name.
 */
class ApplicationStateCallback @Inject constructor(private val belteTraSdk: Beltetra) : Application.ActivityLifecycleCallbacks {

    /**
     * This runs on every resume, including a return from another app, so the same screen can be
     * reported several times in a row.
     */
    override fun onActivityResumed(activity: Activity) = belteTraSdk.trackActiveScreen(activity.javaClass.simpleName)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
