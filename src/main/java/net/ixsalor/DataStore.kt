package net.ixsalor

/**
 * The message pool of one protocol version.
 */
class DataStore : UpMessagePool()
