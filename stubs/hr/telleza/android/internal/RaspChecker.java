// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.internal;

import hr.telleza.android.rasp_sdk.detection.callback.DetectedTamperingType;
import hr.telleza.android.rasp_sdk.detection.callback.TamperingNotificationCallback;
import hr.telleza.android.security.Listener;
import hr.telleza.android.security.TokenOperation;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.util.Set;

/**
 * Runtime protection: detection of the checks the flags switch on, and operations run under it.
 */
public interface RaspChecker {
    Set<DetectedTamperingType> detectTampering(int flags) throws TokenException;

    /**
     * Runs the checks the flags switch on, tells the callback what was found, then runs the
     * operation with the detected set: the real one when nothing was found, else the decoy. When
     * there is no decoy to run, onAbort is fired. onDone, when given, is fired after the run.
     */
    <T> T runProtected(TamperingNotificationCallback callback, int flags, TokenOperation operation,
                       TokenOperation decoy, Listener onAbort, Listener onDone) throws TokenException;
}
