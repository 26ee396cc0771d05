/*
 * Empty state type, since the screen renders nothing from state.
 */
package com.taltevio.erste.ui.deeplink.dsi

class DsiDeepLinkState
