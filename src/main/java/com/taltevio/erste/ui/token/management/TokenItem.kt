/*
 * Common base type of the header rows and token rows.
 */
package com.taltevio.erste.ui.token.management

abstract class TokenItem
