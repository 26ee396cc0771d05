/*
 * Plain holder of the two values the Metadata base exposes. They are filled through the setters
 * and read back through the overridden getters.
 */
package com.taltevio.smartbanking.custom;

import hr.taltevio.data.metadata.Metadata;

/**
 * Message and response code that ErsteMetadataHandler reads from a response head.
 */
public class ErsteMetadata extends Metadata {

    /**
     * Stays 0 until setResponseCode is called.
     */
    private int responseCode;

    private String message;

    @Override
    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
