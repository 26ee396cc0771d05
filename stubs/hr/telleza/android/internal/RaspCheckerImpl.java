// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.internal;

import hr.telleza.android.rasp_sdk.config.RaspConfig;
import hr.telleza.android.rasp_sdk.detection.callback.DetectedTamperingType;
import hr.telleza.android.rasp_sdk.detection.callback.TamperingNotificationCallback;
import hr.telleza.android.security.Listener;
import hr.telleza.android.security.ThresholdCheck;
import hr.telleza.android.security.TokenOperation;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.util.HashSet;
import java.util.Set;

/**
 * Runs the root, debugger, integrity and call-stack checks whose flag bits are set. A tampering
 * type is reported when the bits of the RaspConfig of the same name were kept by a check.
 */
public final class RaspCheckerImpl implements RaspChecker {
    private final ThresholdCheck[] checks;

    public RaspCheckerImpl(ThresholdCheck root, ThresholdCheck debug, ThresholdCheck integrity, ThresholdCheck stack) {
        this.checks = new ThresholdCheck[]{root, debug, integrity, stack};
    }

    private int findings(int flags) {
        int found = 0;
        for (ThresholdCheck check : checks) {
            found |= check.maskFlags(flags);
        }
        return found;
    }

    private static Set<DetectedTamperingType> typesOf(int found) {
        Set<DetectedTamperingType> types = new HashSet<>();
        for (DetectedTamperingType type : DetectedTamperingType.values()) {
            if ((RaspConfig.valueOf(type.name()).code & found) != 0) {
                types.add(type);
            }
        }
        return types;
    }

    @Override
    public Set<DetectedTamperingType> detectTampering(int flags) {
        return typesOf(findings(flags));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T runProtected(TamperingNotificationCallback callback, int flags, TokenOperation operation,
                              TokenOperation decoy, Listener onAbort, Listener onDone) throws TokenException {
        int found = findings(flags);
        Set<DetectedTamperingType> detected = typesOf(found);
        if (found != 0 && callback != null) {
            callback.onTamperingDetected(detected);
        }
        if (found != 0 && decoy == null) {
            onAbort.onEvent();
        }
        T result = (T) (found == 0 ? operation : decoy).execute(detected);
        if (onDone != null) {
            onDone.onEvent();
        }
        return result;
    }
}
