/*
 * Wraps the token SDK's TokenFacade behind the TokenManager interface as Rx Singles and
 * Completables. It keeps one loaded token instance and its TokenInfo as session state that most
 * operations read. Activation, unlock and the recovery paths load a facade and store it through
 * the synchronized setters, while clearSession and release drop it. Calls that compute MAC, MDS,
 * OTP or challenge responses, confirm or reject payments, change the PIN, register push or issue
 * tokens fail with IllegalStateException until a facade is loaded. The stored token list is read
 * and written through TokenNamingHelper, and push registration for auto-recovery is tracked with a
 * flag in Preferences.
 */
package com.taltevio.erste.data.managers.token;

import android.content.Context;

import com.taltevio.erste.data.managers.token.recovery.TellezaTokenRecoveryManager;
import com.taltevio.erste.data.managers.token.signing.SignNotificationUtil;
import com.taltevio.erste.data.models.token.SignNotification;
import com.taltevio.erste.data.rx.RxUtils;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.di.qualifiers.TokenSdkLicense;
import com.taltevio.smartbanking.mtoken.TokenInfo;
import com.taltevio.smartbanking.mtoken.TokenNamingHelper;
import com.taltevio.smartbanking.mtoken.TokenUtils;

import hr.telleza.android.tokenbasesdk.dataModel.CharArrayExt;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;
import hr.telleza.android.tokenfacadesdk.ServerInfo;
import hr.telleza.android.tokenfacadesdk.TokenFacade;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import timber.log.Timber;
import javax.inject.Inject;

/**
 * Manager responsible for all manipulating with the Telleza SDK.
 */
public class TellezaTokenManager implements TokenManager {

    /**
     * Split point of an activation code: the characters before this index go to the SDK as the
     * client part, and the rest go as the enrollment part.
     */
    private static final int ACTIVATION_CODE_CLIENT_ID_SIZE = 8;

    private final ServerInfo serverInfo;

    private final String licenseKey;

    private final TokenConfiguration tokenConfiguration;

    private final TellezaTokenRecoveryManager recoveryManager;

    private final Preferences preferences;

    /**
     * Metadata of the token in session. It is set on activation, unlock, auto-recovery and
     * display-name change, and cleared only by clearSession, so it survives release().
     */
    private TokenInfo currentTokenInfo;

    /**
     * Loaded SDK facade that the in-session operations use; null means no token is loaded. It is
     * read and written only through the synchronized accessors.
     */
    private TokenFacade currentTokenInstance;

    @Inject
    TellezaTokenManager(final Context context,
                       @TokenSdkLicense final String licenseKey,
                       final ServerInfo serverInfo,
                       final TokenConfiguration configuration,
                       final TellezaTokenRecoveryManager recoveryManager,
                       final Preferences preferences) {
        this.licenseKey = licenseKey;
        this.serverInfo = serverInfo;
        tokenConfiguration = configuration;
        this.recoveryManager = recoveryManager;
        this.preferences = preferences;

        // Runs once when the manager is built, so every later TokenFacade call in this class comes
        // after SDK initialization.
        TokenFacade.initialize(context);
    }

    /**
     * Splits the activation code, activates the token with the SDK using the license key and PIN,
     * and stores the resulting facade as the current instance before returning it. For example,
     * "ABCDEFGH1234" gives the client part "ABCDEFGH" and the enrollment part "1234". A code
     * shorter than eight characters makes substring throw StringIndexOutOfBoundsException, which
     * bypasses the TokenException handling in activate.
     */
    private TokenFacade activateAndLoad(final String code,
                                        final String name,
                                        final String pin)
            throws TokenException {
        // The first 8 characters of the activation code represent a client ID.
        final String dataAtClient = code.substring(0, ACTIVATION_CODE_CLIENT_ID_SIZE);
        // The remaining characters of the activation code.
        final String dataAtEnrollment = code.substring(ACTIVATION_CODE_CLIENT_ID_SIZE);

        final TokenFacade instance = TokenFacade.activateAndLoad(
                name,
                CharArrayExt.valueOf(dataAtClient),
                CharArrayExt.valueOf(dataAtEnrollment),
                CharArrayExt.valueOf(licenseKey),
                CharArrayExt.valueOf(pin),
                serverInfo);

        // The instance is stored here, so the facade is in session as soon as activation succeeds;
        // activate sets the matching TokenInfo separately afterwards.
        setCurrentTokenInstance(instance);
        return instance;
    }

