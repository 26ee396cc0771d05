/*
 * Event type for the token deletion screen; it carries no data.
 */
package com.taltevio.erste.ui.georgego.token.deletion

class GeorgeTokenDeletionEvent
