/*
 * Dagger module whose single abstract binding wires ScanPaymentManager without a provider body, so
 * AltaLinManager must itself be injectable.
 */
package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.erste.ui.shared.utils.altalin.AltaLinManager;
import com.taltevio.erste.ui.shared.utils.altalin.ScanPaymentManager;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class AltaLinManagerModule {

    /**
     * Requests for ScanPaymentManager are served by AltaLinManager.
     */
    @Binds
    abstract ScanPaymentManager altaLin(AltaLinManager altaLin);

}