    /**
     * Loads the token with the extra true flag to loadToken and registers the push token for
     * recovery only when the Preferences flag is not yet set. autoRecoverToken resets the flag to
     * false only after the whole recovery succeeds. Because of fromCallable, nothing runs until
     * the Single is subscribed.
     */
    private Single<TokenFacade> autoRecoveryTokenInstance(final String uuid,
                                                          final String pin,
                                                          final String pushToken) {
        return Single.fromCallable(() -> {
            final TokenFacade facade = TokenFacade.loadToken(
                    uuid, CharArrayExt.valueOf(licenseKey), CharArrayExt.valueOf(pin),true);

            if (preferences.isPushTokenRegisteredForTokenAutoRecovery()) {
                return facade;
            }

            // The flag is set only after registration returns without throwing, so a failed
            // registration is attempted again on the next call.
            facade.registerTokenForPushWithId(pushToken, serverInfo);
            preferences.setPushTokenRegisteredForTokenAutoRecovery(true);
            return facade;
        });
    }

    /**
     * Both session fields are guarded by the instance lock through these accessors, but callers
     * read and write in separate calls, so a get followed by a set is not one atomic step.
     */
    private synchronized TokenInfo getCurrentTokenInfo() {
        return currentTokenInfo;
    }

    private synchronized TokenFacade getCurrentTokenInstance() {
        return currentTokenInstance;
    }

    /**
     * Finds the stored TokenInfo whose token key equals the uuid, blocking the calling thread.
     * blockingFirst throws NoSuchElementException when no entry matches, and the first match wins
     * if keys repeat.
     */
    private TokenInfo getTokenInfo(final String uuid) {
        return getTokenList()
            .flatMapObservable(Observable::fromIterable)
            .filter(i -> i.getTokenKey().equals(uuid)).blockingFirst();
    }

    private synchronized void setCurrentTokenInfo(final TokenInfo info) {
        currentTokenInfo = info;
    }

    private synchronized void setCurrentTokenInstance(final TokenFacade instance) {
        currentTokenInstance = instance;
    }

    /**
     * When the stored entry has no token ID yet, the serial number from the loaded facade is
     * filled in and the entry is saved again. The entry is then put in session.
     */
    private void loadCurrentTokenInfo(final String uuid, final String tokenSerialNumber) {
        final TokenInfo info = getTokenInfo(uuid);

        if (StringUtils.isEmpty(info.getTokenId())) {
            info.setTokenId(tokenSerialNumber);
            TokenNamingHelper.setNewTokenInfo(info);
        }

        setCurrentTokenInfo(info);
    }

    /**
     * Rewrites the stored list with info substituted for every entry that has the same token ID,
     * keeping the order and all other entries. If no entry matches, the list is saved unchanged.
     */
    private void updateTokenList(final TokenInfo info) {
        TokenNamingHelper.saveTokenList(
                getTokenList()
                .flatMapObservable(Observable::fromIterable)
                .map(i -> !i.getTokenId().equals(info.getTokenId()) ? i : info)
                .toList()
                .blockingGet());
    }

    @Override
    public Single<TokenInfo> activate(final String uuid,
                                      final String code,
                                      final String pin) {
        // Passing a null name makes the private activate pick a random token name.
        return activate(uuid, code, pin, null);
    }

