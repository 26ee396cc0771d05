package com.taltevio.smartbanking.retrofit.model.response;

/**
 * Empty abstract base with no fields, only a no-argument constructor.
 */
public abstract class ResponseBaseFour {
    /**
     * default public constructor - empty
     */
    public ResponseBaseFour() {

    }
}
