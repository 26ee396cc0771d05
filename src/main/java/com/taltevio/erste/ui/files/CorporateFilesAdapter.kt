/*
 * Shows a paged list of corporate file groups and asks for the next page as the user scrolls. The
 * rows come from the list passed in as mCorporateFiles, not from ArrayAdapter's own storage, so
 * getCount and getItem read that list directly. getView fires LoadMoreListener.onLoadMore once a
 * row past the middle of the list is bound. The isLoadInProgress flag allows one request at a time
 * until appendData delivers the next batch and clears it.
 */
package com.taltevio.erste.ui.files

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ListItemFileBinding
import com.taltevio.smartbanking.mvp.listeners.LoadMoreListener
import com.taltevio.smartbanking.retrofit.model.CorporateSepaFileGroup

/**
 * Nothing is passed to the super constructor but the context and resource, so every row lives only
 * in mCorporateFiles; context must be non-null because of the forced unwrap.
 */
class CorporateFilesAdapter(
    context: Context?,
    resource: Int,
    private val mCorporateFiles: MutableList<CorporateSepaFileGroup>?,
    private var mHasNext: Boolean,
    private val mLoadMoreListener: LoadMoreListener
) : ArrayAdapter<CorporateSepaFileGroup>(context!!, resource) {

    /**
     * Set in getView when a page request is fired and cleared only by appendData, so no further
     * request goes out until a batch arrives.
     */
    private var isLoadInProgress = false

    /**
     * A null or empty batch turns paging off by forcing mHasNext to false, even if the caller
     * passed hasNext = true.
     */
    fun appendData(corporateFiles: List<CorporateSepaFileGroup>?, hasNext: Boolean) {
        mHasNext = hasNext
        if (!corporateFiles.isNullOrEmpty()) {
            mCorporateFiles!!.addAll(corporateFiles)
            notifyDataSetChanged()
        } else {
            mHasNext = false
            notifyDataSetChanged()
        }
        isLoadInProgress = false
    }

    override fun clear() {
        mCorporateFiles?.let {
            mCorporateFiles.clear()
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int = mCorporateFiles?.size ?: 0

    /**
     * Ids come from the item's hashCode, so items that are equal get the same id.
     */
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()

    @SuppressLint("StringFormatMatches")
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val holder: ViewHolder
        val item = getItem(position)
        val view: View
        // A new row is inflated only when there is no recycled view; a recycled view carries its
        // ViewHolder in its tag.
        if (convertView == null) {
            val binding = ListItemFileBinding.inflate(LayoutInflater.from(context), parent, false)
            holder = ViewHolder(binding)
            view = binding.root.apply {
                tag = holder
            }
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        holder.binding.amount.text = item.name
        holder.binding.fileNumber.text = item.fileNumber
        holder.binding.orderNumber.text =
            context.getString(R.string.file_total_orders, item.totalPaymentOrders.toInt())

        // Both branches set the color of all three fields, so a recycled row never keeps the red
        // of an earlier error item.
        if (item.hasErrors()) {
            val color: Int = context.resources.getColor(R.color.red)
            holder.binding.amount.setTextColor(color)
            holder.binding.fileNumber.setTextColor(color)
            holder.binding.orderNumber.setTextColor(color)
        } else {
            val color: Int = context.resources.getColor(R.color.bg_transaction_blue)
            holder.binding.amount.setTextColor(context.resources.getColor(R.color.dark_blue))
            holder.binding.fileNumber.setTextColor(color)
            holder.binding.orderNumber.setTextColor(color)
        }

        // Request the next page once the user scrolls past the middle of the loaded list
        if (!isLoadInProgress && mHasNext && count / 2 < position) {
            // With 20 rows loaded, count / 2 is 10, so binding position 11 fires the first
            // request; the flag is set before the call so later binds don't fire it again.
            isLoadInProgress = true
            mLoadMoreListener.onLoadMore()
        }

        return view
    }

    override fun getItem(position: Int): CorporateSepaFileGroup = mCorporateFiles!![position]

    /**
     * The holder stores itself as the root's tag in init; getView sets the same tag again.
     */
    class ViewHolder(val binding: ListItemFileBinding) {
        init {
            binding.root.tag = this
        }
    }
}
