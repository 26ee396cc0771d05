package basecontext

import android.content.Context

/**
 * Called from EbcApplication.attachBaseContext, before onCreate and before any initializer runs.
 * On the platforms this app supports (minSdk 24) the runtime already loads every dex file of the
 * app, so there is nothing left to install into the base context.
 */
object ContextInstaller {

    @JvmStatic
    fun install(context: Context) = Unit
}
