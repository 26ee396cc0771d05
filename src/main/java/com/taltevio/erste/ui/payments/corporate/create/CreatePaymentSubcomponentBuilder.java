/*
 * An empty abstract class; it declares no methods or fields.
 */
package com.taltevio.erste.ui.payments.corporate.create;

public abstract class CreatePaymentSubcomponentBuilder {}
