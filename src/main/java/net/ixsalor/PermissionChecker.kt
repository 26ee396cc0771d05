/*
 * Checks permissions against the device context. A denial is logged, turned into an error and
 * handed to the caller's callback rather than shown to the user. With locationRequired set,
 * restricted permissions read as denied and an extra entry is appended to the reported list.
 */
package net.ixsalor

import app.math.checkPermission
import android.Manifest
import android.os.Build
import android.util.Log
import app.flow.DeviceServices
import app.messaging.Error
import app.messaging.ErrorCode

class PermissionChecker(
        private val contextRepository: DeviceServices,
        private val locationRequired: Boolean
) : PermissionCheckable, Loggable {

    override fun requestPermissions(
            permissions: List<String>,
            force: Boolean,
            errorBlock: (Error) -> Unit
    ) {
        val allPermissions = if (locationRequired)
            permissions + listOf("TM_LOCATION")
        else
            permissions

        val allPermissionsText = allPermissions.joinToString()
        if (isDebugEnabled) {
            val tag = logTagOf(this)
            "Some permissions not granted: $allPermissionsText".chunked(4000).forEach { Log.e(tag, it) }
        }

        val error = Error(ErrorCode.UNEXPECTED.code, allPermissionsText)
        // Only forced requests reach the global reporter, while the caller's errorBlock is invoked
        // in every case.
        if (force) {
            ErrorReporter.instance.report(error)
        }
        errorBlock.invoke(error)
    }

    override fun isGranted(permission: String) =
            when {
                // With locationRequired, any permission in the restricted set reads as denied,
                // whatever the system reports.
                locationRequired && SsidSupplier.restrictedPermissions.contains(permission) ->
                    false
                else -> checkPermission(contextRepository, permission)
            }

    fun withBluetoothPermission(
            default: List<*>?,
            block: () -> Any?,
            reportError: Boolean,
            errorBlock: (Error) -> Unit
    ): Any? {
        // BLUETOOTH_CONNECT applies from API 31 on
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            Manifest.permission.BLUETOOTH_CONNECT
        else
            Manifest.permission.BLUETOOTH

        return when {
            isGranted(permission) ->
                block()
            else -> {
                // reportError is passed as force, so the denial is reported only when the caller
                // asked for it, and default is then returned.
                requestPermissions(listOf(permission), reportError, errorBlock)
                default
            }
        }
    }
}
