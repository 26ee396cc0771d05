package app.flow

/**
 * The SDK's threads; a thread is named after its kind.
 */
enum class ThreadKind {
    SDK_MAIN,
    WORKER,
    GET_DATA,
    PERMISSIONS_CHECK,
    APP_INFO_LOAD,
    APP_NAME_LOAD,
    APK_HASHES_LOAD,
    SIGNATURE_HASHES_LOAD,
    WALLPAPER_HASHES_LOAD,
}
