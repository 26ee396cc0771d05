package com.taltevio.erste.ui.pre_approved_loans.info;

import dagger.Module;

/**
 * The info screen injects nothing of its own.
 */
@Module
public abstract class PreApprovedLoansInfoModule {
}
