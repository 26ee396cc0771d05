/*
 * An account-selection event type that carries no data.
 */
package com.taltevio.erste.ui.psd2.flow.account

class Psd2ChooseAccountEvent
