/*
 * Supplies the account list screen's dependencies, each one derived from the AccountListFragment
 * instance. It also pulls in the modules for banners, CRM messages, message deletion and CRM
 * action registration.
 */
package com.taltevio.erste.ui.accounts.list

import androidx.lifecycle.ViewModelProvider

import com.taltevio.erste.data.interactors.crm.DeleteCrmMessageInteractorModule
import com.taltevio.erste.data.interactors.crm.RegisterCrmActionInteractorModule
import com.taltevio.erste.data.managers.crm.banners.BannersManagerModule
import com.taltevio.erste.data.managers.crm.messages.MessagesManagerModule
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import dagger.Module
import dagger.Provides

@Module(includes = [BannersManagerModule::class, DeleteCrmMessageInteractorModule::class, RegisterCrmActionInteractorModule::class, MessagesManagerModule::class])
class AccountListModule {

    @Provides
    fun errorListener(fragment: AccountListFragment): BaseMvp.ErrorListener {
        // Errors are routed through a delegate that wraps the fragment.
        return ErrorHandlerDelegate(fragment)
    }

    @Provides
    fun baseActivity(fragment: AccountListFragment): BaseActivity = fragment.requireBaseActivity()

    @Provides
    fun args(fragment: AccountListFragment): AccountListViewModel.Args = fragment.args

    @Provides
    fun accountType(fragment: AccountListFragment): AccountType =
        AccountListFragment.getAccountType(fragment.arguments)

    @ViewModelInjection
    @Provides
    fun viewModel(fragment: AccountListFragment, provider: InjectionViewModelProvider<AccountListViewModel>): AccountListViewModel {
        // The provider is scoped to the fragment, so an existing AccountListViewModel is reused,
        // and the factory is used only when none exists yet.
        return ViewModelProvider(fragment, provider.viewModelFactory)[AccountListViewModel::class.java]
    }
}
