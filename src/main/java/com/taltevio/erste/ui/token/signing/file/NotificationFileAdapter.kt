/*
 * Renders a file-signing notification as a list with header rows and file rows, choosing the row
 * layout from each item's runtime type. getItemViewType marks FileHeaderItem entries as headers
 * and every other item as a file row. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the item at the same position to the type that holder expects. Tapping a
 * file row hands its FileItem to the listener given by the owner of the list.
 */
package com.taltevio.erste.ui.token.signing.file

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ItemGroupPaymentHeaderBinding
import com.taltevio.erste.databinding.ItemGroupPaymentOrderBinding
import com.taltevio.erste.extensions.getString
import com.taltevio.erste.extensions.setThrottlingClickListener

class NotificationFileAdapter(
    private val items: List<NotificationFileItem>,
    private val itemClickListener: (FileItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The two view type values only need to differ from each other; getItemViewType and
     * onCreateViewHolder must use the same pair.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 420
        private const val VIEW_TYPE_PAYMENT = 421
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is FileHeaderItem -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_PAYMENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, so each cast holds only while getItemViewType and
        // onCreateViewHolder agree on which items are headers.
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position] as FileHeaderItem)
            is FileViewHolder -> holder.bind(items[position] as FileItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER ->
                HeaderViewHolder(
                    binding = ItemGroupPaymentHeaderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                        false
                    )
                )

            else ->
                FileViewHolder(
                    binding =
                        ItemGroupPaymentOrderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                )
        }
    }

    inner class FileViewHolder(private val binding: ItemGroupPaymentOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FileItem) = with(binding) {
            // SEPA files are titled by their group type's name resource; other files get a
            // formatted package year and number, where a null year or number becomes an empty
            // string.
            if (item.fileType is FileType.Sepa) {
                recipientName.text = getString(item.fileType.groupType.nameResId ?: 0)
            } else {
                recipientName.text =
                    getString(
                        R.string.file_number_format,
                        item.packageYear.orEmpty(),
                        item.packageNumber.orEmpty()
                    )
            }
            description.text = getString(R.string.number_of_orders, item.numberOfPayments)
            date.text = item.date
            amount.text = item.amount

            // The lambda captures the item from this bind call, so each rebind replaces the
            // listener and a tap reports the row's current item.
            root.setThrottlingClickListener { itemClickListener(item) }
        }
    }

    inner class HeaderViewHolder(private val binding: ItemGroupPaymentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The illustration and title are the same for every header, so they are set once when the
         * holder is created; bind fills only the per-notification fields.
         */
        init {
            binding.illustration.setImageResource(R.drawable.ic_signing_notification_file)
            binding.groupName.text = getString(R.string.file_review)
        }

        fun bind(header: FileHeaderItem) = with(binding) {
            amount.text = header.amount
            numberOfPayments.text = getString(R.string.number_of_orders, header.numberOfPayments)
            // The format string receives the channel first and the date second.
            dateAndChannel.text =
                root.resources.getString(
                    R.string.date_and_channel_format,
                    header.channel,
                    header.date
                )
        }
    }
}
