/*
 * Recovers a token, either with a recovery code or by unlocking or auto-recovering with a PIN, and
 * turns the outcome into a result. attemptRecovery runs the recovery, converts failures into a
 * status, reports that status to the server, and deletes the token when the PIN was rejected. Two
 * Preferences flags, push-instance deletion and push-token registration, pick which steps run.
 * Each flag is written only after its step completes.
 */
package com.taltevio.erste.data.managers.token.recovery;

import com.taltevio.erste.data.interactors.token.recovery.NotifyTokenRecoveryInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.exceptions.TokenPinValidationException;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.TokenRecoveryRequest;
import com.taltevio.erste.data.notifications.PushNotificationsManager;
import com.taltevio.erste.data.notifications.PushNotificationsTokenStatus;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.utils.ApiUtils;
import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.mtoken.TokenInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import timber.log.Timber;
import javax.inject.Inject;

public class TokenRecoveryHandler {

    /**
     * Both flags are read when a Completable is built, not when it is subscribed, so a stale read
     * can choose the wrong path.
     */
    private final Preferences preferences;

    private final TokenManager tokenManager;
    private final PushNotificationsManager pushNotificationsManager;
    private final NotifyTokenRecoveryInteractor notifyTokenRecoveryInteractor;

    @Inject
    public TokenRecoveryHandler(final Preferences preferences,
                                final TokenManager tokenManager,
                                final PushNotificationsManager pushNotificationsManager,
                                final NotifyTokenRecoveryInteractor notifyTokenRecoveryInteractor) {
        this.preferences = preferences;
        this.tokenManager = tokenManager;
        this.pushNotificationsManager = pushNotificationsManager;
        this.notifyTokenRecoveryInteractor = notifyTokenRecoveryInteractor;
    }

    /**
     * Deletes the push instance at most once across runs. If deleteInstance fails, the flag stays
     * unset and the next call tries the deletion again.
     */
    private Completable pushInstanceDeletionCompletable() {
        if (preferences.isPushInstanceDeleted()) {
            return Completable.complete();
        } else {
            return pushNotificationsManager.deleteInstance()
                    .andThen(Completable.fromAction(preferences::setPushInstanceDeleted));
        }
    }

    /**
     * When the push token is not yet REGISTERED, it fetches the push token and passes it to the
     * alternate recovery call. It marks the status REGISTERED only after that call succeeds.
     */
    private Completable tokenRecoveryCompletable(final TokenInfo tokenInfo, final String recoveryCode) {
        if (preferences.getPushTokenStatus() == PushNotificationsTokenStatus.REGISTERED) {
            return tokenManager.recoverToken(tokenInfo.getTokenKey(), recoveryCode);
        } else {
            return pushNotificationsManager.getToken()
                    .flatMapCompletable(pushToken ->
                            tokenManager.recoverTokenApocalyptic(tokenInfo.getTokenKey(), recoveryCode, pushToken))
                    .andThen(Completable.fromAction(() -> preferences.setPushTokenStatus(PushNotificationsTokenStatus.REGISTERED)));
        }
    }

    /**
     * Recovery and notification failures become statuses rather than errors; only a failed token
     * deletion reaches the subscriber as an error. Example: recovery throws
     * TokenPinValidationException, so the server is told NO, the notification outcome is ignored,
     * the token is deleted, and INVALID_PIN is emitted.
     */
    public Single<TokenRecoveryResult> attemptRecovery(final TokenInfo tokenInfo, final String recoveryCode) {
        return this.tokenRecoveryCompletable(tokenInfo, recoveryCode)
                .toSingle(() -> TokenRecoveryResult.Status.SUCCESS)
                .onErrorResumeNext(throwable -> {
                    Timber.e(throwable);
                    if (throwable instanceof TokenPinValidationException) {
                        return Single.just(TokenRecoveryResult.Status.INVALID_PIN);
                    }
                    return Single.just(TokenRecoveryResult.Status.UNKNOWN_ERROR);
                })
                .flatMap(status -> {
                    // Only SUCCESS reports YES; INVALID_PIN and UNKNOWN_ERROR both report NO.
                    final Bool success = status == TokenRecoveryResult.Status.SUCCESS ? Bool.YES : Bool.NO;
                    return notifyTokenRecoveryInteractor
                            .execute(new TokenRecoveryRequest(tokenInfo.serialNumberShort(), success))
                            .map(ignored -> new TokenRecoveryResult(status))
                            .onErrorResumeNext(throwable -> {
                                // A failed notification changes the result only after a local
                                // success. It then becomes API_ERROR, carrying the server message
                                // when one can be extracted. Otherwise the earlier failure status
                                // is kept.
                                if (status == TokenRecoveryResult.Status.SUCCESS) {
                                    final TokenRecoveryResult result = new TokenRecoveryResult(TokenRecoveryResult.Status.API_ERROR);
                                    final MessageResponse messageResponse = ApiUtils.extractMessageResponseFromThrowable(throwable);
                                    if (messageResponse != null) {
                                        result.setMessage(messageResponse.getMessage());
                                    }
                                    return Single.just(result);
                                } else {
                                    return Single.just(new TokenRecoveryResult(status));
                                }
                            });
                })
                .flatMap(tokenRecoveryResult -> {
                    // The deletion runs after the notification, and the result is emitted only
                    // once the deletion completes.
                    if (tokenRecoveryResult.getStatus() == TokenRecoveryResult.Status.INVALID_PIN) {
                        return tokenManager.deleteToken(tokenInfo.getTokenKey()).andThen(Single.just(tokenRecoveryResult));
                    } else {
                        return Single.just(tokenRecoveryResult);
                    }
                });
    }

    /**
     * Tokens activated through that store only need unlocking with the PIN. Any other token has
     * its push instance deleted first, and because of andThen the push token is fetched only after
     * that step completes. The token is then auto-recovered with the PIN and that push token.
     */
    public Completable autoRecoverOrUnlockToken(final TokenInfo tokenInfo, final String pin) {
        if (tokenInfo.isActivatedOnErstePlayStore()) {
            return tokenManager.unlock(tokenInfo.getTokenKey(), pin);
        } else {
            return this.pushInstanceDeletionCompletable()
                    .andThen(pushNotificationsManager.getToken())
                    .flatMapCompletable(pushToken -> tokenManager.autoRecoverToken(tokenInfo.getTokenKey(), pin, pushToken));
        }
    }
}