    @Override
    public Completable autoRecoverToken(final String uuid,
                                        final String pin,
                                        final String pushToken) {
        // Loads and registers the facade, runs the shared recovery, then marks the stored entry as
        // activated and puts it in session. Each andThen step runs only if the previous one
        // completed, so the push flag is reset only after a full success.
        return recoverToken(
                autoRecoveryTokenInstance(uuid, pin, pushToken), uuid, pin)
                .andThen(Completable.fromAction(() -> {
                    final TokenInfo info = getTokenInfo(uuid);
                    info.setActivatedOnErstePlayStore(true);
                    TokenNamingHelper.setNewTokenInfo(info);
                    setCurrentTokenInfo(info);
                }))
                .andThen(Completable.fromAction(() -> preferences.setPushTokenRegisteredForTokenAutoRecovery(false)));
    }

    @Override
    public Single<String> calculateMac(final String message) {
        // Single.create defers the work to subscription time, so the current instance is read when
        // the Single is subscribed, not when calculateMac is called.
        return Single.create(callback -> {
            final TokenFacade instance = getCurrentTokenInstance();

            if (instance == null) {
                RxUtils.onErrorSafe(callback, new IllegalStateException("Attempting to calculate MAC when the token instance is NULL."));
                return;
            }

            try {
                // Passes the message and the MAC profile from configuration to the SDK and
                // converts the result with toString. SDK failures are translated by
                // TellezaExceptionUtil before they reach the subscriber.
                callback.onSuccess(instance.calculateMAC(
                        TellezaTokenUtils.toCharArrayExt(message),
                        TellezaTokenUtils.toCharArrayExt(tokenConfiguration.getMessageAuthenticationCodeProfile())).toString());
            } catch (final TokenException e) {
                RxUtils.onErrorSafe(callback, TellezaExceptionUtil.resolveException(e));
            }
        });
    }

    @Override
    public Single<String> calculateMds(final String[] message) {
        return Single.create(callback -> {
            final TokenFacade instance = getCurrentTokenInstance();

            if (instance == null) {
                RxUtils.onErrorSafe(callback, new IllegalStateException("Attempting to calculate MDS when the token instance is NULL."));
                return;
            }

            try {
                // Same flow as calculateMac, except that the array of message parts is converted
                // element by element and the profile goes through CharArrayExt.valueOf directly.
                callback.onSuccess(instance.calculateMDS(
                        TellezaTokenUtils.toCharArrayExt(message),
                        CharArrayExt.valueOf(tokenConfiguration.getMessageAuthenticationCodeProfile()))
                        .toString());
            } catch (final TokenException e) {
                RxUtils.onErrorSafe(callback, TellezaExceptionUtil.resolveException(e));
            }
        });
    }

    @Override
    public Single<Boolean> canActivateNew() {
        // Emits true while fewer tokens are stored than the configured maximum. With a maximum of
        // 3, two stored tokens give true and three give false.
        return getTokenList()
                .map(tokenList -> tokenList.size() < tokenConfiguration.getMaxNumberOfTokens());
    }

    @Override
    public Completable changeCurrentTokenDisplayName(final String name) {
        return Completable.create(callback -> {
            final TokenInfo info = getCurrentTokenInfo();

            if (info == null) {
                RxUtils.onErrorSafe(callback, new IllegalStateException("Attempting to change the display name when not in session."));
                return;
            }

            // The session TokenInfo object is changed in place, then persisted by replacing the
            // stored entry that has the same token ID.
            info.setTokenDisplayName(name);
            setCurrentTokenInfo(info);
            updateTokenList(info);
            callback.onComplete();
        });
    }

    @Override
    public Completable changeCurrentTokenPin(final String old, final String updated) {
        return Completable.create(callback -> {
            final TokenFacade instance = getCurrentTokenInstance();

            if (instance == null) {
                RxUtils.onErrorSafe(callback, new IllegalStateException("Attempting to change the PIN when not in session."));
                return;
            }

            try {
                // changePin returns a facade that replaces the current one, so the old reference
                // is dropped only if the SDK call succeeds.
                setCurrentTokenInstance(instance
                        .changePin(
                                CharArrayExt.valueOf(old),
                                CharArrayExt.valueOf(updated),
                                serverInfo));

                callback.onComplete();
            } catch (final TokenException e) {
                RxUtils.onErrorSafe(callback, TellezaExceptionUtil.resolveException(e));
            }
        });
    }

