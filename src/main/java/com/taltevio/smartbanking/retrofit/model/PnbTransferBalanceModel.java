/*
 * Abstract type with no declared members; it cannot be instantiated directly.
 */
package com.taltevio.smartbanking.retrofit.model;

public abstract class PnbTransferBalanceModel {
}
