/*
 * Maps each step of the PSD2 flow to the fragment that shows it, built fresh through that
 * fragment's newInstance on each call. Psd2FlowActivity calls createFragment when it gets a
 * ShowStep event and adds the result to its back stack.
 */
package com.taltevio.erste.ui.psd2.flow

import androidx.fragment.app.Fragment
import com.taltevio.erste.ui.psd2.flow.account.Psd2ChooseAccountFragment
import com.taltevio.erste.ui.psd2.flow.client.Psd2ChooseClientFragment
import com.taltevio.erste.ui.psd2.flow.consent.Psd2ConsentsFragment
import com.taltevio.erste.ui.psd2.flow.consent.single.Psd2SingleConsentFragment
import com.taltevio.erste.ui.psd2.flow.file.Psd2FileLoadingFragment

enum class Psd2FlowStep {
    CHOOSE_CLIENT {
        override fun createFragment(): Fragment? = Psd2ChooseClientFragment.newInstance()
    },
    CHOOSE_ACCOUNT {
        override fun createFragment(): Fragment? = Psd2ChooseAccountFragment.newInstance()
    },
    /**
     * Returning null works only because showStep checks for TRANSACTION first and opens push
     * signing without asking for a fragment.
     */
    TRANSACTION {
        override fun createFragment(): Fragment? = null
    },
    CONSENTS {
        override fun createFragment(): Fragment? = Psd2ConsentsFragment.newInstance()
    },
    SINGLE_CONSENT {
        override fun createFragment(): Fragment? = Psd2SingleConsentFragment.newInstance()
    },
    FILE_LOADING {
        override fun createFragment(): Fragment? = Psd2FileLoadingFragment.newInstance()
    };

    abstract fun createFragment(): Fragment?
}
