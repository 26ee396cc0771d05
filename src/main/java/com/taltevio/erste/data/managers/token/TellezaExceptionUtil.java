/*
 * Translates token SDK exceptions into the app's token exceptions by their error code.
 */
package com.taltevio.erste.data.managers.token;

import com.taltevio.erste.data.managers.token.exceptions.InvalidTokenActivationCodeException;
import com.taltevio.erste.data.managers.token.exceptions.TokenBlockedException;
import com.taltevio.erste.data.managers.token.exceptions.TokenPinValidationException;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

final class TellezaExceptionUtil {
    private static final int CODE_INVALID_PIN = 33;
    private static final int CODE_TOKEN_BLOCKED = 32;
    private static final int CODE_UNABLE_TO_ACTIVATE = 27;
    private static final int CODE_INVALID_RESPONSE = 36;

    /**
     * Throws even if reached through reflection; the class holds only static members.
     */
    private TellezaExceptionUtil() {
        throw new AssertionError("Utility classes should not be instantiated.");
    }

    // Maps known token SDK error codes to app exceptions; unknown codes are returned unchanged
    static Throwable resolveException(final TokenException exception) {
        int code = exception.getCode();
        switch (code) {
            // Codes 33 and 36 both map to a PIN validation error, so a TokenException with code 36
            // yields TokenPinValidationException.
            case CODE_INVALID_PIN:
            case CODE_INVALID_RESPONSE:
                // The SDK exception is not passed to the new exception, so its code and message
                // are dropped for mapped cases.
                return new TokenPinValidationException();
            case CODE_TOKEN_BLOCKED:
                return new TokenBlockedException();
            case CODE_UNABLE_TO_ACTIVATE:
                return new InvalidTokenActivationCodeException();
            default:
                // Returning the original exception keeps its code, message and cause for callers.
                return exception;
        }
    }
}
