/*
 * Binds each CorporateFile of a SEPA group to a list row that shows its amount, file number, order
 * count and VOP banners. getView reuses a row's ViewHolder, which is kept in the root view's tag.
 * The holder then chooses which of the three VOP banners to show from the file's no-match,
 * close-match and unavailable counts, before the texts and colours are set. Files with error
 * orders are drawn in red and all others in blue tones. Because rows are recycled, each bind
 * resets every banner and colour that an earlier file may have left.
 */
package com.taltevio.erste.ui.files.sepa

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ListItemFileBinding
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.payments.corporate.vopFilesStatusMessage
import com.taltevio.erste.ui.payments.corporate.vopStatusColor
import com.taltevio.smartbanking.retrofit.model.CorporateFile
import androidx.appcompat.content.res.AppCompatResources

/**
 * Sepa file group list adapter
 */
class CorporateSepaGroupAdapter(
        context: Context,
        files: ArrayList<CorporateFile>
) : ArrayAdapter<CorporateFile>(
        context, R.layout.list_item_file,
        files.toList()
) {

    @SuppressLint("StringFormatMatches")
    override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
    ): View {
        val view: View
        val mViewHolder: ViewHolder

        // A null convertView means a new row; its ViewHolder stores itself in the root tag, which
        // the else branch reads back when the row is reused.
        when (convertView) {
            null -> {
                val binding = ListItemFileBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                )

                mViewHolder = ViewHolder(binding)
                view = mViewHolder.binding.root
            }
            else -> {
                mViewHolder = convertView.tag as ViewHolder
                view = convertView
            }
        }
        val item = getItem(position)
        // The VOP banners are updated on every bind. Every banner is hidden first.
        item?.let { mViewHolder.showVop(item) }

        mViewHolder.binding.amount.text = item!!.totalAmount
        mViewHolder.binding.fileNumber.text = item.getFileNumber(true)
        mViewHolder.binding.orderNumber.text = context.getString(
                R.string.file_total_orders,
                item.totalOrders.toInt()
        )

        // Both branches set all three colours, so a recycled row never keeps the red text of a
        // file with errors.
        if (item.hasErrorOrders()) {
            val color = context.resources.getColor(R.color.red)

            mViewHolder.binding.amount.setTextColor(color)
            mViewHolder.binding.fileNumber.setTextColor(color)
            mViewHolder.binding.orderNumber.setTextColor(color)
        } else {
            val color = context.resources.getColor(R.color.bg_transaction_blue)

            mViewHolder.binding.amount.setTextColor(context.resources.getColor(R.color.dark_blue))
            mViewHolder.binding.fileNumber.setTextColor(color)
            mViewHolder.binding.orderNumber.setTextColor(color)
        }

        return view
    }

    /**
     * Holds one row's binding and context, and loads the no-access disclaimer string once for each
     * row.
     */
    class ViewHolder(binding: ListItemFileBinding) {

        val binding: ListItemFileBinding
        val context: Context
        val disclaimerMsgNoap: String

        init {
            context = binding.root.context
            // This tag is the only place getView recovers the holder from a recycled view.
            binding.root.tag = this
            this.binding = binding

            disclaimerMsgNoap = context.getString(R.string.ebc_vop_disclamer_warning_info_noap)
        }

        /**
         * Inserts the prefix string into the disclaimer template and bolds the first occurrence of
         * that prefix. For example, a template "A: %s b" with prefix "Note" gives "A: Note b" with
         * "Note" in bold.
         */
        private fun disclaimerSpannableString(disclaimerMsg: String): SpannableString {
            val text = String.format(disclaimerMsg, context.getString(R.string.ebc_vop_disclamer_warning_info_prefix))

            val spannableString = SpannableString(text)
            val start = text.indexOf(context.getString(R.string.ebc_vop_disclamer_warning_info_prefix))
            val end = start + context.getString(R.string.ebc_vop_disclamer_warning_info_prefix).length

            spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            return spannableString
        }

        /**
         * The show methods only make their own banner visible, so every bind must first hide all
         * three.
         */
        private fun hideAllVopMessages() {
            binding.vopCmtcMatchResponseMessage.visibility = View.GONE
            binding.vopNmtcMatchResponseMessage.visibility = View.GONE
            binding.vopNoapMatchResponseMessage.visibility = View.GONE
        }

        /**
         * Close-match banner: blue info icon, the count in bold inside the status text, and the
         * general disclaimer.
         */
        private fun showVopCloseMatchMessage(
                totalPaymentOrders: Int,
                disclaimerMsg: String
        ) {
            binding.vopCmtcMatchResponseMessage.visibility = View.VISIBLE
            binding.vopCmtcMatchResponseMessage.setBackgroundResource(vopStatusColor(VopStatus.CLOSE_MATCH))
            binding.infoIconCmtc.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_info_blue))

            val matchResponseMessage = vopResponseMatchNameSpannableString(
                    totalPaymentOrders.toString(),
                    vopFilesStatusMessage(context, VopStatus.CLOSE_MATCH)
            )
            binding.vopResponseMessageTextCmtc.text = matchResponseMessage
            val disclaimerText = disclaimerSpannableString(disclaimerMsg)
            binding.vopResponseMessageDisclaimerTextCmtc.text = disclaimerText
        }

        /**
         * No-match banner: same layout as the close-match banner, but with a red icon and the
         * no-match status text.
         */
        private fun showVopNoMatchMessage(
                totalPaymentOrders: Int,
                disclaimerMsg: String
        ) {
            binding.vopNmtcMatchResponseMessage.visibility = View.VISIBLE
            binding.vopNmtcMatchResponseMessage.setBackgroundResource(vopStatusColor(VopStatus.NO_MATCH))
            binding.infoIconNmtc.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_info_red))

            val matchResponseMessage = vopResponseMatchNameSpannableString(
                    totalPaymentOrders.toString(),
                    vopFilesStatusMessage(context, VopStatus.NO_MATCH)
            )
            binding.vopResponseMessageTextNmtc.text = matchResponseMessage
            val disclaimerText = disclaimerSpannableString(disclaimerMsg)
            binding.vopResponseMessageDisclaimerTextNmtc.text = disclaimerText
        }

        /**
         * Reached whenever the unavailable count is nonzero; only the unavailable banner is shown,
         * with the no-access disclaimer.
         */
        private fun showVopStatus() {
            showVopUnavailableMessage(disclaimerMsgNoap)
        }

        private fun showVopUnavailableMessage(disclaimerMessage: String) {
            binding.vopNoapMatchResponseMessage.visibility = View.VISIBLE
            binding.vopNoapMatchResponseMessage.setBackgroundResource(vopStatusColor(VopStatus.UNAVAILABLE))
            binding.infoIconNoap.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_info_red))

            val description = vopFilesStatusMessage(context, VopStatus.UNAVAILABLE)
            binding.vopResponseMessageTextNoap.text = description
            val disclaimerText = disclaimerSpannableString(disclaimerMessage)
            binding.vopResponseMessageDisclaimerTextNoap.text = disclaimerText
        }

        /**
         * Formats the count into the status template and bolds the first place its digits occur.
         * For example, the template "%s orders" with "3" gives "3 orders" with "3" in bold. If the
         * same digits appear earlier in the template text, that earlier spot is bolded instead.
         */
        private fun vopResponseMatchNameSpannableString(
                totalPaymentOrders: String,
                status: String
        ): SpannableString {
            val text = String.format(status, totalPaymentOrders)
            val spannableString = SpannableString(text)
            val start = text.indexOf(totalPaymentOrders)
            val end = start + totalPaymentOrders.length

            spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        }

        /**
         * The cases are checked in order: all counts zero shows no banner, and any unavailable
         * count shows only the unavailable banner, even when close or no matches exist. Otherwise
         * both match banners may appear. For example, no-match 2 and close 1 show two banners,
         * while no-match 2 with unavailable 1 shows one.
         */
        internal fun showVop(message: CorporateFile) {
            when {
                message.vopNoMatchCount == 0 && message.vopClosedMatchCount == 0 && message.vopUnavailableCount == 0 -> {
                    hideAllVopMessages()
                }
                message.vopUnavailableCount != 0      -> {
                    hideAllVopMessages()
                    showVopStatus()
                }
                else                                -> {
                    hideAllVopMessages()
                    showVopStatus(message)
                }
            }
        }

        /**
         * Each positive count shows its own banner independently, and the close-match and no-match
         * banners use the general disclaimer.
         */
        private fun showVopStatus(message: CorporateFile) {
            if (message.vopClosedMatchCount > 0) {
                showVopCloseMatchMessage(
                        message.vopClosedMatchCount,
                        context.getString(R.string.ebc_vop_disclamer_warning_info)
                )
            }
            if (message.vopNoMatchCount > 0) {
                showVopNoMatchMessage(
                        message.vopNoMatchCount,
                        context.getString(R.string.ebc_vop_disclamer_warning_info)
                )
            }
            if (message.vopUnavailableCount > 0) {
                showVopUnavailableMessage(disclaimerMsgNoap)
            }
        }
    }
}
