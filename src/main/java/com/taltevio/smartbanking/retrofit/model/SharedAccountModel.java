/*
 * Abstract class with no members; it cannot be instantiated directly.
 */
package com.taltevio.smartbanking.retrofit.model;

public abstract class SharedAccountModel {
}
