/*
 * Sealed root type shared by order rows and loading rows in the group list.
 */
package com.taltevio.erste.ui.token.signing.file.group

sealed class FileGroupItem
