package net.ixsalor

/**
 * The pool of collected data of one protocol version.
 */
class EventQueue : ResponsePool()
