package com.taltevio.smartbanking.retrofit.model.response;

/**
 * Empty abstract base with no fields, only a no-argument constructor.
 */
public abstract class ResponseBaseTen {
    /**
     * default public constructor - empty
     */
    public ResponseBaseTen() {

    }
}
