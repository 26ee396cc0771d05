package net.ixsalor

/**
 * Metadata of an SDK instance; it keeps none yet.
 */
class MetadataStore
