/*
 * Marker token error; recovery maps it to the INVALID_PIN status and then deletes the token.
 */
package com.taltevio.erste.data.managers.token.exceptions;

public class TokenPinValidationException extends ErsteTokenException {

    public TokenPinValidationException() {
    }
}
