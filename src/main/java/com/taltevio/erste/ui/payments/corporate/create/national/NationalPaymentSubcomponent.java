/*
 * An empty abstract class; it declares no fields or methods at all.
 */
package com.taltevio.erste.ui.payments.corporate.create.national;

public abstract class NationalPaymentSubcomponent {}
