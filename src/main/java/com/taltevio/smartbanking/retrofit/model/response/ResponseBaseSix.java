package com.taltevio.smartbanking.retrofit.model.response;

/**
 * Empty abstract base with no fields, only a no-argument constructor.
 */
public abstract class ResponseBaseSix {
    /**
     * default public constructor - empty
     */
    public ResponseBaseSix() {

    }
}
