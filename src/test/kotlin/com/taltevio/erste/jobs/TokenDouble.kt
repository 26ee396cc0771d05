package com.taltevio.erste.jobs

import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.managers.token.exceptions.TokenPinValidationException
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.smartbanking.mtoken.TokenInfo
import com.taltevio.smartbanking.mtoken.TokenNamingHelper
import io.reactivex.Completable
import io.reactivex.Single
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test double of the mToken SDK's TokenManager. The SDK cannot be built at run time (its key material is hidden, its
 * licence check refuses every key), so the job tests begin behind it: the app's own Dagger graph answers every
 * TokenManager it hands out with this double ([Binding], set for the tests of this package in its
 * robolectric.properties); nothing else of the graph is replaced. It answers as a device with no mToken until a test
 * gives it tokens ([addToken], kept in the app's own token list), then with the test's values.
 */
class TokenDouble : TokenManager {

    /** The PIN of each token the test gave, by token key. */
    val pins = mutableMapOf<String, String>()
    var otp = "43215678"
    var challengeResponse = "98765432"
    var mac = "51234987"
    var notification: SignNotification.Core? = null
    /** The token an activation yields, when a test gives one (key and id; the name and PIN are the user's). */
    var activation: TokenInfo? = null
    val confirmed = mutableListOf<String>()
    val rejected = mutableListOf<String>()
    private var current: TokenInfo? = null
    /** Whether the SDK's instance of [current] is released: its info stays, what needs the instance fails. */
    private var released = false

    fun addToken(key: String, id: String, name: String, pin: String): TokenInfo {
        val info = TokenInfo(key, name, id)
        TokenNamingHelper.setNewTokenInfo(info)
        pins[key] = pin
        return info
    }

    private fun tokens() = TokenNamingHelper.getTokenInfoList().orEmpty()

    private fun <T : Any> inSession(value: (TokenInfo) -> T): Single<T> = Single.defer {
        current?.takeUnless { released }?.let { Single.just(value(it)) } ?: Single.error(IllegalStateException("Not in session."))
    }

    override fun clearSession(): Completable = Completable.fromAction { current = null }

    override fun changeCurrentTokenPin(oldPin: String, newPin: String): Completable = inSession {
        check(pins[it.tokenKey] == oldPin) { "Wrong PIN." }
        pins[it.tokenKey] = newPin
    }.ignoreElement()

    override fun changeCurrentTokenDisplayName(name: String): Completable = inSession {
        it.tokenDisplayName = name
        TokenNamingHelper.setNewTokenInfo(it)
    }.ignoreElement()

    override fun getCurrentToken(): Single<TokenInfo> =
        Single.defer { current?.let { Single.just(it) } ?: Single.error(IllegalStateException("Not in session.")) }

    override fun getTokenList(): Single<List<TokenInfo>> = Single.fromCallable { tokens() }

    override fun hasToken(serialNumber: String): Single<Boolean> = Single.fromCallable { serialNumber in pins }

    override fun canActivateNew(): Single<Boolean> = Single.fromCallable { tokens().size < 3 }

    override fun issueNewToken(): Single<String> = inSession { "ISSUE-${it.tokenId}" }

    override fun issueTokenMigration(): Single<String> = inSession { "MIGRATE-${it.tokenId}" }

    override fun processNotificationPayload(payload: String): Single<SignNotification.Core> =
        Single.defer { notification?.let { Single.just(it) } ?: Single.error(IllegalArgumentException(payload)) }

    override fun confirmTransaction(challenge: String, transactionData: Array<String>): Completable =
        inSession { confirmed += challenge }.ignoreElement()

    override fun rejectTransaction(challenge: String): Completable = inSession { rejected += challenge }.ignoreElement()

    override fun activate(body: String, serialNumber: String, pin: String): Single<TokenInfo> = Single.defer {
        activation?.let { Single.just(addToken(it.tokenKey, it.tokenId, body, pin).also { token -> current = token; released = false }) }
            ?: Single.error(IllegalStateException("The mToken SDK cannot run here: activation begins behind it."))
    }

    override fun registerPushTokenForRecovery(pushToken: String): Completable = inSession { }.ignoreElement()

    /** Recovery re-opens the token as [unlock] does: the app hands it the token's key and the PIN the user typed. */
    override fun recoverToken(tokenSerialNumber: String, pushToken: String): Completable = unlock(tokenSerialNumber, pushToken)

    override fun autoRecoverToken(body: String, pushToken: String, tokenSerialNumber: String): Completable =
        recoverToken(body, pushToken)

    override fun generateChallengeResponse(challenge: String): Single<String> = inSession { challengeResponse }

    override fun generateOtp(): Single<String> = inSession { otp }

    override fun calculateMac(challenge: String): Single<String> = inSession { mac }

    override fun calculateMds(data: Array<String>): Single<String> = inSession { mac }

    override fun deleteToken(serialNumber: String): Completable =
        Completable.fromAction { TokenNamingHelper.removeTokenFromList(serialNumber); pins.remove(serialNumber) }

    override fun deleteTokenBySerialNumber(serialNumber: String): Completable =
        Completable.fromAction { TokenNamingHelper.removeTokenBySerialNumber(serialNumber) }

    /** As the SDK does, drops the token's instance and keeps its info. */
    override fun release(): Completable = Completable.fromAction { released = true }

    /** Opens the token [backupPassword] names (its key) with the PIN in [body], as the SDK's unlock does. */
    override fun unlock(backupPassword: String, body: String): Completable = Completable.fromAction {
        val token = tokens().firstOrNull { it.tokenKey == backupPassword } ?: error("No such token.")
        if (pins[token.tokenKey] != body) throw TokenPinValidationException()
        current = token
        released = false
    }

    override fun recoverTokenApocalyptic(tokenSerialNumber: String, pushToken: String, unlockCode: String): Completable =
        recoverToken(tokenSerialNumber, pushToken)

    companion object {
        /** The double the graph hands out; a new one for each test. */
        var instance = TokenDouble()
            private set

        fun reset(): TokenDouble {
            // The app's token list outlives a test (TokenNamingHelper keeps its preferences): a new device has none.
            TokenNamingHelper.saveTokenList(emptyList())
            TokenNamingHelper.georgeActivationToken = null
            return TokenDouble().also { instance = it }
        }
    }

    /** The graph's TokenManager bindings (the component's tokenManager() and its provider) answer with [instance]. */
    @Implements(className = "com.taltevio.erste.di.DaggerApplicationComponent\$ApplicationComponentImpl", isInAndroidSdk = false)
    class Binding {
        @Implementation
        fun tokenManager(): TokenManager = instance
    }

    @Implements(className = "com.taltevio.erste.data.managers.token.TokenManagerModule_TokenManagerFactory", isInAndroidSdk = false)
    class ProviderBinding {
        @Implementation
        fun get(): TokenManager = instance
    }
}
