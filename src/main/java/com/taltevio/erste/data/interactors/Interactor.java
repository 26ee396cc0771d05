/*
 * Generic single-method contract in which execute maps a request value to a response.
 */
package com.taltevio.erste.data.interactors;

public interface Interactor<REQUEST_TYPE, RESPONSE_TYPE> {
  RESPONSE_TYPE execute(REQUEST_TYPE type);
}
