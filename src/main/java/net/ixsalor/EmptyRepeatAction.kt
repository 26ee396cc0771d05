/*
 * No-op hook, the default run before each repeat of an action.
 */
package net.ixsalor

internal val EmptyRepeatAction = { }
