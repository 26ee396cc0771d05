/*
 * Abstract common parent that lets callers catch any token failure type.
 */
package com.taltevio.erste.data.managers.token.exceptions;

public abstract class ErsteTokenException extends Throwable {

}
