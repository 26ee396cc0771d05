/*
 * Declares how the contract screen's dependencies are built. Each provider either narrows the
 * activity to one of its roles or wraps it in an ErrorHandlerDelegate. It also pulls in the CRM
 * action and fingerprint manager modules.
 */
package com.taltevio.erste.ui.pre_approved_loans.contract;

import android.content.Context;

import com.taltevio.erste.data.interactors.crm.RegisterCrmActionInteractorModule;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule;
import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

/**
 * The included modules add their own bindings to any graph that installs this module.
 */
@Module(includes = {RegisterCrmActionInteractorModule.class, ErsteFingerprintManagerModule.class})
public class PreApprovedLoanContractModule {

    @Provides
    public PreApprovedLoanContractMvp.Presenter presenter(PreApprovedLoanContractPresenter presenter) { return presenter; }

    @Provides
    public BaseActivity baseActivity(PreApprovedLoanContractActivity view) { return view; }

    // No scope is declared, so every request builds a new ErrorHandlerDelegate around the same
    // activity.
    @Provides
    public BaseMvp.ErrorListener errorListener(PreApprovedLoanContractActivity activity) { return new ErrorHandlerDelegate(activity); }

    // The qualifier keeps this Context apart from unqualified ones; consumers must ask for
    // @ActivityContext Context to get the activity.
    @ActivityContext
    @Provides
    public Context context(PreApprovedLoanContractActivity view) { return view; }

    @Provides
    public PreApprovedLoanContractMvp.View view(PreApprovedLoanContractActivity view) { return view; }

}
