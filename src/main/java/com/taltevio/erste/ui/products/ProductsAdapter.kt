/*
 * Binds a fixed product list into rows with a title, a description and a center-cropped image, and
 * passes each row click to onClicked. The list is held as given and has no update method, so
 * changing the products means a new adapter.
 */
package com.taltevio.erste.ui.products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.data.models.products.BankingProduct
import com.taltevio.erste.databinding.ListItemProductBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.shared.utils.ImageUtils

class ProductsAdapter(
	val products: List<BankingProduct>,
	val onClicked: (BankingProduct) -> Unit
): RecyclerView.Adapter<ProductsAdapter.ViewHolder>()
{
	override fun getItemCount() =
			products.size

	/**
	 * Positions index straight into products, so they run from 0 to size - 1.
	 */
	override fun onBindViewHolder(holder: ViewHolder, position: Int) =
			holder.bind(product = products[position])

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
	{
		val binding = ListItemProductBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
		)
		return ViewHolder(binding)
	}

	/**
	 * Inner so that bind can reach the adapter's onClicked.
	 */
	inner class ViewHolder(
		private val binding: ListItemProductBinding
	) : RecyclerView.ViewHolder(binding.root)
	{
		fun bind(product: BankingProduct)
		{
			binding.run {
				productTitle.text = product.title
				productSubtitle.text = product.description
				ImageUtils.loadImageWithCenterCrop(productImage, product.imageUrl, false)

				// Set again on each bind so a recycled holder reports its current product, not the
				// one it showed before.
				root.setThrottlingClickListener {
					onClicked(product)
				}
			}
		}
	}
}
