/*
 * Empty view contract for account transaction details; it declares no methods and extends nothing.
 */
package com.taltevio.smartbanking.mvp.views;

public interface AccountDetailsTransactionView {

}
