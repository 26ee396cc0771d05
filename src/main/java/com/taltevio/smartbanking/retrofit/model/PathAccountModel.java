/*
 * Abstract type with no members; it cannot be instantiated by itself.
 */
package com.taltevio.smartbanking.retrofit.model;

public abstract class PathAccountModel {
}
