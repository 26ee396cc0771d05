/*
 * Models a CRM message read from JSON with Gson, where each SerializedName maps a JSON key onto a
 * field, and made Parcelable so it can travel between Android components. A message counts as
 * valid only inside its date window. The companion sorts messages newest first and derives
 * read-state copies without changing the original.
 */
package com.taltevio.erste.data.models.crm

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.taltevio.smartbanking.enums.Bool
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class CrmMessage(
        @SerializedName("messageId")
        val id: Long,
        @SerializedName("messageType")
        val type: CrmMessageType,
        @SerializedName("resourceId")
        val resourceId: Int,
        @SerializedName("messageOpened")
        val messageRead: Bool,
        @SerializedName("messageHeader")
        val header: String,
        @SerializedName("messageBody")
        val body: String,
        @SerializedName("screenId")
        val screenId: String,
        @SerializedName("messageAction")
        val action: String,
        @SerializedName("messageDate")
        val date: DateTime?,
        @SerializedName("validFrom")
        val validFrom: DateTime?,
        @SerializedName("validUntil")
        val validUntil: DateTime?,
        @SerializedName("messageImportance")
        val important: Bool,
        @SerializedName("messagePriority")
        val priority: Int,
        @SerializedName("isMessageVisible")
        val messageVisible: Bool
) : Parcelable {
    /**
     * Both bounds must be present and the current time must lie strictly between them; for
     * example, a message valid from yesterday until tomorrow passes, but one missing either bound
     * never does.
     */
    fun isValid(): Boolean {
        if (validFrom != null && validUntil != null) {
            val time = DateTime.now()
            return validFrom.isBefore(time) && validUntil.isAfter(time)
        }
        return false
    }

    companion object {
        /**
         * Comparing the second date to the first puts later dates first; when either date is null
         * the result is 0, so that pair compares as equal.
         */
        @JvmField
        val DESCENDING_DATE_COMPARATOR = Comparator<CrmMessage> { firstMessage, secondMessage ->
            firstMessage.date?.let { firstDate ->
                secondMessage.date?.let { secondDate ->
                    secondDate.compareTo(firstDate)
                }
            } ?: 0
        }

        /**
         * copy keeps every other field and replaces only messageRead, leaving the passed message
         * unchanged.
         */
        @JvmStatic
        fun clone(message: CrmMessage, read: Bool): CrmMessage =
                message.copy(messageRead = read)
    }
}
