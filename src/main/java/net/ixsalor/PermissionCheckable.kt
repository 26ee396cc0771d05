package net.ixsalor

import app.messaging.Error

/**
 * Tells whether a permission is granted, and reports the permissions that are not.
 */
interface PermissionCheckable {
    fun requestPermissions(permissions: List<String>, force: Boolean, errorBlock: (Error) -> Unit)

    fun isGranted(permission: String): Boolean
}
