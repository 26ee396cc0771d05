package com.taltevio.erste.ui.scan;

import android.content.Context;

import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

/**
 * The activity itself is returned as context, base activity and view, so all three are one object
 * sharing its lifecycle.
 */
public class PaymentScanModule {
    @ActivityContext
    public Context context(PaymentScanActivity activity) {
        return activity;
    }

    public BaseActivity baseActivity(PaymentScanActivity activity) {
        return activity;
    }

    public BaseMvp.ErrorListener errorListener(PaymentScanActivity activity) {
        // A new delegate per call.
        return new ErrorHandlerDelegate(activity);
    }

    public PaymentScanMvp.View view(PaymentScanActivity activity) {
        return activity;
    }

    public PaymentScanMvp.Presenter presenter(PaymentScanPresenter paymentScanPresenter) {
        return paymentScanPresenter;
    }
}
