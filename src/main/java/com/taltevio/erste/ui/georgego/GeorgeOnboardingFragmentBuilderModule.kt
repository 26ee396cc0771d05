package com.taltevio.erste.ui.georgego

import com.taltevio.erste.ui.georgego.token.deletion.GeorgeTokenDeletionFragment
import com.taltevio.erste.ui.georgego.token.selection.GeorgeTokenSelectionFragment

/**
 * Lists the fragment types that GeorgeOnboardingStep creates for the onboarding flow.
 */
interface GeorgeOnboardingFragmentBuilderModule {
    fun bindGeorgeTokenDeletionFragment(): GeorgeTokenDeletionFragment

    fun bindGeorgeTokenSelectionFragment(): GeorgeTokenSelectionFragment
}
