/*
 * Declares an empty abstract class with no members; it cannot be instantiated directly.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

public abstract class RequestMarkerA {
}
