/*
 * Lists the Lottie animation files used across the app, each entry holding a path that
 * setAnimationAsset passes to LottieAnimationView.setAnimation, which loads it from the assets
 * folder. Entries can also be passed around as integers: fromKey turns an ordinal back into its
 * entry, so the order of declarations is part of that encoding.
 */
package com.taltevio.erste.ui.shared

/**
 * Enum for lottie animation source path
 *
 * @property assetName Path to animation
 */
enum class AnimationAsset(val assetName: String) {

    /**
     * Ordinals start here at 0, so fromKey(0) returns FILES and fromKey(16) returns ANALYTICS;
     * inserting or reordering entries above an existing one changes which animation a saved key
     * resolves to.
     */
    FILES("animations/anim_placeholder_files.json"),
    INVOICES("animations/anim_placeholder_invoices.json"),
    FUNDS("animations/anim_placeholder_funds.json"),
    CHART("animations/anim_placeholder_chart.json"),
    GSM("animations/anim_placeholder_gsm.json"),
    INBOX("animations/anim_placeholder_inbox.json"),
    LOANS("animations/anim_placeholder_loans.json"),
    CREDIT_CARD("animations/anim_placeholder_credit_card.json"),
    CONSENT_FUNDS("animations/anim_placeholder_consent_funds.json"),
    TRANSACTION_ORDERS("animations/anim_placeholder_transaction_orders.json"),
    WHITELIST("animations/anim_whitelistEmpty.json"),
    TRANSACTION_SIGNING("animations/anim_placeholder_transaction_signing.json"),
    TEMPLATES("animations/anim_placeholder_templates.json"),
    ACCOUNTS("animations/anim_homeScreenNoAccount.json"),
    SAVINGS("animations/anim_placeholder_savings.json"),
    STANDING_ORDERS("animations/anim_placeholder_standing_orders.json"),
    ANALYTICS("animations/anim_analytics.json"),
    /**
     * TIME_UP and EXPIRED_TIME_SIGNING point to the same file, so both constants show the same
     * animation.
     */
    TIME_UP("animations/anim_mTokenTimeout.json"),
    CARD_TRANSACTION_SIGNING_FAILURE("animations/anim_cardTransactionSigningFailure.json"),
    CARD_TRANSACTION_SIGNING_REJECT("animations/anim_cardTransactionSigningReject.json"),
    CARD_TRANSACTION_SIGNING_SUCCESS("animations/anim_cardTransactionSigningSuccess.json"),
    CONFIRM_FAILURE_DOC("animations/anim_confirm_failure_doc.json"),
    EMPTY_TRANSACTIONS_FOR_SIGNING("animations/anim_empty_transactions_for_signing.json"),
    EXPIRED_TIME_SIGNING("animations/anim_mTokenTimeout.json"),
    FILE_SIGNING_FAILURE("animations/anim_fileSigningFailure.json"),
    FILE_SIGNING_REJECT("animations/anim_fileSigningReject.json"),
    FILE_SIGNING_SUCCESS("animations/anim_fileSigningSuccess.json"),
    GROUP_TRANSACTIONS_SIGNING_FAILURE("animations/anim_groupTransactionsSigningFailure.json"),
    GROUP_TRANSACTIONS_SIGNING_REJECT("animations/anim_groupTransactionsSigningReject.json"),
    GROUP_TRANSACTIONS_SIGNING_SUCCESS("animations/anim_groupTransactionsSigningSuccess.json"),
    IBAN_SIGNING_FAILURE("animations/anim_iban_signing_failure.json"),
    IBAN_SIGNING_REJECT("animations/anim_iban_signing_reject.json"),
    IBAN_SIGNING_SUCCESS("animations/anim_iban_signing_success.json"),
    STANDING_ORDER_SIGNING_FAILURE("animations/anim_standing_order_signing_failure.json"),
    STANDING_ORDER_SIGNING_REJECT("animations/anim_standing_order_signing_reject.json"),
    STANDING_ORDER_SIGNING_SUCCESS("animations/anim_standing_order_signing_success.json"),
    TRANSACTION_SIGNING_FAILURE("animations/anim_transactionSigningFailure.json"),
    TRANSACTION_SIGNING_REJECT("animations/anim_transactionSigningReject.json"),
    TRANSACTION_SIGNING_SUCCESS("animations/anim_transactionSigningSuccess.json"),
    WHITELIST_SIGNING_FAILURE("animations/anim_whitelist_signing_failure.json"),
    WHITELIST_SIGNING_REJECT("animations/anim_whitelist_signing_reject.json"),
    WHITELIST_SIGNING_SUCCESS("animations/anim_whitelistSuccess.json"),
    PKI_CONTRACT("animations/anim_pki_contract.json"),
    PKI_ACTIVATION("animations/anim_pki_activation.json"),
    PKI_SIGNING_SUCCESS("animations/anim_pkiSuccess.json"),
    ISSUE_REQUEST_SUCCESS("animations/anim_fundsSellSuccess.json"),
    ISSUE_REQUEST_ERROR("animations/anim_issue_request_failure.json"),
    INSTRUCTIONS_FULL_SCAN_1("animations/anim_instructionsFullScan1.json"),
    INSTRUCTIONS_FULL_SCAN_2("animations/anim_instructionsFullScan2.json"),
    INSTRUCTIONS_FULL_SCAN_3("animations/anim_instructionsFullScan3.json"),
    INSTRUCTIONS_PARTIAL_SCAN_1("animations/anim_instructionsPartialScan1.json"),
    INSTRUCTIONS_PARTIAL_SCAN_2("animations/anim_instructionsPartialScan2.json"),
    INSTRUCTIONS_PARTIAL_SCAN_3("animations/anim_instructionsPartialScan3.json"),
    INSTRUCTIONS_PARTIAL_SCAN_2_ENG("animations/anim_instructionsPartialScan2_eng.json"),
    INSTRUCTIONS_PARTIAL_SCAN_3_ENG("animations/anim_instructionsPartialScan3_eng.json"),
    M_TOKEN_INSTRUCTIONS_ENABLE("animations/anim_mTokenInstructionsEnable.json"),
    M_TOKEN_INSTRUCTIONS_BLOCK("animations/anim_mTokenInstructionsBlock.json"),
    M_TOKEN_INSTRUCTIONS_MIGRATION("animations/anim_mTokenInstructionsMigration.json"),
    /**
     * Last entry, ordinal 58 of 59; its path starts with raw/ rather than animations/, and Lottie
     * still resolves it as a path inside the assets folder.
     */
    DIGITAL_SIGNING_EMPTY_STATE("raw/anim_digital_signing_empty_state.json");

    companion object {

        /**
         * Get [AnimationAsset] representation of given key
         *
         * @param key Key of animation
         *
         * @return Correspondent [AnimationAsset]
         */
        @JvmStatic
        fun fromKey(key: Int): AnimationAsset? {
            // Linear scan over the array from values(), which is a fresh copy on every call; since
            // ordinals are unique, at most one entry can match, and the cost grows with the
            // position of the wanted entry.
            for (item in values()) {
                if (item.ordinal == key) {
                    return item
                }
            }

            // Reached for any key with no entry, meaning negatives and 59 or above; for example,
            // fromKey(-1) and fromKey(59) both give null.
            return null
        }
    }
}
