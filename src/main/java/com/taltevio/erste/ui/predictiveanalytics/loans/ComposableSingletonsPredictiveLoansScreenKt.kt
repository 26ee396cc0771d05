package com.taltevio.erste.ui.predictiveanalytics.loans

import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.x_2
import com.taltevio.erste.R
import q0.v_2
import u.n0_2
import z1.e_2

/**
 * The lambda adds spacing_3x through n0_2.a and then draws PredictiveLoansDescriptiveInfoContent.
 */
object `ComposableSingletons$PredictiveLoansScreenKt` {
    internal var lambda_1: Function2<m_2, Int, Unit> =
        v_2.b(
            1979059102,
            false,
        ) { it: m_2, i1: Int ->
            if ((i1 and 3) != 2 || !it.h()) {
                if (x_2.L()) {
                    // The key given here must stay equal to the one passed at creation,
                    // 1979059102.
                    x_2.U(1979059102, i1, -1, "com.taltevio.erste.ui.predictiveanalytics.loans.ComposableSingletons\$PredictiveLoansScreenKt.lambda-1.<anonymous> (PredictiveLoansScreen.kt:60)")
                }
                n0_2.a(o_2.i(v0.m_2.a_5, e_2.a(R.dimen.spacing_3x, it, 6)), it, 0)
                PredictiveLoansDescriptiveInfoContent(it, 0)
                if (x_2.L()) {
                    x_2.T()
                }
            } else {
                it.K()
            }
        }
        private set
}
