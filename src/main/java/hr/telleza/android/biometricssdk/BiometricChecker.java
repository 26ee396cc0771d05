/*
 * Checks whether biometric authentication can be used and signals every failure as a
 * TokenException carrying a numeric code. isAvailable first needs at least one of two permissions,
 * then asks the BiometricManager and translates its status through a fixed table.
 */
package hr.telleza.android.biometricssdk;

import android.hardware.biometrics.BiometricManager;

import hr.telleza.android.security.PermissionChecker;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class BiometricChecker
implements AuthAvailability {
    /**
     * Maps BiometricManager.canAuthenticate results to SDK codes.
     */
    private static final Map<Integer, Integer> ERROR_CODES = Collections.unmodifiableMap(new HashMap<Integer, Integer>(){
        {
            this.put(BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE, -102);
            this.put(BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE, -104);
            this.put(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED, -103);
        }
    });
    private final BiometricManager biometricManager;
    private final PermissionChecker permissionChecker;

    BiometricChecker(BiometricManager biometricManager, PermissionChecker permissionChecker) {
        this.biometricManager = biometricManager;
        this.permissionChecker = permissionChecker;
    }

    private boolean hasPermission(String permission) {
        return this.permissionChecker.isGranted(permission);
    }

    @Override
    public final boolean isAvailable() throws TokenException {
        // Either permission is enough; -101 is thrown only when both are missing, and in that case
        // the manager is never queried.
        if (!this.hasPermission("android.permission.USE_BIOMETRIC") && !this.hasPermission("android.permission.USE_FINGERPRINT")) {
            throw new TokenException(-101);
        }
        // canAuthenticate is called afresh on each invocation; no result is cached.
        int result = this.biometricManager.canAuthenticate();
        if (result == BiometricManager.BIOMETRIC_SUCCESS) {
            return true;
        }
        if (ERROR_CODES.containsKey(result)) {
            throw new TokenException(ERROR_CODES.get(result));
        }
        // Any status other than success and the three table keys ends here with -100.
        throw new TokenException(-100);
    }
}
