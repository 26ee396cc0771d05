package com.taltevio.erste.ui.token.login

/**
 * Used to inject token login activity with needed dependencies
 */
interface TokenLoginComponent {
    /**
     * Accepts only TokenLoginActivity, so other activities need their own component.
     */
    fun inject(activity: TokenLoginActivity)
}
