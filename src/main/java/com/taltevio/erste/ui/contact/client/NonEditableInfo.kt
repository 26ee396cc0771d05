/*
 * Holds the read-only client, user and fixed-address values for the contact form; only userName
 * and userOib may be null.
 */
package com.taltevio.erste.ui.contact.client

data class NonEditableInfo(
    val contractedServices: String,
    val clientName: String,
    val clientOib: String,
    val userName: String?,
    val userOib: String?,
    val fixedInfoAddress: String,
    val fixedInfoCity: String,
    val fixedInfoZipCode: String,
    val fixedInfoCountry: String
)
