/*
 * Empty abstract type with no members; it cannot be instantiated directly.
 */
package com.taltevio.smartbanking.retrofit.model;

public abstract class AccountBalanceModel {
}
