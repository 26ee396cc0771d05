/*
 * Declares an empty abstract class with no fields or methods; only subclasses can be instantiated.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

public abstract class RequestMarkerB {
}
