/*
 * Subclass of FileGroupItem with no state or behaviour of its own.
 */
package com.taltevio.erste.ui.token.signing.file.group

class ProgressFileGroupItem : FileGroupItem()
