/*
 * Removes every occurrence of "value" from the string, so "valueAmount" becomes "Amount".
 */
package com.taltevio.erste.extensions

fun String.go() = this.replace("value".toRegex(), "")
