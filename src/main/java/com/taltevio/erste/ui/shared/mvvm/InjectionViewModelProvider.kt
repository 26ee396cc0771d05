/*
 * Supplies injected ViewModels to a ViewModelProvider through a factory backed by a Dagger Lazy,
 * so each owner's store keeps the created instance.
 */
package com.taltevio.erste.ui.shared.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Lazy
import javax.inject.Inject

class InjectionViewModelProvider<VM : ViewModel> @Inject constructor(private val lazyViewModel: Lazy<VM>) {

    val viewModelFactory = object : ViewModelProvider.Factory {
        // The requested class is ignored; the cast assumes callers ask for the injected type.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = lazyViewModel.get() as T
    }

    inline fun <reified VM : ViewModel, OWNER : ViewModelStoreOwner> get(owner: OWNER): VM =
        ViewModelProvider(owner, viewModelFactory).get(VM::class.java)
}
