/*
 * Declares an empty abstract class with no fields or methods for subclasses to inherit.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

public abstract class BaseInteractorImpl {
}
