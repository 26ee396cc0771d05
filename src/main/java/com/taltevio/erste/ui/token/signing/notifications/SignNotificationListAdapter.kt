/*
 * Binds a fixed list of sign notifications to SignNotificationView rows and reports a tapped row's
 * notification through the supplied callback. The list is taken at construction and never changed,
 * so showing new data means installing a new adapter.
 */
package com.taltevio.erste.ui.token.signing.notifications

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.ui.token.signing.SignNotificationView

class SignNotificationListAdapter(
    private val items: List<SignNotification>,
    private val itemClickListener: (SignNotification) -> Unit
) : RecyclerView.Adapter<SignNotificationListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SignNotificationView(parent.context))

    inner class ViewHolder(
        private val view: SignNotificationView
    ) : RecyclerView.ViewHolder(view) {

        // The click lambda captures the item bound here, so a recycled view reports whichever
        // notification it was last bound to.
        fun bind(item: SignNotification) {
            view.setNotification(item)
            view.setClickListener { itemClickListener(item) }
        }
    }
}
