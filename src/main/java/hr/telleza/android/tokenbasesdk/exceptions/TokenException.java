package hr.telleza.android.tokenbasesdk.exceptions;

/**
 * Custom exception class that carries an error code field; without an explicit message,
 * the message is looked up from the error code.
 */
public final class TokenException extends Exception {

    private int code;

    public TokenException(int code) {
        this(code, TokenExceptionCodes.getMessage(code));
    }

    public TokenException(int code, String message) {
        super(message);
        this.code = code;
    }

    public TokenException(int code, String message, Exception ex) {
        super(message, ex);
        this.code = code;
    }

    public TokenException(int code, Exception ex) {
        this(code, TokenExceptionCodes.getMessage(code), ex);
    }

    public final int getCode() {
        return code;
    }
}
