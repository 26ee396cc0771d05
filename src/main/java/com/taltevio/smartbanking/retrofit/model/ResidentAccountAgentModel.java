/*
 * Empty abstract class; it holds no state and defines no methods.
 */
package com.taltevio.smartbanking.retrofit.model;

public abstract class ResidentAccountAgentModel {
}
