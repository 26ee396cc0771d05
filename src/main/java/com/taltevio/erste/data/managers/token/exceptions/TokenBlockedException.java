/*
 * Marker token error without message or cause; callers tell it apart by type alone.
 */
package com.taltevio.erste.data.managers.token.exceptions;

public class TokenBlockedException extends ErsteTokenException {

    public TokenBlockedException() {
    }
}
