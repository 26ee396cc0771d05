/*
 * Declares an empty abstract base with no members or behaviour.
 */
package com.taltevio.smartbanking.handlers;

public abstract class SessionHandlerBase {}
