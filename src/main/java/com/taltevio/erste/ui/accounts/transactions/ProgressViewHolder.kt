package com.taltevio.erste.ui.accounts.transactions

import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.databinding.ListItemLoadingBinding

/**
 * Holds only the loading row's root view, and the binding is not kept as a property.
 */
class ProgressViewHolder(binding: ListItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)
