/*
 * Carries no data; an instance only signals that the event occurred.
 */
package com.taltevio.erste.ui.shared.pin

class PinSignFullscreenDialogEvent
