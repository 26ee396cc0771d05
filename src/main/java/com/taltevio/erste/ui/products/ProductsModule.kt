/*
 * Dagger bindings for ProductsActivity: the activity as BaseActivity and as the @ActivityContext
 * Context, an ErrorHandlerDelegate as error listener, and the ProductsViewModel.
 */
package com.taltevio.erste.ui.products

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Module
import dagger.Provides

@Module
class ProductsModule
{
	@Provides fun baseActivity(activity: ProductsActivity): BaseActivity =
			activity

	@ActivityContext
	@Provides fun context(activity: ProductsActivity): Context =
			activity

	@Provides fun errorListener(activity: ProductsActivity): BaseMvp.ErrorListener =
			ErrorHandlerDelegate(activity)

	// The qualifier must match the one on the activity's viewModel field. The provider is scoped
	// to the activity, so after a configuration change the stored instance is returned and the
	// factory is used only the first time.
	@ViewModelInjection
	@Provides fun viewModel(
		provider: InjectionViewModelProvider<ProductsViewModel>,
		activity: ProductsActivity,
	): ProductsViewModel
	{
		val viewModelProvider = ViewModelProvider(
				owner = activity,
				factory = provider.viewModelFactory
		)
		return viewModelProvider[ProductsViewModel::class.java]
	}
}
