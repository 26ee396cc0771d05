/*
 * Pairs the callbacks with a nullable state the screen must tolerate.
 */
package com.taltevio.erste.ui.contact.client

data class ClientContactDetailsScreenParams(
    val callbacks: ClientContactDetailsScreenCallbacks,
    val state: ClientContactDetailsState?,
)
