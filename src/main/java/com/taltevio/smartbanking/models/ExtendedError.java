/*
 * Error type that extends the data library's Error with an optional additional text. The
 * three-argument constructor leaves that text null.
 */
package com.taltevio.smartbanking.models;

public class ExtendedError extends hr.taltevio.data.errors.Error {
    private String additional;

    public ExtendedError(String message, int code, boolean is401) {
        super(message, code, is401);
    }

    public ExtendedError(String message, int code, boolean is401, String additional) {
        super(message, code, is401);
        this.additional = additional;
    }

    public String getAdditional() {
        return additional;
    }
}
