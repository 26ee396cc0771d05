/*
 * Checked exception that carries a list of SOAP errors. ExceptionUtil unwraps it and passes the
 * list to the listener.
 */
package com.taltevio.erste.data.rx;

import java.util.ArrayList;

public class SoapException extends Exception {

    private final ArrayList<hr.taltevio.data.errors.Error> errorList;

    public SoapException(ArrayList<hr.taltevio.data.errors.Error> errorList) {
        // No message or cause is set, and the list reference is stored as given.
        this.errorList = errorList;
    }

    public ArrayList<hr.taltevio.data.errors.Error> getErrorList() {
        return errorList;
    }
}
