/*
 * Binds the inbox messages to rows and reports taps through the two callbacks the owner passes in,
 * which InboxActivity forwards to its presenter.
 */
package com.taltevio.erste.ui.inbox.list

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.data.models.crm.CrmMessage
import com.taltevio.erste.databinding.ListItemMessageBinding
import com.taltevio.smartbanking.enums.Bool
import com.taltevio.smartbanking.helpers.DateHelper

/**
 * One row a message: its header (bold while unread) and date; the row opens the message,
 * its delete action deletes it.
 */
class InboxAdapter(
    private val onMessageSelected: (CrmMessage) -> Unit,
    private val onDeleteMessage: (CrmMessage) -> Unit
) : RecyclerView.Adapter<InboxAdapter.MessageViewHolder>() {

    var messages: List<CrmMessage> = emptyList()
        set(value) {
            field = value
            // The whole list is redrawn on each assignment; there is no per-item diffing.
            notifyDataSetChanged()
        }

    class MessageViewHolder(val binding: ListItemMessageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MessageViewHolder(ListItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[position]
        with(holder.binding) {
            title.text = message.header
            // Only the value Bool.NO makes the header bold; any other value shows it in normal
            // weight.
            title.setTypeface(null, if (message.messageRead == Bool.NO) Typeface.BOLD else Typeface.NORMAL)
            // A message without a date shows an empty subtitle.
            subtitle.text = message.date?.let { DateHelper.toString(it) }.orEmpty()
            // Listeners are set again on every bind, so a recycled holder always reports the
            // message it currently shows.
            container.setOnClickListener { onMessageSelected(message) }
            delete.setOnClickListener { onDeleteMessage(message) }
        }
    }
}
