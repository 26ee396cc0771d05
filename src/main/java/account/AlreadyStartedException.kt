package account

/**
 * Thrown when the SDK is started while it runs.
 */
class AlreadyStartedException : AccountException("SDK is already started")
