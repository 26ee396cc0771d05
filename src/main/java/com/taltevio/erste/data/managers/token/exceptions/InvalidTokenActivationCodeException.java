/*
 * Marker token error with no message or fields; only its type carries meaning.
 */
package com.taltevio.erste.data.managers.token.exceptions;

public class InvalidTokenActivationCodeException extends ErsteTokenException {

    public InvalidTokenActivationCodeException() {
    }
}
