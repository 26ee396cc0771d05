package app.network

import app.cookies.PersistentCookieJar
import app.crypto.AesKeyWrapper
import app.flow.DataRequestHandler

/**
 * Groups the dependencies of the network API.
 */
class ApiDependencies(
    val httpApi: HttpApi
    , val downRequestProcessor: DataRequestHandler
    , val encryptionManager: AesKeyWrapper
    , val initRequestFactory: InitRequestFactory
    , val visitCookiesStore: PersistentCookieJar
)
