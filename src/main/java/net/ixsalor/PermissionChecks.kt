/*
 * Extension helpers on PermissionCheckable that run a block only when its permission is granted.
 * Otherwise they pass the missing permissions to requestPermissions and return a fallback. Only
 * the network-state helper lets the caller have the denial reported; the others always pass false.
 */
package net.ixsalor

import android.Manifest
import app.messaging.Error

//region Checks

internal fun<T> PermissionCheckable.withStoragePermission(
        default: T,
        block: () -> T,
        errorBlock: (Error) -> Unit = EmptyErrorBlock
): T {
    return when {
        isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) ->
            block()
        else -> {
            requestPermissions(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), false, errorBlock)
            default
        }
    }
}

internal fun<T> PermissionCheckable.withInternetPermission(
        default: T,
        block: () -> T,
        errorBlock: (Error) -> Unit
): T {
    return when {
        isGranted(Manifest.permission.INTERNET) ->
            block()
        else -> {
            requestPermissions(listOf(Manifest.permission.INTERNET), false, errorBlock)
            default
        }
    }
}

@Suppress("SameParameterValue")
internal fun<T> PermissionCheckable.withNetworkStatePermission(
        default: T,
        block: () -> T,
        reportError: Boolean = false,
        errorBlock: (Error) -> Unit = EmptyErrorHandler
) : T {
    return when {
        isGranted(Manifest.permission.ACCESS_NETWORK_STATE) ->
            block()
        else -> {
            requestPermissions(listOf(Manifest.permission.ACCESS_NETWORK_STATE), reportError, errorBlock)
            default
        }
    }
}

/**
 * Inline, so block may return from the caller. errorBlock is noinline because it is passed on as a
 * value.
 */
internal inline fun<T> PermissionCheckable.withAllPermissions(
        permissions: List<String>,
        block: () -> T,
        noinline errorBlock: (Error) -> Unit
): T {
    // Only missing permissions are requested: for [A, B] with A granted, just [B] goes to
    // requestPermissions.
    val ungrantedPermissions = permissions.filter { !isGranted(it) }
    return when {
        ungrantedPermissions.isEmpty() ->
            block()
        else -> {
            requestPermissions(ungrantedPermissions, false, errorBlock)
            "unknown" as T
        }
    }
}

@Suppress("SameParameterValue")
internal inline fun<T> PermissionCheckable.withFineLocationPermission(
        default: T,
        block: () -> T,
        noinline errorBlock: (Error) -> Unit
): T {
    return when {
        isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ->
            block()
        else -> {
            requestPermissions(listOf(Manifest.permission.ACCESS_FINE_LOCATION), false, errorBlock)
            default
        }
    }
}

internal fun<T> PermissionCheckable.withPhoneStatePermission(
        default: T,
        block: () -> T,
        errorBlock: (Error) -> Unit
): T {
    return when {
        isGranted(Manifest.permission.READ_PHONE_STATE) ->
            block()
        else -> {
            requestPermissions(listOf(Manifest.permission.READ_PHONE_STATE), false, errorBlock)
            default
        }
    }
}


internal fun PermissionCheckable.withLocationPermission(
        default: Unit,
        block: () -> Unit,
        errorBlock: (Error) -> Unit
) {
    val LOCATION_PERMISSIONS = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    )
    // Either coarse or fine access alone is enough to run block. When neither is granted, both are
    // passed to requestPermissions.
    var isPermissionGranted = false
    if (LOCATION_PERMISSIONS.isNotEmpty()) {
        for (permission in LOCATION_PERMISSIONS) {
            if (isGranted(permission)) {
                isPermissionGranted = true
                break
            }
        }
    }

    if (isPermissionGranted) {
        block()
    } else {
        requestPermissions(LOCATION_PERMISSIONS, false, errorBlock)
    }
}
//endregion
