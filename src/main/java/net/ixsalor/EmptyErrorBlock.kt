/*
 * Shared no-op error callback for callers that ignore permission errors.
 */
package net.ixsalor

import app.messaging.Error

internal val EmptyErrorBlock: (Error) -> Unit = { }
