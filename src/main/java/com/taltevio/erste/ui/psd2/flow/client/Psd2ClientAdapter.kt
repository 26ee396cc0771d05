/*
 * Lists PSD2 clients in a RecyclerView with one row per entry showing the client name. It passes
 * the client of a tapped row to the callback given at construction.
 */
package com.taltevio.erste.ui.psd2.flow.client

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.data.models.psd2.responses.Psd2Client
import com.taltevio.erste.databinding.ListItemPsd2ClientBinding
import com.taltevio.erste.extensions.setThrottlingClickListener

class Psd2ClientAdapter(
  private val clients: List<Psd2Client>,
  private val onClientChosen: (Psd2Client) -> Unit
) : RecyclerView.Adapter<Psd2ClientAdapter.Psd2ClientViewHolder>() {
  override fun getItemCount() = clients.size

  override fun onBindViewHolder(
    holder: Psd2ClientViewHolder,
    position: Int
  ) {
    holder.bind(clients[position])
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ) = Psd2ClientViewHolder(
    ListItemPsd2ClientBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
  )

  inner class Psd2ClientViewHolder(
    private val binding: ListItemPsd2ClientBinding
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(client: Psd2Client) {
      binding.clientName.text = client.clientName
      // The listener is set again on every bind, so a recycled row reports the client it currently
      // shows.
      binding.root.setThrottlingClickListener {
        onClientChosen(client)
      }
    }
  }
}
