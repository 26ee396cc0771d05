/*
 * Declares an abstract class with no members, constructors or behavior.
 */
package com.taltevio.erste.ui.shared.utils;

public abstract class AbstractUtilsHolder {}
