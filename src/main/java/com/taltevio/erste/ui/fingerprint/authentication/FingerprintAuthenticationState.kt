/*
 * Empty state type; the fingerprint view model keeps no state.
 */
package com.taltevio.erste.ui.fingerprint.authentication

class FingerprintAuthenticationState
