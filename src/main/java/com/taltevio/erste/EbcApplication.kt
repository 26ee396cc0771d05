/*
 * Sets up the application process. The Dagger component is built when DaggerApplication asks for
 * its injector during super.onCreate, and the same call fills the injected fields. onCreate then
 * publishes the instance for the static accessors, registers the lifecycle callbacks, runs the
 * startup initializer and finally updates the push token state. That last step, like any call to a
 * companion accessor, needs instance to be assigned first.
 */
package com.taltevio.erste

import android.content.Context
import androidx.multidex.MultiDex
import androidx.startup.AppInitializer
import com.taltevio.erste.data.notifications.PushNotificationsTokenStatus
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.ApplicationComponent
import com.taltevio.erste.di.DaggerApplicationComponent
import com.taltevio.erste.initializers.DependentAppInitializer
import com.taltevio.erste.ui.ApplicationStateCallback
import com.taltevio.smartbanking.retrofit.BankingApiService
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import javax.inject.Inject
import javax.inject.Provider

class EbcApplication : DaggerApplication() {

    lateinit var appComponent: ApplicationComponent
        private set

    @Inject
    internal lateinit var belteTraApplicationStateCallback: Provider<ApplicationStateCallback>

    companion object {
        @JvmStatic
        lateinit var instance: EbcApplication
            // Assigned in onCreate; reading it earlier through any companion accessor throws
            // UninitializedPropertyAccessException.
            protected set

        @JvmStatic
        fun preferences(): Preferences {
            return instance.appComponent.preferences
        }

        @Deprecated(message = "")
        @JvmStatic
        fun getBankingApi(): BankingApiService {
            return instance.appComponent.bankingService
        }
    }

    private fun initAppStateCallback() {
        registerActivityLifecycleCallbacks(belteTraApplicationStateCallback.get())
    }

    private fun initPushTokenInvalidation() {
        // Runs once, because the flag is set only after the status changes; a start that stops
        // between the two writes repeats the step next time.
        if (!preferences().didInvalidatePushTokenAfterUpdate) {
            preferences().pushTokenStatus = PushNotificationsTokenStatus.INVALIDATED
            preferences().setDidInvalidatePushTokenAfterUpdate()
        }
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        appComponent = DaggerApplicationComponent.create()
        return appComponent
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        initAppStateCallback()

        AppInitializer.getInstance(this)
            .initializeComponent(DependentAppInitializer::class.java)

        initPushTokenInvalidation()
    }
}
