/*
 * Maps each step of the contract flow to the fragment that shows it. Each constant overrides
 * createFragment, so the activity never needs to know the fragment classes.
 */
package com.taltevio.erste.ui.pki

import androidx.fragment.app.Fragment
import com.taltevio.erste.ui.pki.steps.contractsigning.PkiContractSigningFragment
import com.taltevio.erste.ui.pki.steps.password.PkiPasswordDefinitionFragment
import com.taltevio.erste.ui.pki.steps.personaldata.PkiPersonalDataFragment

enum class PkiContractFlowStep {
    PERSONAL_DATA {
        override fun createFragment(): Fragment = PkiPersonalDataFragment.newInstance()
    },
    PASSWORD_DEFINITION {
        override fun createFragment(): Fragment = PkiPasswordDefinitionFragment.newInstance()
    },
    CONTRACT_SIGNING {
        override fun createFragment(): Fragment = PkiContractSigningFragment.newInstance()
    };

    /**
     * Returns a new fragment instance on every call, never a cached one.
     */
    abstract fun createFragment(): Fragment
}
