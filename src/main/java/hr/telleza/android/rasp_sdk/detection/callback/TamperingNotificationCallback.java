package hr.telleza.android.rasp_sdk.detection.callback;

import java.util.Set;

/**
 * Receives the kinds of tampering that the runtime protection detected.
 */
public interface TamperingNotificationCallback {
    void onTamperingDetected(Set<DetectedTamperingType> types);
}
