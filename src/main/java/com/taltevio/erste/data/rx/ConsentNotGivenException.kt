/*
 * Exception with a required message passed to Exception.
 */
package com.taltevio.erste.data.rx

class ConsentNotGivenException(message: String) : Exception(message)
