/*
 * Maps a Boolean flag to a read or not-read status and turns that status into a localized label
 * and a Compose Color from app resources. Both lookups go through fromKey, so true selects Read
 * and false selects NotRead.
 */
package com.taltevio.erste.ui.dsi

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import com.taltevio.erste.R

enum class DocumentReadStatus(val key: Boolean) {
    Read(true),
    NotRead(false);

    companion object {
        fun documentReadText(context: Context, mustRead: Boolean): String = when(fromKey(mustRead)) {
            NotRead -> context.getString(R.string.pki_document_unread)
            Read -> context.getString(R.string.pki_document_read)
        }

        fun documentReadTextColor(context: Context, mustRead: Boolean): Color = when(fromKey(mustRead)) {
            NotRead -> Color(ContextCompat.getColor(context, R.color.dsi_must_read_label))
            Read -> Color(ContextCompat.getColor(context, R.color.dsi_read_label))
        }


        /**
         * Searches both constants for a matching key. Since their keys are true and false, first
         * finds a match for any input and never throws.
         */
        @JvmStatic
        fun fromKey(key: Boolean): DocumentReadStatus = DocumentReadStatus.values().first { it.key == key }

    }
}
