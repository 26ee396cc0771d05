package com.taltevio.erste.ui.token.issue

/**
 * Used to inject token issue activity with all needed dependencies
 */
interface TokenIssueComponent {
    /**
     * Accepts only TokenIssueActivity, so other activities need their own component.
     */
    fun inject(activity: TokenIssueActivity)
}
