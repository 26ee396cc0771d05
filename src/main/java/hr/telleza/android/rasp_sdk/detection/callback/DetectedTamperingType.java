package hr.telleza.android.rasp_sdk.detection.callback;

/**
 * A kind of tampering that the runtime protection reports.
 */
public enum DetectedTamperingType {
}
