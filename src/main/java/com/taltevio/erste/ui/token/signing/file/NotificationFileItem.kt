/*
 * Sealed Parcelable base type of the rows passed to the file-signing list.
 */
package com.taltevio.erste.ui.token.signing.file

import android.os.Parcelable

sealed class NotificationFileItem : Parcelable
