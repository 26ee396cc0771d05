/*
 * Names the onboarding steps, and each step builds its own screen fragment, which the activity
 * places in its container when a ShowStep event arrives.
 */
package com.taltevio.erste.ui.georgego

import androidx.fragment.app.Fragment
import com.taltevio.erste.ui.georgego.token.deletion.GeorgeTokenDeletionFragment
import com.taltevio.erste.ui.georgego.token.selection.GeorgeTokenSelectionFragment

enum class GeorgeOnboardingStep {
    TOKEN_SELECTION {
        override fun createFragment() = GeorgeTokenSelectionFragment.newInstance()
    },
    TOKEN_DELETION {
        override fun createFragment() = GeorgeTokenDeletionFragment.newInstance()
    };

    /**
     * Each call returns a new instance; nothing is cached.
     */
    abstract fun createFragment(): Fragment
}
