/*
 * Lets Dagger build a DataHandlerUtil from whatever BaseActivity the graph provides.
 */
package com.taltevio.erste.data.utils

import com.taltevio.erste.ui.shared.BaseActivity
import dagger.Module
import dagger.Provides

@Module
class DataHandlerUtilModule {

    @Provides
    fun dataHandlerUtil(activity: BaseActivity): DataHandlerUtil =
        DataHandlerUtil(activity)
}
