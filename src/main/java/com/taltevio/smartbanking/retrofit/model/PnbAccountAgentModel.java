/*
 * Empty abstract class with no fields or methods, so no direct instances.
 */
package com.taltevio.smartbanking.retrofit.model;

public abstract class PnbAccountAgentModel {
}