    @Override
    public Completable clearSession() {
        return Completable.create(callback -> {
            final TokenFacade instance = getCurrentTokenInstance();

            // releaseToken runs before the reference is cleared. Unlike release, clearSession also
            // drops the TokenInfo.
            if (instance != null) {
                instance.releaseToken();
                setCurrentTokenInstance(null);
            }

            setCurrentTokenInfo(null);
            callback.onComplete();
        });
    }

    @Override
    public Completable confirmTransaction(final String serialNumber, final String[] values) {
        return Completable.create(callback -> {
            final TokenFacade instance = getCurrentTokenInstance();

            if (instance == null) {
                RxUtils.onErrorSafe(callback, new IllegalStateException("Attempting to confirm a transaction when the token instance is NULL."));
                return;
            }

            // The values are converted before the SDK call. The payment is then confirmed with the
            // MAC profile from configuration and the serial number as given.
            final CharArrayExt[] data = TellezaTokenUtils.toCharArrayExt(values);

            instance.confirmPayment(
                    serverInfo,
                    TellezaTokenUtils.toCharArrayExt(
                            tokenConfiguration.getMessageAuthenticationCodeProfile()),
                    data,
                    serialNumber);
            callback.onComplete();
        });
    }

    @Override
    public Completable deleteToken(final String uuid) {
        return Completable.create(callback -> {
            // Removes only the stored list entry that matches the uuid; the session fields are
            // left as they are.
            TokenNamingHelper.removeTokenFromList(uuid);
            callback.onComplete();
        });
    }

    @Override
    public Completable deleteTokenBySerialNumber(final String serialNumber) {
        return Completable.create(callback -> {
            // Same as deleteToken, but the stored entry is matched by serial number.
            TokenNamingHelper.removeTokenBySerialNumber(serialNumber);
            callback.onComplete();
        });
    }

    @Override
    public Single<String> generateChallengeResponse(final String challenge) {
        return Single.create(callback -> {
            final TokenFacade instance = getCurrentTokenInstance();

            if (instance == null) {
                RxUtils.onErrorSafe(callback, new IllegalStateException("Attempting to generate a challenge response when not in session."));
                return;
            }

            try {
                callback.onSuccess(instance.calculateCR(
                        CharArrayExt.valueOf(challenge),
                        CharArrayExt.valueOf(tokenConfiguration.getChallengeResponseProfile()))
                        .toString());
            } catch (final TokenException e) {
                // Passed on as the raw TokenException, unlike the MAC and MDS paths, which resolve
                // it through TellezaExceptionUtil.
                RxUtils.onErrorSafe(callback, e);
            }
        });
    }

    @Override
    public Single<String> generateOtp() {
        return Single.create(callback -> {
            final TokenFacade instance = getCurrentTokenInstance();

            if (instance == null) {
                RxUtils.onErrorSafe(callback, new IllegalStateException("Attempting to generate an OTP when not in session."));
                return;
            }

            try {
                callback.onSuccess(instance.calculateOTP(
                        CharArrayExt.valueOf(tokenConfiguration.getOneTimePasswordProfile()))
                        .toString());
            } catch (final TokenException e) {
                // As in generateChallengeResponse, the raw TokenException is passed on without
                // resolving it.
                RxUtils.onErrorSafe(callback, e);
            }
        });
    }

    @Override
    public Single<TokenInfo> getCurrentToken() {
        return Single.create(callback -> {
            final TokenInfo info = getCurrentTokenInfo();

            if (info == null) {
                RxUtils.onErrorSafe(callback, new IllegalStateException("Attempting to retrieve token when not in session."));
                return;
            }

            callback.onSuccess(info);
        });
    }

