package com.taltevio.erste.initializers

import android.content.Context
import androidx.startup.Initializer
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.errors.ErsteErrorHandler
import hr.taltevio.data.errors.ErrorHandler
import hr.taltevio.data.proxies.SoapProxy
import com.taltevio.smartbanking.custom.ErsteDefaultTypecaster
import hr.taltevio.data.typecasting.TypeCaster

/**
 * Run by EbcApplication.onCreate once the Dagger graph and EbcApplication.instance are set, so it
 * depends on the application being ready rather than on other initializers.
 */
class DependentAppInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Every SOAP model reads these globals when it is built.
        TypeCaster.setGlobal(ErsteDefaultTypecaster())
        ErrorHandler.setGlobal(ErsteErrorHandler())
        // The same endpoint SettingsViewModel sets when the environment changes.
        SoapProxy.endPointUrl = "${EbcApplication.preferences().environmentUrl}/websvcmobile.asmx"
        // Starts the fraud-detection SDK when the user has enabled it; SmartActivity retries later.
        EbcApplication.instance.appComponent.beltetra.initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
