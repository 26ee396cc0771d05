/*
 * Dagger module that binds the payment scan screen's dependencies. The PaymentScanActivity serves
 * as the activity-qualified Context, the BaseActivity and the PaymentScanMvp.View, and the
 * presenter contract resolves to PaymentScanPresenter. It also brings in the gallery photo
 * bindings from FetchGalleryPhotosInteractorModule.
 */
package com.taltevio.erste.ui.scan;

import com.taltevio.erste.data.interactors.gallery.FetchGalleryPhotosInteractorModule;
import dagger.Module;
import dagger.Provides;

import android.content.Context;

import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

@Module(includes = {FetchGalleryPhotosInteractorModule.class})
public class PaymentScanModule {
    @ActivityContext
    @Provides
    public Context context(PaymentScanActivity activity) {
        return activity;
    }

    @Provides
    public BaseActivity baseActivity(PaymentScanActivity activity) {
        return activity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(PaymentScanActivity activity) {
        // A new ErrorHandlerDelegate wrapping the activity is built every time this method runs.
        return new ErrorHandlerDelegate(activity);
    }

    @Provides
    public PaymentScanMvp.View view(PaymentScanActivity activity) {
        return activity;
    }

    @Provides
    public PaymentScanMvp.Presenter presenter(PaymentScanPresenter paymentScanPresenter) {
        return paymentScanPresenter;
    }
}