    @Override
    public Single<List<TokenInfo>> getTokenList() {
        // defer makes the stored list be read again on each subscription, so chained callers such
        // as canActivateNew, getTokenInfo and updateTokenList see the latest list.
        return Single.defer(() -> Single.just(TokenNamingHelper.getTokenInfoList()));
    }

    @Override
    public Single<Boolean> hasToken(final String uuid) {
        return Single.create(callback -> {
            try {
                // Static SDK check by uuid, so it works without a loaded session.
                callback.onSuccess(TokenFacade.hasToken(uuid));
            } catch (final TokenException e) {
                RxUtils.onErrorSafe(callback, e);
            }
        });
    }

    @Override
    public Single<String> issueNewToken() {
        return Single.create(callback -> {
            final TokenFacade instance = getCurrentTokenInstance();

            if (instance == null) {
                RxUtils.onErrorSafe(callback, new IllegalStateException("Attempting to issue a new token when not in session."));
                return;
            }

            try {
                // Emits the string returned by the SDK for enrolling on another device; the
                // current instance stays loaded.
                callback.onSuccess(instance.enrollMobileTokenOnAnotherDevice(serverInfo));
            } catch (final TokenException e) {
                RxUtils.onErrorSafe(callback, e);
            }
        });
    }

    @Override
    public Single<String> issueTokenMigration() {
        return Single.create(callback -> {
            final TokenFacade instance = getCurrentTokenInstance();

            if (instance == null) {
                RxUtils.onErrorSafe(callback, new IllegalStateException("Attempting to issue token migration when not in session."));
                return;
            }

            try {
                // Emits the string returned by the SDK for migration to another device; the
                // session fields are not changed here.
                callback.onSuccess(instance.migrateMobileTokenToAnotherDevice(serverInfo));
            } catch (final TokenException e) {
                RxUtils.onErrorSafe(callback, e);
            }
        });
    }

    @Override
    public Single<SignNotification.Core> processNotificationPayload(final String payload) {
        // Static SDK call that does not need a session. It processes the payload with the
        // notification public key modulus and exponent from configuration, and the SDK result is
        // converted by SignNotificationUtil.
        return Single.fromCallable(() -> SignNotificationUtil.convertPayload(
                TokenFacade.processMACNotification(
                        payload,
                        CharArrayExt.valueOf(tokenConfiguration.getNotificationPublicKeyModulus()),
                        CharArrayExt.valueOf(tokenConfiguration.getNotificationPublicKeyExponent()))));
    }

    @Override
    public Completable recoverToken(final String uuid, final String pin) {
        // Self-recovery path: unlock loads the facade and TokenInfo first. The deferred step then
        // reads the instance only after unlock has run, so it sees the newly stored facade rather
        // than the one present when recoverToken was called.
        return recoverToken(
                unlock(uuid, pin).andThen(
                        Single.defer(() -> {
                            final TokenFacade instance = getCurrentTokenInstance();

                            if (instance == null) {
                                return Single.error(new IllegalStateException("Attempting to self-recover a token when the token instance is NULL."));
                            }

                            return Single.just(instance);
                        })), uuid, pin);
    }

    @Override
    public Completable recoverTokenApocalyptic(final String uuid, final String pin, final String token) {
        return Completable.create(callback -> {
            // loadToken runs outside the try, so its exception ends the Completable through
            // Completable.create instead of through the catch below.
            final TokenFacade facade = TokenFacade.loadToken(
                    uuid, CharArrayExt.valueOf(licenseKey), CharArrayExt.valueOf(pin),true);

            try {
                // This facade is used only to register the push token and is released first.
                // recoverToken(uuid, pin) then unlocks the token again and blocks until recovery
                // finishes.
                facade.registerTokenForPushWithId(token, serverInfo);
                facade.releaseToken();
                recoverToken(uuid, pin).blockingAwait();
            } catch (final Throwable e) {
                RxUtils.onErrorSafe(callback, e);
            }

            callback.onComplete();
        });
    }

