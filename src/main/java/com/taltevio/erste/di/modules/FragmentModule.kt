/*
 * Gives fragment-level bindings their host BaseActivity; the !! throws if baseActivity is null at
 * injection time.
 */
package com.taltevio.erste.di.modules

import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.BaseFragment
import dagger.Module
import dagger.Provides

@Module
class FragmentModule {

    @Provides
    fun baseActivity(fragment: BaseFragment): BaseActivity {
        return fragment.baseActivity!!
    }
}
