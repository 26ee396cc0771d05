/*
 * Shows a group's rows in a RecyclerView, with a summary layout for header items and an order
 * layout for every other item. getItemViewType picks the view type from the item's class, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then casts the item according
 * to the holder's type. Because of this, any item that is not a GroupPaymentHeaderItem must be a
 * GroupPaymentOrderItem, or the cast throws. Tapping an order row hands that order to the listener
 * passed into the constructor.
 */
package com.taltevio.erste.ui.token.signing.group

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.extensions.getString
import com.taltevio.erste.extensions.inflate
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.withNegativePrefix

class GroupPaymentItemsAdapter(private val items: List<GroupPaymentItem>, private val itemClickListener: (GroupPaymentOrderItem) -> Unit) : RecyclerView.Adapter<GroupPaymentItemsAdapter.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_PAYMENT = 421
        private const val VIEW_TYPE_HEADER = 420
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Only header items get the header type; any other subclass falls through to the payment
        // layout and its cast.
        return if (items[position] is GroupPaymentHeaderItem) VIEW_TYPE_HEADER else VIEW_TYPE_PAYMENT
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder's class was chosen from this same position's view type, so the cast below
        // matches the item's class.
        if (holder is HeaderViewHolder) {
            holder.bind(items[position] as GroupPaymentHeaderItem)
        } else if (holder is PaymentViewHolder) {
            holder.bind(items[position] as GroupPaymentOrderItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == VIEW_TYPE_HEADER) {
            return HeaderViewHolder(parent.inflate(R.layout.item_group_payment_header))
        } else {
            return PaymentViewHolder(parent.inflate(R.layout.item_group_payment_order))
        }
    }

    /**
     * Common base class that lets the adapter return either holder from onCreateViewHolder.
     */
    abstract class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)

    inner class HeaderViewHolder(view: View): ViewHolder(view) {

        fun bind(header: GroupPaymentHeaderItem) = with(itemView) {
            findViewById<TextView>(R.id.groupName).text = header.groupName
            // The amount and currency are joined with three spaces, for example "150.00   EUR".
            findViewById<TextView>(R.id.amount).text = "${header.amount}   ${header.currency}"
            // The header itself is one of the items, so it is not counted as an order
            findViewById<TextView>(R.id.numberOfPayments).text = getString(R.string.number_of_orders, items.size-1)
            // Shows the channel first and then the date, separated by the bullet string resource,
            // for example "Mobile • " followed by the date.
            findViewById<TextView>(R.id.dateAndChannel).text = "${header.channel} ${getString(R.string.bullet)} ${header.date}"
        }
    }

    inner class PaymentViewHolder(view: View): ViewHolder(view) {

        fun bind(payment: GroupPaymentOrderItem) = with(itemView) {
            findViewById<TextView>(R.id.recipientName).text = payment.recipientName
            findViewById<TextView>(R.id.description).text = payment.description
            findViewById<TextView>(R.id.date).text = payment.date
            // The same amount view gets the negative prefix and red text for every order, whatever
            // the value of the amount string.
            findViewById<TextView>(R.id.amount).text = payment.amount.withNegativePrefix()
            findViewById<TextView>(R.id.amount).setTextColor(context.getColor(R.color.red))
            // The click listener is set on the whole row view, and it passes the bound payment
            // item itself to the listener.
            setThrottlingClickListener{ itemClickListener.invoke(payment) }
        }
    }
}
