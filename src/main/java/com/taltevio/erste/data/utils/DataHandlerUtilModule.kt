package com.taltevio.erste.data.utils

import com.taltevio.erste.ui.shared.BaseActivity

class DataHandlerUtilModule {

    /**
     * Each call builds a new DataHandlerUtil for the given activity.
     */
    fun dataHandlerUtil(activity: BaseActivity): DataHandlerUtil =
        DataHandlerUtil(activity)
}
