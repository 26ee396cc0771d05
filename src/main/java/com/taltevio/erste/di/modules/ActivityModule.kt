/*
 * Exposes the BaseActivity instance under the context, view and error-listener types that injected
 * classes ask for.
 */
package com.taltevio.erste.di.modules

import android.content.Context
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Module
import dagger.Provides

@Module
class ActivityModule {

    @Provides
    @ActivityContext
    fun context(baseActivity: BaseActivity): Context {
        return baseActivity
    }

    @Provides
    fun baseView(baseActivity: BaseActivity): BaseMvp.View {
        return baseActivity
    }

    @Provides
    fun errorHandler(baseActivity: BaseActivity): BaseMvp.ErrorListener {
        // Returns a new ErrorHandlerDelegate on each request rather than the activity itself, so
        // each consumer gets its own wrapper.
        return ErrorHandlerDelegate(baseActivity)
    }
}
