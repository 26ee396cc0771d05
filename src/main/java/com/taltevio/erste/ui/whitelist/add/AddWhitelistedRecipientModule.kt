/*
 * Dagger module that binds the add-recipient screen. The activity instance is exposed as its own
 * View contract, the base View, BaseActivity and the activity-qualified Context. The presenter
 * interface is bound to the concrete presenter class. It also pulls in the fingerprint manager
 * module.
 */
package com.taltevio.erste.ui.whitelist.add

import android.content.Context
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Module
import dagger.Provides

@Module(includes = [ErsteFingerprintManagerModule::class])
class AddWhitelistedRecipientModule {

    @Provides
    fun presenter(presenter: AddWhitelistedRecipientPresenter): AddWhitelistedRecipientMvp.Presenter {
        return presenter
    }

    @Provides
    fun errorListener(activity: AddWhitelistedRecipientActivity): BaseMvp.ErrorListener {
        // No scope annotation, so each injection gets a new delegate that wraps the activity.
        return ErrorHandlerDelegate(activity)
    }

    @Provides
    fun baseView(activity: AddWhitelistedRecipientActivity): BaseMvp.View {
        return activity
    }

    @Provides
    fun view(activity: AddWhitelistedRecipientActivity): AddWhitelistedRecipientMvp.View {
        return activity
    }

    @Provides
    fun baseActivity(activity: AddWhitelistedRecipientActivity): BaseActivity {
        return activity
    }

    @Provides
    @ActivityContext
    fun context(activity: AddWhitelistedRecipientActivity): Context {
        // Qualified with ActivityContext so it does not clash with another Context binding.
        return activity
    }
}
