package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.erste.ui.shared.utils.altalin.AltaLinManager;
import com.taltevio.erste.ui.shared.utils.altalin.ScanPaymentManager;

public abstract class AltaLinManagerModule {

    /**
     * Requests for ScanPaymentManager are served by AltaLinManager.
     */
    abstract ScanPaymentManager altaLin(AltaLinManager altaLin);

}
