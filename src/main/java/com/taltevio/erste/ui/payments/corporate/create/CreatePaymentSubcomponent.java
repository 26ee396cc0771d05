/*
 * Declares an empty abstract class with no members or methods.
 */
package com.taltevio.erste.ui.payments.corporate.create;

public abstract class CreatePaymentSubcomponent {}
