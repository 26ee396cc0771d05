/*
 * Event type for the client screen; it carries no data.
 */
package com.taltevio.erste.ui.psd2.flow.client

class Psd2ChooseClientEvent
