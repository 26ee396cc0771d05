package hr.telleza.android.tokenfacadesdk;

import android.os.Build;
import android.text.TextUtils;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

/*
 * BiometricPromptValidator
 *
 * Class responsible for validating obligatory text options for biometric prompt.
 */
public final class BiometricPromptValidator {

    /**
     * validate is static, so this shared instance holds no state.
     */
    private static final BiometricPromptValidator instance = new BiometricPromptValidator();

    public static BiometricPromptValidator getInstance() {
        return instance;
    }

    /**
     * Validate the input argument.
     *
     * @param useWithoutBiometricOption whether the operation may proceed without biometric prompt texts.
     * @param biometricPromptText is a class encapsulating biometric prompt texts.
     * 
     * @throws NullPointerException if biometricPromptText is null, useWithoutBiometricOption is false and API level is 28 or higher.
     * @throws TokenException if title is empty or negative button text is empty.
     */
    public static void validate(boolean useWithoutBiometricOption, BiometricPromptText biometricPromptText) throws TokenException {
    	// A missing text fails only when biometrics are required and the device runs API 28 or
    	// later; otherwise null passes.
    	if (biometricPromptText ==null && !useWithoutBiometricOption && Build.VERSION.SDK_INT >=Build.VERSION_CODES.P) {
    		throw new NullPointerException("biometricPromptText == null");
    	}
    	
    	if (biometricPromptText != null) {
	        // TextUtils.isEmpty treats null and "" alike, so both fail. Subtitle and description
	        // are never checked.
	        if (TextUtils.isEmpty(biometricPromptText.getTitle())) {
	            throw new TokenException(-250);
	        }
	
	        if (TextUtils.isEmpty(biometricPromptText.getNegativeButtonText())) {
	            throw new TokenException(-251);
	        }
    	}
    }
}
