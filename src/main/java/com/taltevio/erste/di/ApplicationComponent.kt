/*
 * Root Dagger graph scoped @Singleton, so singleton-scoped bindings from ApplicationModule are
 * shared for the life of one component instance. Besides the injection entry points, it exposes
 * chosen bindings as provision methods and properties. Code outside dagger-android injection can
 * then pull the session manager, banking service, storage, Gson and config managers straight from
 * the graph. Two plus methods open child components that inherit every binding here.
 */
package com.taltevio.erste.di

import com.google.gson.Gson
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.data.managers.config.RemoteConfigManager
import com.taltevio.erste.data.managers.session.SessionManager
import com.taltevio.erste.data.managers.token.recovery.TellezaTokenRecoveryManager
import com.taltevio.erste.data.notifications.FcmService
import com.taltevio.erste.data.security.beltetra.Beltetra
import com.taltevio.erste.data.settings.UserSettingsManager
import com.taltevio.erste.data.storage.Cache
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.DeviceId
import com.taltevio.erste.di.qualifiers.endpoints.BankingClient
import com.taltevio.erste.ui.shared.services.banners.BannersServiceComponent
import com.taltevio.erste.ui.shared.services.banners.BannersServiceModule
import com.taltevio.erste.ui.shared.services.messages.InboxMessagesServiceComponent
import com.taltevio.erste.ui.shared.services.messages.InboxMessagesServiceModule
import com.taltevio.smartbanking.retrofit.BankingApiService
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ApplicationModule::class

    ]
)
/**
 * Extending AndroidInjector<EbcApplication> adds an inject(EbcApplication) entry point for the
 * object that owns this graph.
 */
@Singleton
interface ApplicationComponent : AndroidInjector<EbcApplication> {

    @DeviceId
    fun deviceId(): String

    val sessionManager: SessionManager

    val bankingService: BankingApiService

    val tokenRecoveryManager: TellezaTokenRecoveryManager

    /**
     * Each plus call builds a new child component, and the module instance passed in supplies that
     * child's extra bindings.
     */
    fun plus(module: BannersServiceModule): BannersServiceComponent

    fun plus(module: InboxMessagesServiceModule): InboxMessagesServiceComponent

    @BankingClient
    fun bankingClient(): OkHttpClient

    val cache: Cache

    val preferences: Preferences

    val gson: Gson

    val beltetra: Beltetra

    val remoteConfigManager: RemoteConfigManager

    val userSettingsManager: UserSettingsManager

    /**
     * Dagger fills FcmService's injectable members only when this method is called on an already
     * created instance.
     */
    fun inject(fcmService: FcmService)
}
