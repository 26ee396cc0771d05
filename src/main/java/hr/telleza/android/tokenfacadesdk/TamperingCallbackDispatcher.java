/*
 * Receives tampering notifications and re-posts each one to TokenFacade.mainHandler, so a
 * TamperingNotificationTask calls the wrapped callback later on that handler's thread instead of
 * the detecting thread.
 */
package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.rasp_sdk.detection.callback.DetectedTamperingType;
import hr.telleza.android.rasp_sdk.detection.callback.TamperingNotificationCallback;

import java.util.Set;

final class TamperingCallbackDispatcher implements TamperingNotificationCallback {
    final TamperingNotificationCallback callback;

    TamperingCallbackDispatcher(TamperingNotificationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onTamperingDetected(Set<DetectedTamperingType> types) {
        TokenFacade.mainHandler.post(new TamperingNotificationTask(this, types));
    }
}
