/*
 * Both intent builders ignore the given context and always return null, so callers must handle a
 * missing Intent.
 */
package com.taltevio.erste.data.helpers

import android.content.Context
import android.content.Intent

object POIHelper {

    @JvmStatic
    fun getAtmsIntent(context: Context): Intent? {
        return null
    }

    @JvmStatic
    fun getBranchesIntent(context: Context): Intent? {
        return null
    }
}
