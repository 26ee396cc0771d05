/*
 * Public no-op error callback, the default for network-state permission checks.
 */
package net.ixsalor

import app.messaging.Error

val EmptyErrorHandler: (Error) -> Unit = { }
