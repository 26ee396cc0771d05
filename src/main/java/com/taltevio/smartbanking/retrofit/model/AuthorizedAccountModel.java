/*
 * Abstract type with no fields or methods, so it cannot be instantiated directly.
 */
package com.taltevio.smartbanking.retrofit.model;

public abstract class AuthorizedAccountModel {
}