    @Override
    public Completable registerPushTokenForRecovery(final String pushToken) {

        return Completable.create(callback -> {
            final TokenFacade facade = getCurrentTokenInstance();

            if (facade == null) {
                RxUtils.onErrorSafe(callback, new IllegalStateException("Attempting to register push token for recovery when token instance is null"));
                return;
            }

            try {
                facade.registerTokenForPushWithId(pushToken, serverInfo);
                callback.onComplete();
            } catch (final TokenException e) {
                RxUtils.onErrorSafe(callback, e);
            }
        });
    }

    @Override
    public Completable rejectTransaction(final String serialNumber) {
        return Completable.create(callback -> {
            final TokenFacade instance = getCurrentTokenInstance();

            if (instance == null) {
                RxUtils.onErrorSafe(callback, new IllegalStateException("Attempting to reject a transaction when the token instance is NULL."));
                return;
            }

            // Only the serial number is sent with the rejection; no profile or values are passed.
            instance.rejectPayment(serverInfo, serialNumber);
            callback.onComplete();
        });
    }

    @Override
    public Completable release() {
        return Completable.create(callback -> {
            final TokenFacade instance = getCurrentTokenInstance();

            // A TokenException from releaseToken is only logged, so the reference is still cleared
            // and release completes even when the SDK call fails.
            if (instance != null) {
                try {
                    instance.releaseToken();
                } catch (final TokenException e) {
                    Timber.i(e, "Failed to release the token instance.");
                }

                setCurrentTokenInstance(null);
            } else {
                Timber.w("Releasing token when the instance is null.");
            }

            callback.onComplete();
        });
    }

    @Override
    public Completable unlock(final String uuid, final String pin) {
        return Completable.create(callback -> {
            // Loads without the extra flag used by the recovery paths. Any exception from
            // loadToken ends the Completable with an error before anything is stored.
            final TokenFacade facade = TokenFacade.loadToken(uuid, CharArrayExt.valueOf(licenseKey), CharArrayExt.valueOf(pin));
            setCurrentTokenInstance(facade);
            // The facade is stored before the TokenInfo lookup, and its serial number fills in a
            // missing token ID in the stored entry.
            loadCurrentTokenInfo(uuid, facade.getTokenSN());
            callback.onComplete();
        });
    }

    /**
     * Uses name when it is given and a random name otherwise. On success the new TokenInfo,
     * carrying the facade's serial number, is added to storage, put in session and emitted.
     */
    private Single<TokenInfo> activate(final String uuid,
                                      final String code,
                                      final String pin,
                                      final String name) {
        return Single.create(callback -> {
            final String tokenName = name == null ? TokenUtils.getRandomTokenName() : name;

            try {
                final TokenFacade instance = activateAndLoad(code, tokenName, pin);
                final TokenInfo info = new TokenInfo(tokenName, uuid, instance.getTokenSN());

                TokenNamingHelper.setNewTokenInfo(info);
                setCurrentTokenInfo(info);
                callback.onSuccess(info);
            } catch (final TokenException e) {
                RxUtils.onErrorSafe(callback, TellezaExceptionUtil.resolveException(e));
            }
        });
    }

    /**
     * Shared recovery chain: the facade from source goes to the recovery manager, and the facade
     * it returns becomes the current instance. retryWhen never resubscribes, because every error
     * is mapped back to an error. It only replaces a TokenException with TellezaExceptionUtil's
     * resolved exception and passes other errors on unchanged.
     */
    private Completable recoverToken(final Single<TokenFacade> source, final String uuid, final String pin) {
        return source
                .flatMap(v -> recoveryManager.recoverToken(v, uuid, pin))
                .flatMapCompletable(v -> {
                    setCurrentTokenInstance(v);
                    return Completable.complete();
                })
                .retryWhen(f -> f.flatMap(err -> err instanceof TokenException
                    ? Completable.error(TellezaExceptionUtil.resolveException(((TokenException) err))).toFlowable()
                    : Completable.error(err).toFlowable()));
    }
}
