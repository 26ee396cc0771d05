/*
 * Shows a list of banking products and an optional pre-approved loan banner by rendering each
 * ProductsState from the injected ProductsViewModel, and turns one-shot ProductsEvents into
 * navigation or an alert. Product row clicks go to viewModel.onProductSelected, while navigation
 * and the no-token dialog come back as events through handleEvent. handleState builds the product
 * adapter and the banner view at most once, so later states carrying a different list or banner
 * leave the first ones on screen. The banner's click opens the loan calculation screen directly,
 * without going through the view model.
 */
package com.taltevio.erste.ui.products

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.data.models.Screen
import com.taltevio.erste.data.models.crm.Banner
import com.taltevio.erste.data.utils.StringUtils
import com.taltevio.erste.databinding.ActivityProductsBinding
import com.taltevio.erste.databinding.ViewBannerComplexBinding
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.isVisible
import com.taltevio.erste.extensions.show
import com.taltevio.erste.ui.pre_approved_loans.calculation.CreatePreApprovedLoanActivity
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.LoadingState
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.ImageUtils
import com.taltevio.erste.ui.shared.web.WebViewActivity
import javax.inject.Inject

class ProductsActivity : BaseMvvmActivity<ProductsState, ProductsEvents>()
{

	@Inject
	@ViewModelInjection lateinit var viewModel: ProductsViewModel

	//region Base
	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		setFullscreen(
				rootView = binding.root,
				headerView = binding.toolbarLayout.toolbar
		)

		initToolbar()
	}

	/**
	 * Inflated on first access; NONE skips locking, so the binding must only be touched from the
	 * main thread.
	 */
	override val binding: ActivityProductsBinding by
		lazy(LazyThreadSafetyMode.NONE) {
			ActivityProductsBinding.inflate(layoutInflater)
		}

	override fun provideBaseViewModel(): ProductsViewModel =
		viewModel
	override fun renderLoading(loadingState: LoadingState)
	{
		// Both loading variants show the same indicator, so blocking and non-blocking loads look
		// alike here.
		when (loadingState)
		{
			LoadingState.Idle -> binding
					.progressIndicator
					.hide()

			LoadingState.Loading, LoadingState.NonBlockingLoading -> binding
					.progressIndicator
					.show()
		}
	}

	//endregion

	private fun initToolbar()
	{
		binding.toolbarLayout.toolbar.run {

			title = getString(R.string.offer)

			setNavigationIcon(R.drawable.ic_arrow_back_white)
			setNavigationOnClickListener { onBackPressed() }
		}
	}

	override fun handleState(state: ProductsState)
	{
		// The adapter keeps the first non-null list it gets, so a later state with different
		// products does not refresh the rows.
		state.products?.let { items ->
			if (binding.recycler.adapter == null)
				binding.recycler.adapter = ProductsAdapter(
						products = items,
						onClicked = { viewModel.onProductSelected(it) }
				)
		}

		// The banner placeholder is toggled on every state, independently of whether a banner has
		// arrived.
		binding.loanBannerLoading.isVisible = state.showLoanBannerLoading
		state.preApprovedLoadBanner?.let { loadBanner ->

			if (binding.loanBannerContainer.childCount == 0)
			{
				// Inflated detached so it can be filled before addView attaches it below.
				val loadBannerView = ViewBannerComplexBinding.inflate(
						layoutInflater,
						binding.loanBannerContainer,
						false
				)
				showPreApprovedLoanBanner(
						banner = loadBanner,
						bannerView = loadBannerView
				)
				binding.loanBannerContainer.addView(loadBannerView.root)
			}
		}
	}

	override fun handleEvent(event: ProductsEvents)
	{
		when (event)
		{
			is ProductsEvents.ShowNoTokenDialog ->
				showNoTokenDialog()
			is ProductsEvents.NavigateToScreen ->
				navigateToScreen(event.screen)
			is ProductsEvents.NavigateToWebView ->
				navigateToWebView(event.title, event.screenUrl)
		}
	}

	private fun showNoTokenDialog()
	{
		// Null title, so the alert shows only the message.
		DialogUtils.alert(
				this,
				null,
				getString(R.string.displaycard_info_message),
				DialogType.ALERT
		)
	}

	private fun navigateToScreen(screen: Screen)
	{
		startActivity(screen.intent(this, null))
	}

	private fun navigateToWebView(title: String, screenUrl: String)
	{

		startActivity(WebViewActivity.buildIntent(
				this,
				title,
				screenUrl));


	}

	private fun showPreApprovedLoanBanner(
		banner: Banner,
		bannerView: ViewBannerComplexBinding
	)
	{
		ImageUtils.loadImage(bannerView.image, banner.visualUrl, false)

		bannerView.title.text = banner.title
		bannerView.subtitle.text = banner.subtitle

		// Only banners marked dismissible can be swiped away.
		bannerView.swipeLayout.setSwipeEnabled(banner.dismissible)

		// An empty or missing action text falls back to the apply_now string.
		if (StringUtils.isNotEmpty(banner.actionText))
			bannerView.action.text = banner.actionText
		else
			bannerView.action.setText(R.string.apply_now)


		// The whole banner root is clickable, not just the action view; the throttling listener
		// limits repeated taps.
		bannerView.root.setThrottlingClickListener {
			startActivity(
					CreatePreApprovedLoanActivity.buildIntent(
							context = this
					)
			)
		}
	}

	companion object
	{
		// Builds a plain launch intent with no extras.
		@JvmStatic fun newIntent(context: Context): Intent
		{
			return Intent(context, ProductsActivity::class.java)
		}
	}
}
