package com.taltevio.erste.data.managers.token.recovery;

/**
 * Outcome of a token recovery attempt, with the server message for API errors.
 */
public class TokenRecoveryResult {

    public enum Status {
        SUCCESS,
        INVALID_PIN,
        API_ERROR,
        UNKNOWN_ERROR
    }

    private final Status status;
    private String message;

    public TokenRecoveryResult(final Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }
}
