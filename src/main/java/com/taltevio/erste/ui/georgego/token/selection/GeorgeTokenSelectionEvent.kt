/*
 * An event type with no data, used for the token selection screen.
 */
package com.taltevio.erste.ui.georgego.token.selection

class GeorgeTokenSelectionEvent
