/*
 * Empty abstract class; it declares no state or behaviour of its own.
 */
package com.taltevio.smartbanking.retrofit.model;

public abstract class BaseResponseModel {
}
