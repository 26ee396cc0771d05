/*
 * Shows a fixed list of strings, one certificate detail line per row, in the order given. The list
 * passed to the constructor is read at bind time and never replaced.
 */
package com.taltevio.erste.ui.pki

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.databinding.ListItemPkiCertificateDetailsBinding

/**
 * One text row per certificate detail line, in list order.
 */
class PkiCertificateDetailsAdapter(
    private val list: List<String>
) : RecyclerView.Adapter<PkiCertificateDetailsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListItemPkiCertificateDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemPkiCertificateDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Each row shows the string at its position unchanged.
         */
        holder.binding.pkiDetailText.text = list[position]
    }

    override fun getItemCount() = list.size
}
