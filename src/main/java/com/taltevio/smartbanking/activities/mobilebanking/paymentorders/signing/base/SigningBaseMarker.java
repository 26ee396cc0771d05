/*
 * Empty abstract class in the signing base package.
 */
package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.base;

public abstract class SigningBaseMarker {
}
