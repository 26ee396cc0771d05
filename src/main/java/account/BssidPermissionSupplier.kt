package account

/**
 * Thrown when the SDK is called before it was started.
 */
class BssidPermissionSupplier : AccountException("SDK is not started")
