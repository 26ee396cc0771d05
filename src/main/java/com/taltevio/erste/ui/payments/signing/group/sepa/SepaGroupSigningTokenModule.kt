package com.taltevio.erste.ui.payments.signing.group.sepa

import android.content.Context
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.BaseActivity

/**
 * Lets the activity serve as the activity-scoped Context, BaseMvp.View and BaseActivity for
 * injection.
 */
abstract class SepaGroupSigningTokenModule {

    @ActivityContext
    abstract fun context(activity: SepaGroupSigningTokenActivity): Context

    abstract fun baseView(activity: SepaGroupSigningTokenActivity): BaseMvp.View

    abstract fun baseActivity(activity: SepaGroupSigningTokenActivity): BaseActivity
}
